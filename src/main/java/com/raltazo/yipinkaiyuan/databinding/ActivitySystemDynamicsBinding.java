/*
 * Holds typed references to the views of the activity_system_dynamics layout. These are the
 * included item_head_ac binding as inc, a MagicIndicator named sysDynIndicator and a ViewPager2
 * named vp2SysDyn, all assigned once by the constructor. The static inflate overloads go through
 * inflateInternal with R.layout.activity_system_dynamics. The bind overloads go through the base
 * bind with that id. Overloads without a component argument pass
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
import androidx.viewpager2.widget.ViewPager2;

import com.raltazo.yipinkaiyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySystemDynamicsBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadAcBinding inc;

  @NonNull
  public final MagicIndicator sysDynIndicator;

  @NonNull
  public final ViewPager2 vp2SysDyn;

  /**
   * _localFieldCount is handed to ViewDataBinding as the number of observed local fields for this
   * binding.
   */
  protected ActivitySystemDynamicsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemHeadAcBinding inc, MagicIndicator sysDynIndicator,
      ViewPager2 vp2SysDyn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inc = inc;
    this.sysDynIndicator = sysDynIndicator;
    this.vp2SysDyn = vp2SysDyn;
  }

  @NonNull
  public static ActivitySystemDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_system_dynamics, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySystemDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySystemDynamicsBinding>inflateInternal(inflater, R.layout.activity_system_dynamics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySystemDynamicsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_system_dynamics, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySystemDynamicsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root means no parent layout parameters are applied to the inflated root.
    return ViewDataBinding.<ActivitySystemDynamicsBinding>inflateInternal(inflater, R.layout.activity_system_dynamics, null, false, component);
  }

  public static ActivitySystemDynamicsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySystemDynamicsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this view and R.layout.activity_system_dynamics to the typed
    // binding.
    return (ActivitySystemDynamicsBinding)bind(component, view, R.layout.activity_system_dynamics);
  }
}
