/*
 * Exposes the single EditText of R.layout.item_phone_pws_layout and creates the binding either by
 * inflating that layout or by wrapping a view that already exists. Each public overload forwards
 * to an Object-component form. That form calls ViewDataBinding.inflateInternal or bind with the
 * fixed layout ID and casts the result to this type.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;

@SuppressWarnings("deprecation")
public abstract class ItemPhonePwsLayoutBinding extends ViewDataBinding {
  /**
   * In the Impl this EditText is the layout's root, so it is the same view the binding returns as
   * its root.
   */
  @NonNull
  public final EditText editPsw;

  /**
   * A subclass supplies the EditText it has already located, and it cannot be replaced afterwards.
   */
  protected ItemPhonePwsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPsw) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPsw = editPsw;
  }

  @NonNull
  public static ItemPhonePwsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and keeps the caller's parent and attachment
    // choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPhonePwsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPhonePwsLayoutBinding>inflateInternal(inflater, R.layout.item_phone_pws_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPhonePwsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the Object-typed overload below with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemPhonePwsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the EditText detached, with no parent-derived LayoutParams.
    return ViewDataBinding.<ItemPhonePwsLayoutBinding>inflateInternal(inflater, R.layout.item_phone_pws_layout, null, false, component);
  }

  public static ItemPhonePwsLayoutBinding bind(@NonNull View view) {
    // Wraps an EditText already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemPhonePwsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by item_phone_pws_layout, and the cast assumes the mapper pairs that
    // layout with this type.
    return (ItemPhonePwsLayoutBinding)bind(component, view, R.layout.item_phone_pws_layout);
  }
}
