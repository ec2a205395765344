/*
 * Concrete binding for item_head_child_view that finds its views by ID; the layout has no variable
 * expressions. A static table gives each of seven view IDs a slot. mapBindings walks the inflated
 * tree into an eight-slot array with the root at slot 0, and the constructor casts each slot to
 * the widget type of its field. Beyond that the class only tracks a dirty flag, which
 * invalidateAll sets and executeBindings clears.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.view.RecyclerViewAtViewPager2;
import com.youth.banner.Banner;

@SuppressWarnings("unchecked")
public class ItemHeadChildViewBindingImpl extends ItemHeadChildViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the count of 8 given to mapBindings. Adding an ID here
        // also means raising that count and adding a cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 1);
        sViewsWithIds.put(R.id.linaer_pic, 2);
        sViewsWithIds.put(R.id.con_hot, 3);
        sViewsWithIds.put(R.id.tv_look, 4);
        sViewsWithIds.put(R.id.con_office, 5);
        sViewsWithIds.put(R.id.tv_look1, 6);
        sViewsWithIds.put(R.id.rec_home_child_head, 7);
    }
    /**
     * Holds the root ConstraintLayout, kept only so its marker tag can be cleared; it has no
     * public field.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ItemHeadChildViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root's slot 0 plus the seven ID slots numbered 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemHeadChildViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction throws
        // ClassCastException. For example, the view with R.id.con_hot lands in slot 3 and becomes
        // conHot.
        super(bindingComponent, root, 0
            , (Banner) bindings[1]
            , (ConstraintLayout) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (LinearLayout) bindings[2]
            , (RecyclerViewAtViewPager2) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clearing the root's marker tag lets setRootTag then attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding ever uses.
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
        // The layout declares no variables, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions, resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
