/*
 * Holds typed references to the views of the activity_study_guide layout: the included
 * item_head_ac binding as icccc and a TextView as tvContent, both set once by the constructor. The
 * static inflate overloads go through inflateInternal with R.layout.activity_study_guide, and the
 * bind overloads go through the base bind with that id. Overloads lacking a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityStudyGuideBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadAcBinding icccc;

  @NonNull
  public final TextView tvContent;

  /**
   * ActivityStudyGuideBindingImpl passes 1 here, for the included binding as local field 0.
   */
  protected ActivityStudyGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding icccc, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icccc = icccc;
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityStudyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated layout to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_study_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStudyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyGuideBinding>inflateInternal(inflater, R.layout.activity_study_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStudyGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and does not attach, leaving placement to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_study_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStudyGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudyGuideBinding>inflateInternal(inflater, R.layout.activity_study_guide, null, false, component);
  }

  public static ActivityStudyGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityStudyGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this view and R.layout.activity_study_guide to the typed
    // binding.
    return (ActivityStudyGuideBinding)bind(component, view, R.layout.activity_study_guide);
  }
}
