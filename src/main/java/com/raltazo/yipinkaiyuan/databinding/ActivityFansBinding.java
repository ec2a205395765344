/*
 * Exposes the activity_fans layout as three public final fields: the nested binding of the
 * included item_head_ac layout, a RecyclerView and a SmartRefreshLayout. Static inflate and bind
 * factories are keyed to R.layout.activity_fans. The overloads without a component argument
 * forward DataBindingUtil.getDefaultComponent() to the ones that take it.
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

public abstract class ActivityFansBinding extends ViewDataBinding {
  /**
   * Holds a binding object rather than a plain view, so the views of the included layout are
   * reached through it.
   */
  @NonNull
  public final ItemHeadAcBinding inccc;

  @NonNull
  public final RecyclerView recFans;

  @NonNull
  public final SmartRefreshLayout refFans;

  /**
   * Only stores what the subclass resolved; the component, root and field count go to
   * ViewDataBinding unchanged.
   */
  protected ActivityFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding inccc, RecyclerView recFans, SmartRefreshLayout refFans) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inccc = inccc;
    this.recFans = recFans;
    this.refFans = refFans;
  }

  /**
   * attachToRoot decides whether the inflated root is added to root; when it is false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment; the caller is responsible for placing getRoot().
   */
  @NonNull
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansBinding>inflateInternal(inflater, R.layout.activity_fans, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_fans; the cast assumes that layout.
   */
  @NonNull
  public static ActivityFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFansBinding)bind(component, view, R.layout.activity_fans);
  }
}
