package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.view.RecyclerViewAtViewPager2;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Exposes the five views of fragment_source_child: two lists, the refresh layout, a text view and
 * a divider view. No model is declared, so all content is set by callers.
 */
public abstract class FragmentSourceChildBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recSourceChild;

  @NonNull
  public final RecyclerViewAtViewPager2 recSourceChildTab;

  @NonNull
  public final SmartRefreshLayout refSourceChild;

  @NonNull
  public final TextView tvScreenChild;

  @NonNull
  public final View viewLine;

  /**
   * The parameters follow the field order, and every view is stored in a final field that cannot
   * change after construction.
   */
  protected FragmentSourceChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recSourceChild, RecyclerViewAtViewPager2 recSourceChildTab,
      SmartRefreshLayout refSourceChild, TextView tvScreenChild, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recSourceChild = recSourceChild;
    this.recSourceChildTab = recSourceChildTab;
    this.refSourceChild = refSourceChild;
    this.tvScreenChild = tvScreenChild;
    this.viewLine = viewLine;
  }

  /**
   * Uses the default component. With attachToRoot false, the hierarchy stays detached and root
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentSourceChildBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSourceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceChildBinding>inflateInternal(inflater, R.layout.fragment_source_child, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view has no container layout parameters until it is added to
   * one.
   */
  @NonNull
  public static FragmentSourceChildBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentSourceChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSourceChildBinding>inflateInternal(inflater, R.layout.fragment_source_child, null, false, component);
  }

  /**
   * The view must come from a fragment_source_child layout, because the base bind call checks it
   * against that layout id.
   */
  public static FragmentSourceChildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object in order to avoid the
   * need to have Android Data Binding Library runtime code as a dependency in the skeleton
   * files. That way data binding generation will succeed even if there is no reference to
   * androidx.databinding.DataBinderMapper and androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  public static FragmentSourceChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in is fragment_source_child.
    return (FragmentSourceChildBinding)bind(component, view, R.layout.fragment_source_child);
  }
}
