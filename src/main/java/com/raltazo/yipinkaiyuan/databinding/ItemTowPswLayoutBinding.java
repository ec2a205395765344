/*
 * Holds the two EditTexts of R.layout.item_tow_psw_layout and provides inflate and bind factories
 * for that layout. The public overloads add DataBindingUtil's default component and hand off to
 * Object-typed forms. Those forms call ViewDataBinding with the fixed layout ID and cast the
 * result to this type. The fields are final, so each binding keeps the two views it was built
 * with.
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
public abstract class ItemTowPswLayoutBinding extends ViewDataBinding {
  /**
   * This field is public, so screens read its text directly from here.
   */
  @NonNull
  public final EditText editPswNew;

  /**
   * This is a second, separate EditText; callers compare or read the two fields independently.
   */
  @NonNull
  public final EditText editPswNewAgent;

  /**
   * A subclass must pass editPswNew first and editPswNewAgent second, since both have the same
   * type and a swap would not fail to compile.
   */
  protected ItemTowPswLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editPswNew, EditText editPswNewAgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editPswNew = editPswNew;
    this.editPswNewAgent = editPswNewAgent;
  }

  @NonNull
  public static ItemTowPswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root provides LayoutParams, and attachToRoot decides whether the inflated layout is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTowPswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTowPswLayoutBinding>inflateInternal(inflater, R.layout.item_tow_psw_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTowPswLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the Object-typed overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemTowPswLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave placement of the root entirely to the caller.
    return ViewDataBinding.<ItemTowPswLayoutBinding>inflateInternal(inflater, R.layout.item_tow_psw_layout, null, false, component);
  }

  public static ItemTowPswLayoutBinding bind(@NonNull View view) {
    // Use this on a view already inflated from item_tow_psw_layout; the default component is
    // supplied.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemTowPswLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the mapper returning this type for item_tow_psw_layout.
    return (ItemTowPswLayoutBinding)bind(component, view, R.layout.item_tow_psw_layout);
  }
}
