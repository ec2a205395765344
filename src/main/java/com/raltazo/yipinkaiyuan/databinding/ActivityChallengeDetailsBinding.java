/*
 * Holds typed references to ten views of the activity_challenge_details layout and creates them
 * through the data binding library. Each inflate or bind overload without a component argument
 * fetches DataBindingUtil.getDefaultComponent(). It then forwards to its component-taking
 * overload, which is marked deprecated and passes R.layout.activity_challenge_details to
 * ViewDataBinding. All fields are final and set once in the protected constructor, so a binding
 * points at the same view objects for as long as it lives.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.mvvm.widget.ShapeTextView;
import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityChallengeDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conhead;

  @NonNull
  public final FrameLayout fefefe;

  @NonNull
  public final ImageView imgFinish;

  @NonNull
  public final RecyclerView recAns;

  @NonNull
  public final ShapeTextView tvBefor;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSubject;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which uses it to size its table of observed
   * fields. The views arrive already located and are stored in parameter order.
   */
  protected ActivityChallengeDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout conhead, FrameLayout fefefe,
      ImageView imgFinish, RecyclerView recAns, ShapeTextView tvBefor, ShapeTextView tvNext,
      TextView tvNum, TextView tvOut, TextView tvSubject, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conhead = conhead;
    this.fefefe = fefefe;
    this.imgFinish = imgFinish;
    this.recAns = recAns;
    this.tvBefor = tvBefor;
    this.tvNext = tvNext;
    this.tvNum = tvNum;
    this.tvOut = tvOut;
    this.tvSubject = tvSubject;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the caller must add the
   * returned root view to a parent. With true, the inflated view is added to root at once.
   */
  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeDetailsBinding>inflateInternal(inflater, R.layout.activity_challenge_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChallengeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false gives a detached tree that has no layout parameters from a
    // parent until something adds it to one.
    return ViewDataBinding.<ActivityChallengeDetailsBinding>inflateInternal(inflater, R.layout.activity_challenge_details, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from activity_challenge_details, because the
   * result is looked up for that layout id and cast to this type.
   */
  public static ActivityChallengeDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChallengeDetailsBinding)bind(component, view, R.layout.activity_challenge_details);
  }
}
