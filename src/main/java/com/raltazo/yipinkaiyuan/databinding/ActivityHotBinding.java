/*
 * Exposes the activity_hot layout as two public final fields: the binding of the included
 * item_head_ac layout and a RecyclerView. Static inflate and bind factories are keyed to
 * R.layout.activity_hot, and the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityHotBinding extends ViewDataBinding {
  /**
   * A nested binding object; the included layout's views are reached through it.
   */
  @NonNull
  public final ItemHeadAcBinding inc;

  @NonNull
  public final RecyclerView recHotHome;

  /**
   * Stores the resolved views; the component, root and field count go straight to ViewDataBinding.
   */
  protected ActivityHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding inc, RecyclerView recHotHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inc = inc;
    this.recHotHome = recHotHome;
  }

  /**
   * attachToRoot false leaves the root view detached and uses root only for layout parameters.
   */
  @NonNull
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotBinding>inflateInternal(inflater, R.layout.activity_hot, root, attachToRoot, component);
  }

  /**
   * No parent and no attachment; the caller places getRoot().
   */
  @NonNull
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotBinding>inflateInternal(inflater, R.layout.activity_hot, null, false, component);
  }

  /**
   * Expects a view inflated from activity_hot, as the cast in the component overload assumes.
   */
  @NonNull
  public static ActivityHotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotBinding)bind(component, view, R.layout.activity_hot);
  }
}
