/*
 * Declares the view fields of the activity_verified_idactivity layout, two EditTexts, the included
 * item_head_ac binding include and the TextView tvUp, plus static ways to obtain a binding.
 * Inflate overloads without a component pass DataBindingUtil.getDefaultComponent(), and all of
 * them end in inflateInternal with R.layout.activity_verified_idactivity. bind wraps an already
 * inflated view.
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

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityVerifiedIdactivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final ItemHeadAcBinding include;

  @NonNull
  public final TextView tvUp;

  /**
   * Arguments arrive in field order, not layout order: ActivityVerifiedIdactivityBindingImpl
   * passes slots 2, 3, 1 and 4, and passes 1 as _localFieldCount for the include.
   */
  protected ActivityVerifiedIdactivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etName, EditText etNum, ItemHeadAcBinding include,
      TextView tvUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.etNum = etNum;
    this.include = include;
    this.tvUp = tvUp;
  }

  @NonNull
  public static ActivityVerifiedIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the new tree to root, while false uses root
    // only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_verified_idactivity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVerifiedIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifiedIdactivityBinding>inflateInternal(inflater, R.layout.activity_verified_idactivity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifiedIdactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_verified_idactivity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVerifiedIdactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<ActivityVerifiedIdactivityBinding>inflateInternal(inflater, R.layout.activity_verified_idactivity, null, false, component);
  }

  public static ActivityVerifiedIdactivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVerifiedIdactivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_verified_idactivity, because that
    // layout id picks the binding class.
    return (ActivityVerifiedIdactivityBinding)bind(component, view, R.layout.activity_verified_idactivity);
  }
}
