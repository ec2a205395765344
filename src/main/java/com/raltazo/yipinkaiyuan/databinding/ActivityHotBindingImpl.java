/*
 * Concrete binding for activity_hot with three slots: the root LinearLayout at 0, the included
 * item_head_ac binding at 1 and the list at 2. The included binding is local field 0. Its BR._all
 * change sets 0x1, invalidateAll sets 0x2, and executeBindings clears the flags before executing
 * the nested binding. Lifecycle owner, invalidation and pending checks are passed on to the
 * included binding.
 */
package com.raltazo.yipinkaiyuan.databinding;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityHotBindingImpl extends ActivityHotBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots, one fewer than the layouts with a refresh view; slot 0 holds the
        // item_head_ac include, whose binding goes into slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"item_head_ac"},
            new int[] {1},
            new int[] {R.layout.item_head_ac});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rec_hot_home, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must agree with sIncludes and with the single id mapped to slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field count 1 reserves local id 0 for inc; only two views follow, since this layout has
        // no refresh view.
        super(bindingComponent, root, 1
            , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Needs inc, which super has just assigned.
        setContainedBinding(this.inc);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so both are rebound together.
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
        // Reports pending when the included binding has work, even if this binding's flags are 0.
        if (inc.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares this binding's lifecycle owner with the included binding.
        inc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is inc; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInc((com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInc(com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding inc, int fieldId) {
        switch (fieldId) {
            // Only BR._all is handled; OR-ing 0x1 turns 0x2 into 0x3 rather than replacing it.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reset under the lock before running the nested work.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Executes the included binding within this pass.
        executeBindingsOn(inc);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inc
        flag 1 (0x2L): null
    flag mapping end*/
}
