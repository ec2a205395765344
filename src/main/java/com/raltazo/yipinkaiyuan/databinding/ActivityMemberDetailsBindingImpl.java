/*
 * Renders a UserDetailEntity into the activity_member_details layout and keeps the included
 * item_head_ac header in step. setModel stores the model, sets a dirty bit and schedules a rebind.
 * executeBindings then reads model.getUser() and writes a level label, a progress bar, a
 * "current/max" score text and HTML-rendered VIP details into four views. It finishes by running
 * the included binding. The dirty bits are as follows: 0x1 is a header change, 0x2 a new model,
 * 0x4 a full invalidation, and 0x8 and 0x10 record whether vip_detail was null or not during one
 * pass.
 */
package com.raltazo.yipinkaiyuan.databinding;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

public class ActivityMemberDetailsBindingImpl extends ActivityMemberDetailsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots. Slot 0 is the root, slot 1 the included header, slots 2 to 5 the tagged
        // views bound below, and slot 6 linear_lv.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // The include sits under root slot 0, and its binding fills slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"item_head_ac"},
            new int[] {1},
            new int[] {R.layout.item_head_ac});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linear_lv, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ActivityMemberDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 matches the highest slot index, 6, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMemberDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the included header.
        super(bindingComponent, root, 1
            , (com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Registers the header as a child so that its property changes reach onFieldChange.
        setContainedBinding(this.incle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's marker tag is cleared once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 marks a full refresh. Because 0x6 includes it, the next execute recomputes
                // every model-driven view.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so both layouts redraw.
        incle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header also counts as pending here.
        if (incle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted, and any other id returns false. A value of the wrong type
        // fails the cast with a ClassCastException.
        if (BR.model == variableId) {
            setModel((com.raltazo.yipinkaiyuan.bean.UserDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.raltazo.yipinkaiyuan.bean.UserDetailEntity Model) {
        // The field is assigned before the flag is raised, so a rebind triggered by the flag reads
        // the new model.
        this.mModel = Model;
        synchronized(this) {
            // 0x2 alone is enough to pass the 0x6 test in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding itself, separately from the rebind requested next.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the header so its LiveData bindings follow the same lifecycle.
        incle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 always holds the included header, as reserved in the constructor.
                return onChangeIncle((com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncle(com.raltazo.yipinkaiyuan.databinding.ItemHeadAcBinding incle, int fieldId) {
        switch (fieldId) {
            // Any header property change sets 0x1. That bit updates none of this layout's views;
            // it only marks the binding as pending so that the final executeBindingsOn call runs
            // the header.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a setModel that arrives during
            // execution raises fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses a single, consistent
        // reference.
        com.raltazo.yipinkaiyuan.bean.UserDetailEntity model = mModel;
        com.raltazo.yipinkaiyuan.bean.UserDetailEntity_ modelUser = null;
        java.lang.String modelUserLev = null;
        java.lang.String lvModelUserLev = null;
        int modelUserMax_score = 0;
        int modelUserCurrent_score = 0;
        java.lang.String modelUserCurrent_scoreModelUserMax_score = null;
        java.lang.String modelUserVip_detail = null;
        boolean modelUserVip_detailJavaLangObjectNull = false;
        android.text.Spanned htmlFromHtmlModelUserVip_detail = null;
        java.lang.CharSequence modelUserVip_detailJavaLangObjectNullHtmlFromHtmlModelUserVip_detailJavaLangString = null;

        // Runs when the model changed (0x2) or everything was invalidated (0x4). A header change
        // alone (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null model or a null user leaves the defaults: null strings and zero scores.
                if (model != null) {
                    modelUser = model.getUser();
                }
                if (modelUser != null) {
                    modelUserLev = modelUser.getLev();
                    modelUserMax_score = modelUser.getMax_score();
                    modelUserCurrent_score = modelUser.getCurrent_score();
                    modelUserVip_detail = modelUser.getVip_detail();
                }
                // For lev "5" the result is "Lv.5". If lev is null, Java string concatenation
                // produces "Lv.null".
                lvModelUserLev = ("Lv.") + (modelUserLev);
                // For current_score 30 and max_score 100 the result is "30/100". Without a user it
                // is "0/0".
                modelUserCurrent_scoreModelUserMax_score = ((modelUserCurrent_score) + ("/")) + (modelUserMax_score);
                modelUserVip_detailJavaLangObjectNull = (modelUserVip_detail) != (null);
            if((dirtyFlags & 0x6L) != 0) {
                // Sets 0x10 when vip_detail exists and 0x8 when it does not, so Html.fromHtml runs
                // only for a non-null string.
                if(modelUserVip_detailJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Parses vip_detail as HTML into a styled Spanned for display.
                htmlFromHtmlModelUserVip_detail = android.text.Html.fromHtml(modelUserVip_detail);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // When vip_detail is null the text falls back to an empty string.
                modelUserVip_detailJavaLangObjectNullHtmlFromHtmlModelUserVip_detailJavaLangString = ((modelUserVip_detailJavaLangObjectNull) ? (htmlFromHtmlModelUserVip_detail) : (""));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, lvModelUserLev);
            // Max is set before progress, so the progress value is measured against the new
            // maximum. With no user both are 0.
            this.mboundView3.setMax(modelUserMax_score);
            this.mboundView3.setProgress(modelUserCurrent_score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelUserCurrent_scoreModelUserMax_score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, modelUserVip_detailJavaLangObjectNullHtmlFromHtmlModelUserVip_detailJavaLangString);
        }
        // Runs the header's own pending bindings after this layout's views are updated.
        executeBindingsOn(incle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): incle
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.user.vip_detail != null ? Html.fromHtml(model.user.vip_detail) : ""
        flag 4 (0x10L): model.user.vip_detail != null ? Html.fromHtml(model.user.vip_detail) : ""
    flag mapping end*/
}
