/*
 * Exposes the views of the activity_phone_binding layout, a FrameLayout, a back ImageView, two
 * TextViews and an included phone-code binding, and creates or attaches the layout through the
 * data binding runtime. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and delegate to the component overloads. Those call
 * inflateInternal or the base bind with the activity_phone_binding id. The concrete subclass fills
 * every final field once through the protected constructor.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityPhoneBindingBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frfrfr;

  @NonNull
  public final ImageView imgBack;

  /**
   * Binding of the included phone-code layout; its views and any state it holds live on that
   * object.
   */
  @NonNull
  public final ItemPhoneCodeLayoutBinding inc;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTv;

  /**
   * The subclass passes views in this parameter order after casting them from its mapped array;
   * _localFieldCount is how many observed fields it tracks.
   */
  protected ActivityPhoneBindingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frfrfr, ImageView imgBack, ItemPhoneCodeLayoutBinding inc,
      TextView tvLogin, TextView tvTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frfrfr = frfrfr;
    this.imgBack = imgBack;
    this.inc = inc;
    this.tvLogin = tvLogin;
    this.tvTv = tvTv;
  }

  /**
   * When attachToRoot is false the parent only shapes the root's layout parameters and the view
   * stays detached.
   */
  @NonNull
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_phone_binding, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBindingBinding>inflateInternal(inflater, R.layout.activity_phone_binding, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so the root has no parent-made layout parameters yet.
   */
  @NonNull
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_phone_binding, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPhoneBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhoneBindingBinding>inflateInternal(inflater, R.layout.activity_phone_binding, null, false, component);
  }

  public static ActivityPhoneBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPhoneBindingBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding for this layout id over the existing view, and the cast
    // assumes that result is this type's subclass.
    return (ActivityPhoneBindingBinding)bind(component, view, R.layout.activity_phone_binding);
  }
}
