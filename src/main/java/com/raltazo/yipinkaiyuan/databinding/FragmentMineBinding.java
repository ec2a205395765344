package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.mvvm.widget.ShapeTextView;
import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.bean.UserDetailEntity;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds typed references to every view of the fragment_mine layout plus the bindable
 * UserDetailEntity model. Instances come from the inflate and bind methods below, not from direct
 * construction outside subclasses.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consAtten;

  @NonNull
  public final ConstraintLayout consComment;

  @NonNull
  public final ConstraintLayout consFans;

  @NonNull
  public final ConstraintLayout consHead;

  @NonNull
  public final ImageView imgMsg;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final LinearLayoutCompat linearDown;

  @NonNull
  public final LinearLayoutCompat linearUp;

  @NonNull
  public final ProgressBar proGrade;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final ShapeTextView tvGrade;

  @NonNull
  public final TextView tvNumAttention;

  @NonNull
  public final TextView tvNumComment;

  @NonNull
  public final TextView tvNumFans;

  @NonNull
  public final TextView tvNumPro;

  @NonNull
  public final TextView tvService;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Model from the last setModel call. It stays null until one is made, and a null model binds as
   * empty text and zero progress.
   */
  @Bindable
  protected UserDetailEntity mModel;

  /**
   * Fields are final, so each view passed here stays fixed for the life of the binding.
   * _localFieldCount is passed straight to the base class.
   */
  protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consAtten, ConstraintLayout consComment, ConstraintLayout consFans,
      ConstraintLayout consHead, ImageView imgMsg, CircleImageView imgUser,
      LinearLayoutCompat linearDown, LinearLayoutCompat linearUp, ProgressBar proGrade,
      TextView tvAbout, TextView tvContext, ShapeTextView tvGrade, TextView tvNumAttention,
      TextView tvNumComment, TextView tvNumFans, TextView tvNumPro, TextView tvService,
      TextView tvSet, TextView tvSign, TextView tvUserName, View view1, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consAtten = consAtten;
    this.consComment = consComment;
    this.consFans = consFans;
    this.consHead = consHead;
    this.imgMsg = imgMsg;
    this.imgUser = imgUser;
    this.linearDown = linearDown;
    this.linearUp = linearUp;
    this.proGrade = proGrade;
    this.tvAbout = tvAbout;
    this.tvContext = tvContext;
    this.tvGrade = tvGrade;
    this.tvNumAttention = tvNumAttention;
    this.tvNumComment = tvNumComment;
    this.tvNumFans = tvNumFans;
    this.tvNumPro = tvNumPro;
    this.tvService = tvService;
    this.tvSet = tvSet;
    this.tvSign = tvSign;
    this.tvUserName = tvUserName;
    this.view1 = view1;
    this.view2 = view2;
  }

  /**
   * Subclasses store the model and request a rebind. Passing null clears the bound values on the
   * next pass.
   */
  public abstract void setModel(@Nullable UserDetailEntity Model);

  @Nullable
  public UserDetailEntity getModel() {
    return mModel;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object in order to avoid the
   * need to have Android Data Binding Library runtime code as a dependency in the skeleton
   * files. That way data binding generation will succeed even if there is no reference to
   * androidx.databinding.DataBinderMapper and androidx.databinding.DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added to one.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object in order to avoid the
   * need to have Android Data Binding Library runtime code as a dependency in the skeleton
   * files. That way data binding generation will succeed even if there is no reference to
   * androidx.databinding.DataBinderMapper and androidx.databinding.DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * The view must come from a fragment_mine layout, because the base bind call checks it against
   * that layout id.
   */
  public static FragmentMineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object in order to avoid the
   * need to have Android Data Binding Library runtime code as a dependency in the skeleton
   * files. That way data binding generation will succeed even if there is no reference to
   * androidx.databinding.DataBinderMapper and androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in is fragment_mine.
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
