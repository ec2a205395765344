/*
 * Shows the same kind of paged pull-to-refresh list as CommentFragment, but requests action 2 and
 * binds the adapter to mList from construction. A gesture sets mpage and isRes, and getData sends
 * the request. The getLikedOrCommentList observer then stops the matching indicator, replaces or
 * extends mList, and advances mpage only on a non-empty page. notifyDataSetChanged then redraws
 * from the list the adapter already holds.
 */
package com.raltazo.yipinkaiyuan.ui.mine

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.PraiseAndcomment
import com.raltazo.yipinkaiyuan.databinding.FragmentFabulousBinding
import com.raltazo.yipinkaiyuan.ui.mine.adapter.FabulousAdapter
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.android.synthetic.main.fragment_fabulous.*
import java.util.HashMap

class FabulousFragment : BaseFragment<MineViewModel, FragmentFabulousBinding>() {

    /**
     * The adapter holds this same list, so rows are cleared and appended in place and become
     * visible after notifyDataSetChanged.
     */
    val mList :MutableList<PraiseAndcomment> = arrayListOf()
    val mAdapter = FabulousAdapter(mList)
    private val viewModel: MineViewModel by viewModels()
    protected var mpage = 1
    /**
     * The observer reads this to choose between clearing mList and finishing the refresh, or
     * keeping the rows and finishing the load-more.
     */
    var isRes = true
    override fun layoutId(): Int = R.layout.fragment_fabulous

    companion object{
        fun newInstance(): FabulousFragment {
            return FabulousFragment()
        }
    }

    override fun createObserver() {
        viewModel.getLikedOrCommentList.observe(this){
            parseState(it, {
                if (isRes) {
                    mList.clear()
                    ref_fabulous.finishRefresh()
                } else {
                    ref_fabulous.finishLoadMore()
                }
                // Ten or more rows keep load-more on, while a page of, say, 4 rows turns it off.
                ref_fabulous.setEnableLoadMore(it.size>=10)
                if (it.isNotEmpty()) {
                    // An empty page leaves mpage unchanged, so the next load-more asks for the
                    // same page again.
                    mpage++
                    mList.addAll(it)
                }
                mAdapter.notifyDataSetChanged()

            },{
                if (isRes) {
                    ref_fabulous.finishRefresh()
                } else {
                    ref_fabulous.finishLoadMore()
                }
                // On error, mList and mpage stay as they were, and only the indicator is stopped.
                showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        // The first request goes out with mpage 1 and isRes true, so its response is treated like
        // a refresh.
        getData()
        ref_fabulous.setOnMultiListener(object : SimpleMultiListener() {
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
        rec_fabulous.adapter = mAdapter
        (mDatabind.recFabulous.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
    }

    fun getData(){
        val hashMap = HashMap<String, Any>()
        // This action value is the only thing that differs from CommentFragment's request.
        hashMap["action"] = 2
        hashMap["page"] = mpage
        viewModel.getLikedOrCommentList(hashMap)
    }

}
