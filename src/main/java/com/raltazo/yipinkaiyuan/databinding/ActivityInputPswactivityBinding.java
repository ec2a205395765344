/*
 * Exposes the activity_input_pswactivity layout as three public final fields: an ImageView, the
 * nested binding of an included layout of type ItemTowPswLayoutBinding, and a TextView. Static
 * factories inflate that layout through ViewDataBinding.inflateInternal or wrap an existing view
 * through the base-class bind, both with R.layout.activity_input_pswactivity. The overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the ones that take
 * it.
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

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityInputPswactivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  /**
   * A nested binding rather than a view; the included layout's views are reached through it.
   */
  @NonNull
  public final ItemTowPswLayoutBinding inc;

  @NonNull
  public final TextView tvLogin;

  /**
   * Only stores the resolved views; the component, root and field count go unchanged to
   * ViewDataBinding.
   */
  protected ActivityInputPswactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, ItemTowPswLayoutBinding inc, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.inc = inc;
    this.tvLogin = tvLogin;
  }

  /**
   * With attachToRoot false, root supplies only layout parameters and the returned root view
   * remains detached.
   */
  @NonNull
  public static ActivityInputPswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPswactivityBinding>inflateInternal(inflater, R.layout.activity_input_pswactivity, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place getRoot(), for example
   * through setContentView.
   */
  @NonNull
  public static ActivityInputPswactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityInputPswactivityBinding>inflateInternal(inflater, R.layout.activity_input_pswactivity, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_input_pswactivity; the cast in the component
   * overload depends on that.
   */
  @NonNull
  public static ActivityInputPswactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInputPswactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityInputPswactivityBinding)bind(component, view, R.layout.activity_input_pswactivity);
  }
}
