/*
 * Keeps typed references to eleven views of the activity_challenge_end layout: one FrameLayout,
 * two ImageViews, six TextViews and two ShapeTextViews. The library inflates or binds the layout
 * and passes the views in. Overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 * Those overloads reach ViewDataBinding with R.layout.activity_challenge_end. Callers read the
 * public final fields directly after inflation; nothing in this class changes them later.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.mvvm.widget.ShapeTextView;
import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityChallengeEndBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fefefe;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final TextView tvCorrectNum;

  @NonNull
  public final TextView tvErrorNum;

  @NonNull
  public final ShapeTextView tvGoOn;

  @NonNull
  public final TextView tvLv;

  @NonNull
  public final TextView tvLvMin;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final ShapeTextView tvReview;

  /**
   * The super call must come first. The eleven view arguments are then copied into fields of the
   * same names, in the order they are declared.
   */
  protected ActivityChallengeEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fefefe, ImageView imgBg, ImageView imgFinish,
      TextView tvCorrectNum, TextView tvErrorNum, ShapeTextView tvGoOn, TextView tvLv,
      TextView tvLvMin, TextView tvOut, TextView tvPoint, ShapeTextView tvReview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fefefe = fefefe;
    this.imgBg = imgBg;
    this.imgFinish = imgFinish;
    this.tvCorrectNum = tvCorrectNum;
    this.tvErrorNum = tvErrorNum;
    this.tvGoOn = tvGoOn;
    this.tvLv = tvLv;
    this.tvLvMin = tvLvMin;
    this.tvOut = tvOut;
    this.tvPoint = tvPoint;
    this.tvReview = tvReview;
  }

  /**
   * attachToRoot true adds the new tree to root immediately. false leaves it detached, with root
   * used only to compute layout parameters.
   */
  @NonNull
  public static ActivityChallengeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeEndBinding>inflateInternal(inflater, R.layout.activity_challenge_end, root, attachToRoot, component);
  }

  /**
   * No parent is given, so this suits a tree that becomes an activity's content view rather than a
   * child of an existing group.
   */
  @NonNull
  public static ActivityChallengeEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeEndBinding>inflateInternal(inflater, R.layout.activity_challenge_end, null, false, component);
  }

  public static ActivityChallengeEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view has to come from a tree inflated from activity_challenge_end. The cast assumes the
   * binding built for that layout id is of this type.
   */
  @Deprecated
  public static ActivityChallengeEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallengeEndBinding)bind(component, view, R.layout.activity_challenge_end);
  }
}
