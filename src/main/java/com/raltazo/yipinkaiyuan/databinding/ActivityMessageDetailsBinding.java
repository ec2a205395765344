/*
 * Typed access to the views of the activity_message_details layout: a banner, a video player, a
 * comment list in a refresh layout, a WebView for content and several text views. The sixteen view
 * references are final public fields that the concrete subclass fills in from the inflated tree.
 * The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind with
 * this layout's id. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated overloads that take one.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.mvvm.widget.ShapeTextView;
import com.raltazo.yipinkaiyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import xyz.doikki.videoplayer.player.VideoView;

public abstract class ActivityMessageDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final VideoView player;

  @NonNull
  public final RecyclerView recDetailsArr;

  @NonNull
  public final SmartRefreshLayout refOffCom;

  @NonNull
  public final ShapeTextView tvComment;

  @NonNull
  public final TextView tvCommentNum;

  /**
   * The field is a WebView despite its tv prefix, so callers load content into it rather than
   * setting text.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvItemColo;

  @NonNull
  public final TextView tvItemComment;

  @NonNull
  public final TextView tvItemThumbs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * The view arguments are matched by position, not by type alone.
   * ActivityMessageDetailsBindingImpl passes its casts in exactly this order, so reordering these
   * parameters requires the same change in that constructor.
   */
  protected ActivityMessageDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, CircleImageView imgUser, ImageView ivBack,
      VideoView player, RecyclerView recDetailsArr, SmartRefreshLayout refOffCom,
      ShapeTextView tvComment, TextView tvCommentNum, WebView tvContent, TextView tvFollow,
      TextView tvItemColo, TextView tvItemComment, TextView tvItemThumbs, TextView tvName,
      TextView tvTime, TextView tvTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks. The subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.imgUser = imgUser;
    this.ivBack = ivBack;
    this.player = player;
    this.recDetailsArr = recDetailsArr;
    this.refOffCom = refOffCom;
    this.tvComment = tvComment;
    this.tvCommentNum = tvCommentNum;
    this.tvContent = tvContent;
    this.tvFollow = tvFollow;
    this.tvItemColo = tvItemColo;
    this.tvItemComment = tvItemComment;
    this.tvItemThumbs = tvItemThumbs;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil currently holds as the default, so behaviour follows
    // any default component set elsewhere.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, a true attachToRoot adds the inflated view to root, while a false
    // one only uses root to build layout parameters.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view's layout_ attributes have no parent to
    // be resolved against. The caller must supply layout parameters when adding the view.
    return ViewDataBinding.<ActivityMessageDetailsBinding>inflateInternal(inflater, R.layout.activity_message_details, null, false, component);
  }

  @NonNull
  public static ActivityMessageDetailsBinding bind(@NonNull View view) {
    // For a view that is already inflated, for example one set by setContentView, rather than
    // creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMessageDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_message_details inflation. The layout
    // id is what selects this binding class.
    return (ActivityMessageDetailsBinding)bind(component, view, R.layout.activity_message_details);
  }
}
