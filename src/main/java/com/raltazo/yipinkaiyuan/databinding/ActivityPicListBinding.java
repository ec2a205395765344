/*
 * Exposes the two views of the activity_pic_list layout, a position TextView and a ViewPager2, and
 * creates or attaches the layout through the data binding runtime. Each factory without a
 * component fetches DataBindingUtil.getDefaultComponent() and hands it to the overload that takes
 * one. That overload calls inflateInternal or the base bind with the activity_pic_list id. The two
 * fields are assigned once by the protected constructor.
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
import androidx.viewpager2.widget.ViewPager2;

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityPicListBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final ViewPager2 vp2;

  /**
   * _localFieldCount is supplied by the concrete subclass; the two views arrive already found in
   * the inflated tree.
   */
  protected ActivityPicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvPosition, ViewPager2 vp2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPosition = tvPosition;
    this.vp2 = vp2;
  }

  /**
   * With attachToRoot false the parent only shapes the root's layout parameters and the view is
   * not added to it.
   */
  @NonNull
  public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pic_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicListBinding>inflateInternal(inflater, R.layout.activity_pic_list, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, so parent-made layout parameters are not applied.
   */
  @NonNull
  public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pic_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicListBinding>inflateInternal(inflater, R.layout.activity_pic_list, null, false, component);
  }

  /**
   * Wraps a view tree that already exists instead of inflating a new one.
   */
  public static ActivityPicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPicListBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding for this layout id over the given view, and the cast
    // assumes the result is this type's subclass.
    return (ActivityPicListBinding)bind(component, view, R.layout.activity_pic_list);
  }
}
