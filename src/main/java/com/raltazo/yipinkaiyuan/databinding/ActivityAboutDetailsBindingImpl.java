/*
 * Concrete binding for activity_about_details. mapBindings fills a 3-slot array (root, included
 * header, WebView) from the static tables, and the private constructor passes the slots up. The
 * header is a contained binding watched as local field 0, and its whole-object changes set bit 0
 * of mDirtyFlags. setVariable routes BR.model to setModel and returns false for any other id.
 * Invalidation, pending checks, the lifecycle owner and binding passes are each applied to this
 * binding first and then to the header.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.bean.AboutMe;

public class ActivityAboutDetailsBindingImpl extends ActivityAboutDetailsBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // bit 0: the included header changed; bit 2: full rebind requested
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout mboundView0;

  static {
    // Three slots: 0 is the root ConstraintLayout, which includes item_head_ac at slot 1, and 2 is
    // the view with id web.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, new String[] {"item_head_ac"}, new int[] {1}, new int[] {R.layout.item_head_ac});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.web, 2);
  }

  public ActivityAboutDetailsBindingImpl(DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The whole tree is mapped before the super call, because that call needs the views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityAboutDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field, the header binding; bindings[2] is the WebView.
    super(bindingComponent, root, 1
        , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
        , (android.webkit.WebView) bindings[2]
        );
    setContainedBinding(this.inccc);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flags with bit 2 and schedules the first pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The header is invalidated too, because its flags are kept in its own binding.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Example: setVariable(BR.model, about) casts to AboutMe, stores it and returns true, while
    // setVariable(0, x) stores nothing and returns false. A non-AboutMe value for BR.model throws
    // ClassCastException at the cast.
    if (BR.model == variableId) {
      setModel((com.raltazo.yipinkaiyuan.bean.AboutMe) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable AboutMe Model) {
    // Only stores the reference, which getModel in the base class returns.
    this.mModel = Model;
  }

  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header observes the same lifecycle owner as this binding.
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
        // Only a whole-object change of the header marks bit 0.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // Any other field id is ignored and returns false, so no rebind is scheduled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared first so that changes arriving during the pass are kept for the next one.
      mDirtyFlags = 0;
    }
    // The header's bindings run synchronously inside this pass.
    executeBindingsOn(inccc);
  }
}
