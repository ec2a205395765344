/*
 * Holds typed references to the views of the activity_sys_msgdetails layout. These are a Banner
 * named bannerDetilas, the included item_head_ac binding as iccc, a VideoView named player, and
 * three TextViews: tvContext, tvTime and tvTitle. All are set once by the constructor. The static
 * inflate and bind overloads resolve to inflateInternal or the base bind with
 * R.layout.activity_sys_msgdetails. Any overload missing a component supplies
 * DataBindingUtil.getDefaultComponent().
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

import com.raltazo.yipinkaiyuan.R;
import com.youth.banner.Banner;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivitySysMsgdetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner bannerDetilas;

  @NonNull
  public final ItemHeadAcBinding iccc;

  @NonNull
  public final VideoView player;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order follows the fields, not the binding slots, so ActivitySysMsgdetailsBindingImpl
   * must pass each slot in this order.
   */
  protected ActivitySysMsgdetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner bannerDetilas, ItemHeadAcBinding iccc, VideoView player, TextView tvContext,
      TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerDetilas = bannerDetilas;
    this.iccc = iccc;
    this.player = player;
    this.tvContext = tvContext;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivitySysMsgdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sys_msgdetails, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySysMsgdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return ViewDataBinding.<ActivitySysMsgdetailsBinding>inflateInternal(inflater, R.layout.activity_sys_msgdetails, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysMsgdetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_sys_msgdetails, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySysMsgdetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false, so the returned view stays detached.
    return ViewDataBinding.<ActivitySysMsgdetailsBinding>inflateInternal(inflater, R.layout.activity_sys_msgdetails, null, false, component);
  }

  public static ActivitySysMsgdetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySysMsgdetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this view and R.layout.activity_sys_msgdetails to the typed
    // binding.
    return (ActivitySysMsgdetailsBinding)bind(component, view, R.layout.activity_sys_msgdetails);
  }
}
