/*
 * Concrete binding for activity_official_com that locates four slots, passes the views to the
 * abstract parent and defers every binding pass to the included header. The constructor maps the
 * tree, tags the root with this binding and calls invalidateAll to schedule a first pass. The
 * include is watched as local field 0; its whole-object change sets bit 0x1, and executeBindings
 * clears all flags before running the include's pending bindings.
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
import androidx.recyclerview.widget.RecyclerView;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class ActivityOfficialComBindingImpl extends ActivityOfficialComBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: root (0), include (1), refresh layout (2) and list (3); setIncludes(0, ...)
        // puts the include inside the root with its binding in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"item_head_ac"},
            new int[] {1},
            new int[] {com.raltazo.yipinkaiyuan.R.layout.item_head_ac});
        // Maps the two id-only views to slots 2 and 3 so mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.ref_off_com, 2);
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.rec_off_com, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityOfficialComBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 4 must match the IncludedLayouts size used above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialComBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot chosen in the static block, so the list comes from 3 and the
        // refresh layout from 2.
        super(bindingComponent, root, 1
            , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            );
        // Observes the include so its changes arrive as local field 0.
        setContainedBinding(this.inc);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's mapping tag now that it is found; setRootTag then stores this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which binds the include as well.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the field-less bit 0x2 and leaves the include to be invalidated on its own
                // next.
                mDirtyFlags = 0x2L;
        }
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
        // Reached only when this binding has no flags set, so either side pending keeps the answer
        // true.
        if (inc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include shares this owner so its lifecycle-aware work follows the same lifecycle.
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
    private boolean onChangeInc(com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding Inc, int fieldId) {
        // A whole-object change of the include marks bit 0x1 and returns true to request a rebind;
        // any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change that lands during the pass marks the binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // No expressions exist in this layout, so the pass only runs the include's pending
        // bindings.
        executeBindingsOn(inc);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // flag mapping
    //         flag 0 (0x1L): inc
    //         flag 1 (0x2L): null
    // flag mapping end
}
