/*
 * Exposes the activity_hot_topic layout as three public final fields: the binding of the included
 * item_head_ac layout, a RecyclerView and a SmartRefreshLayout. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach the base-class bind, both with
 * R.layout.activity_hot_topic. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityHotTopicBinding extends ViewDataBinding {
  /**
   * A nested binding, so the included layout's views are read through its fields rather than found
   * by id here.
   */
  @NonNull
  public final ItemHeadAcBinding inc;

  @NonNull
  public final RecyclerView recHotHomeTopic;

  @NonNull
  public final SmartRefreshLayout refHotHomeTopic;

  /**
   * Stores the subclass's resolved views; the component, root and field count are passed to
   * ViewDataBinding unchanged.
   */
  protected ActivityHotTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding inc, RecyclerView recHotHomeTopic, SmartRefreshLayout refHotHomeTopic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inc = inc;
    this.recHotHomeTopic = recHotHomeTopic;
    this.refHotHomeTopic = refHotHomeTopic;
  }

  /**
   * When attachToRoot is false, root supplies only layout parameters and the inflated root is not
   * added to it.
   */
  @NonNull
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHotTopicBinding>inflateInternal(inflater, R.layout.activity_hot_topic, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the caller to attach getRoot().
   */
  @NonNull
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHotTopicBinding>inflateInternal(inflater, R.layout.activity_hot_topic, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast assumes it came from activity_hot_topic.
   */
  @NonNull
  public static ActivityHotTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHotTopicBinding)bind(component, view, R.layout.activity_hot_topic);
  }
}
