/*
 * Declares the view fields of the activity_title layout, the included item_head_ac binding incccc
 * and the RecyclerView recClassTitle, plus static ways to obtain a binding. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.activity_title, and the overloads without
 * a component pass DataBindingUtil.getDefaultComponent(). bind wraps a view that is already
 * inflated instead of creating one.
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

public abstract class ActivityTitleBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadAcBinding incccc;

  @NonNull
  public final RecyclerView recClassTitle;

  /**
   * _localFieldCount is the number of observed slots ViewDataBinding reserves;
   * ActivityTitleBindingImpl passes 1, for incccc.
   */
  protected ActivityTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding incccc, RecyclerView recClassTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incccc = incccc;
    this.recClassTitle = recClassTitle;
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_title, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_title, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return ViewDataBinding.<ActivityTitleBinding>inflateInternal(inflater, R.layout.activity_title, null, false, component);
  }

  public static ActivityTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view came from activity_title, since the binding class is chosen by
    // that layout id.
    return (ActivityTitleBinding)bind(component, view, R.layout.activity_title);
  }
}
