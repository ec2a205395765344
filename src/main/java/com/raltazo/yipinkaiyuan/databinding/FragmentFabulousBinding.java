/*
 * Wraps the fragment_fabulous layout, exposing its RecyclerView and SmartRefreshLayout. Static
 * factories inflate the layout or attach to a view already inflated from it. The plain overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those call
 * ViewDataBinding with R.layout.fragment_fabulous.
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

public abstract class FragmentFabulousBinding extends ViewDataBinding {
  public final RecyclerView recFabulous;

  public final SmartRefreshLayout refFabulous;

  protected FragmentFabulousBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recFabulous, SmartRefreshLayout refFabulous) {
    // A subclass passes in both views after finding them in the layout; the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.recFabulous = recFabulous;
    this.refFabulous = refFabulous;
  }

  @NonNull
  public static FragmentFabulousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the inflated view is added under root; with false, root only shapes
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFabulousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the component argument may be null.
    return ViewDataBinding.<FragmentFabulousBinding>inflateInternal(inflater, R.layout.fragment_fabulous, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFabulousBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFabulousBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view is neither attached nor given parent layout
    // parameters.
    return ViewDataBinding.<FragmentFabulousBinding>inflateInternal(inflater, R.layout.fragment_fabulous, null, false, component);
  }

  @NonNull
  public static FragmentFabulousBinding bind(@NonNull View view) {
    // For a view already inflated from fragment_fabulous.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFabulousBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup is keyed to R.layout.fragment_fabulous.
    return (FragmentFabulousBinding)bind(component, view, R.layout.fragment_fabulous);
  }
}
