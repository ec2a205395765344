/*
 * Provides typed references for the activity_content layout: an included item_head_ac binding, a
 * RecyclerView inside a SmartRefreshLayout, and a TextView. Inflate and bind overloads without a
 * component supply DataBindingUtil.getDefaultComponent(). They delegate to the deprecated
 * overloads that do take one, which pass R.layout.activity_content to ViewDataBinding. The
 * constructor assigns each reference once.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.yipinkaiyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityContentBinding extends ViewDataBinding {
  /**
   * incccc is a nested binding object for the included layout. Its views are reached through its
   * fields.
   */
  @NonNull
  public final ItemHeadAcBinding incccc;

  @NonNull
  public final RecyclerView recContent;

  @NonNull
  public final SmartRefreshLayout refContent;

  @NonNull
  public final TextView tvTime;

  /**
   * The observed-field count goes to the parent, and the four references are stored as given.
   */
  protected ActivityContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding incccc, RecyclerView recContent, SmartRefreshLayout refContent,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incccc = incccc;
    this.recContent = recContent;
    this.refContent = refContent;
    this.tvTime = tvTime;
  }

  /**
   * If attachToRoot is true, the tree is added to root. Otherwise root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, root, attachToRoot, component);
  }

  /**
   * No parent is used, so the returned root view is detached.
   */
  @NonNull
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityContentBinding>inflateInternal(inflater, R.layout.activity_content, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_content.
   */
  public static ActivityContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityContentBinding)bind(component, view, R.layout.activity_content);
  }
}
