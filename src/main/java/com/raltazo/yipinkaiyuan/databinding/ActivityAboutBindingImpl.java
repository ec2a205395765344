/*
 * Concrete binding for activity_about. mapBindings walks the inflated tree once and fills a 7-slot
 * array using the static include and id tables, then the private constructor hands those slots to
 * the base class. The included header is registered as a contained binding, so its changes arrive
 * as local field 0 and are recorded in mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding and then the header. This binding
 * has no variables of its own to bind.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // bit 0: the included header changed; bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayoutCompat mboundView0;

  static {
    // Slot 0 is the root LinearLayoutCompat, which includes item_head_ac into slot 1; the ids
    // below take slots 2 to 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, new String[] {"item_head_ac"}, new int[] {1}, new int[] {R.layout.item_head_ac});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_about_me, 2);
    sViewsWithIds.put(R.id.tv_Terms_service, 3);
    sViewsWithIds.put(R.id.tv_Privacy, 4);
    sViewsWithIds.put(R.id.linear_v, 5);
    sViewsWithIds.put(R.id.tv_ver_name, 6);
  }

  public ActivityAboutBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings runs before the private constructor so that the super call can take views from
    // the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ActivityAboutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 is the local field count: one observed field, the header binding. Slot order is not
    // field order: tvPrivacy takes slot 4 and tvTermsService slot 3, matching the id table.
    super(bindingComponent, root, 1
        , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
        , (androidx.appcompat.widget.LinearLayoutCompat) bindings[5]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        );
    setContainedBinding(this.inc);
    this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    // Clears the plain tag that the binding layout puts on the root, so that setRootTag can key
    // this binding to the root instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 1 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // The header is invalidated separately because its dirty flags live in its own binding.
    inc.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Even when this binding's own flags are clear, pending work in the header still counts.
    if (inc.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    inc.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInc((com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInc(com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding Inc,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Only a whole-object change (BR._all) marks bit 0, and returning true tells the base
        // class to schedule a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are cleared before binding, so a change that arrives during the pass sets bits for
      // the next pass.
      mDirtyFlags = 0;
    }
    // Runs the header's pending bindings now, inside this pass.
    executeBindingsOn(inc);
  }
}
