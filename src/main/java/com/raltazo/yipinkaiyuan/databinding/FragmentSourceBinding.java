package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raltazo.yipinkaiyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Exposes the MagicIndicator and ViewPager2 of fragment_source. There is no model; callers connect
 * the indicator to the pager themselves.
 */
public abstract class FragmentSourceBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator sourceIndicator;

  @NonNull
  public final ViewPager2 vp2Source;

  /**
   * Both views go into final fields and stay the same for the life of the binding.
   */
  protected FragmentSourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator sourceIndicator, ViewPager2 vp2Source) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sourceIndicator = sourceIndicator;
    this.vp2Source = vp2Source;
  }

  /**
   * Uses the default component. With attachToRoot false, root is used only for layout parameters.
   */
  @NonNull
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object in order to avoid the
   * need to have Android Data Binding Library runtime code as a dependency in the skeleton
   * files. That way data binding generation will succeed even if there is no reference to
   * androidx.databinding.DataBinderMapper and androidx.databinding.DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceBinding>inflateInternal(inflater, R.layout.fragment_source, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no container layout parameters until it is
   * attached.
   */
  @NonNull
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object in order to avoid the
   * need to have Android Data Binding Library runtime code as a dependency in the skeleton
   * files. That way data binding generation will succeed even if there is no reference to
   * androidx.databinding.DataBinderMapper and androidx.databinding.DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceBinding>inflateInternal(inflater, R.layout.fragment_source, null, false, component);
  }

  /**
   * The view must come from a fragment_source layout, because the base bind call checks it against
   * that layout id.
   */
  public static FragmentSourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object in order to avoid the
   * need to have Android Data Binding Library runtime code as a dependency in the skeleton
   * files. That way data binding generation will succeed even if there is no reference to
   * androidx.databinding.DataBinderMapper and androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  public static FragmentSourceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in is fragment_source.
    return (FragmentSourceBinding)bind(component, view, R.layout.fragment_source);
  }
}
