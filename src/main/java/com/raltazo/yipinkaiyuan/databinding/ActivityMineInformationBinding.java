/*
 * Typed access to the views of the activity_mine_information layout: a user-name EditText with a
 * clear button, a circular avatar, a change-avatar row, a verification row, a rename status text
 * and back and save controls. The concrete subclass supplies all eight final fields from the
 * inflated view tree. The static inflate and bind overloads funnel into ViewDataBinding's
 * inflateInternal and bind with this layout's id. Overloads without a component pass
 * DataBindingUtil's default.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMineInformationBinding extends ViewDataBinding {
  @NonNull
  public final EditText editUserName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgClearUsername;

  @NonNull
  public final CircleImageView imgUser;

  /**
   * This LinearLayoutCompat and linearVerified are rows rather than single widgets, so click
   * handlers set on them cover all of their child views.
   */
  @NonNull
  public final LinearLayoutCompat linearChangeUserImg;

  @NonNull
  public final LinearLayoutCompat linearVerified;

  @NonNull
  public final TextView tvRenameState;

  @NonNull
  public final TextView tvSave;

  /**
   * The view parameters are positional. ActivityMineInformationBindingImpl casts its slots in this
   * exact order, so the two must change together.
   */
  protected ActivityMineInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editUserName, ImageView imgBack, ImageView imgClearUsername,
      CircleImageView imgUser, LinearLayoutCompat linearChangeUserImg,
      LinearLayoutCompat linearVerified, TextView tvRenameState, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editUserName = editUserName;
    this.imgBack = imgBack;
    this.imgClearUsername = imgClearUsername;
    this.imgUser = imgUser;
    this.linearChangeUserImg = linearChangeUserImg;
    this.linearVerified = linearVerified;
    this.tvRenameState = tvRenameState;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ActivityMineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot adds the view to root. A false one only borrows root's layout
    // parameters.
    return ViewDataBinding.<ActivityMineInformationBinding>inflateInternal(inflater, R.layout.activity_mine_information, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMineInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes stay unresolved until the view is
    // attached.
    return ViewDataBinding.<ActivityMineInformationBinding>inflateInternal(inflater, R.layout.activity_mine_information, null, false, component);
  }

  @NonNull
  public static ActivityMineInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMineInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an activity_mine_information inflation for the cast to hold.
    return (ActivityMineInformationBinding)bind(component, view, R.layout.activity_mine_information);
  }
}
