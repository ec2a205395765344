/*
 * Shows a paged list of PraiseAndcomment records, requested from MineViewModel with action 1 and a
 * page number, in a pull-to-refresh list. A refresh or load-more gesture sets mpage and isRes and
 * then calls getData. The result comes back through the getLikedOrCommentList observer, which uses
 * isRes to choose between replacing and extending mList and to pick which indicator to stop. mpage
 * only advances after a non-empty page, so an empty or failed request asks for the same page next
 * time.
 */
package com.raltazo.yipinkaiyuan.ui.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.PraiseAndcomment
import com.raltazo.yipinkaiyuan.databinding.FragmentCommentBinding
import com.raltazo.yipinkaiyuan.ui.mine.adapter.ComentAdapter
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.android.synthetic.main.fragment_comment.*
import java.util.HashMap

class CommentFragment : BaseFragment<MineViewModel, FragmentCommentBinding>() {

    companion object{
        fun newInstance(): CommentFragment {
            return CommentFragment()
        }
    }

    private val viewModel: MineViewModel by viewModels()
    /**
     * Built without data; it is handed mList on the first non-empty page.
     */
    val mAdapter = ComentAdapter()
    val mList:MutableList<PraiseAndcomment> = mutableListOf()
    /**
     * Next page to request; starts at 1 and refresh resets it to 1.
     */
    protected var mpage = 1

    /**
     * True while the pending request is a refresh and false for a load-more; the observer reads it
     * to decide whether old rows are dropped.
     */
    var isRes = true

    override fun layoutId(): Int = R.layout.fragment_comment

    override fun createObserver() {
        viewModel.getLikedOrCommentList.observe(this){
            parseState(it, {
                if (isRes) {
                    mList.clear()
                    ref_comment.finishRefresh()
                } else {
                    ref_comment.finishLoadMore()
                }

                ref_comment.setEnableLoadMore(true)
                // A short page is taken as the last one: 10 rows keep load-more enabled, while 7
                // rows turn it off until the next response.
                if(it.size<10){
                    ref_comment.setEnableLoadMore(false)
                }
                if (it.isNotEmpty()) {
                    mpage++
                    mList.addAll(it)
                    mAdapter.setNewInstance(mList)
                }
                // mList is cleared and refilled in place; the adapter holds it after the first
                // page, so it is told of each change.
                mAdapter.notifyDataSetChanged()

            },{
                if (isRes) {
                    ref_comment.finishRefresh()
                } else {
                    ref_comment.finishLoadMore()
                }
                // The error branch leaves mList and mpage untouched, so a retry asks for the same
                // page.
                showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        ref_comment.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Resetting before getData makes the request ask for page 1.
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
        rec_comment.adapter = mAdapter
        (mDatabind.recComment.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        // The first load runs with mpage 1 and isRes true, so the observer handles it like a
        // refresh.
        getData()
    }

    fun getData(){
        val hashMap = HashMap<String, Any>()
        hashMap["action"] = 1
        hashMap["page"] = mpage
        viewModel.getLikedOrCommentList(hashMap)
    }

}
