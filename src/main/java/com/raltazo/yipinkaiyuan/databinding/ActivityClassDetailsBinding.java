/*
 * Gives typed access to the activity_class_details layout, which holds a MagicIndicator, a
 * VideoView, a ViewPager2 and the binding of an included item_head_ac layout. Overloads that omit
 * a component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. Those overloads pass R.layout.activity_class_details to ViewDataBinding.
 * References are fixed in the constructor and never reassigned.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raltazo.yipinkaiyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityClassDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator classDetailsIndicator;

  /**
   * lenccccc is the nested binding of the included layout, not a view. Its views and updates are
   * handled through that binding object.
   */
  @NonNull
  public final ItemHeadAcBinding lenccccc;

  @NonNull
  public final VideoView player;

  @NonNull
  public final ViewPager2 vp2ClassDetails;

  /**
   * The parent receives the observed-field count first. The four references follow in declaration
   * order.
   */
  protected ActivityClassDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator classDetailsIndicator, ItemHeadAcBinding lenccccc,
      VideoView player, ViewPager2 vp2ClassDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.classDetailsIndicator = classDetailsIndicator;
    this.lenccccc = lenccccc;
    this.player = player;
    this.vp2ClassDetails = vp2ClassDetails;
  }

  /**
   * With attachToRoot false, root only shapes the layout parameters, and the caller attaches the
   * returned view later.
   */
  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDetailsBinding>inflateInternal(inflater, R.layout.activity_class_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, yielding a tree that is not yet attached anywhere.
   */
  @NonNull
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClassDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClassDetailsBinding>inflateInternal(inflater, R.layout.activity_class_details, null, false, component);
  }

  /**
   * Expects the root of a tree already inflated from activity_class_details.
   */
  public static ActivityClassDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClassDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClassDetailsBinding)bind(component, view, R.layout.activity_class_details);
  }
}
