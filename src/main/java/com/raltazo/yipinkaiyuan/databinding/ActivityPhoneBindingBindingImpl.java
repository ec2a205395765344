/*
 * Concrete binding for activity_phone_binding that maps six slots, hands the views to the abstract
 * parent and forwards all binding work to the included phone-code binding. Unlike the header
 * screens, the include sits inside the FrameLayout in slot 1, not directly in the root. The
 * constructor clears mapping tags, stores this binding on the root and calls invalidateAll. The
 * include is observed as local field 0, whose whole-object change sets bit 0x1, and
 * executeBindings resets the flags before running the include's pending bindings.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;

public class ActivityPhoneBindingBindingImpl extends ActivityPhoneBindingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: root (0), frame (1), include (2), back image (3), tv_tv (4) and login text
        // (5). setIncludes(1, ...) puts the include inside slot 1 with its binding in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"item_phone_code_layout"},
            new int[] {2},
            new int[] {com.raltazo.yipinkaiyuan.R.layout.item_phone_code_layout});
        // Only the three id-bearing views are listed; the frame is not, so it is found by its
        // binding tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.img_back, 3);
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.tv_tv, 4);
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.tv_login, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityPhoneBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 6 must match the IncludedLayouts size declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPhoneBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the static block: the frame from 1, the include from 2, and the login text
        // from 5 ahead of tv_tv from 4 to fit the parent's parameter order.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.raltazo.yipinkaiyuan.databinding.ItemPhoneCodeLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // The frame was found by its marker tag, so that tag is cleared as soon as the view is
        // stored.
        this.frfrfr.setTag(null);
        // Observes the include so its changes come back as local field 0.
        setContainedBinding(this.inc);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its mapping tag is cleared, so a later lookup of
        // the root returns this object.
        setRootTag(root);
        // Schedules the first pass, which also binds the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is tied to no field; the include is invalidated on its own just after.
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
        // Checked only when this binding has no flags of its own set.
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
        // The include shares this owner so its lifecycle-aware work follows the screen.
        inc.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInc((com.raltazo.yipinkaiyuan.databinding.ItemPhoneCodeLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInc(com.raltazo.yipinkaiyuan.databinding.ItemPhoneCodeLayoutBinding Inc, int fieldId) {
        // Only a whole-object change of the include sets bit 0x1 and returns true to request a
        // rebind.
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
            // Resetting before the pass lets a change during it mark the binding dirty again.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so a pass only runs the include's pending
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
