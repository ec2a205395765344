/*
 * Holds typed references to the views of the activity_more_comments layout and creates or attaches
 * that layout through the androidx data binding runtime. Every static factory without a component
 * argument passes DataBindingUtil.getDefaultComponent() to the overload that takes one. The
 * inflate pair then calls inflateInternal with the layout id, and the bind pair asks the runtime
 * for a binding over an existing view. A concrete subclass supplies every view through the
 * protected constructor, and each final field is set once there.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.yipinkaiyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityMoreCommentsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contitle;

  @NonNull
  public final CircleImageView imgUser;

  @NonNull
  public final ItemHeadAcBinding inccc;

  @NonNull
  public final RecyclerView recCommentMore;

  @NonNull
  public final SmartRefreshLayout refCommentMore;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The view
   * arguments arrive already found in the layout, in the order the subclass casts them out of its
   * mapped array.
   */
  protected ActivityMoreCommentsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contitle, CircleImageView imgUser, ItemHeadAcBinding inccc,
      RecyclerView recCommentMore, SmartRefreshLayout refCommentMore, TextView tvContent,
      TextView tvName, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contitle = contitle;
    this.imgUser = imgUser;
    this.inccc = inccc;
    this.recCommentMore = recCommentMore;
    this.refCommentMore = refCommentMore;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  /**
   * With a parent root and attachToRoot false, the layout parameters of the inflated root are
   * built for that parent without adding the view to it; with true it is added as well.
   */
  @NonNull
  public static ActivityMoreCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_more_comments, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMoreCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreCommentsBinding>inflateInternal(inflater, R.layout.activity_more_comments, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root view has no parent-made layout
   * parameters until it is placed somewhere.
   */
  @NonNull
  public static ActivityMoreCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_more_comments, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMoreCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreCommentsBinding>inflateInternal(inflater, R.layout.activity_more_comments, null, false, component);
  }

  /**
   * Use this when the view tree already exists, for example after setContentView, so nothing is
   * inflated twice.
   */
  public static ActivityMoreCommentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMoreCommentsBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime looks up the binding class for this layout id over the given view; the cast
    // depends on it producing this type's subclass for that id.
    return (ActivityMoreCommentsBinding)bind(component, view, R.layout.activity_more_comments);
  }
}
