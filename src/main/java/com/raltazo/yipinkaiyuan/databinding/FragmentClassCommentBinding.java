/*
 * Abstract binding for the fragment_class_comment layout that exposes its RecyclerView,
 * ShapeTextView and TextView as final fields and holds a CommentList model variable. Subclasses
 * receive the views in the constructor and implement setModel, while getModel only reads back
 * mModel. The static inflate and bind methods resolve R.layout.fragment_class_comment through
 * ViewDataBinding. The forms without a component delegate to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent().
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.mvvm.widget.ShapeTextView;
import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.bean.CommentList;

public abstract class FragmentClassCommentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recClassComment;

  @NonNull
  public final ShapeTextView tvComment;

  @NonNull
  public final TextView tvTitle;

  /**
   * It is null until a subclass assigns it, so getModel can return null.
   */
  @Bindable
  protected CommentList mModel;

  /**
   * Views arrive already cast and are stored once; being final, they cannot be swapped after
   * construction.
   */
  protected FragmentClassCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recClassComment, ShapeTextView tvComment, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recClassComment = recClassComment;
    this.tvComment = tvComment;
    this.tvTitle = tvTitle;
  }

  public abstract void setModel(@Nullable CommentList Model);

  @Nullable
  public CommentList getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentClassCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassCommentBinding>inflateInternal(inflater, R.layout.fragment_class_comment, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentClassCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the root gets no layout params from a
    // container and is not attached.
    return ViewDataBinding.<FragmentClassCommentBinding>inflateInternal(inflater, R.layout.fragment_class_comment, null, false, component);
  }

  public static FragmentClassCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentClassCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from fragment_class_comment; ViewDataBinding.bind resolves
    // the result using that layout id.
    return (FragmentClassCommentBinding)bind(component, view, R.layout.fragment_class_comment);
  }
}
