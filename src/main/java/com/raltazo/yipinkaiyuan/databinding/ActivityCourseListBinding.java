/*
 * Exposes the five id-tagged views of the activity_course_list layout as public final fields, and
 * offers static factories that create the binding by inflating that layout or by wrapping a view
 * already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_course_list, and every bind overload ends in the base-class bind with the same
 * id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * ones that take one.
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

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityCourseListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ImageView imgFini;

  @NonNull
  public final RecyclerView recCourList;

  @NonNull
  public final TextView tvChallenge;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views a subclass resolved; _localFieldCount goes unchanged to ViewDataBinding,
   * together with the component and root.
   */
  protected ActivityCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBanner, ImageView imgFini, RecyclerView recCourList, TextView tvChallenge,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBanner = imgBanner;
    this.imgFini = imgFini;
    this.recCourList = recCourList;
    this.tvChallenge = tvChallenge;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the returned root view stays
   * detached; with true it is added to root.
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place binding.getRoot() itself,
   * for example through setContentView.
   */
  @NonNull
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseListBinding>inflateInternal(inflater, R.layout.activity_course_list, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating; the cast in the component overload assumes that
   * view was inflated from activity_course_list.
   */
  @NonNull
  public static ActivityCourseListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCourseListBinding)bind(component, view, R.layout.activity_course_list);
  }
}
