/*
 * Declares the view fields of its layout, two ImageViews, the included ItemPhoneCodeLayoutBinding
 * inc and the TextView tvLogin, plus static ways to obtain a binding. Inflate overloads without a
 * component pass DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal
 * with the same layout id. bind wraps an already inflated view instead of inflating one.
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

public abstract class ActivityWeChatBindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUser;

  @NonNull
  public final ItemPhoneCodeLayoutBinding inc;

  @NonNull
  public final TextView tvLogin;

  /**
   * The subclass passes slots 2, 3, 1 and 4 in field order, and passes 1 as _localFieldCount, the
   * single observed slot that inc uses.
   */
  protected ActivityWeChatBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBack, ImageView imgUser, ItemPhoneCodeLayoutBinding inc, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgUser = imgUser;
    this.inc = inc;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityWeChatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_we_chat_binding, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWeChatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeChatBindingBinding>inflateInternal(inflater, R.layout.activity_we_chat_binding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeChatBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_we_chat_binding, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWeChatBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it
    // somewhere.
    return ViewDataBinding.<ActivityWeChatBindingBinding>inflateInternal(inflater, R.layout.activity_we_chat_binding, null, false, component);
  }

  public static ActivityWeChatBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWeChatBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, since bind picks the binding class
    // by layout id.
    return (ActivityWeChatBindingBinding)bind(component, view, R.layout.activity_we_chat_binding);
  }
}
