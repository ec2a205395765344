/*
 * Wraps the fragment_fans layout, holding its RecyclerView and SmartRefreshLayout. Static
 * factories inflate the layout or bind a view already inflated from it. Overloads without a
 * component forward DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding with R.layout.fragment_fans.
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

public abstract class FragmentFansBinding extends ViewDataBinding {
  public final RecyclerView recFansFr;

  public final SmartRefreshLayout refFansFr;

  protected FragmentFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recFansFr, SmartRefreshLayout refFansFr) {
    // Keeps the two views a subclass looked up in the layout, in final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.recFansFr = recFansFr;
    this.refFansFr = refFansFr;
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true makes the new view a child of root. A null root needs false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; a null component is accepted.
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout parameters are applied.
    return ViewDataBinding.<FragmentFansBinding>inflateInternal(inflater, R.layout.fragment_fans, null, false, component);
  }

  @NonNull
  public static FragmentFansBinding bind(@NonNull View view) {
    // Binds an existing fragment_fans view rather than inflating another.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the lookup uses R.layout.fragment_fans.
    return (FragmentFansBinding)bind(component, view, R.layout.fragment_fans);
  }
}
