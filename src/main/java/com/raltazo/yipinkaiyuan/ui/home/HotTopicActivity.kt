/*
 * Shows a paged feed of items for one topic tag, with inline video autoplay, likes and comments.
 * Intent extras supply the title and tag id, and getList sends category, tag_id and page to
 * MainViewModel.index. The homeLiveData observer either replaces mList (refresh) or appends to it
 * (load more), and SearchContentAdapter renders that same list. A single VideoView is moved
 * between rows: when scrolling stops, aotuPlay starts it in a fully visible video row, and it is
 * released when its row detaches, when the activity pauses or when the player goes idle. Like and
 * comment taps store opePosi, and the matching observer updates that row once the request
 * succeeds.
 */
package com.raltazo.yipinkaiyuan.ui.home

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.mdemo.adapter.SearchContentAdapter
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.databinding.ActivityHotTopicBinding
import com.raltazo.yipinkaiyuan.event.EventPraAndcom
import com.raltazo.yipinkaiyuan.ui.dialog.InputDialog
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.utils.Tag
import com.raltazo.yipinkaiyuan.utils.getVideoViewManager
import com.raltazo.yipinkaiyuan.utils.initVideoView
import com.raltazo.yipinkaiyuan.utils.notifiItem
import com.raltazo.yipinkaiyuan.utils.releaseVideoView
import com.raltazo.yipinkaiyuan.utils.removeViewFormParent
import com.raltazo.yipinkaiyuan.utils.startPlay
import com.raltazo.yipinkaiyuan.vm.MainViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class HotTopicActivity : BaseActivity<MainViewModel, ActivityHotTopicBinding>() {
    /**
     * Index of the row whose like or comment request was sent last; the homeLike and homeComment
     * observers read it to choose which row to update.
     */
    var opePosi = 0

    companion object {
        const val CONTENT = "content"
        const val CONTENTID = "contentId"
    }

    private lateinit var mVideoView: VideoView
    private lateinit var mController: StandardVideoController
    private lateinit var mTitleView: TitleView

    /**
     * Empty when the extra is absent, so the title bar still gets a string.
     */
    private val topicTitle: String
        get() = intent.getStringExtra(CONTENT) ?: ""

    /**
     * Defaults to 0 when the extra is absent; sent to the server as tag_id.
     */
    private val contentId: Int
        get() = intent.getIntExtra(CONTENTID, 0)

    /**
     * mVideoView is assigned in initUI, which initView calls; the manager also releases the
     * players registered under the list and seamless tags.
     */
    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
        getVideoViewManager().releaseByTag(Tag.LIST)
        getVideoViewManager().releaseByTag(Tag.SEAMLESS)
    }


    override fun layoutId(): Int = R.layout.activity_hot_topic

    val viewModel: MainViewModel by viewModels()
    val mList = mutableListOf<HomeListEntity>()
    val mAdapter = SearchContentAdapter(mList)

    override fun initView(savedInstanceState: Bundle?) {
        topicTitle?.let { mDatabind.inc.rxTitle.init(it, this) }
        addLoadingObserve(viewModel)

        initUI()

        getList()
    }

    /**
     * page is advanced only by the homeLiveData observer, so a load-more repeats the same page
     * until a full page of results has arrived.
     */
    private fun getList() {
        val map = mutableMapOf<String, Any>()
        map["category"] = 1
        map["tag_id"] = contentId
        map["page"] = page
        viewModel.index(map)
    }

    /**
     * true marks the pending response as a refresh, which clears mList; false marks a load-more,
     * which appends. The refresh listener sets it before each request.
     */
    var isRes = true
    private fun initUI() {
        mVideoView = VideoView(this)

        //控制器
        mController = StandardVideoController(this)
        mTitleView = initVideoView(mController, mVideoView, this)

        // On reaching idle, the player is taken out of its row so the row shows its normal
        // content, and mCurPos is reset to -1 to mean no row is playing.
        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })

        mDatabind.refHotHomeTopic.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh always starts again from the first page.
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
        mDatabind.recHotHomeTopic.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        (mDatabind.recHotHomeTopic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // Opens the article details screen, passing the tapped item's id under the same CONTENTID
        // key.
        mAdapter.setOnItemClickListener { adapter, view, i ->
            startActivity(
                Intent(
                    this@HotTopicActivity,
                    ArticleDetailsActivity::class.java
                ).putExtra(CONTENTID, mList[i].id)
            )
        }

        //开启AutoPlay
        mDatabind.recHotHomeTopic.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    aotuPlay()
                }
            }
        })
        //播放器释放
        mDatabind.recHotHomeTopic.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            // Releases only when the detached row is the one hosting the player and the player is
            // not full screen, so full-screen playback survives the row being recycled;
            // releaseVideoView returns the new mCurPos.
            override fun onChildViewDetachedFromWindow(view: View) {

                // A detached item without a player container of its own holds no player.
                val playerContainer: FrameLayout? = view.findViewById(R.id.player_container)
                playerContainer?.let {
                    if (it.getChildAt(0) == mVideoView && !mVideoView.isFullScreen) {
                        mCurPos = releaseVideoView(mVideoView, this@HotTopicActivity)
                    }
                }
            }
        })
        // Video rows open the detail player with the item's title and its first units entry as the
        // URL.
        mAdapter.onClickListener = { i ->
            startActivity(
                Intent(this@HotTopicActivity, VideoDetailsActivity::class.java)
                    .putExtra("title", mList[i].title)
                    .putExtra("contenturl", mList[i].units[0])
            )
        }
        // Sends action 1 to like an item that is not liked and action 0 to unlike one that is; the
        // local counts change only after the response arrives.
        mAdapter.onThumbsClickListener = { i ->
            opePosi = i
            val map = mutableMapOf<String, Any>()
            map.put("id", mAdapter.data[i].id)
            if (mAdapter.data[i].is_like == 0) {
                map.put("action", 1)

            } else {
                map.put("action", 0)

            }
            viewModel.putIndexLike(map)
        }
        // The dialog calls back with the typed text, which is posted as a comment on row i.
        mAdapter.onCommentClickListener = { i ->
            opePosi = i
            InputDialog(
                this@HotTopicActivity, object : SimpleDataClickListener<String> {
                    override fun onClick(data: String) {
                        val map = mutableMapOf<String, Any>()
                        map.put("id", mAdapter.data[i].id)
                        map.put("content", data)
                        viewModel.putIndexComment(map)
                    }
                }
            ).show()
        }
    }

    /**
     * EventBus delivers this on the main thread; notifiItem applies the event's like or comment
     * change to the matching adapter data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChangeMessage(event: EventPraAndcom) {
        notifiItem(mAdapter.data, event, mAdapter)
    }


    /**
     * Next page to request; it starts at 1.
     */
    var page = 1
    /**
     * Scans the completely visible positions and starts the first video row (action 2) whose
     * player container is shown at full height, but only on Wi-Fi with the Wi-Fi option enabled.
     */
    private fun aotuPlay() {
        val layoutManager = mDatabind.recHotHomeTopic.layoutManager as LinearLayoutManager
        val firstVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition()

        for (i in firstVisibleItem..lastVisibleItem) {
            // NO_POSITION (-1) means no row is fully visible.
            if (i < 0) break
            //找到即将播放的item
            if (mList.size > 0 && mList[i].action == 2) {
                val rect = Rect()
                val itemView = mAdapter.getViewByPosition(i, R.id.player_container) as FrameLayout
                itemView.getLocalVisibleRect(rect)
                val top = rect.top
                val bottom = rect.bottom
                val childHeight = itemView.height
                // Skips rows whose container is clipped: with a height of 300, a rect of 0..300
                // qualifies, while 40..300 is skipped.
                if (top != 0 || bottom != childHeight) {
                    continue
                }
                // Auto-play only on Wi-Fi and when the Wi-Fi playback option is enabled
                if (PlayerUtils.getNetworkType(applicationContext) == PlayerUtils.NETWORK_WIFI && isOpenWifi()) {
                    startPlay(i)
                    break
                }
            }
        }
    }


    /**
     * Row that hosted the player before it went idle.
     */
    private var mLastPos: Int = -1
    /**
     * Adapter position of the row currently hosting the player, or -1 when no row is.
     */
    protected var mCurPos: Int = -1


    override fun createObserver() {
        viewModel.homeLiveData.observe(this@HotTopicActivity) {
            parseState(it, {

                // A refresh replaces the list and stops the refresh indicator; otherwise the
                // load-more indicator is stopped and the new items are appended.
                if (isRes) {
                    mList.clear()
                    mDatabind.refHotHomeTopic.finishRefresh()
                } else {
                    mDatabind.refHotHomeTopic.finishLoadMore()
                }
                // Fewer than 10 results is treated as the last page: for example, 7 items disables
                // load-more and page stays unchanged.
                mDatabind.refHotHomeTopic.setEnableLoadMore(it.list.size >= 10)

                if (it.list.isNotEmpty()) {
                    // For example, page 1 returning 10 items makes the next request ask for page
                    // 2.
                    if (it.list.size >= 10) {
                        page += 1
                    }
                    mList.addAll(it.list)
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // On failure the running indicator is stopped and the list is left as it is.
                if (isRes) {
                    mDatabind.refHotHomeTopic.finishRefresh()
                } else {
                    mDatabind.refHotHomeTopic.finishLoadMore()
                }
                showToast(it.errorMsg)
            })
        }

        viewModel.homeLike.observe(this@HotTopicActivity) {
            parseState(it, {
                // Flips the stored like state and adjusts like_num by one, matching the action
                // that was sent.
                if (mList[opePosi].is_like == 0) {
                    mList[opePosi].is_like = 1
                    mList[opePosi].like_num += 1
                } else {
                    mList[opePosi].is_like = 0
                    mList[opePosi].like_num -= 1
                }
                mAdapter.notifyItemChanged(opePosi)

            })
        }

        viewModel.homeComment.observe(this@HotTopicActivity) {
            parseState(it, {
                // A successful comment adds one to the row's comment count; the comment text
                // itself is not stored locally.
                mList[opePosi].comment_num += 1
                mAdapter.notifyItemChanged(opePosi)
            })

        }
        super.createObserver()
    }

    /*开始播放*/
     fun startPlay(position: Int) {
        // Only rows with action 2 carry video; the top-level startPlay returns the position that
        // now hosts the player.
        if (mList[position].action != 2) return
        mCurPos = startPlay(position, mList[position], mCurPos, this, mVideoView, mTitleView, mAdapter, mController)
    }

    /**
     * Leaving the screen stops playback, and mCurPos is set to the value that releaseVideoView
     * returns.
     */
    override fun onPause() {
        super.onPause()
        mCurPos = releaseVideoView(mVideoView, this)
    }

}
