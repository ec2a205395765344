/*
 * Gives typed access to the activity_message layout through two final fields: a ConstraintLayout
 * and the binding of an included item_head_ac header. The protected constructor stores both, and a
 * subclass passes them in parameter order. The static inflate overloads create the layout from its
 * resource, and the bind overloads attach to an inflated view. Overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads that do the work.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout conToMsg;

  /**
   * This is the included header's own binding, so its views are reached through it rather than
   * directly from this class.
   */
  @NonNull
  public final ItemHeadAcBinding incccc;

  /**
   * _localFieldCount sets the number of observable slots. An included binding usually needs one.
   */
  protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout conToMsg, ItemHeadAcBinding incccc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.conToMsg = conToMsg;
    this.incccc = incccc;
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_message and returns the binding that the component creates for it.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
  }

  @NonNull
  public static ActivityMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Retrieves the binding for activity_message from an existing view and casts it to this type.
    return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
  }
}
