/*
 * Wraps the fragment_comment layout, holding its RecyclerView and its SmartRefreshLayout. Static
 * factories either inflate the layout or bind a view already inflated from it. The plain overloads
 * forward to the deprecated ones with DataBindingUtil.getDefaultComponent(), and those call
 * ViewDataBinding with R.layout.fragment_comment.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.yipinkaiyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentCommentBinding extends ViewDataBinding {
  public final RecyclerView recComment;

  public final SmartRefreshLayout refComment;

  protected FragmentCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recComment, SmartRefreshLayout refComment) {
    // The two views are supplied by a subclass after it has looked them up in the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.recComment = recComment;
    this.refComment = refComment;
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new view is added to root; root may be null only if it is
    // not attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; a null component is accepted.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout parameters apply.
    return ViewDataBinding.<FragmentCommentBinding>inflateInternal(inflater, R.layout.fragment_comment, null, false, component);
  }

  @NonNull
  public static FragmentCommentBinding bind(@NonNull View view) {
    // Use this for an already inflated fragment_comment view instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the lookup being keyed to R.layout.fragment_comment.
    return (FragmentCommentBinding)bind(component, view, R.layout.fragment_comment);
  }
}
