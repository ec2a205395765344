/*
 * Wraps the fragment_home_child layout, holding its RecyclerView and SmartRefreshLayout. Static
 * factories either inflate the layout or attach to a view already inflated from it. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. Those
 * call ViewDataBinding with R.layout.fragment_home_child.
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

public abstract class FragmentHomeChildBinding extends ViewDataBinding {
  public final RecyclerView recHomeChild;

  public final SmartRefreshLayout refHomeChild;

  protected FragmentHomeChildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recHomeChild, SmartRefreshLayout refHomeChild) {
    // A subclass supplies both views after looking them up in the layout; the fields are final.
    super(_bindingComponent, _root, _localFieldCount);
    this.recHomeChild = recHomeChild;
    this.refHomeChild = refHomeChild;
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view under root. Passing a null root requires false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; a null component is allowed.
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentHomeChildBinding>inflateInternal(inflater, R.layout.fragment_home_child, null, false, component);
  }

  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View view) {
    // Binds a view already inflated from fragment_home_child instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeChildBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the lookup uses R.layout.fragment_home_child.
    return (FragmentHomeChildBinding)bind(component, view, R.layout.fragment_home_child);
  }
}
