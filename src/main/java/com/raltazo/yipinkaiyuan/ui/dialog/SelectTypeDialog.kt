/*
 * A bottom dialog that lists tabs and lets the user pick one. It reports the chosen id on confirm,
 * or onError(0) on cancel. The selection is kept in selectTabId and in each item's isSelect flag.
 * These flags are written into the caller's own list objects.
 */
package com.raltazo.yipinkaiyuan.ui.dialog

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.mdemo.adapter.SourceChildTabAdapter
import com.raltazo.mvvm.widget.BaseBottomDialog
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.Children
import com.raltazo.yipinkaiyuan.utils.SimpleCallback

class SelectTypeDialog(mContext: Context,val mTabList: ArrayList<Children>,val selectId:Int,val sim: SimpleCallback<Int>): BaseBottomDialog(mContext) {
    private var mTabAdapter = SourceChildTabAdapter()

    /**
     * Starting from selectId means confirming without tapping anything returns the original id.
     */
    private var selectTabId = selectId

    override fun getLayout(): Int {
        return R.layout.select_type_dialog
    }

    override fun init() {
        findViewById<TextView>(R.id.tv_cancle_select).setOnClickListener(){
            sim.onError(0)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_select_ok).setOnClickListener(){
            sim.onSucceed(selectTabId)
            dismiss()
        }
        mTabList.forEach {
            // Marks only the item whose id equals selectId. If no id matches, nothing starts
            // selected.
            it.isSelect = selectId==it.id
        }
        findViewById<RecyclerView>(R.id.rec_dialog).adapter=mTabAdapter
        mTabAdapter.setNewInstance(mTabList)
        // A tap leaves only the tapped row selected and records its id. For example, with ids [3,
        // 5, 7], tapping position 2 sets selectTabId to 7.
        mTabAdapter.setOnItemClickListener(){ adapter, view, position ->
            mTabList.forEachIndexed{index,_->
                mTabList[index].isSelect = index==position

                mTabAdapter.notifyDataSetChanged()
                selectTabId = mTabList[position].id
            }
        }
    }

}
