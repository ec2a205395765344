/*
 * Exposes the views of the activity_change_pswactivity layout together with the binding object of
 * a layout it includes, and gives the usual ways to inflate or bind it. Component-free overloads
 * pass DataBindingUtil.getDefaultComponent() to the deprecated component-taking ones. Those hand
 * R.layout.activity_change_pswactivity to ViewDataBinding. The constructor stores every reference
 * once, in parameter order.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityChangePswactivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frfrfr;

  @NonNull
  public final ImageView imgBack;

  /**
   * inc is a nested binding rather than a view. The included layout's own views are reached
   * through its fields, and it keeps its own dirty state and rebinding.
   */
  @NonNull
  public final ItemPhoneCodeLayoutBinding inc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTv;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The subclass passes
   * 1, the slot used for inc.
   */
  protected ActivityChangePswactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frfrfr, ImageView imgBack,
      ItemPhoneCodeLayoutBinding inc, TextView tvLogin, TextView tvTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frfrfr = frfrfr;
    this.imgBack = imgBack;
    this.inc = inc;
    this.tvLogin = tvLogin;
    this.tvTv = tvTv;
  }

  /**
   * When attachToRoot is false, the caller must add the returned root view to a parent itself.
   */
  @NonNull
  public static ActivityChangePswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePswactivityBinding>inflateInternal(inflater, R.layout.activity_change_pswactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePswactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePswactivityBinding>inflateInternal(inflater, R.layout.activity_change_pswactivity, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_change_pswactivity.
   */
  public static ActivityChangePswactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePswactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityChangePswactivityBinding)bind(component, view, R.layout.activity_change_pswactivity);
  }
}
