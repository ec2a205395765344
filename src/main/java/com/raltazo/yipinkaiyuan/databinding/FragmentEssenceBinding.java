/*
 * Wraps the fragment_essence layout, exposing its RecyclerView and SmartRefreshLayout as final
 * fields. Static factories inflate the layout or bind a view already built from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those
 * call ViewDataBinding with R.layout.fragment_essence.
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

public abstract class FragmentEssenceBinding extends ViewDataBinding {
  public final RecyclerView recHomeEssence;

  public final SmartRefreshLayout refHomeEssence;

  protected FragmentEssenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recHomeEssence, SmartRefreshLayout refHomeEssence) {
    // Stores the two views a subclass found in the layout; they cannot be reassigned afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.recHomeEssence = recHomeEssence;
    this.refHomeEssence = refHomeEssence;
  }

  @NonNull
  public static FragmentEssenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new view to root. A null root must be paired with false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEssenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; a null component is allowed.
    return ViewDataBinding.<FragmentEssenceBinding>inflateInternal(inflater, R.layout.fragment_essence, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEssenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEssenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no parent layout parameters are applied to the root
    // view.
    return ViewDataBinding.<FragmentEssenceBinding>inflateInternal(inflater, R.layout.fragment_essence, null, false, component);
  }

  @NonNull
  public static FragmentEssenceBinding bind(@NonNull View view) {
    // Binds an existing fragment_essence view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEssenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the lookup using R.layout.fragment_essence.
    return (FragmentEssenceBinding)bind(component, view, R.layout.fragment_essence);
  }
}
