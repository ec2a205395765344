/*
 * Holds typed references to the views of the activity_source_details layout. These are the
 * included item_head_ac binding as invvv, a PhotoView, a VideoView named player, a RecyclerView
 * named recTopic and a TextView named tvDownload. All are assigned once by the constructor. The
 * static inflate and bind overloads each resolve to inflateInternal or the base bind with
 * R.layout.activity_source_details. Those without a component argument use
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
import androidx.recyclerview.widget.RecyclerView;

import com.github.chrisbanes.photoview.PhotoView;
import com.raltazo.yipinkaiyuan.R;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivitySourceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ItemHeadAcBinding invvv;

  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView recTopic;

  @NonNull
  public final TextView tvDownload;

  /**
   * Parameters follow the field order below, not the slot order used by
   * ActivitySourceDetailsBindingImpl, where player is slot 2 and photoView slot 3.
   */
  protected ActivitySourceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding invvv, PhotoView photoView, VideoView player, RecyclerView recTopic,
      TextView tvDownload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invvv = invvv;
    this.photoView = photoView;
    this.player = player;
    this.recTopic = recTopic;
    this.tvDownload = tvDownload;
  }

  @NonNull
  public static ActivitySourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_source_details, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ActivitySourceDetailsBinding>inflateInternal(inflater, R.layout.activity_source_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySourceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_source_details, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySourceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned view is left detached for the caller to place.
    return ViewDataBinding.<ActivitySourceDetailsBinding>inflateInternal(inflater, R.layout.activity_source_details, null, false, component);
  }

  public static ActivitySourceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySourceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result for this view and R.layout.activity_source_details to the typed
    // binding.
    return (ActivitySourceDetailsBinding)bind(component, view, R.layout.activity_source_details);
  }
}
