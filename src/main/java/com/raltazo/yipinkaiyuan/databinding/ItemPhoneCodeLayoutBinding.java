/*
 * Gives typed access to a phone-and-code entry layout from R.layout.item_phone_code_layout: two
 * EditTexts, a LinearLayout container and a VerificationCodeView. The binding is created through
 * inflate, which builds the tree, or through bind, which adopts a tree that already exists. Both
 * reach ViewDataBinding with that layout ID and cast the result, so they depend on the app's
 * mapper returning a subclass for this layout. The protected constructor only stores the views it
 * is given, so locating them is left to the subclass.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.view.VerificationCodeView;

@SuppressWarnings("deprecation")
public abstract class ItemPhoneCodeLayoutBinding extends ViewDataBinding {
  /**
   * This field is public and final, so callers read its text or attach listeners directly on this
   * reference.
   */
  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhoneNum;

  /**
   * The container is exposed as well, letting callers treat the group around the verification view
   * as one unit.
   */
  @NonNull
  public final LinearLayout linearVerification;

  /**
   * It is declared as the app's VerificationCodeView, so callers can use that class's API without
   * casting.
   */
  @NonNull
  public final VerificationCodeView tvSendCode;

  /**
   * Views arrive already located, and the subclass must pass them in the order editCode,
   * editPhoneNum, linearVerification, tvSendCode.
   */
  protected ItemPhoneCodeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editCode, EditText editPhoneNum, LinearLayout linearVerification,
      VerificationCodeView tvSendCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editCode = editCode;
    this.editPhoneNum = editPhoneNum;
    this.linearVerification = linearVerification;
    this.tvSendCode = tvSendCode;
  }

  @NonNull
  public static ItemPhoneCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; root supplies LayoutParams, and attachToRoot
    // decides whether the layout is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPhoneCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneCodeLayoutBinding>inflateInternal(inflater, R.layout.item_phone_code_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhoneCodeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPhoneCodeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPhoneCodeLayoutBinding>inflateInternal(inflater, R.layout.item_phone_code_layout, null, false, component);
  }

  public static ItemPhoneCodeLayoutBinding bind(@NonNull View view) {
    // The view must come from item_phone_code_layout, because the lookup and the cast both assume
    // that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPhoneCodeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPhoneCodeLayoutBinding)bind(component, view, R.layout.item_phone_code_layout);
  }
}
