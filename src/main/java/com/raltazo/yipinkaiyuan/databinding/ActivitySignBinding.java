/*
 * Gives code typed access to the activity_sign layout: the included header binding incl, a
 * SignProView and two TextViews. All are public final fields set once by the subclass constructor.
 * Static inflate and bind overloads wrap inflateInternal and the base bind for
 * R.layout.activity_sign, and the shorter ones add DataBindingUtil's default component first.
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
import com.raltazo.yipinkaiyuan.view.SignProView;

public abstract class ActivitySignBinding extends ViewDataBinding {
  /**
   * A binding of the included header rather than a view; it has the same type as the header in the
   * settings layout.
   */
  @NonNull
  public final ItemHeadAcBinding incl;

  /**
   * Custom view from the app's view package; the field only holds the instance.
   */
  @NonNull
  public final SignProView singPro;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvSign;

  /**
   * The views and the include binding are stored as passed, with no checks.
   */
  protected ActivitySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding incl, SignProView singPro, TextView tvDays, TextView tvSign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incl = incl;
    this.singPro = singPro;
    this.tvDays = tvDays;
    this.tvSign = tvSign;
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_sign under root, adding it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent, so the view is not attached.
    return ViewDataBinding.<ActivitySignBinding>inflateInternal(inflater, R.layout.activity_sign, null, false, component);
  }

  public static ActivitySignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySignBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already tagged on view if present, otherwise binds view fresh as
    // activity_sign.
    return (ActivitySignBinding)bind(component, view, R.layout.activity_sign);
  }
}
