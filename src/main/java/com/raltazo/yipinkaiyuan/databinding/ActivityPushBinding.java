/*
 * Keeps typed handles to the activity_push layout: title and content fields with their counter
 * text views, a RecyclerView, a TagFlowLayout, and inc, the nested binding of an included
 * item_head_ac layout. Static entry points inflate the layout or attach to an existing view. Those
 * without a component forward to DataBindingUtil.getDefaultComponent(), and the component
 * overloads pass R.layout.activity_push to ViewDataBinding, which builds the subclass that fills
 * the fields.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.view.flowlayout.TagFlowLayout;

public abstract class ActivityPushBinding extends ViewDataBinding {
  @NonNull
  public final EditText editContext;

  @NonNull
  public final EditText editTitle;

  /**
   * inc is a binding object, not a view; its own fields reach the views of the included header,
   * and its bindings run as part of this one's.
   */
  @NonNull
  public final ItemHeadAcBinding inc;

  @NonNull
  public final RecyclerView recPic;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvContextNum;

  @NonNull
  public final TextView tvTextNum;

  /**
   * Every argument is stored once into a final field; the subclass passes 1 as _localFieldCount
   * because it observes inc.
   */
  protected ActivityPushBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editContext, EditText editTitle, ItemHeadAcBinding inc, RecyclerView recPic,
      TagFlowLayout tagLayout, TextView tvContextNum, TextView tvTextNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editContext = editContext;
    this.editTitle = editTitle;
    this.inc = inc;
    this.recPic = recPic;
    this.tagLayout = tagLayout;
    this.tvContextNum = tvContextNum;
    this.tvTextNum = tvTextNum;
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_push, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new tree to root; false only borrows root's layout parameters.
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_push, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPushBinding>inflateInternal(inflater, R.layout.activity_push, null, false, component);
  }

  public static ActivityPushBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPushBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the existing tree; the cast assumes the view was
    // inflated from activity_push.
    return (ActivityPushBinding)bind(component, view, R.layout.activity_push);
  }
}
