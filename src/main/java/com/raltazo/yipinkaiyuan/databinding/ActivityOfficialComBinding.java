/*
 * Exposes the views of the activity_official_com layout, an included header binding, a
 * RecyclerView and a SmartRefreshLayout, and creates or attaches the layout through the data
 * binding runtime. The overloads without a component fetch DataBindingUtil.getDefaultComponent()
 * and delegate to those with one. Those call inflateInternal or the base bind with the
 * activity_official_com id. The three fields are assigned once by the protected constructor that
 * the concrete subclass calls.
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

public abstract class ActivityOfficialComBinding extends ViewDataBinding {
  /**
   * Binding of the included header layout; its views are reached through this object rather than
   * directly.
   */
  @NonNull
  public final ItemHeadAcBinding inc;

  @NonNull
  public final RecyclerView recOffCom;

  @NonNull
  public final SmartRefreshLayout refOffCom;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observed
   * fields it tracks.
   */
  protected ActivityOfficialComBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ItemHeadAcBinding inc, RecyclerView recOffCom, SmartRefreshLayout refOffCom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inc = inc;
    this.recOffCom = recOffCom;
    this.refOffCom = refOffCom;
  }

  /**
   * attachToRoot decides whether the new root is added to the given parent; the parent is still
   * used for layout parameters when it is false.
   */
  @NonNull
  public static ActivityOfficialComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_official_com, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOfficialComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialComBinding>inflateInternal(inflater, R.layout.activity_official_com, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, leaving parent-made layout parameters unset.
   */
  @NonNull
  public static ActivityOfficialComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_official_com, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOfficialComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOfficialComBinding>inflateInternal(inflater, R.layout.activity_official_com, null, false, component);
  }

  public static ActivityOfficialComBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOfficialComBinding bind(@NonNull View view, @Nullable Object component) {
    // The runtime resolves the binding for this layout id over an existing view, and the cast
    // assumes that result is this type's subclass.
    return (ActivityOfficialComBinding)bind(component, view, R.layout.activity_official_com);
  }
}
