/*
 * Shows one category's followed-content feed as a paged list with inline video, likes and
 * comments. initView reads the category, builds one shared player, wires the list listeners and
 * requests page 1. Pages arrive through the view model's LiveData, which the observers in
 * createObserver feed into the adapter. A single VideoView moves between rows: startPlay attaches
 * it, and detaching, pausing or reaching the idle state releases it, with mCurPos tracking the
 * playing row. Like and comment taps store their row in opePosi so the response observers know
 * which row to update.
 */
package com.raltazo.yipinkaiyuan.ui.home.fragment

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
import com.raltazo.yipinkaiyuan.databinding.FragmentFollowBinding
import com.raltazo.yipinkaiyuan.event.EventPraAndcom
import com.raltazo.yipinkaiyuan.event.StopVideoEvent
import com.raltazo.yipinkaiyuan.ui.dialog.InputDialog
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.VideoDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.adapter.HomeChildAdapter
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.utils.Tag
import com.raltazo.yipinkaiyuan.utils.getVideoViewManager
import com.raltazo.yipinkaiyuan.utils.initVideoView
import com.raltazo.yipinkaiyuan.utils.notifiItem
import com.raltazo.yipinkaiyuan.utils.releaseVideoView
import com.raltazo.yipinkaiyuan.utils.removeViewFormParent
import com.raltazo.yipinkaiyuan.utils.startPlay
import com.raltazo.yipinkaiyuan.vm.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class FollowFragment : BaseFragment<HomeViewModel, FragmentFollowBinding>() {
    companion object {
        /**
         * The bundle is filled after it is attached, but the fragment holds that same Bundle
         * object, so initView still finds the category.
         */
        fun newInstance(category: String): FollowFragment {
            val args = Bundle()
            val fragment = FollowFragment()
            fragment.arguments = args
            args.putString("category", category)
            return fragment
        }
    }

    private val viewModel: HomeViewModel by viewModels()

    private val mAdapter: HomeChildAdapter = HomeChildAdapter()

    protected lateinit var mVideoView: VideoView
    protected lateinit var mErrorView: ErrorView
    protected lateinit var mCompleteView: CompleteView
    protected lateinit var mTitleView: TitleView
    /**
     * Adapter index of the row that holds the player, or -1 for none. It is set from the return
     * values of releaseVideoView and the shared startPlay helper.
     */
    protected var mCurPos = -1
    protected lateinit var mController: StandardVideoController
    /**
     * Starts at -1 because it copies mCurPos at construction. It is later set to the row the
     * player left when it went idle.
     */
    protected var mLastPos = mCurPos
    /**
     * Next page to request. Refresh resets it to 1, and each delivered result advances it.
     */
    private var page: Int = 1
    private var category: String = ""
    /**
     * Row of the last like or comment tap. Both response observers update this row, so it must be
     * set before the request is sent.
     */
    internal var opePosi: Int = 0
    override fun createObserver() {
        // Each emission is handed to loadListData, and the page count then advances whatever the
        // outcome. For example, the first load requests page 1 and leaves page at 2, so the next
        // load-more requests page 2.
        viewModel.homeDataState.observe(viewLifecycleOwner) {
            viewModel.loadListData(it, mAdapter, errorView)
            page++
        }
        viewModel.homeLike.observe(viewLifecycleOwner) {
            // Only the success branch runs, and it flips the row's state. For example, is_like 0
            // and like_num 5 become 1 and 6, and a second success returns them to 0 and 5.
            parseState(it, {
                if (mAdapter.data[opePosi].is_like == 0) {
                    mAdapter.data[opePosi].is_like = 1
                    mAdapter.data[opePosi].like_num += 1
                } else {
                    mAdapter.data[opePosi].is_like = 0
                    mAdapter.data[opePosi].like_num -= 1
                }
                mAdapter.notifyItemChanged(opePosi)
            })
        }
        viewModel.homeComment.observe(viewLifecycleOwner) {
            parseState(it, {
                // The comment count is bumped locally instead of reloading the page.
                mAdapter.data[opePosi].comment_num += 1
                mAdapter.notifyItemChanged(opePosi)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (this.mVideoView != null) {
            this.mVideoView.release()
        }
    }

    private fun getList() {
        val map: MutableMap<String, Any> = HashMap()
        map["category"] = category
        // tag_id is fixed at 0. The page number goes both in the map and as a separate argument.
        map["tag_id"] = 0
        map["page"] = page
        viewModel.index(map, page)
    }

    override fun initView(savedInstanceState: Bundle?) {
        category = requireArguments().getString("category").toString()
        // Registered with the first view and unregistered in onDestroy, so both subscribers receive
        // events on the main thread during that span; a recreated view finds it registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initUI()
        getList()
    }

    private fun initUI() {
        activity?.let {
            // One player, one controller and one title view are built once and reused for every
            // row.
            mVideoView = VideoView(it)
            mController = StandardVideoController(it)
            mTitleView = initVideoView(mController, mVideoView, it)
        }
        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // On idle the player is taken out of its row, its row is kept in mLastPos, and
                // mCurPos goes back to -1.
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos;
                    mCurPos = -1;
                }
            }
        })
        // Pull-to-refresh reloads from page 1. finishRefresh(1000) closes the indicator after 1000
        // ms, without waiting for the response.
        mDatabind.refHomeFollow.setOnRefreshListener { refreshLayout: RefreshLayout ->
            page = 1
            getList()
            refreshLayout.finishRefresh(1000)

        }
        // This listener only closes the refresh and load-more indicators after 1000 ms. The
        // requests come from the refresh listener above and the adapter's load-more module.
        mDatabind.refHomeFollow.setOnMultiListener(object : SimpleMultiListener() {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                refreshLayout.finishRefresh(1000)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                refreshLayout.finishLoadMore(1000)
            }
        })
        mDatabind.recHomeFollow.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        (mDatabind.recHomeFollow.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        mDatabind.recHomeFollow.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay is checked only once scrolling has stopped.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    aotuPlay()
                }
            }
        })
        mDatabind.recHomeFollow.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // A row without a player container of its own holds no player.
                val frameLayout: FrameLayout? = view.findViewById(R.id.player_container)
                if (frameLayout != null) {
                    val v = frameLayout.getChildAt(0)
                    // The player is released only when the leaving row's container actually holds
                    // it and playback is not full-screen, so full-screen video keeps playing while
                    // its row scrolls away.
                    if (v != null && v === mVideoView && !mVideoView.isFullScreen) {
                        mCurPos = activity?.let { releaseVideoView(mVideoView, it) }!!
                    }
                }
            }
        })
        mAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.run {
                val intent = Intent(this, ArticleDetailsActivity::class.java)
                // A row tap opens the article page, keyed by the item id.
                intent.putExtra("contentId", mAdapter.data[position].id)
                startActivity(intent)
            }
        }
        mAdapter.onClickListener = { position ->
            activity?.run {
                val intent = Intent(this, VideoDetailsActivity::class.java)
                intent.putExtra("title", mAdapter.data[position].title)
                // The first entry of units is passed as the video URL.
                intent.putExtra("contenturl", mAdapter.data[position].units[0])
                startActivity(intent)
            }
        }
        mAdapter.onThumbsClickListener = { position ->
            opePosi = position
            val map: MutableMap<String, Any> = HashMap()
            map["id"] = mAdapter.data[position].id
            if (mAdapter.data[position].is_like == 0) {
                // action 1 means like and 0 means unlike. It is chosen from the current is_like,
                // which the observer then toggles on success.
                map["action"] = 1
            } else {
                map["action"] = 0
            }
            viewModel.putIndexLike(map)
        }
        mAdapter.onCommentClickListener = { position ->
            opePosi = position
            context?.let {
                // The comment is sent only when the dialog returns text. opePosi was already set
                // for the response observer.
                InputDialog(it, object : SimpleDataClickListener<String> {
                    override fun onClick(data: String) {
                        val map: MutableMap<String, Any> = HashMap()
                        map["id"] = mAdapter.data[position].id
                        map["content"] = data
                        viewModel.putIndexComment(map)
                    }
                }).show()
            }

        }
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            // Load-more reuses getList with the page already advanced by the last result.
            getList()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChangeMessage(event: EventPraAndcom) {
        // Like and comment changes made on other screens are applied to matching rows through
        // notifiItem.
        notifiItem(mAdapter.data, event, mAdapter)
    }

    /**
     * 播放位于屏幕内且自动播放类型的视频
     */
    private fun aotuPlay() {
        // Scans the completely visible rows and plays the first video row, action 2, whose player
        // container is fully on screen, but only on WiFi with isOpenWifi set.
        val linearLayoutManager = mDatabind.recHomeFollow.layoutManager as LinearLayoutManager

        val firstPosAdapter = linearLayoutManager.findFirstCompletelyVisibleItemPosition()
        // With three or fewer items the last visible row is left out. For example, visible rows 0
        // to 2 of a 3-item list give lastPos 1, so only rows 0 and 1 are checked.
        val lastPos = if (mAdapter.data.size > 3) linearLayoutManager.findLastCompletelyVisibleItemPosition() else linearLayoutManager.findLastCompletelyVisibleItemPosition() - 1
        var i = firstPosAdapter
        while (i <= lastPos) {
            // NO_POSITION (-1) means no row is fully visible; the load-more footer holds no item.
            if (i < 0 || i >= mAdapter.data.size) return
            if (mAdapter.data.size > 0) {
                if (mAdapter.data[i].action == 2) {
                    val rect = Rect()
                    val vg = mAdapter.getViewByPosition(i, R.id.player_container) as FrameLayout
                    //获取视频view显示的区域
                    vg.getLocalVisibleRect(rect)
                    val height = vg.height
                    // 视频view在屏幕中完整显示，且处于WiFi网络并开启了WiFi自动播放
                    if (rect.top == 0 && rect.bottom == height) {
                        if (PlayerUtils.getNetworkType(context) == PlayerUtils.NETWORK_WIFI && isOpenWifi()) {
                            startPlay(i)
                            // Only one video plays at a time, so the scan stops at the first
                            // match.
                            break
                        }
                    }
                }
            }
            i++
        }
    }

    override fun onPause() {
        super.onPause()
        // Leaving the screen releases the player and clears the current row.
        pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StopVideoEvent) {
        // Index 0 keeps the video playing. Any other index stops it.
        if (event.index != 0) {
            pause()
        }
    }

    protected fun pause() {

        // releaseVideoView returns the row index stored as mCurPos.
        mCurPos = activity?.let { releaseVideoView(mVideoView, it) }!!
    }

    fun startPlay(position: Int) {
        // Rows that are not videos are ignored. The shared helper receives the previous mCurPos
        // and returns the new playing row.
        if (mAdapter.data[position].action != 2) return
        mCurPos = activity?.let {
            startPlay(position, mAdapter.data[position], mCurPos, it,
                    mVideoView, mTitleView, mAdapter, mController)
        }!!
    }

    override fun onDetach() {
        super.onDetach()
        // Releases players the shared manager holds under the LIST and SEAMLESS tags.
        getVideoViewManager().releaseByTag(Tag.LIST)
        getVideoViewManager().releaseByTag(Tag.SEAMLESS)
    }

    override fun layoutId(): Int {
        return R.layout.fragment_follow
    }
}
