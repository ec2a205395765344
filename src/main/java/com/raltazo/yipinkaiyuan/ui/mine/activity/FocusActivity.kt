/*
 * Shows a paged list of the users being followed and lets each row follow or unfollow.
 * Pull-to-refresh and load-more both go through getData, and the list observer uses isRes to
 * decide whether to replace or append to mList, the list shared with the adapter. A row click
 * saves its index in mTouchPosition and sends a toggle request. When that request succeeds, the
 * observer flips the same row's is_focus and redraws only that row.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.User
import com.raltazo.yipinkaiyuan.databinding.ActivityFocusBinding
import com.raltazo.yipinkaiyuan.ui.mine.adapter.AttentionAndFansAdapter
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.android.synthetic.main.activity_focus.*

/**
 * @Description:    我的关注列表
 */
class FocusActivity : BaseActivity<MineViewModel, ActivityFocusBinding>() {//activity_focus
    val mAdapter = AttentionAndFansAdapter()
    val mList= mutableListOf<User>()
    private val viewModel: MineViewModel by viewModels()
    // Starts at 1 and only goes up when a page comes back with items, so it always holds the next
    // page to ask for.
    protected var mpage = 1//页码
    // True means the next response replaces the list and ends the refresh animation; false means
    // it is appended and ends load-more.
    var isRes = true//下拉

    override fun layoutId(): Int = R.layout.activity_focus

    override fun initView(savedInstanceState: Bundle?) {
        // 初始化toorbar
        mDatabind.inc.rxTitle.init("我的关注",this@FocusActivity)
        // 请求列表
        getData()
        ref_foc.setOnMultiListener(object: SimpleMultiListener(){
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
        // 设置适配器
        rec_foc.adapter = mAdapter
        // Shown while the adapter holds no items, such as when the first page comes back empty.
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        // 去除列表局部刷新动画
        (mDatabind.recFoc.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // 添加或取消关注
        mAdapter.onClickListener = {
            mTouchPosition = it
            addForcOrUnforc(mList[mTouchPosition].id,if (mList[mTouchPosition].is_focus == 1) 2 else 1)
        }
    }
    // Index of the last row clicked; the toggle observer reads it to find which row to flip, so it
    // must still point at the clicked row when the response arrives.
    var mTouchPosition = 0
    //关注列表
    fun getData(){
        val map: MutableMap<String, Any> = HashMap()
        // Every list request sends action 1 with the current page; only the page changes between
        // calls.
        map["action"] = 1
        map["page"] = mpage
        viewModel.getFocOrFans(map)
    }
    //添加或取消关注
    fun addForcOrUnforc(id:Int,action:Int){
        val map: MutableMap<String, Any> = HashMap()
        map["id"] = id
        map["action"] = action
        viewModel.getforcOrUnForc(map)
    }

    override fun createObserver() {
        viewModel.getFocOrFans.observe(this, Observer {
            parseState(it,{
                if (isRes) {
                    mList.clear()
                    ref_foc.finishRefresh()
                } else{
                    ref_foc.finishLoadMore()
                }
                ref_foc.setEnableLoadMore(true)
                // A page of fewer than 10 items turns load-more off; it is switched back on above
                // for every successful response, so a later refresh can re-enable it.
                if (it.list.size < 10){
                    ref_foc.setEnableLoadMore(false)
                }
                // An empty page leaves mpage alone: if page 3 returns nothing, the next load-more
                // asks for page 3 again.
                if (it.list.isNotEmpty()) {
                    //页数增加
                    mpage++
                    mList.addAll(it.list)
                    mAdapter.setNewInstance(mList)
                }
                // The adapter already holds mList after the first page, so it is told of each change.
                mAdapter.notifyDataSetChanged()
            },{
                // On failure neither mpage nor mList changes, so a retry requests the same page.
                if (isRes) {
                    ref_foc.finishRefresh()
                } else{
                    ref_foc.finishLoadMore()
                }
                showToast(it.errorMsg)
            })
        })
        viewModel.getforcOrUnForc.observe(this, Observer {
            parseState(it,{
                // 添加成功或取消 局部刷新
                mList[mTouchPosition].is_focus =if (mList[mTouchPosition].is_focus == 1) 2 else 1
                mAdapter.notifyItemChanged(mTouchPosition)

            },{
                showToast(it.errorMsg)
            })
        })
    }

}
