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

/**
 * Exposes the RecyclerView and SmartRefreshLayout of fragment_search_content. No model is
 * declared, so callers fill both views directly.
 */
public abstract class FragmentSearchContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recSeaCont;

  @NonNull
  public final SmartRefreshLayout refSeaCont;

  /**
   * Both views are stored in final fields and stay fixed for the life of the binding.
   */
  protected FragmentSearchContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recSeaCont, SmartRefreshLayout refSeaCont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recSeaCont = recSeaCont;
    this.refSeaCont = refSeaCont;
  }

  /**
   * Uses the default component. With attachToRoot false, the hierarchy is not added to root, which
   * only supplies layout parameters.
   */
  @NonNull
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater,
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
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContentBinding>inflateInternal(inflater, R.layout.fragment_search_content, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the root view gets no container layout parameters until it is attached.
   */
  @NonNull
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static FragmentSearchContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContentBinding>inflateInternal(inflater, R.layout.fragment_search_content, null, false, component);
  }

  /**
   * The view must come from a fragment_search_content layout, because the base bind call checks it
   * against that layout id.
   */
  public static FragmentSearchContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Object in order to avoid the
   * need to have Android Data Binding Library runtime code as a dependency in the skeleton
   * files. That way data binding generation will succeed even if there is no reference to
   * androidx.databinding.DataBinderMapper and androidx.databinding.DataBindingComponent.
   */
  @Deprecated
  public static FragmentSearchContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed in is fragment_search_content.
    return (FragmentSearchContentBinding)bind(component, view, R.layout.fragment_search_content);
  }
}
