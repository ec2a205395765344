/*
 * Keeps typed handles to the activity_pub layout (an image view btnPub, two linear layouts and the
 * root RelativeLayout rlMain) and offers static entry points that inflate that layout or attach to
 * a view already inflated from it. Entry points without a component forward to their overload with
 * DataBindingUtil.getDefaultComponent(). Those overloads name R.layout.activity_pub so
 * ViewDataBinding can build the matching subclass, which fills the fields through the protected
 * constructor.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;

public abstract class ActivityPubBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnPub;

  @NonNull
  public final LinearLayout llPubArticle;

  @NonNull
  public final LinearLayout llPubTweet;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * rlMain receives the root view itself, so unlike the other fields it holds the whole tree
   * rather than a child of it.
   */
  protected ActivityPubBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnPub, LinearLayout llPubArticle, LinearLayout llPubTweet, RelativeLayout rlMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPub = btnPub;
    this.llPubArticle = llPubArticle;
    this.llPubTweet = llPubTweet;
    this.rlMain = rlMain;
  }

  @NonNull
  public static ActivityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pub, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPubBinding>inflateInternal(inflater, R.layout.activity_pub, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pub, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and its root gets no layout parameters
    // from a container.
    return ViewDataBinding.<ActivityPubBinding>inflateInternal(inflater, R.layout.activity_pub, null, false, component);
  }

  public static ActivityPubBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPubBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must already come from activity_pub; the layout id picks the binding class that the
    // cast expects.
    return (ActivityPubBinding)bind(component, view, R.layout.activity_pub);
  }
}
