/*
 * Keeps typed handles to the views of the activity_pswlogin layout (a phone-number field and four
 * text views) and offers static entry points that inflate that layout or attach to a view already
 * inflated from it. Each entry point without a component forwards to its overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads pass R.layout.activity_pswlogin to
 * ViewDataBinding, which creates the concrete subclass and fills the final fields through the
 * protected constructor.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityPswloginBinding extends ViewDataBinding {
  @NonNull
  public final EditText editPhoneNum;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvNumPsw;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsService;

  /**
   * _localFieldCount is how many observable fields the subclass watches; each view argument is
   * stored once and the fields never change afterwards.
   */
  protected ActivityPswloginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPhoneNum, TextView tvForget, TextView tvNumPsw, TextView tvPrivacy,
      TextView tvTermsService) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPhoneNum = editPhoneNum;
    this.tvForget = tvForget;
    this.tvNumPsw = tvNumPsw;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsService = tvTermsService;
  }

  @NonNull
  public static ActivityPswloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pswlogin, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPswloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ActivityPswloginBinding>inflateInternal(inflater, R.layout.activity_pswlogin, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPswloginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pswlogin, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPswloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPswloginBinding>inflateInternal(inflater, R.layout.activity_pswlogin, null, false, component);
  }

  public static ActivityPswloginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPswloginBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to build for the existing view tree,
    // so the cast matches it.
    return (ActivityPswloginBinding)bind(component, view, R.layout.activity_pswlogin);
  }
}
