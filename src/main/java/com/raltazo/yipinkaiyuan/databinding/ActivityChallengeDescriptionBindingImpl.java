/*
 * Concrete binding for activity_challenge_description, built the same way as the about-screen
 * binding. mapBindings fills a 3-slot array (root, included header, tvGo), and the private
 * constructor hands the slots to the base class and registers the header as contained local field
 * 0. mDirtyFlags tracks only this binding's own state. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings also reach the header, whose pending bindings run inside
 * this binding's pass.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;

public class ActivityChallengeDescriptionBindingImpl extends ActivityChallengeDescriptionBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // bit 0: the included header changed; bit 1: full rebind requested
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // Slot 0 is the root ConstraintLayout, slot 1 the included item_head_ac, and slot 2 the tv_go
    // view.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"item_head_ac"}, new int[] {1}, new int[] {R.layout.item_head_ac});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_go, 2);
  }

  public ActivityChallengeDescriptionBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks the inflated tree once, before construction.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityChallengeDescriptionBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the header; bindings[2] becomes tvGo.
    super(bindingComponent, root, 1
        , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
        , (com.raltazo.mvvm.widget.ShapeTextView) bindings[2]
        );
    setContainedBinding(this.inccc);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Resets the all-ones initial flags to bit 1 and schedules the first binding pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    // Invalidates the header as well, because its flags are kept separately.
    inccc.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports pending work when only the header is dirty.
    if (inccc.hasPendingBindings()) {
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
    inccc.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeInccc((com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInccc(com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding Inccc,
      int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        // Only a whole-object change of the header marks bit 0 and asks for a rebind.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before binding so that changes arriving mid-pass survive for the next pass.
      mDirtyFlags = 0;
    }
    // Runs the header's bindings now, inside this pass.
    executeBindingsOn(inccc);
  }
}
