/*
 * Concrete binding for item_head_ac, whose root is itself the RxTitle; the layout has no variables
 * or expressions to evaluate. Construction maps the single root view, moves its tag, and marks the
 * binding dirty. A later rebind only clears the flag, so hasPendingBindings reports true from
 * construction until the first executeBindings runs.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltazo.mvvm.widget.RxTitle;

@SuppressWarnings("unchecked")
public class ItemHeadAcBindingImpl extends ItemHeadAcBinding  {

    /**
     * Both tables are null because there are no included layouts and no identified child views;
     * the only bound view is the root.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows the flag to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ItemHeadAcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count is 1 because mapBindings places the tagged root at index 0 and there is
        // nothing else to place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemHeadAcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RxTitle) bindings[0]
            );
        // Clears the layout's marker tag from the root; setRootTag then stores this binding on the
        // root so it can be found from the view later.
        this.rxTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is needed because invalidateAll and executeBindings may run on different
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered and no change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing needs to be applied to the views; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
