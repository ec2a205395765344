/*
 * Typed view holder for activity_about_details. It exposes the included header binding and a
 * WebView, both set once by the constructor, plus an AboutMe model variable. The model sits in the
 * @Bindable field mModel; it is written through the abstract setModel that a subclass supplies and
 * read back by getModel. The inflate and bind overloads resolve to ViewDataBinding.inflateInternal
 * or ViewDataBinding.bind with R.layout.activity_about_details. When no component is given, they
 * pass DataBindingUtil.getDefaultComponent().
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.bean.AboutMe;

public abstract class ActivityAboutDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadAcBinding inccc;

  @NonNull
  public final WebView web;

  @Bindable
  protected AboutMe mModel;

  protected ActivityAboutDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding inccc, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inccc = inccc;
    this.web = web;
  }

  /**
   * A subclass implements this; a null model is accepted.
   */
  public abstract void setModel(@Nullable AboutMe Model);

  @Nullable
  public AboutMe getModel() {
    // Returns whatever setModel last stored, or null if setModel has never been called.
    return mModel;
  }

  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ActivityAboutDetailsBinding>inflateInternal(inflater, R.layout.activity_about_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityAboutDetailsBinding>inflateInternal(inflater, R.layout.activity_about_details, null, false, component);
  }

  @NonNull
  public static ActivityAboutDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAboutDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_about_details layout.
    return (ActivityAboutDetailsBinding)bind(component, view, R.layout.activity_about_details);
  }
}
