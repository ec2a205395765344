/*
 * Gives typed access to the activity_login layout: a phone field, a password field, a code field
 * with its send-code VerificationCodeView and the LinearLayout around them, a checkbox, several
 * text views and an image. The protected constructor stores twelve views in final fields, and the
 * concrete subclass supplies them in a fixed parameter order. The static inflate and bind
 * overloads create the binding either from the layout resource or from a view that is already
 * inflated. Overloads without a component use DataBindingUtil's default component.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.view.VerificationCodeView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * The field names mirror the layout ids, for example tv_Terms_service becomes tvTermsService.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPsw;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView imgWechatLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNumPsw;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvRegister;

  /**
   * This field is typed as the custom VerificationCodeView rather than a plain widget, so its own
   * methods are reachable here.
   */
  @NonNull
  public final VerificationCodeView tvSendCode;

  @NonNull
  public final TextView tvTermsService;

  /**
   * Parameters come in alphabetical field order. The subclass must cast and pass each view in
   * exactly this sequence, or a field will receive the wrong view.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkbox, EditText editPhone, EditText editPsw, EditText etCode,
      ImageView imgWechatLogin, LinearLayout llCode, TextView tvLogin, TextView tvNumPsw,
      TextView tvPrivacy, TextView tvRegister, VerificationCodeView tvSendCode,
      TextView tvTermsService) {
    // _localFieldCount sets how many observable slots the base class keeps. The concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkbox = checkbox;
    this.editPhone = editPhone;
    this.editPsw = editPsw;
    this.etCode = etCode;
    this.imgWechatLogin = imgWechatLogin;
    this.llCode = llCode;
    this.tvLogin = tvLogin;
    this.tvNumPsw = tvNumPsw;
    this.tvPrivacy = tvPrivacy;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
    this.tvTermsService = tvTermsService;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_login and returns the binding that the component creates for it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result must be attached by the caller.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for activity_login on an existing view and casts it to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
