/*
 * Connects the views of the fragment_mine layout to a UserDetailEntity model and copies the
 * model's counts and user fields into them. The constructor takes the views located by
 * mapBindings, clears their tags and marks everything dirty. setModel and invalidateAll record
 * what changed in mDirtyFlags under a lock and request a rebind. executeBindings later takes and
 * clears those flags, reads the model once and writes text and progress values to the bound views.
 */
package com.raltazo.yipinkaiyuan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.raltazo.yipinkaiyuan.BR;
import com.raltazo.yipinkaiyuan.R;
import com.raltazo.yipinkaiyuan.bean.UserDetailEntity;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression, mapped to their slot in the bindings
        // array; for example, R.id.cons_atten maps to 11, which the constructor casts and passes
        // on as consAtten.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cons_head, 8);
        sViewsWithIds.put(R.id.img_msg, 9);
        sViewsWithIds.put(R.id.img_user, 10);
        sViewsWithIds.put(R.id.cons_atten, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.cons_fans, 13);
        sViewsWithIds.put(R.id.view2, 14);
        sViewsWithIds.put(R.id.cons_comment, 15);
        sViewsWithIds.put(R.id.linear_up, 16);
        sViewsWithIds.put(R.id.tv_context, 17);
        sViewsWithIds.put(R.id.tv_service, 18);
        sViewsWithIds.put(R.id.tv_Sign, 19);
        sViewsWithIds.put(R.id.linear_down, 20);
        sViewsWithIds.put(R.id.tv_set, 21);
        sViewsWithIds.put(R.id.tv_about, 22);
    }
    /**
     * Root ConstraintLayout of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 slots cover indices 0 to 22, the highest being tv_about at 22; slots 0 to 7 are
        // filled from views tagged in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives 0 as the local field count because nothing observable is
        // tracked, so onFieldChange never has work to do.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[20]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (com.raltazo.mvvm.widget.ShapeTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to find these bound views; slots 1 to 7 are the
        // views executeBindings writes to.
        this.mboundView0.setTag(null);
        this.proGrade.setTag(null);
        this.tvGrade.setTag(null);
        this.tvNumAttention.setTag(null);
        this.tvNumComment.setTag(null);
        this.tvNumFans.setTag(null);
        this.tvNumPro.setTag(null);
        this.tvUserName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first bind fills the views even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it sets the full-refresh bit and replaces any
                // pending bits, since a full rebind covers them.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Only the model variable is accepted; any other id returns false so the caller can tell
        // the value was not applied.
        if (BR.model == variableId) {
            setModel((com.raltazo.yipinkaiyuan.bean.UserDetailEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable UserDetailEntity Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a pending full-refresh bit, so a setModel right after invalidateAll still
            // leaves 0x3 set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags under the same lock means a setModel that arrives
            // during binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.raltazo.yipinkaiyuan.bean.UserDetailEntity model = mModel;
        java.lang.String modelCountFocus = null;
        java.lang.String modelCountFans = null;
        int modelCountLike = 0;
        int modelCountComment = 0;
        int modelUserMax_score = 0;
        int modelUserCurrent_score = 0;
        com.raltazo.yipinkaiyuan.bean.UserCount modelCount = null;
        com.raltazo.yipinkaiyuan.bean.UserDetailEntity_ modelUser = null;
        java.lang.String modelUserNickname = null;
        java.lang.String modelUserLev = null;
        java.lang.String lvModelUserLev = null;
        java.lang.String stringValueOfSumModelCountLikeModelCountComment = null;
        java.lang.String concatenateModelUserCurrent_scoreModelUserMax_score = null;

        // 0x3 covers both the model bit and the full-refresh bit, so either one recomputes every
        // derived value.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, count and user stay null and all numbers stay 0, so the views
                // below receive 0-based values and null strings.
                if (model != null) {
                    // read model.count
                    modelCount = model.getCount();
                    // read model.user
                    modelUser = model.getUser();
                }


                if (modelCount != null) {
                    // read model.count.like
                    modelCountLike = modelCount.getLike();
                    // read model.count.focus
                    modelCountFocus = modelCount.getFocus();
                    // read model.count.comment
                    modelCountComment = modelCount.getComment();
                    // read model.count.fans
                    modelCountFans = modelCount.getFans();
                }
                // Each nested object is null-checked separately, so a model with counts but no
                // user still fills the count fields.
                if (modelUser != null) {
                    // read model.user.nickname
                    modelUserNickname = modelUser.getNickname();
                    // read model.user.lev
                    modelUserLev = modelUser.getLev();
                    // read model.user.max_score
                    modelUserMax_score = modelUser.getMax_score();
                    // read model.user.current_score
                    modelUserCurrent_score = modelUser.getCurrent_score();
                }
                // read ("Lv.") + (model.user.lev)
                lvModelUserLev = ("Lv.") + (modelUserLev);
                // read (model.count.like) + (model.count.comment)
                stringValueOfSumModelCountLikeModelCountComment = java.lang.String.valueOf((modelCountLike) + (modelCountComment));
                // read (model.user.current_score) + ("/") + (model.user.max_score)
                concatenateModelUserCurrent_scoreModelUserMax_score = ((modelUserCurrent_score) + ("/")) + (modelUserMax_score);
        }
        // Example: like 3, comment 5, current_score 40 and max_score 100 show "8" in tvNumComment,
        // "40/100" in tvNumPro and a progress bar at 40 of 100.
        if ((dirtyFlags & 0x3L) != 0) {

            this.proGrade.setMax(modelUserMax_score);
            this.proGrade.setProgress(modelUserCurrent_score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGrade, lvModelUserLev);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumAttention, modelCountFocus);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumComment, stringValueOfSumModelCountLikeModelCountComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumFans, modelCountFans);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumPro, concatenateModelUserCurrent_scoreModelUserMax_score);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserName, modelUserNickname);
        }
    }
    /**
     * Starts with every bit set, so the view counts as having pending bindings until the first
     * executeBindings clears the flags.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
