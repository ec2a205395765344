/*
 * Shows paged user search results for a keyword and lets each row follow or unfollow that user.
 * The keyword first comes from the fragment arguments and later from SearchEvent posts over
 * EventBus. Each fetch sends search, page and a page size of 15 to the view model, and the list
 * observer replaces or appends rows depending on isRes. page, isRes and mTouchPosition are shared
 * between the request code and the observers, so each is set before its request is sent.
 */
package com.raltazo.yipinkaiyuan.ui.home.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.User
import com.raltazo.yipinkaiyuan.databinding.FragmentSearchUserBinding
import com.raltazo.yipinkaiyuan.event.SearchEvent
import com.raltazo.yipinkaiyuan.ui.mine.adapter.AttentionAndFansAdapter
import com.raltazo.yipinkaiyuan.vm.SearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import java.util.HashMap
import kotlinx.android.synthetic.main.fragment_search_user.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchUserFragment : BaseFragment<SearchViewModel, FragmentSearchUserBinding>() {
    /**
     * Index of the row whose follow button was tapped last; the follow-result observer flips that
     * row.
     */
    var mTouchPosition = 0

    companion object{
        /**
         * Stores the keyword under "word", which initView reads back with requireArguments.
         */
        fun newInstance(wor:String): SearchUserFragment {
            val args = Bundle()
            val fragment = SearchUserFragment()
            fragment.arguments = args
            args.putString("word",wor)
            return fragment
        }
    }
    private val viewModel: SearchViewModel by viewModels()
    private var mWord = ""
    val mList: MutableList<User> = mutableListOf()
    val mAdapter: AttentionAndFansAdapter = AttentionAndFansAdapter(mList)
    var page = 1
    /**
     * True when the next list reply should replace the rows (refresh or new keyword), false when
     * it should append them (load-more).
     */
    var isRes = true
    override fun createObserver() {
        viewModel.getUserList.observe(this, Observer {
            parseState(it, {
                // On a refresh the old rows are cleared only when the reply arrives, so they stay
                // visible while loading.
                if(isRes){
                    mList.clear()
                    ref_sea_user.finishRefresh()
                }else{
                    ref_sea_user.finishLoadMore()
                }
                // Load-more stays enabled only after a full page; for example, 9 rows back means
                // no further page is offered.
                ref_sea_user.setEnableLoadMore(it.list.size>=15)
                if(it.list.isNotEmpty()) {
                    // page advances only when rows arrived, so an empty reply leaves the same page
                    // to be asked for again.
                    page++
                    mList.addAll(it.list)
                }
                mAdapter.notifyDataSetChanged()
            },{
                if(isRes){
                    ref_sea_user.finishRefresh()
                }else{
                    ref_sea_user.finishLoadMore()
                }
                showToast(it.errorMsg)
            })
        })
        viewModel.getforcOrUnForc.observe(this, Observer {
            parseState(it, {
                // Once the server accepts, is_focus toggles between 1 and 2, matching the action
                // chosen in the click listener.
                mList[mTouchPosition].is_focus = if(mList[mTouchPosition].is_focus == 1) 2 else 1
                mAdapter.notifyItemChanged(mTouchPosition)
            },{
                showToast(it.errorMsg)
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        mWord = requireArguments().getString("word").toString()
        ref_sea_user.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at page 1; load-more keeps the page the observer already
                // advanced.
                page = 1
                isRes = true
                getList()
                super.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRes = false
                getList()
                super.onLoadMore(refreshLayout)
            }
        })
        rec_sea_user.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        (mDatabind.recSeaUser.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // The action sent is 2 when the row's is_focus is 1, otherwise 1.
        mAdapter.onClickListener = {
            mTouchPosition = it
            addForcOrUnforc(mList[mTouchPosition].id,if(mList[mTouchPosition].is_focus == 1) 2 else 1)
        }
        getList()
    }

    fun addForcOrUnforc(id: Int, action: Int) {
        var map: MutableMap<String, Any> = HashMap()
        map.put("id", id)
        map.put("action", action)
        viewModel.getforcOrUnForc(map)
    }
    private fun getList() {
        var map: MutableMap<String, Any> = HashMap()
        map.put("search", mWord)
        map.put("page", page)
        map.put("pageSize", 15)
        viewModel.getuserlist(map)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchEvent) {
        // A new keyword restarts paging and marks the reply as a replacement, so the old results
        // are cleared when it arrives.
        page = 1
        isRes = true
        mWord = event.word
        var map: MutableMap<String, Any> = HashMap()
        map.put("search", mWord)
        map.put("page", page)
        map.put("pageSize", 15)
        viewModel.getuserlist(map)
    }

    override fun onDestroy() {
        // 取消注册事件
        EventBus.getDefault().unregister(this)
        // Unregistering here pairs with the register call in initView.
        super.onDestroy()
    }
    override fun layoutId(): Int = R.layout.fragment_search_user
}
