/*
 * Keeps typed handles to the activity_push_select_type layout (a TagFlowLayout, a tv_login text
 * view and incc, the nested binding of an included item_head_ac header) with static entry points
 * that inflate the layout or attach to an existing view. The overloads without a component forward
 * to their component forms with DataBindingUtil.getDefaultComponent(). Those pass
 * R.layout.activity_push_select_type to ViewDataBinding, which creates the subclass that fills the
 * fields.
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

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.view.flowlayout.TagFlowLayout;

public abstract class ActivityPushSelectTypeBinding extends ViewDataBinding {
  @NonNull
  public final TagFlowLayout flow;

  /**
   * A binding rather than a view, giving access to the included header's views; its bindings run
   * inside this binding's pass.
   */
  @NonNull
  public final ItemHeadAcBinding incc;

  @NonNull
  public final TextView tvLogin;

  /**
   * Each view is stored once; the subclass passes 1 for _localFieldCount since it observes incc.
   */
  protected ActivityPushSelectTypeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TagFlowLayout flow, ItemHeadAcBinding incc, TextView tvLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.incc = incc;
    this.tvLogin = tvLogin;
  }

  @NonNull
  public static ActivityPushSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_push_select_type, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPushSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPushSelectTypeBinding>inflateInternal(inflater, R.layout.activity_push_select_type, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPushSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_push_select_type, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPushSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the tree is detached and gets no container layout parameters.
    return ViewDataBinding.<ActivityPushSelectTypeBinding>inflateInternal(inflater, R.layout.activity_push_select_type, null, false, component);
  }

  public static ActivityPushSelectTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPushSelectTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_push_select_type, whose layout id tells
    // ViewDataBinding which class to build.
    return (ActivityPushSelectTypeBinding)bind(component, view, R.layout.activity_push_select_type);
  }
}
