/*
 * Concrete binding for activity_more_comments: it finds the layout's views by slot index, hands
 * them to the abstract parent, and forwards all binding work to the included header binding. The
 * constructor maps the tree into a nine-slot array, stores the pieces, tags the root with this
 * binding and calls invalidateAll so a first pass is scheduled. The include is observed as local
 * field 0, so its whole-object changes return through onFieldChange and set bit 0x1 of
 * mDirtyFlags. executeBindings clears the flags and runs the include's pending bindings, while
 * hasPendingBindings and setLifecycleOwner consult or forward to the include too.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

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

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityMoreCommentsBindingImpl extends ActivityMoreCommentsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root (0), the included header (1) and seven views with ids (2 to
        // 8). setIncludes(0, ...) places the include inside slot 0 with its binding stored in slot
        // 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_head_ac"},
            new int[] {1},
            new int[] {com.raltazo.yipinkaiyuan.R.layout.item_head_ac});
        // Views known only by android id are mapped to slot indexes here, so mapBindings can drop
        // each into the array while walking the tree.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.ref_comment_more, 2);
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.contitle, 3);
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.img_user, 4);
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.tv_name, 5);
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.tv_time, 6);
        sViewsWithIds.put(com.raltazo.mvvm.R.id.tv_content, 7);
        sViewsWithIds.put(com.raltazo.yipinkaiyuan.R.id.rec_comment_more, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityMoreCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 passed to mapBindings must equal the IncludedLayouts size, one more than the
        // highest slot index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityMoreCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts read slots by the indexes fixed in the static block, so moving an index there
        // means moving the matching cast here; local field count 1 reserves id 0 for the include.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Registers the include as an observed child so its changes reach onFieldChange under
        // local id 0.
        setContainedBinding(this.inccc);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's marker tag is no longer needed once the view has been mapped; setRootTag then
        // records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which carries the include's own first bind through
        // executeBindingsOn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, which maps to no field, is set here; the include gets its own
                // invalidation on the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Own flags are read under the lock first, and the include is asked only when this binding
        // has nothing pending.
        if (inccc.hasPendingBindings()) {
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
        // Passing the same owner lets any lifecycle-aware observation inside the header follow
        // this screen's lifecycle.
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
    private boolean onChangeInccc(com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding Inccc, int fieldId) {
        // Only a change to the whole include object sets bit 0x1 and returns true, which asks the
        // runtime for a rebind; other field ids report no change.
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
            // Flags are reset before the work, so a change recorded during the pass sets them
            // again and leads to another pass.
            mDirtyFlags = 0;
        }
        // The layout has no expressions of its own, so a pass here consists only of running the
        // include's pending bindings.
        executeBindingsOn(inccc);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    // flag mapping
    //         flag 0 (0x1L): inccc
    //         flag 1 (0x2L): null
    // flag mapping end
}
