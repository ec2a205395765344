/*
 * Shows a paged, pull-to-refresh list of system notices, opens a details screen when an item is
 * tapped and a video screen through the adapter's own click callback, and plays video inline for
 * notices whose action is 2. The refresh and load-more listener sets the paging state (mpage,
 * isRes), getListData sends the page number to the view model, and the observer in createObserver
 * merges each reply into mList and advances mpage. A single VideoView is shared by all rows.
 * mCurPos records the row that holds it: startPlay sets it, and it is reset on detach, pause or a
 * return to idle. initView runs initUI before the first request, because initUI creates the player
 * objects that the listeners use.
 */
package com.raltazo.yipinkaiyuan.ui.mine

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.sysNoticeItem
import com.raltazo.yipinkaiyuan.databinding.FragmentSystemMSGBinding
import com.raltazo.yipinkaiyuan.ui.home.VideoDetailsActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.SysMSGDetailsActivity
import com.raltazo.yipinkaiyuan.ui.mine.adapter.SystemMSGAdapter
import com.raltazo.yipinkaiyuan.utils.initVideoView
import com.raltazo.yipinkaiyuan.utils.releaseVideoView
import com.raltazo.yipinkaiyuan.utils.removeViewFormParent
import com.raltazo.yipinkaiyuan.utils.startPlay
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import kotlinx.android.synthetic.main.fragment_system_m_s_g.*
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class SystemMSGFragment : BaseFragment<MineViewModel, FragmentSystemMSGBinding>() {
    /**
     * Requests go through this fragment-scoped view model, and its getSysNoti LiveData feeds
     * createObserver.
     */
    private val viewModel: MineViewModel by viewModels()
    internal val mAdapter = SystemMSGAdapter()
    /**
     * The backing list, which is handed to the adapter by setNewInstance. The item-click handler
     * and aotuPlay index it by adapter position.
     */
    internal val mList: MutableList<sysNoticeItem> = ArrayList()
    protected lateinit var mVideoView: VideoView
    protected lateinit var mController: StandardVideoController
    protected lateinit var mErrorView: ErrorView
    protected lateinit var mCompleteView: CompleteView
    protected lateinit var mTitleView: TitleView


    override fun layoutId(): Int {
        return R.layout.fragment_system_m_s_g
    }

    /**
     * On success, a refresh (isRes true) clears mList before appending, while load-more only
     * appends. Example: a refresh that returns 10 items gives 10 rows, mpage 2 and load-more
     * enabled. A following load-more that returns 4 gives 14 rows, mpage 3 and load-more disabled.
     * On failure, only the spinner is closed and a toast is shown, so mpage is unchanged and a
     * retry asks for the same page.
     */
    override fun createObserver() {
        viewModel.getSysNoti.observe(this) { state ->
            parseState(state, { list ->
                if (isRes){
                    mList.clear()
                    ref_sys_msg.finishRefresh()
                }else {
                    ref_sys_msg.finishLoadMore()
                }
                ref_sys_msg.setEnableLoadMore(true)
                // A page of fewer than 10 items is treated as the last page; a full page of 10
                // keeps load-more on.
                if (list.size < 10 ){
                    ref_sys_msg.setEnableLoadMore(false)
                }
                // An empty page leaves mpage and mList as they are.
                if (list.isNotEmpty()){
                    mpage += 1
                    mList.addAll(list)
                    mAdapter.setNewInstance(mList)
                }
                // After the first page the adapter already holds mList, so it is told of each change.
                mAdapter.notifyDataSetChanged()
            }, { e ->
                if (isRes) {
                    ref_sys_msg.finishRefresh()
                } else {
                    ref_sys_msg.finishLoadMore()
                }
                showToast(e.errorMsg)
            })
        }
    }


    /**
     * -1 means no row currently holds the shared player.
     */
    protected var mCurPos = -1;
    /**
     * The next page to request. It starts at 1, is reset to 1 on refresh, and grows only after a
     * non-empty reply.
     */
    protected var mpage = 1;
    /**
     * Tells the observer whether a reply replaces the list (refresh) or extends it (load-more).
     */
    internal var isRes = true

    fun getListData (){
        val map: MutableMap<String, Any> = HashMap()
        map["page"] = mpage
        viewModel.getSysnoti(map)
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        initUI()
        getListData()
    }

    private fun initUI(){
        // The player, its controller and the title view are created only while the fragment is
        // attached to an activity.
        activity?.let {
            mVideoView = VideoView(it)
            mController = StandardVideoController(it)
            mTitleView = initVideoView(mController,mVideoView,it)
        }
        // When playback returns to idle, the player is removed from its row and the row index
        // moves from mCurPos to mLastPos.
        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState ==  VideoView.STATE_IDLE){
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }}
        })

        ref_sys_msg.setOnMultiListener(object :SimpleMultiListener(){
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The page is reset before the request so that the observer's clear and the
                // requested page match.
                mpage = 1
                isRes = true
                getListData()
                super.onRefresh(refreshLayout)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // mpage is left as is because the last successful reply already advanced it.
                isRes = false
                getListData()
                super.onLoadMore(refreshLayout)
            }
        })
        rec_sys_msg.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        val animator = mDatabind.recSysMsg.itemAnimator as SimpleItemAnimator
        // Change animations are turned off so that rows rebound by notifyDataSetChanged are not
        // cross-faded.
        animator.supportsChangeAnimations = false
        rec_sys_msg.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The auto-play check runs only once scrolling has stopped, not on every scroll
                // frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    aotuPlay()
                }
            }
        })

        mAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                val intent = Intent(it, SysMSGDetailsActivity::class.java)
                // The notice fields are copied from mList at the tapped position into extras for
                // the details screen. units is passed as a string array list.
                intent.putExtra("action", mList[position].action)
                intent.putExtra("title", mList[position].title)
                intent.putExtra("content", mList[position].content)
                intent.putExtra("create_at", mList[position].create_at)
                intent.putStringArrayListExtra("units", mList[position].units as java.util.ArrayList<String>?)
                it.startActivity(intent)
            }
        }

        rec_sys_msg.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            // When the row that holds the shared player scrolls out of the window and the player
            // is not full screen, the player is released and mCurPos takes the returned value.
            override fun onChildViewDetachedFromWindow(view: View) {
                val frameLayout: FrameLayout? = view.findViewById(R.id.player_container)
                if (frameLayout != null) {
                    val v: View? = frameLayout.getChildAt(0)
                    if (v != null) {
                        if (v === mVideoView && !mVideoView.isFullScreen) {
                            mCurPos = activity?.let { releaseVideoView(mVideoView, it) }!!
                        }
                    }
                }
            }

            override fun onChildViewAttachedToWindow(view: View) {}
        })

        // Opens the video screen with the notice title. contenturl is added only when the notice
        // has at least one unit, and then it is the first unit.
        mAdapter.onClickListener = { position ->
            activity?.let {
                val intent = Intent(it, VideoDetailsActivity::class.java)
                intent.putExtra("title",mAdapter.data[position].title)
                if (mAdapter.data[position].units.isNotEmpty()){
                    intent.putExtra("contenturl",mAdapter.data[position].units[0])
                }
                it.startActivity(intent)
            }
        }
    }


    // Starts playback of a fully visible video item when connected over Wi-Fi.
    private fun aotuPlay() {
        val linearLayoutManager = rec_sys_msg.layoutManager as LinearLayoutManager
        var first = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        val last = linearLayoutManager.findLastCompletelyVisibleItemPosition()
        // When no item is completely visible, both positions are -1, so this check passes and the
        // loop stops on `first < 0` instead.
        if (first > last) {
            return
        }
        while (true) {
            // The loop examines each fully visible position from first to last in turn.
            if (first > last) {
                break
            } else if (first < 0) {
                break
            } else {
                // Only rows whose action is 2 are playback candidates. Example: with first=1 and
                // last=3, row 1 (action 1) is skipped; row 2 (action 2), if fully visible on
                // Wi-Fi, starts playing and the loop stops.
                if (mList.size > 0 && mList[first].action == 2) {
                    val rect = Rect()
                    val frameLayout = mAdapter.getViewByPosition(first, R.id.player_container) as FrameLayout
                    frameLayout.getLocalVisibleRect(rect)
                    val playerheight = frameLayout.height
                    // A local visible rect from 0 to the container's height means the whole player
                    // area is on screen.
                    if (rect.top == 0 && rect.bottom == playerheight &&
                        PlayerUtils.getNetworkType(context) == PlayerUtils.NETWORK_WIFI &&
                        isOpenWifi()
                    ) {
                        startPlay(first)
                        break
                    }
                }
                if (first == last) {
                    break
                }
                first += 1
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the fragment releases the player so that playback does not continue in the
        // background.
        pause()
    }

    protected fun pause() {
        mCurPos = activity?.let { releaseVideoView(mVideoView, it) }!!
    }

    protected var mLastPos = -1;
    protected fun startPlay(position: Int) {
        // Non-video notices are ignored, even when this is called directly.
        if (mList[position].action != 2) return
        // The utility receives the current mCurPos along with the shared player objects, and its
        // result becomes the new playing row.
        mCurPos = activity?.let {  startPlay(position,mList[position],mCurPos,it,mVideoView,mTitleView,mAdapter,mController)  }!!
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the shared player when the fragment is destroyed.
        mVideoView.release()
    }
    companion object{
        /**
         * Creates the fragment with no arguments. All state starts from the defaults of its
         * fields.
         */
        fun newInstance(): SystemMSGFragment {
            return SystemMSGFragment()
        }
    }
}
