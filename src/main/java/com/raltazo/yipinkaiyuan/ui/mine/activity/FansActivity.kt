/*
 * Shows a paged list of users fetched with action 2 and lets each row toggle an is_focus flag.
 * initView sets the title, makes the first request and wires refresh and load-more listeners that
 * set mpage and isRes before calling getData. createObserver handles both replies. Page rows are
 * appended to mList, or replace it when isRes is true. A click stores mTouchPosition and sends the
 * toggle, and the toggle reply flips the flag at that stored row.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.User
import com.raltazo.yipinkaiyuan.databinding.ActivityFansBinding
import com.raltazo.yipinkaiyuan.ui.mine.adapter.AttentionAndFansAdapter
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

class FansActivity : BaseActivity<MineViewModel, ActivityFansBinding>() {
    /**
     * Index of the last clicked row. The toggle reply reads it, so a later click before that reply
     * arrives changes which row gets flipped.
     */
    var mTouchPosition: Int = 0
    val mAdapter = AttentionAndFansAdapter()
    val mList = mutableListOf<User>()
    private val viewModel: MineViewModel by viewModels()
    override fun layoutId(): Int = R.layout.activity_fans

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        mDatabind.inccc.rxTitle.init("我的粉丝",this)
        getData()
        findViewById<SmartRefreshLayout>(R.id.ref_fans).setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Restarting at page 1 with isRes true makes the observer clear mList before
                // adding the reply.
                mpage = 1
                isRes = true
                getData()
                super.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // mpage is left alone because the observer already advanced it after the last
                // non-empty page.
                isRes = false
                getData()
                super.onLoadMore(refreshLayout)
            }
        })
        findViewById<RecyclerView>(R.id.rec_fans).adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        (mDatabind.recFans.getItemAnimator() as SimpleItemAnimator).setSupportsChangeAnimations(false)
        // is_focus 1 sends action 2, and any other value sends action 1.
        mAdapter.onClickListener = {
            mTouchPosition = it
            addForcOrUnforc(mList.get(mTouchPosition).id, if (mList.get(mTouchPosition).is_focus == 1) 2 else 1)
        }

    }

    /**
     * The result arrives through the getforcOrUnForc observer in createObserver, not as a return
     * value.
     */
    fun addForcOrUnforc(id: Int, action: Int) {
        val map = mutableMapOf<String, Any>()
        map.put("id", id)
        map.put("action", action)
        viewModel.getforcOrUnForc(map)
    }

    override fun createObserver() {
        viewModel.getFocOrFans.observe(this, Observer {
            parseState(it, {
                // isRes picks which spinner to stop and whether old rows are dropped.
                if (isRes) {
                    mList.clear()
                    findViewById<SmartRefreshLayout>(R.id.ref_fans).finishRefresh()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.ref_fans).finishLoadMore()
                }
                findViewById<SmartRefreshLayout>(R.id.ref_fans).setEnableLoadMore(true)
                // Load-more stays on only when the reply holds a full page of 10 rows; fewer
                // switches it off.
                if (it.list.size < 10) {
                    findViewById<SmartRefreshLayout>(R.id.ref_fans).setEnableLoadMore(false)
                }
                if (!it.list.isNullOrEmpty()) {
                    // mpage only advances on a non-empty reply, so page 3 with rows makes the next
                    // request page 4, while an empty page is asked for again.
                    mpage++
                    mList.addAll(it.list)
                    mAdapter.setNewInstance(mList)
                }
                // The adapter already holds mList after the first page, so it is told of each change.
                mAdapter.notifyDataSetChanged()

            }, {
                // On failure the list and mpage stay unchanged, and only the matching spinner
                // stops.
                if (isRes) {
                    findViewById<SmartRefreshLayout>(R.id.ref_fans).finishRefresh()
                } else {
                    findViewById<SmartRefreshLayout>(R.id.ref_fans).finishLoadMore()
                }
                showToast(it.errorMsg)
            })
        })
        viewModel.getforcOrUnForc.observe(this) {
            parseState(it, {
                // This applies the same rule as the click: 1 becomes 2, and anything else becomes
                // 1.
                mList.get(mTouchPosition).is_focus = if (mList.get(mTouchPosition).is_focus == 1) 2 else 1
                mAdapter.notifyItemChanged(mTouchPosition)
            }, {
                showToast(it.errorMsg)
            })
        }

    }

    /**
     * This is true for the first load and pull-to-refresh, and false for load-more.
     */
    var isRes: Boolean = true

    /**
     * Page number sent by the next getData call, starting at 1.
     */
    protected var mpage: Int = 1

    fun getData() {
        val map = mutableMapOf<String, Any>()
        map.put("action", 2)
        map.put("page", mpage)
        viewModel.getFocOrFans(map)
    }


}
