/*
 * Exposes the five views of the search-details layout as public final fields and offers static
 * factories that create the binding or attach it to an existing view. Each inflate overload
 * without a component fills in DataBindingUtil's default component. It then forwards to the
 * overload that hands R.layout.activity_search_details to inflateInternal. bind forwards the same
 * way to the base class lookup. The concrete subclass supplies the views through the protected
 * constructor, so these fields are set once.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.raltazo.yipinkaiyuan.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivitySearchDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSerach;

  @NonNull
  public final ImageView imgFini;

  @NonNull
  public final MagicIndicator searDetIndicator;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager2 vp2SearDet;

  /**
   * _localFieldCount sizes the base class's table of observed fields. The view arguments are
   * stored as given, with no null checks.
   */
  protected ActivitySearchDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSerach, ImageView imgFini, MagicIndicator searDetIndicator, TextView tvSearch,
      ViewPager2 vp2SearDet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSerach = etSerach;
    this.imgFini = imgFini;
    this.searDetIndicator = searDetIndicator;
    this.tvSearch = tvSearch;
    this.vp2SearDet = vp2SearDet;
  }

  @NonNull
  public static ActivitySearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the process-wide default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and adds it to root only when attachToRoot is
    // true. Even when the layout is not attached, root can still supply its layout params.
    return ViewDataBinding.<ActivitySearchDetailsBinding>inflateInternal(inflater, R.layout.activity_search_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_search_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySearchDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root has no parent layout params until it is
    // added somewhere.
    return ViewDataBinding.<ActivitySearchDetailsBinding>inflateInternal(inflater, R.layout.activity_search_details, null, false, component);
  }

  public static ActivitySearchDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySearchDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_search_details.
    // The cast assumes the view came from that layout.
    return (ActivitySearchDetailsBinding)bind(component, view, R.layout.activity_search_details);
  }
}
