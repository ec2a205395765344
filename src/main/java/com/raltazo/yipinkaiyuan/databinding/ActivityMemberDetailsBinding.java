/*
 * Gives typed access to the activity_member_details layout and its single model variable, a
 * UserDetailEntity. Final fields expose the included ItemHeadAcBinding header and a LinearLayout.
 * The @Bindable model is stored here but is written only through the abstract setModel, so that
 * the subclass can mark it dirty and rebind. The static inflate and bind overloads create or
 * attach the binding, and overloads without a component use DataBindingUtil's default component.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.bean.UserDetailEntity;

public abstract class ActivityMemberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadAcBinding incle;

  @NonNull
  public final LinearLayout linearLv;

  @Bindable
  protected UserDetailEntity mModel;

  /**
   * The subclass passes 1 for _localFieldCount, keeping one observer slot for the included header.
   */
  protected ActivityMemberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding incle, LinearLayout linearLv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incle = incle;
    this.linearLv = linearLv;
  }

  /**
   * Implementations must store the value in mModel and schedule a rebind. Otherwise the views keep
   * showing the old data.
   */
  public abstract void setModel(@Nullable UserDetailEntity Model);

  @Nullable
  public UserDetailEntity getModel() {
    // Returns whatever setModel last stored, or null before any call.
    return mModel;
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form. With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_member_details and returns the binding that the component creates for it.
    return ViewDataBinding.<ActivityMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_member_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the root.
    return ViewDataBinding.<ActivityMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_member_details, null, false, component);
  }

  @NonNull
  public static ActivityMemberDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Fetches the binding for activity_member_details from an existing view and casts it.
    return (ActivityMemberDetailsBinding)bind(component, view, R.layout.activity_member_details);
  }
}
