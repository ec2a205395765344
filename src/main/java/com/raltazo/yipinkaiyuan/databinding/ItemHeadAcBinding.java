/*
 * Exposes a header layout built around an RxTitle through one typed field, and offers inflate and
 * bind overloads that all resolve R.layout.item_head_ac through ViewDataBinding. The
 * three-argument and one-argument forms first supply DataBindingUtil's default component. The
 * Object-typed forms pass the caller's component straight on. The result is cast, so it depends on
 * the mapper producing a matching subclass for this layout.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.mvvm.widget.RxTitle;
import com.raltazo.yipinkaiyuan.R;

@SuppressWarnings("deprecation")
public abstract class ItemHeadAcBinding extends ViewDataBinding {
  /**
   * In ItemHeadAcBindingImpl this is the layout's root view itself, so this one field reaches the
   * whole header.
   */
  @NonNull
  public final RxTitle rxTitle;

  protected ItemHeadAcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RxTitle rxTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rxTitle = rxTitle;
  }

  @NonNull
  public static ItemHeadAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies the LayoutParams for the inflated header, and when attachToRoot is true the
    // header is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHeadAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadAcBinding>inflateInternal(inflater, R.layout.item_head_ac, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadAcBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHeadAcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadAcBinding>inflateInternal(inflater, R.layout.item_head_ac, null, false, component);
  }

  public static ItemHeadAcBinding bind(@NonNull View view) {
    // Wraps a header that is already inflated, such as a recycled item view, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHeadAcBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses item_head_ac, so a view from any other layout will not yield this binding.
    return (ItemHeadAcBinding)bind(component, view, R.layout.item_head_ac);
  }
}
