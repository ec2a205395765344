/*
 * Describes the settings layout. It exposes an included header binding (incl), three LinearLayout
 * rows, two Switch toggles, a ShapeTextView and a size text view, each a public final field filled
 * by the subclass constructor. Static inflate and bind factories resolve R.layout.activity_set,
 * and each shorter overload adds DataBindingUtil's default component before delegating. incl is a
 * binding rather than a view, so the header's views are reached through its own fields.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.mvvm.widget.ShapeTextView;
import com.raltazo.yipinkaiyuan.R;

public abstract class ActivitySetBinding extends ViewDataBinding {
  /**
   * Binding for the included header layout. The subclass passes it to setContainedBinding, so its
   * rebind requests run under this binding.
   */
  @NonNull
  public final ItemHeadAcBinding incl;

  @NonNull
  public final LinearLayout linearClear;

  @NonNull
  public final LinearLayout lineCancellation;

  @NonNull
  public final LinearLayout lineChangePsw;

  @NonNull
  public final Switch toolSwitch;

  @NonNull
  public final Switch toolSwitchWifi;

  @NonNull
  public final ShapeTextView tvOutLogin;

  @NonNull
  public final TextView tvSize;

  /**
   * Arguments arrive in the order the subclass casts them from its bindings array. None of them is
   * checked for null.
   */
  protected ActivitySetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding incl, LinearLayout linearClear, LinearLayout lineCancellation,
      LinearLayout lineChangePsw, Switch toolSwitch, Switch toolSwitchWifi,
      ShapeTextView tvOutLogin, TextView tvSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incl = incl;
    this.linearClear = linearClear;
    this.lineCancellation = lineCancellation;
    this.lineChangePsw = lineChangePsw;
    this.toolSwitch = toolSwitch;
    this.toolSwitchWifi = toolSwitchWifi;
    this.tvOutLogin = tvOutLogin;
    this.tvSize = tvSize;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_set and returns the binding attached to its root.
    // attachToRoot decides whether that root is added to root.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_set, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false, so the view comes back unattached.
    return ViewDataBinding.<ActivitySetBinding>inflateInternal(inflater, R.layout.activity_set, null, false, component);
  }

  public static ActivitySetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySetBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the base lookup, which returns an existing binding for view when one is
    // already set.
    return (ActivitySetBinding)bind(component, view, R.layout.activity_set);
  }
}
