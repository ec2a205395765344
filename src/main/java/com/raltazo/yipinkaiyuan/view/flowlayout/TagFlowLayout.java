package com.raltazo.yipinkaiyuan.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A FlowLayout that shows the tags of an adapter, of which at most one is selected at a time. A tap
 * selects a tag, or clears it if it is the one selected; the selected view is marked selected.
 */
public class TagFlowLayout extends FlowLayout {

    private TagAdapter<?> mTagAdapter;

    private final Set<Integer> mSelectedView = new LinkedHashSet<>();

    public TagFlowLayout(Context context) {
        super(context);
    }

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public TagAdapter<?> getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter<?> adapter) {
        mTagAdapter = adapter;
        mSelectedView.clear();
        removeAllViews();
        if (adapter == null) return;
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = getTagView(adapter, i);
            final int position = i;
            tagView.setOnClickListener(v -> select(position));
            addView(tagView);
        }
    }

    private <T> View getTagView(TagAdapter<T> adapter, int position) {
        return adapter.getView(this, position, adapter.getItem(position));
    }

    /** Positions of the selected tags, in the adapter's order; empty when none is selected. */
    public Set<Integer> getSelectedList() {
        return new LinkedHashSet<>(mSelectedView);
    }

    private void select(int position) {
        boolean wasSelected = mSelectedView.contains(position);
        for (Integer selected : mSelectedView) {
            getChildAt(selected).setSelected(false);
        }
        mSelectedView.clear();
        if (!wasSelected) {
            mSelectedView.add(position);
            getChildAt(position).setSelected(true);
        }
    }
}
