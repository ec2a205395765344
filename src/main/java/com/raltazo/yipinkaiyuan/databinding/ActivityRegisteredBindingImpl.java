/*
 * Supplies the concrete binding for activity_registered and nests incv, the binding of its
 * item_head_ac header. mapBindings fills a ten-slot array: root at 0, incv at 1 and eight id slots
 * from 2 to 9. incv is observed as local field 0, so a BR._all change there sets flag 0x1;
 * invalidateAll sets 0x2 and invalidates incv too. executeBindings clears the flags and runs
 * incv's bindings, while hasPendingBindings and setLifecycleOwner also reach into incv.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;

public class ActivityRegisteredBindingImpl extends ActivityRegisteredBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 equals the bindings array size, so the include table covers every slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"item_head_ac"},
            new int[] {1},
            new int[] {R.layout.item_head_ac});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers are array indices: et_phone is read back as bindings[2] and tv_register as
        // bindings[9].
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.et_code, 3);
        sViewsWithIds.put(R.id.tv_send_code, 4);
        sViewsWithIds.put(R.id.edit_psw_new, 5);
        sViewsWithIds.put(R.id.edit_psw_new_agent, 6);
        sViewsWithIds.put(R.id.checkbox, 7);
        sViewsWithIds.put(R.id.tv_toweb, 8);
        sViewsWithIds.put(R.id.tv_register, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityRegisteredBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityRegisteredBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: checkbox is bindings[7],
        // etPhone is bindings[2], and tvSendCode, cast to VerificationCodeView, is bindings[4].
        super(bindingComponent, root, 1
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (com.raltazo.yipinkaiyuan.view.VerificationCodeView) bindings[4]
            , (android.widget.TextView) bindings[8]
            );
        // Makes this binding the container of incv, so the header's updates are executed through
        // this binding.
        setContainedBinding(this.incv);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 requests a full refresh; 0x1 is kept for changes reported by incv.
                mDirtyFlags = 0x2L;
        }
        incv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts even when this binding's own flags are 0.
        if (incv.hasPendingBindings()) {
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
        incv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncv((com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncv(com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding Incv, int fieldId) {
        // Only the whole-object notification BR._all sets incv's flag; other ids return false.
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
            mDirtyFlags = 0;
        }
        // Runs incv's pending bindings after this binding's flags are cleared.
        executeBindingsOn(incv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incv
        flag 1 (0x2L): null
    flag mapping end*/
}
