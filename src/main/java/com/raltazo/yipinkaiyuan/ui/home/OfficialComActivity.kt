/*
 * Shows a paged list of official notices in which video rows play inline through one shared
 * VideoView that moves from row to row. initView wires the refresh layout, the RecyclerView
 * listeners and the player, then requests page one. Results arrive through the view model's
 * getOfficalList observer, which replaces or appends to mVideos and notifies the adapter. When
 * scrolling stops, aotuPlay picks the first fully visible video row and passes it to startPlay.
 * Detaching that row, pausing the activity or the player going idle releases the player or removes
 * it from its row, and mCurPos holds the playing row, or -1 when none.
 */
package com.raltazo.yipinkaiyuan.ui.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.mdemo.adapter.OfficeComAdapter
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.databinding.ActivityOfficialComBinding
import com.raltazo.yipinkaiyuan.utils.initVideoView
import com.raltazo.yipinkaiyuan.utils.releaseVideoView
import com.raltazo.yipinkaiyuan.utils.removeViewFormParent
import com.raltazo.yipinkaiyuan.utils.startPlay
import com.raltazo.yipinkaiyuan.vm.MainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class OfficialComActivity : BaseActivity<MainViewModel, ActivityOfficialComBinding>() {

    private val viewModel: MainViewModel by viewModels()

    /**
     * Handed to the adapter at construction; this class never reassigns it and only clears or
     * appends to it before each notifyDataSetChanged call.
     */
    protected var mVideos: MutableList<HomeListEntity> = mutableListOf<HomeListEntity>()
    internal val mAdapter = OfficeComAdapter(mVideos)
    /**
     * Set from the return values of the startPlay and releaseVideoView helpers, and reset to -1
     * when the player goes idle or a row's video page is opened.
     */
    protected var mCurPos = -1
    /**
     * True for a refresh and false for a load-more; the observer uses it to choose between
     * replacing and appending, and between finishRefresh and finishLoadMore.
     */
    internal var isRes = true
    /**
     * Reset to 1 on refresh and advanced only after a page of at least ten items arrives.
     */
    internal var page = 1

    /**
     * 播放器
     */
    protected lateinit var mVideoView: VideoView

    /**
     * 控制器
     */
    protected lateinit var mController: StandardVideoController

    /**
     * 控制器中的各种组件
     */
    protected lateinit var mTitleView: TitleView
    protected lateinit var mErrorView: ErrorView
    protected lateinit var mCompleteView: CompleteView

    /**
     * 上次播放的位置
     */
    protected var mLastPos = -1;
    override fun layoutId(): Int = R.layout.activity_official_com

    /**
     * initUI runs first so the adapter, the listeners and the lateinit player fields exist before
     * any response is delivered.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.inc.rxTitle.init("官方通知", this)
        initUI()
        getList()
    }

    private fun getList() {
        val map = HashMap<String, Any>()
        map["page"] = page
        // The response is not returned here; it comes back through getOfficalList, which is
        // observed in createObserver.
        viewModel.getOffList(map)
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
    }

    private fun initUI() {
        mVideoView = VideoView(this)
        mController = StandardVideoController(this)
        mTitleView = initVideoView(mController, mVideoView, this)
        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                //播放器回到空闲状态时，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    // The row that just stopped moves to mLastPos before mCurPos is cleared to -1.
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })

        mDatabind.refOffCom.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts from page 1, while a load-more keeps the page that the
                // observer advanced after the last full page.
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


        mDatabind.recOffCom.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)

        //关闭条目变化动画
        (mDatabind.recOffCom.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
            false
        mDatabind.recOffCom.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        // Autoplay is tried only once scrolling has settled.
                        aotuPlay()
                    }
                }
            }
        })

        //条目移出屏幕时释放播放器
        mDatabind.recOffCom.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {}
            override fun onChildViewDetachedFromWindow(view: View) {
                // A detached row without a container of its own holds no player.
                val player_container = view.findViewById<FrameLayout>(R.id.player_container)
                if (player_container != null) {
                    val v: View? = player_container.getChildAt(0)
                    if (v != null && v === mVideoView) {
                        // While the player is full screen it is left running even though its row
                        // has scrolled off.
                        if (!mVideoView.isFullScreen) {
                            mCurPos = releaseVideoView(mVideoView, this@OfficialComActivity)
                        }
                    }
                }
            }
        })

        // The item is looked up in mVideos by adapter position, so positions must match mVideos
        // indices.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(this, ArticleDetailsActivity::class.java)
                    .putExtra(
                        "contentId", mVideos[position].id
                    )
            )
        }

        // This callback receives the row index. It clears mCurPos before opening the video page
        // and passes the first entry of units, so units must not be empty.
        mAdapter.onClickListener = {
            mLastPos = mCurPos
            mCurPos = -1
            startActivity(
                Intent(
                    this, VideoDetailsActivity::class.java
                ).putExtra("title", mVideos[it].title)
                    .putExtra("contenturl", mVideos[it].units[0])
            )
        }
    }

    /**
     * 列表自动播放
     */
    private fun aotuPlay() {
        // Example: if rows 2 to 4 are completely visible, rows 2, 3 and 4 are checked in order,
        // and the first video row whose container is wholly in view starts playing and ends the
        // scan.
        val layoutManager = mDatabind.recOffCom.layoutManager as LinearLayoutManager
        var firstPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        while (firstPosition <= lastPosition) {
            // Checks each fully visible row in turn; NO_POSITION (-1) means none is.
            if (firstPosition < 0) return
            // An action of 2 marks a video row, the same test that startPlay applies.
            if (mVideos.size > 0 && mVideos[firstPosition].action == 2) {
                val rect = Rect()
                var playerContainer =
                    mAdapter.getViewByPosition(
                        firstPosition,
                        R.id.player_container
                    ) as FrameLayout
                playerContainer.getLocalVisibleRect(rect)
                val h: Int = playerContainer.height //可见视频框的高度
                // The local visible rect spans 0 to the container's height only when no part of
                // the container is clipped; a height of 400 needs top 0 and bottom 400.
                if (rect.top == 0 && rect.bottom == h) { //当视频框都滑进显示区域
                    //当前是用流量播放时不自动播放。
                    if (PlayerUtils.getNetworkType(applicationContext) == PlayerUtils.NETWORK_WIFI && isOpenWifi()) {
                        // Reached only on WiFi with isOpenWifi() true; otherwise the scan moves on
                        // to the next row.
                        startPlay(firstPosition)
                        return
                    }
                }
            }
            // Stops after the last fully visible row has been checked.
            if (firstPosition == lastPosition) return
            firstPosition++
        }
    }

    override fun createObserver() {
        viewModel.getOfficalList.observe(this, Observer {
            // Example: a reply of 10 items keeps load-more on and moves page from 1 to 2. A later
            // reply of 7 is appended, leaves page at 2 and turns load-more off, and an empty reply
            // only turns load-more off.
            parseState(it, { data ->
                if (isRes) {
                    mVideos.clear()
                    mDatabind.refOffCom.finishRefresh()
                } else {
                    mDatabind.refOffCom.finishLoadMore()
                }
                mDatabind.refOffCom.setEnableLoadMore(data.size >= 10)
                if (data.isNotEmpty()) {
                    if (data.size >= 10) {
                        page++
                    }
                    mVideos.addAll(data)
                }
                mAdapter.notifyDataSetChanged()
            }, { err ->
                if (isRes) {
                    mDatabind.refOffCom.finishRefresh()
                } else {
                    mDatabind.refOffCom.finishLoadMore()
                }
                // page is left unchanged on error, so the next load-more requests the same page
                // again.
                showToast(err.errorMsg)
            })
        })
        super.createObserver()
    }

    /**
     * 切换页面时释放播放器
     */
    override fun onPause() {
        super.onPause()
        // Releasing the player here stops playback while another screen, such as a details page,
        // is open.
        pause()
    }

    /**
     * 释放
     */
    protected fun pause() {
        mCurPos = releaseVideoView(mVideoView, this)
    }

    /**
     * 播放
     */
    fun startPlay(position: Int) {
        if (mVideos[position].action != 2) {
            //说明不是视频
            return
        }
        // This call resolves to the imported eight-argument helper, not to this one-argument
        // member. The previous mCurPos is passed in, and the return value becomes the new playing
        // row.
        mCurPos = startPlay(
            position, mAdapter.data[position], mCurPos, this,
            mVideoView, mTitleView, mAdapter, mController
        )
    }
}
