/*
 * Concrete binding for the change-password screen. It maps the root LinearLayout, an included
 * item_head_ac header and seven id'd views into nine slots. The binding has no variables, so its
 * dirty flags only track the header binding ljlk and the whole-binding bit. Invalidation, pending
 * checks, lifecycle owner and execution are all passed on to ljlk. A BR._all change from ljlk sets
 * bit 0x1, so the outer binding rebinds and runs the header's bindings.
 */
package com.raltazo.yipinkaiyuan.databinding;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMineChangePswactivityBindingImpl extends ActivityMineChangePswactivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root 0, include 1, and ids 2 to 8. The include inside the root view is bound
        // into slot 1 with the item_head_ac layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_head_ac"},
            new int[] {1},
            new int[] {R.layout.item_head_ac});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the constructor's reads. For example, et_phone goes to slot 2,
        // which is passed as the base class's etPhone.
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.linear_Verification, 3);
        sViewsWithIds.put(R.id.et_code, 4);
        sViewsWithIds.put(R.id.tv_send_code, 5);
        sViewsWithIds.put(R.id.et_psw_new, 6);
        sViewsWithIds.put(R.id.et_psw_new_ags, 7);
        sViewsWithIds.put(R.id.tv_next, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMineChangePswactivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the nine-element array that the private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMineChangePswactivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the included header, which appears as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.raltazo.yipinkaiyuan.view.VerificationCodeView) bindings[5]
            );
        // Without this registration ljlk's changes would never reach onFieldChange, and the header
        // would not rebind with this screen.
        setContainedBinding(this.ljlk);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the flags and the header is invalidated too, so a full rebind
                // covers both levels.
                mDirtyFlags = 0x2L;
        }
        ljlk.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the header still has some.
        if (ljlk.hasPendingBindings()) {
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
        // Keeps the header observing under the same lifecycle as the screen.
        ljlk.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only registered field. Any other id falls through to false.
                return onChangeLjlk((com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLjlk(com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding ljlk, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Sets flag 0 (ljlk) and returns true to schedule a rebind. Other field
                        // ids are ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before running the header's bindings, so a change during execution
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(ljlk);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ljlk
        flag 1 (0x2L): null
    flag mapping end*/
}
