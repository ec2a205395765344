/*
 * Exposes the password-setting layout as an included ItemTowPswLayoutBinding (inc) and a TextView,
 * and provides inflate and bind factories for R.layout.activity_set_pswactivity. Each overload
 * without a component argument fills in DataBindingUtil's default and delegates. As a result, all
 * inflation ends in inflateInternal and all binding ends in the base bind. The subclass assigns
 * both fields once in the protected constructor.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivitySetPswactivityBinding extends ViewDataBinding {
  /**
   * A binding of the included layout, not a view; the nested views are reached through its own
   * fields.
   */
  @NonNull
  public final ItemTowPswLayoutBinding inc;

  @NonNull
  public final TextView tvLogin;

  /**
   * _localFieldCount goes to the base class, which keeps one observer slot per count.
   */
  protected ActivitySetPswactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemTowPswLayoutBinding inc, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inc = inc;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivitySetPswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards root and attachToRoot unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_pswactivity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetPswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySetPswactivityBinding>inflateInternal(inflater, R.layout.activity_set_pswactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetPswactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set_pswactivity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetPswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root comes back detached and without parent layout params.
    return ViewDataBinding.<ActivitySetPswactivityBinding>inflateInternal(inflater, R.layout.activity_set_pswactivity, null, false, component);
  }

  public static ActivitySetPswactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySetPswactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses any binding already attached to view, or else creates one. The cast assumes view's
    // layout is activity_set_pswactivity.
    return (ActivitySetPswactivityBinding)bind(component, view, R.layout.activity_set_pswactivity);
  }
}
