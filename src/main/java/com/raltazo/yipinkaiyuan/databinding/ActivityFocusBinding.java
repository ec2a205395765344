/*
 * Exposes the activity_focus layout as three public final fields: the binding of the included
 * item_head_ac layout, a RecyclerView and a SmartRefreshLayout. Static inflate and bind factories
 * are keyed to R.layout.activity_focus. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the overloads that take one.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityFocusBinding extends ViewDataBinding {
  /**
   * A nested binding, not a view; the views of the included layout are reached through its own
   * fields.
   */
  @NonNull
  public final ItemHeadAcBinding inc;

  @NonNull
  public final RecyclerView recFoc;

  @NonNull
  public final SmartRefreshLayout refFoc;

  /**
   * Only stores the resolved views; the component, root and field count go to ViewDataBinding
   * unchanged.
   */
  protected ActivityFocusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding inc, RecyclerView recFoc, SmartRefreshLayout refFoc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inc = inc;
    this.recFoc = recFoc;
    this.refFoc = refFoc;
  }

  /**
   * With attachToRoot false, root only lends layout parameters and the root view stays detached.
   */
  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusBinding>inflateInternal(inflater, R.layout.activity_focus, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so getRoot() must be placed by the caller.
   */
  @NonNull
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFocusBinding>inflateInternal(inflater, R.layout.activity_focus, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_focus; the cast relies on that.
   */
  @NonNull
  public static ActivityFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFocusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFocusBinding)bind(component, view, R.layout.activity_focus);
  }
}
