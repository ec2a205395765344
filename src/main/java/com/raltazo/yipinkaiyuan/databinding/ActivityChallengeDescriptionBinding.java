/*
 * Typed view holder for activity_challenge_description. It exposes the included header binding and
 * a ShapeTextView from the mvvm widget package, both final and set once in the constructor, and it
 * declares no variables. Its inflate overloads end in ViewDataBinding.inflateInternal and its bind
 * overloads in ViewDataBinding.bind, each with R.layout.activity_challenge_description. Forms that
 * take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.mvvm.widget.ShapeTextView;
import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityChallengeDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadAcBinding inccc;

  @NonNull
  public final ShapeTextView tvGo;

  /**
   * The concrete binding passes 1 for _localFieldCount, which counts the observed header binding.
   */
  protected ActivityChallengeDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ItemHeadAcBinding inccc, ShapeTextView tvGo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inccc = inccc;
    this.tvGo = tvGo;
  }

  @NonNull
  public static ActivityChallengeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityChallengeDescriptionBinding>inflateInternal(inflater, R.layout.activity_challenge_description, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result has no parent layout params.
    return ViewDataBinding.<ActivityChallengeDescriptionBinding>inflateInternal(inflater, R.layout.activity_challenge_description, null, false, component);
  }

  @NonNull
  public static ActivityChallengeDescriptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of an activity_challenge_description layout.
    return (ActivityChallengeDescriptionBinding)bind(component, view, R.layout.activity_challenge_description);
  }
}
