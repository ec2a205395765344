/*
 * Holds typed references to the seven identified views of item_head_child_view: a Banner, two
 * ConstraintLayout sections, two TextViews, a LinearLayout and a RecyclerViewAtViewPager2. Callers
 * obtain the binding through inflate, which builds the view tree from the layout ID, or through
 * bind, which wraps a tree that already exists. Every path goes through ViewDataBinding and casts
 * the mapper's result to this type. All fields are final, so they always refer to the views found
 * when the binding was made.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.view.RecyclerViewAtViewPager2;
import com.youth.banner.Banner;

@SuppressWarnings("deprecation")
public abstract class ItemHeadChildViewBinding extends ViewDataBinding {
  /**
   * In the Impl this view is read from the slot that the ID table assigns to R.id.banner.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout conHot;

  @NonNull
  public final ConstraintLayout conOffice;

  /**
   * The field name follows the layout ID linaer_pic exactly as spelled there.
   */
  @NonNull
  public final LinearLayout linaerPic;

  /**
   * The declared type is the app's RecyclerViewAtViewPager2 rather than a plain RecyclerView, so
   * its own API is available here without a cast.
   */
  @NonNull
  public final RecyclerViewAtViewPager2 recHomeChildHead;

  @NonNull
  public final TextView tvLook;

  @NonNull
  public final TextView tvLook1;

  /**
   * Parameters come in alphabetical order by field name, not in layout order, so a subclass must
   * match positions. The Impl passes slot 3 as conHot and slot 5 as conOffice.
   */
  protected ItemHeadChildViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout conHot, ConstraintLayout conOffice, LinearLayout linaerPic,
      RecyclerViewAtViewPager2 recHomeChildHead, TextView tvLook, TextView tvLook1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.conHot = conHot;
    this.conOffice = conOffice;
    this.linaerPic = linaerPic;
    this.recHomeChildHead = recHomeChildHead;
    this.tvLook = tvLook;
    this.tvLook1 = tvLook1;
  }

  @NonNull
  public static ItemHeadChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and keeps the caller's choice of parent and attachment.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHeadChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHeadChildViewBinding>inflateInternal(inflater, R.layout.item_head_child_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeadChildViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root ConstraintLayout is created detached and without LayoutParams from
    // a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ItemHeadChildViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHeadChildViewBinding>inflateInternal(inflater, R.layout.item_head_child_view, null, false, component);
  }

  public static ItemHeadChildViewBinding bind(@NonNull View view) {
    // Adopts an already inflated item_head_child_view tree, for example a recycled item view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ItemHeadChildViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning a subclass of this type for item_head_child_view.
    return (ItemHeadChildViewBinding)bind(component, view, R.layout.item_head_child_view);
  }
}
