/*
 * Declares the seven view fields of the activity_wrong_review layout, an ImageView, a
 * RecyclerView, two ShapeTextViews from com.raltazo.mvvm.widget and three TextViews, plus static
 * ways to obtain a binding. Inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), and all of them end in inflateInternal with
 * R.layout.activity_wrong_review. bind wraps an already inflated view instead of creating one.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.mvvm.widget.ShapeTextView;
import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityWrongReviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFinishWr;

  @NonNull
  public final RecyclerView recAnsWr;

  @NonNull
  public final ShapeTextView tvBeforWr;

  @NonNull
  public final ShapeTextView tvNextWr;

  @NonNull
  public final TextView tvNumWr;

  @NonNull
  public final TextView tvOutWr;

  @NonNull
  public final TextView tvSubjectWr;

  /**
   * Fields are assigned in parameter order. ActivityWrongReviewBindingImpl supplies them from
   * slots 1, 5, 6, 7, 3, 2 and 4, and passes 0 for _localFieldCount because nothing is observed.
   */
  protected ActivityWrongReviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFinishWr, RecyclerView recAnsWr, ShapeTextView tvBeforWr, ShapeTextView tvNextWr,
      TextView tvNumWr, TextView tvOutWr, TextView tvSubjectWr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFinishWr = imgFinishWr;
    this.recAnsWr = recAnsWr;
    this.tvBeforWr = tvBeforWr;
    this.tvNextWr = tvNextWr;
    this.tvNumWr = tvNumWr;
    this.tvOutWr = tvOutWr;
    this.tvSubjectWr = tvSubjectWr;
  }

  @NonNull
  public static ActivityWrongReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wrong_review, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWrongReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWrongReviewBinding>inflateInternal(inflater, R.layout.activity_wrong_review, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWrongReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Behaves like the four-argument inflate with no parent and attachToRoot false, using the
    // default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wrong_review, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWrongReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and must be added by the caller.
    return ViewDataBinding.<ActivityWrongReviewBinding>inflateInternal(inflater, R.layout.activity_wrong_review, null, false, component);
  }

  public static ActivityWrongReviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWrongReviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_wrong_review, since that layout id
    // selects the binding class.
    return (ActivityWrongReviewBinding)bind(component, view, R.layout.activity_wrong_review);
  }
}
