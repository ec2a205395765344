/*
 * Wraps the fragment_courseware layout, which exposes a single RecyclerView, recImg. Static
 * factories inflate that layout or bind an existing view of it. The plain overloads forward to the
 * deprecated ones with DataBindingUtil.getDefaultComponent(), and every path ends in
 * ViewDataBinding with R.layout.fragment_courseware.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.yipinkaiyuan.R;

public abstract class FragmentCoursewareBinding extends ViewDataBinding {
  public final RecyclerView recImg;

  protected FragmentCoursewareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recImg) {
    // A subclass hands over the RecyclerView already found in the layout; the final field keeps
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.recImg = recImg;
  }

  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated view becomes a child of root; otherwise root is used
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component may be null.
    return ViewDataBinding.<FragmentCoursewareBinding>inflateInternal(inflater, R.layout.fragment_courseware, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursewareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned view carries no parent layout parameters.
    return ViewDataBinding.<FragmentCoursewareBinding>inflateInternal(inflater, R.layout.fragment_courseware, null, false, component);
  }

  @NonNull
  public static FragmentCoursewareBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_courseware.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCoursewareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only because the layout id passed is fragment_courseware.
    return (FragmentCoursewareBinding)bind(component, view, R.layout.fragment_courseware);
  }
}
