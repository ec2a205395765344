/*
 * Binds the activity_source_details layout, a LinearLayout root with an included item_head_ac
 * layout, a VideoView, a PhotoView, a RecyclerView and a TextView. The public constructor fills a
 * six-slot array through mapBindings. It hands the typed views to ActivitySourceDetailsBinding and
 * links the included binding, then invalidates everything. No expressions of this layout are bound
 * here. A rebind pass resets mDirtyFlags under this object's lock and executes the included
 * binding, and hasPendingBindings checks both.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;

public class ActivitySourceDetailsBindingImpl extends ActivitySourceDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 root LinearLayout, 1 included layout, 2 to 5 the ids listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"item_head_ac"},
            new int[] {1},
            new int[] {R.layout.item_head_ac});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.player, 2);
        // photo_view is slot 3, so the constructor passes bindings[3] first and bindings[2] second
        // to match the base constructor's photoView, player parameter order.
        sViewsWithIds.put(R.id.photo_view, 3);
        sViewsWithIds.put(R.id.rec_topic, 4);
        sViewsWithIds.put(R.id.tv_download, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySourceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySourceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
            , (com.github.chrisbanes.photoview.PhotoView) bindings[3]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Runs after super has assigned invvv, and before invalidateAll.
        setContainedBinding(this.invvv);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 alone marks a full rebind; the included binding is invalidated on its own
                // line next.
                mDirtyFlags = 0x2L;
        }
        invvv.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Falls through to the included binding when this binding's own flags are clear.
        if (invvv.hasPendingBindings()) {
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
        // Forwards the owner so the included binding observes against the same lifecycle.
        invvv.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInvvv((com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInvvv(com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding Invvv, int fieldId) {
        // Sets flag 0 and returns true only for BR._all; other field ids are ignored and return
        // false.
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
            // Clearing the flags before running the included pass means a change arriving during
            // that pass sets them again, so it is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(invvv);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invvv
        flag 1 (0x2L): null
    flag mapping end*/
}
