/*
 * Typed access to the views of the activity_mine_change_pswactivity layout: phone, code and two
 * new-password EditTexts, a verification row, a send-code view, a next button and an included
 * header. The concrete subclass fills the eight final fields from the inflated tree. The static
 * inflate and bind overloads all go through ViewDataBinding with this layout's id, and those
 * without a component use DataBindingUtil's default.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.view.VerificationCodeView;

public abstract class ActivityMineChangePswactivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPswNew;

  @NonNull
  public final EditText etPswNewAgs;

  @NonNull
  public final LinearLayout linearVerification;

  /**
   * This is the binding object of the included header, not a View. Its views are reached through
   * it, and its root through getRoot().
   */
  @NonNull
  public final ItemHeadAcBinding ljlk;

  @NonNull
  public final TextView tvNext;

  /**
   * The send-code control is the app's VerificationCodeView, so its countdown and click behaviour
   * are defined in that class, not here.
   */
  @NonNull
  public final VerificationCodeView tvSendCode;

  /**
   * The order of these parameters must match the casts in
   * ActivityMineChangePswactivityBindingImpl, which pass views by position.
   */
  protected ActivityMineChangePswactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etCode, EditText etPhone, EditText etPswNew,
      EditText etPswNewAgs, LinearLayout linearVerification, ItemHeadAcBinding ljlk,
      TextView tvNext, VerificationCodeView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPswNew = etPswNew;
    this.etPswNewAgs = etPswNewAgs;
    this.linearVerification = linearVerification;
    this.ljlk = ljlk;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ActivityMineChangePswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is the one currently held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineChangePswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the inflated view to root, while a false one uses root only for
    // layout parameters.
    return ViewDataBinding.<ActivityMineChangePswactivityBinding>inflateInternal(inflater, R.layout.activity_mine_change_pswactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineChangePswactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineChangePswactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent, so its layout_ attributes are not resolved until it is
    // added somewhere.
    return ViewDataBinding.<ActivityMineChangePswactivityBinding>inflateInternal(inflater, R.layout.activity_mine_change_pswactivity, null, false, component);
  }

  @NonNull
  public static ActivityMineChangePswactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineChangePswactivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view that is the root of this layout. The layout id picks the binding
    // class.
    return (ActivityMineChangePswactivityBinding)bind(component, view, R.layout.activity_mine_change_pswactivity);
  }
}
