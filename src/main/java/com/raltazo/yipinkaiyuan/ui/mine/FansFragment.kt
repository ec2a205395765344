/*
 * Loads a paged user list with action 2 and lets each row toggle a follow state. Refresh resets
 * mpage and sets isRes so the next result replaces mList, while load-more appends to it. A row
 * click stores its index in mTouchPosition before the toggle request is sent. The toggle observer
 * reads that same index to flip is_focus and redraw only that row.
 */
package com.raltazo.yipinkaiyuan.ui.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.User
import com.raltazo.yipinkaiyuan.databinding.FragmentFansBinding
import com.raltazo.yipinkaiyuan.ui.mine.adapter.AttentionAndFansAdapter
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.android.synthetic.main.fragment_fans.*
import java.util.HashMap

class FansFragment :BaseFragment<MineViewModel,FragmentFansBinding>(){


    companion object{
        fun newInstance(): FansFragment {
            return FansFragment()
        }
    }

    val mAdapter =  AttentionAndFansAdapter()
    val mList = mutableListOf<User>()
    private val viewModel: MineViewModel by viewModels()
    override fun layoutId(): Int {
        return  R.layout.fragment_fans
    }

    /**
     * Reset to 1 on refresh and advanced only after a non-empty page, so a failed or empty load
     * asks for the same page again.
     */
    protected var mpage = 1
    /**
     * True makes the pending result replace mList and end the refresh; false appends and ends
     * load-more.
     */
    internal var isRes = true
    internal var mTouchPosition = -1     //操作Item前置

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)

        getData()
        ref_fans_fr.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mpage = 1
                isRes = true
                getData()
                super.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRes = false
                getData()
                super.onLoadMore(refreshLayout)
            }
        })
        rec_fans_fr.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        (mDatabind.recFansFr.getItemAnimator() as SimpleItemAnimator).supportsChangeAnimations = false
        // Sends the opposite of the row's state: is_focus 1 sends action 2, anything else sends
        // action 1.
        mAdapter.onClickListener = {
            mTouchPosition = it
            addForcOrUnforc(mList[mTouchPosition].id, if(mList[mTouchPosition].is_focus == 1){
                2
            }else{
                1
            })
        }
    }

    fun addForcOrUnforc(id:Int,action:Int){
        val map = HashMap<String,Any>()
        map["id"] = id
        map["action"] = action
        viewModel.getforcOrUnForc(map)
    }

    fun getData(){
        val map = HashMap<String,Any>()
        map["action"] = 2
        map["page"] = mpage
        viewModel.getFocOrFans(map)
    }

    override fun createObserver() {
        viewModel.getFocOrFans.observe(this, Observer { resultState ->
            parseState(resultState, {
                if(isRes) {
                    mList.clear()
                    ref_fans_fr.finishRefresh()
                }else{
                    ref_fans_fr.finishLoadMore()
                }
                // Re-enabled on every success so a refresh restores load-more after an earlier
                // short page; a 7-entry page then turns it off again.
                ref_fans_fr.setEnableLoadMore(true)
                // a short page means there is nothing more to load
                if(it.list.size < 10){
                    ref_fans_fr.setEnableLoadMore(false)
                }
                if(it.list.isNotEmpty()) {
                    mpage++
                    mList.addAll(it.list)
                    mAdapter.setNewInstance(mList)
                }
                // The adapter already holds mList after the first page, so it is told of each change.
                mAdapter.notifyDataSetChanged()
            },{
                // Only the animation matching isRes is stopped; mpage and mList keep their values.
                if(isRes) ref_fans_fr.finishRefresh()
                else ref_fans_fr.finishLoadMore()
                showToast(it.errorMsg)
            })
        })

        viewModel.getforcOrUnForc.observe(this, Observer { resultState ->
            parseState(resultState, {
                // Flips the same 1/2 value the click used, so mTouchPosition must still point at
                // the clicked row when the result arrives.
                mList[mTouchPosition].is_focus = if (mList[mTouchPosition].is_focus==1){
                    2
                }else{
                    1
                }
                mAdapter.notifyItemChanged(mTouchPosition)
            }, {
                showToast(it.errorMsg)
            })
        })

    }

}
