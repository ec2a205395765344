/*
 * Binds a CommentList model to a layout rooted at a ConstraintLayout, where the only bound effect
 * is whether tvComment is shown. setModel stores the model, sets dirty bit 0x1 and asks for a
 * rebind. executeBindings later copies and clears the dirty bits under the lock, reads
 * is_comment() and sets the view's visibility. Bit 0x2 comes from invalidateAll, so a first pass
 * runs even before any model is set.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;

public class FragmentClassCommentBindingImpl extends FragmentClassCommentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the tv_title and rec_class_comment ids to slots 2 and 3 of the bindings array;
        // sIncludes is null because the layout includes no other binding layouts.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.rec_class_comment, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentClassCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a four-slot array from the root view. Slot 0 is the root, and slots 2
        // and 3 come from the id table above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentClassCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slot order: slot 3 is the RecyclerView, slot 1 the
        // ShapeTextView and slot 2 the TextView. The local field count of 0 means no observable
        // fields are watched.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.raltazo.mvvm.widget.ShapeTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvComment.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings apply a visibility even if setModel is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced. Both bits fall under
                // the 0x3 mask in executeBindings, so the outcome is the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits are checked, since it has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.model is accepted; any other id returns false and changes nothing. A value that is
     * not a CommentList makes the cast throw ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((com.raltazo.yipinkaiyuan.bean.CommentList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.raltazo.yipinkaiyuan.bean.CommentList Model) {
        // Null is allowed; executeBindings then treats is_comment() as 0.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a bit set by a later setModel
            // is kept for the next pass rather than wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltazo.yipinkaiyuan.bean.CommentList model = mModel;
        int ModelIs_comment1 = 0;
        int tvCommentandroidVisibilityVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the value stays 0, so tvComment ends up visible.
                if (model != null) {
                    // read model.is_comment()
                    ModelIs_comment1 = model.is_comment();
                }


                // Example: is_comment() returning 1 gives true and View.GONE. A return of 0 or 2,
                // or a null model, gives false and View.VISIBLE.
                boolean modelIs_comment1Result1 = false;
                // read model.is_comment() == 1
                modelIs_comment1Result1 = (ModelIs_comment1) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(modelIs_comment1Result1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read model.is_comment() == 1 ? View.GONE : View.VISIBLE
                tvCommentandroidVisibilityVISIBLEViewGONE = ((modelIs_comment1Result1) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Visibility is written only when the model bit or the null-flag bit is dirty.
        if ((dirtyFlags & 0x3L) != 0) {

            this.tvComment.setVisibility(tvCommentandroidVisibilityVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null flag
        flag 2 (0x4L): model.is_comment() == 1 ? View.GONE : View.VISIBLE
        flag 3 (0x8L): model.is_comment() == 1 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
