/*
 * Keeps typed handles to the activity_registered layout: phone, code and two password fields, a
 * checkbox, text views including tv_register, a VerificationCodeView, and incv, the nested binding
 * of an included item_head_ac header. Static entry points inflate the layout or attach to an
 * existing view. Those without a component forward with DataBindingUtil.getDefaultComponent(), and
 * the component overloads pass R.layout.activity_registered to ViewDataBinding, which builds the
 * subclass that fills these fields.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.view.VerificationCodeView;

public abstract class ActivityRegisteredBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editPswNew;

  @NonNull
  public final EditText editPswNewAgent;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  /**
   * incv is a binding, not a view; its fields reach the header's views and its bindings run inside
   * this binding's pass.
   */
  @NonNull
  public final ItemHeadAcBinding incv;

  @NonNull
  public final TextView tvRegister;

  /**
   * Typed as the project's VerificationCodeView, so the subclass casts the tv_send_code view to
   * that class.
   */
  @NonNull
  public final VerificationCodeView tvSendCode;

  @NonNull
  public final TextView tvToweb;

  /**
   * All nine view arguments go straight into final fields; the subclass passes 1 for
   * _localFieldCount because it watches incv.
   */
  protected ActivityRegisteredBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText editPswNew, EditText editPswNewAgent, EditText etCode,
      EditText etPhone, ItemHeadAcBinding incv, TextView tvRegister,
      VerificationCodeView tvSendCode, TextView tvToweb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.editPswNew = editPswNew;
    this.editPswNewAgent = editPswNewAgent;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.incv = incv;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvToweb = tvToweb;
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_registered, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false keeps it detached and uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityRegisteredBinding>inflateInternal(inflater, R.layout.activity_registered, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_registered, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRegisteredBinding>inflateInternal(inflater, R.layout.activity_registered, null, false, component);
  }

  public static ActivityRegisteredBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityRegisteredBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_registered, whose id tells
    // ViewDataBinding which class to build.
    return (ActivityRegisteredBinding)bind(component, view, R.layout.activity_registered);
  }
}
