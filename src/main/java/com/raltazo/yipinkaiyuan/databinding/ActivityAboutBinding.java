/*
 * Typed view holder for the activity_about layout. Its public final fields expose the included
 * header binding, a LinearLayoutCompat and four TextViews, and the constructor sets each of them
 * once. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_about, and bind ends in ViewDataBinding.bind with the same layout id. The
 * data-binding runtime therefore decides which concrete subclass is built. Overloads that take no
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityAboutBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadAcBinding inc;

  @NonNull
  public final LinearLayoutCompat linearV;

  @NonNull
  public final TextView tvAboutMe;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTermsService;

  @NonNull
  public final TextView tvVerName;

  /**
   * A subclass calls this with views it has already looked up. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields, and the concrete binding passes 1, for
   * the included header.
   */
  protected ActivityAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding inc, LinearLayoutCompat linearV, TextView tvAboutMe, TextView tvPrivacy,
      TextView tvTermsService, TextView tvVerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inc = inc;
    this.linearV = linearV;
    this.tvAboutMe = tvAboutMe;
    this.tvPrivacy = tvPrivacy;
    this.tvTermsService = tvTermsService;
    this.tvVerName = tvVerName;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when it is true the inflated view is added to
    // root, and when it is false root only supplies layout params.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityAboutBinding>inflateInternal(inflater, R.layout.activity_about, null, false, component);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_about layout.
    return (ActivityAboutBinding)bind(component, view, R.layout.activity_about);
  }
}
