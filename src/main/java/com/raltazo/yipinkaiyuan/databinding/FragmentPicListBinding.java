package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.raltazo.yipinkaiyuan.R;

/**
 * View holder for fragment_pic_list, whose one view is a PhotoView. The field shares its name with
 * its type; where either could be meant, Java reads the simple name as the field.
 */
public abstract class FragmentPicListBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView PhotoView;

  /**
   * Declares no bindable variables; the only state is the single view reference.
   */
  protected FragmentPicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView PhotoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.PhotoView = PhotoView;
  }

  /**
   * Uses the default component. With attachToRoot false, root only lends layout parameters.
   */
  @NonNull
  public static FragmentPicListBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPicListBinding>inflateInternal(inflater, R.layout.fragment_pic_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view carries no container layout parameters until it is added
   * somewhere.
   */
  @NonNull
  public static FragmentPicListBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPicListBinding>inflateInternal(inflater, R.layout.fragment_pic_list, null, false, component);
  }

  /**
   * The view must come from a fragment_pic_list layout, because the base bind call checks it
   * against that layout id.
   */
  public static FragmentPicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object in order to avoid the
   * need to have Android Data Binding Library runtime code as a dependency in the skeleton
   * files. That way data binding generation will succeed even if there is no reference to
   * androidx.databinding.DataBinderMapper and androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  public static FragmentPicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPicListBinding)bind(component, view, R.layout.fragment_pic_list);
  }
}
