/*
 * Holds references to the views of the fragment_classroom layout (two ImageViews, a RecyclerView,
 * a TextView and a ShapeTextView). It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. Every factory ends in a ViewDataBinding call made
 * with R.layout.fragment_classroom. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.mvvm.widget.ShapeTextView;
import com.raltazo.yipinkaiyuan.R;

public abstract class FragmentClassroomBinding extends ViewDataBinding {
  public final ImageView imgHeadBg;

  public final ImageView imgLv;

  public final RecyclerView recClassHome;

  public final TextView tvLv;

  public final ShapeTextView tvStudy;

  protected FragmentClassroomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeadBg, ImageView imgLv, RecyclerView recClassHome, TextView tvLv,
      ShapeTextView tvStudy) {
    // Subclasses pass in the views already found in the layout; the final fields keep them for the
    // life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeadBg = imgHeadBg;
    this.imgLv = imgLv;
    this.recClassHome = recClassHome;
    this.tvLv = tvLv;
    this.tvStudy = tvStudy;
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With a null root and attachToRoot
    // false, a detached view is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component argument may be null.
    return ViewDataBinding.<FragmentClassroomBinding>inflateInternal(inflater, R.layout.fragment_classroom, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view is not attached and the parent's layout parameters
    // are not applied.
    return ViewDataBinding.<FragmentClassroomBinding>inflateInternal(inflater, R.layout.fragment_classroom, null, false, component);
  }

  @NonNull
  public static FragmentClassroomBinding bind(@NonNull View view) {
    // For a view that was already inflated from fragment_classroom rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentClassroomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is only valid because the lookup is tied to the fragment_classroom layout id.
    return (FragmentClassroomBinding)bind(component, view, R.layout.fragment_classroom);
  }
}
