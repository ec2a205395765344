/*
 * Holds typed references to the views of the activity_sign_description layout: the included
 * item_head_ac binding as incccc and a TextView as tvContext, both fixed at construction. Every
 * static inflate and bind overload ends in inflateInternal or the base bind with
 * R.layout.activity_sign_description. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivitySignDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadAcBinding incccc;

  @NonNull
  public final TextView tvContext;

  /**
   * ActivitySignDescriptionBindingImpl passes 1 as _localFieldCount, the one observed field being
   * the included binding.
   */
  protected ActivitySignDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemHeadAcBinding incccc, TextView tvContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incccc = incccc;
    this.tvContext = tvContext;
  }

  @NonNull
  public static ActivitySignDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_description, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignDescriptionBinding>inflateInternal(inflater, R.layout.activity_sign_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sign_description, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySignDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignDescriptionBinding>inflateInternal(inflater, R.layout.activity_sign_description, null, false, component);
  }

  public static ActivitySignDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySignDescriptionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts whatever the base bind returns for this view and R.layout.activity_sign_description to
    // the typed binding.
    return (ActivitySignDescriptionBinding)bind(component, view, R.layout.activity_sign_description);
  }
}
