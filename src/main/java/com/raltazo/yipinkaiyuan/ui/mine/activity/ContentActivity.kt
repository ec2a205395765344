/*
 * Shows a paged list of content items in a pull-to-refresh RecyclerView, with delete, comment and
 * open-detail actions and a year label that follows the first visible row. Requests go out through
 * getList to the view model, and results come back through the observers in createObserver. Those
 * observers read the fields page, isRes, delPosition and opePosi, which are set before each
 * request. Each result is applied to the shared mList and then announced to the adapter.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.databinding.ActivityContentBinding
import com.raltazo.yipinkaiyuan.event.onRes
import com.raltazo.yipinkaiyuan.ui.dialog.InputDialog
import com.raltazo.yipinkaiyuan.ui.dialog.NormalDialog
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.ui.mine.adapter.ContentAdapter
import com.raltazo.yipinkaiyuan.utils.SimpleCallback
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.android.synthetic.main.activity_content.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ContentActivity : BaseActivity<MineViewModel, ActivityContentBinding>() {

    /**
     * Index of the row confirmed for deletion; the del observer removes this row, so a second
     * delete confirmed before the first result arrives replaces it.
     */
    var delPosition = 0

    /**
     * Row that was last given a comment; the homeComment observer increments its comment count.
     */
    var opePosi = 0

    private val viewModel: MineViewModel by viewModels()

    val mList: ArrayList<HomeListEntity> = ArrayList()
    val mAdapter: ContentAdapter = ContentAdapter(mList)

    var mTime: String = ""

    /**
     * Next page to request: reset to 1 on refresh and advanced only when a non-empty page arrives.
     */
    var page = 1

    /**
     * True when the next result should replace the list (refresh), false when it should be
     * appended (load more); it also picks which spinner to finish.
     */
    var isRes = true

    override fun layoutId(): Int {
        return R.layout.activity_content
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.incccc.rxTitle.init("内容", this)
        ref_content.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh starts again from page 1, and its result clears the list.
                page = 1
                isRes = true
                getList()
                super.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load more keeps the current page, which already points past the last page
                // received.
                isRes = false
                getList()
                super.onLoadMore(refreshLayout)
            }
        })
        rec_content.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        (mDatabind.recContent.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.onClickListener = { position ->
            NormalDialog(
                this,
                object : SimpleCallback<Int> {
                    override fun onSucceed(data: Int) {
                        // Stored so the del observer knows which row to drop once the server
                        // replies.
                        delPosition = position
                        val map: MutableMap<String, Any> = mutableMapOf()
                        map["id"] = mList[delPosition].id
                        viewModel.delContent(map)
                    }

                    override fun onError(errMessage: Int) {
                    }
                },
                "取消",
                "确定",
                "确定删除该条数据吗？"
            ).show()
        }
        mAdapter.onCommentClickListener = { position ->
            opePosi = position
            InputDialog(this, object : SimpleDataClickListener<String> {
                override fun onClick(data: String) {
                    val map: MutableMap<String, Any> = mutableMapOf()
                    map["id"] = mAdapter.data[position].id
                    map["content"] = data
                    viewModel.putIndexComment(map)
                }
            }).show()
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, ArticleDetailsActivity::class.java)
            // If a detail screen is already on top it is reused, and any screens above an existing
            // one are cleared.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            intent.putExtra("contentId", mList[position].id)
            startActivity(intent)
        }
        rec_content.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Skips the label update when the list is empty.
                if (mList.size > 0) {
                    val layoutManager = recyclerView.layoutManager
                    if (layoutManager is LinearLayoutManager) {
                        val firstVisibleItemPosition =
                            layoutManager.findFirstVisibleItemPosition()
                        // 获取第一个可见item
                        mTime =
                            mList[firstVisibleItemPosition].create_at.subSequence(0, 4) as String
                        tv_time.text = "$mTime" + "年"
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
            }
        })
        getList()
    }

    /**
     * Any onRes event reloads the list from the first page.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: onRes) {
        page = 1
        isRes = true
        getList()
    }

    private fun getList() {
        val map: MutableMap<String, Any> = mutableMapOf()
        // Fixed filter of category 4 and tag 0; only the page changes between calls.
        map["category"] = 4
        map["tag_id"] = 0
        map["page"] = page
        viewModel.index(map)
    }

    override fun createObserver() {
        viewModel.homeLiveData.observe(this, Observer {
            parseState(it, { b ->
                if (isRes) {
                    mList.clear()
                    ref_content.finishRefresh()
                } else {
                    ref_content.finishLoadMore()
                }
                ref_content.setEnableLoadMore(true)
                // A page of 10 or fewer items is treated as the last page, while 11 or more keeps
                // load more enabled.
                if (b.list.size <= 10) {
                    ref_content.setEnableLoadMore(false)
                }
                if (b.list.isNotEmpty()) {
                    // The year label is set only on refresh; while the user scrolls, the scroll
                    // listener keeps it updated.
                    if (isRes) {
                        mTime = b.list[0].create_at.subSequence(0, 4).toString()
                        tv_time.text = "$mTime" + "年"
                    }
                    // An empty page leaves page unchanged, so the next load more asks for the same
                    // page again.
                    page += 1
                }
                mList.addAll(b.list)
                mAdapter.notifyDataSetChanged()
            }, {
                // On failure only the spinner stops; the list and page stay as they were.
                if (isRes) {
                    ref_content.finishRefresh()
                } else {
                    ref_content.finishLoadMore()
                }
            })
        })
        viewModel.del.observe(this, Observer {
            parseState(it, { b ->
                mList.removeAt(delPosition)
                mAdapter.notifyItemRemoved(delPosition)
            })
        })
        viewModel.homeComment.observe(this, Observer {
            parseState(it, { b ->
                mAdapter.data[opePosi].comment_num++
                mAdapter.notifyItemChanged(opePosi)
            })
        })
        super.createObserver()
    }
}
