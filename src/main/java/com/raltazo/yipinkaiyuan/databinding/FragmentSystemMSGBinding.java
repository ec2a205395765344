/*
 * Gives typed access to the system-message fragment layout's list and its refresh container, and
 * provides static entry points that either inflate that layout or wrap a view tree that already
 * exists. Every inflate and bind overload ends in one of two ViewDataBinding helpers keyed by
 * R.layout.fragment_system_m_s_g. The concrete object returned is whatever the app's binding
 * mapper pairs with that layout ID, and the cast to this type relies on that pairing.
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

/**
 * 系统消息
 */
@SuppressWarnings("deprecation")
public abstract class FragmentSystemMSGBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recSysMsg;

  /**
   * The same non-null guarantee applies here as for recSysMsg.
   */
  @NonNull
  public final SmartRefreshLayout refSysMsg;

  /**
   * Only a subclass can call this, passing the root and the views it has already found, so both
   * fields stay fixed for the binding's lifetime.
   */
  protected FragmentSystemMSGBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recSysMsg, SmartRefreshLayout refSysMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recSysMsg = recSysMsg;
    this.refSysMsg = refSysMsg;
  }

  @NonNull
  public static FragmentSystemMSGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil's process-wide default component means any adapters set through
    // setDefaultComponent also apply to this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSystemMSGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMSGBinding>inflateInternal(inflater, R.layout.fragment_system_m_s_g, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSystemMSGBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent ViewGroup, the root gets no parent-derived LayoutParams and stays detached
    // until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentSystemMSGBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSystemMSGBinding>inflateInternal(inflater, R.layout.fragment_system_m_s_g, null, false, component);
  }

  public static FragmentSystemMSGBinding bind(@NonNull View view) {
    // The view should be the root inflated from fragment_system_m_s_g, because the lookup is keyed
    // by that layout ID and the result is cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentSystemMSGBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSystemMSGBinding)bind(component, view, R.layout.fragment_system_m_s_g);
  }
}
