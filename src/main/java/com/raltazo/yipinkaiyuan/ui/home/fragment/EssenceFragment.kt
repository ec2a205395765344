/*
 * Shows one category's feed of articles and videos in a paged, pull-to-refresh list, with one
 * shared VideoView that moves between video cells. Requests go through HomeViewModel, and its
 * observed results append pages or change the like or comment count of the item whose index sits
 * in opePosi, which is set before each request. When scrolling stops, the first fully visible
 * video cell whose player container is wholly on screen plays, on Wi-Fi only. Detaching that cell,
 * pausing the fragment or a StopVideoEvent with a nonzero index releases the player. mCurPos and
 * mLastPos track which position holds the player, with -1 meaning none.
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
import com.raltazo.yipinkaiyuan.databinding.FragmentEssenceBinding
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
import java.util.HashMap

class EssenceFragment : BaseFragment<HomeViewModel, FragmentEssenceBinding>() {
    companion object {
        /**
         * The Bundle is attached before it is filled, and because it is the same object the
         * category still reaches initView.
         */
        fun newInstance (category: String): EssenceFragment {
            val args = Bundle()
            val fragment = EssenceFragment()
            fragment.arguments = args
            args.putString("category", category)
            return fragment;
        }
    }

    private  val viewModel: HomeViewModel by viewModels()

    internal val mAdapter = HomeChildAdapter()
    /**
     * Next page to request: reset to 1 on refresh and advanced after each list result.
     */
    var page = 1
    //存储标签id
    var category: String = ""
    /**
     * Only one pending like or comment is tracked, so a second tap before the first reply arrives
     * overwrites this index.
     */
    var opePosi = 0//记录点赞/评论index
    //VideoView
    protected lateinit var mVideoView: VideoView

    //控制器
    protected lateinit var mController: StandardVideoController
    //title
    protected lateinit var mTitleView: TitleView
    //播放完成的界面
    protected lateinit var mCompleteView: CompleteView
    //播放错误的界面
    protected lateinit var mErrorView: ErrorView

    //当前正在播放的位置
    protected var mCurPos: Int = -1

    //上次播放的位置
    protected var mLastPos = mCurPos
    override fun createObserver() {
        // Each emission goes to loadListData together with the adapter and errorView, then page
        // advances; after page 1 arrives page becomes 2, so the next load-more asks for page 2.
        viewModel.homeDataState.observe(viewLifecycleOwner) {
            viewModel.loadListData(it, mAdapter, errorView)
            page++
        }
        viewModel.homeLike.observe(viewLifecycleOwner){ resultState ->
            parseState(resultState, {
                // On success the like is toggled locally rather than reloaded: is_like 0 with
                // like_num 5 becomes is_like 1 with like_num 6, and any other is_like becomes 0
                // with one like fewer.
                if(mAdapter.data[opePosi].is_like==0) {
                    mAdapter.data[opePosi].is_like = 1
                    mAdapter.data[opePosi].like_num +=1
                }else{
                    mAdapter.data[opePosi].is_like = 0
                    mAdapter.data[opePosi].like_num-=1
                }
                mAdapter.notifyItemChanged(opePosi)
            })
        }
        viewModel.homeComment.observe(viewLifecycleOwner){ resultState ->
            parseState(resultState, {
                // A successful comment only raises the item's comment count by one.
                mAdapter.data[opePosi].comment_num+=1
                mAdapter.notifyItemChanged(opePosi)
            })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        if (mVideoView != null) {
            mVideoView.release()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_essence
    /**
     * tag_id is always 0 here, and page is passed both inside the map and on its own.
     */
    private fun getList() {
        val map = HashMap<String, Any>()
        map["category"] = category
        map["tag_id"] = 0
        map["page"] = page
       viewModel.index(map,page)
    }
    override fun initView(savedInstanceState: Bundle?) {
        // A recreated view finds the fragment still registered; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        // The string template turns a missing category into the text "null" instead of failing.
        category = "${requireArguments().getString("category")}"
        initUI()
        mAdapter.loadMoreModule.setOnLoadMoreListener{
            getList()
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChangeMessage(event: EventPraAndcom) {
        // Like or comment changes made on other screens reach this list through notifiItem.
        notifiItem(mAdapter.data,event,mAdapter)
    }
    private fun aotuPlay(){
        var manager =  (mDatabind.recHomeEssence.layoutManager as LinearLayoutManager)
        var firstVisible = manager.findFirstCompletelyVisibleItemPosition()
        // With three or fewer items the scan stops one short of the last fully visible position:
        // for 3 items with position 2 last visible, it checks 0 to 1.
        var endVisible = if(mAdapter.data.size>3)manager.findLastCompletelyVisibleItemPosition() else manager.findLastCompletelyVisibleItemPosition() - 1
        // NO_POSITION (-1), or the load-more footer past the items, breaks the loop.
        for (index in firstVisible..endVisible) {
            //自动播放
            if(index>=0 && index < mAdapter.data.size){
                if (mAdapter.data.size > 0){
                    if(mAdapter.data[index].action==2) { // 自动播放视频
                        var r = Rect()
                        // The cast assumes every video cell holds a FrameLayout with id
                        // player_container.
                        var p = mAdapter.getViewByPosition(index,R.id.player_container) as FrameLayout
                        p.getLocalVisibleRect(r)
                        var h = p.height
                        // A local visible rect running from 0 to the full height means the
                        // container is wholly on screen: a height of 400 with rect 0..400 plays,
                        // while 0..300 is skipped.
                        if(r.top == 0 && r.bottom == h){
                            // Autoplay also needs PlayerUtils.getNetworkType to report NETWORK_WIFI and
                            // isOpenWifi() to hold. Otherwise nothing plays.
                            if(PlayerUtils.getNetworkType(context) == PlayerUtils.NETWORK_WIFI ){
                                if (isOpenWifi()) {
                                    startPlay(index)
                                    // Breaking here means at most one video starts per scroll
                                    // stop.
                                    break
                                }

                            }
                        }
                    }
                }

            } else {
                break
            }
        }
    }
    private fun initUI(){
        activity?.let {
            // Player, controller and title view are built once per view creation and then shared
            // by every video cell.
            mVideoView = VideoView(it)
            mController = StandardVideoController(it)
            mTitleView = initVideoView(mController, mVideoView,it)
        }
        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener(){
            override fun onPlayStateChanged(playState: Int) {
                //监听VideoViewManager释放，重置状态
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })
        mDatabind.refHomeEssence.setOnRefreshListener {
            // A refresh starts the list again from page 1.
            page =1
            getList()
        }
        mDatabind.refHomeEssence.setOnMultiListener(object :SimpleMultiListener(){
            override fun onRefresh(refreshLayout: RefreshLayout) {
                super.onRefresh(refreshLayout)
                // The refresh and load-more indicators close after 1000 ms whether or not the
                // request has finished.
                refreshLayout.finishRefresh(1000)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                super.onLoadMore(refreshLayout)
                refreshLayout.finishLoadMore(1000)
            }
        })
        mDatabind.recHomeEssence.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        val dItemAnimator = mDatabind.recHomeEssence.itemAnimator as SimpleItemAnimator
        // Turning off change animations lets notifyItemChanged after a like or comment rebind the
        // cell without a cross-fade.
        dItemAnimator.supportsChangeAnimations = false
        mDatabind.recHomeEssence.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay is checked only when scrolling settles, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                  aotuPlay()
                }
            }
        })
        mDatabind.recHomeEssence.addOnChildAttachStateChangeListener(object :RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {
            }

            // A cell holding the shared player is scrolling away, so the player is released and
            // mCurPos takes the value releaseVideoView returns. In fullscreen the player is left
            // alone. A cell without a player container holds no player.
            override fun onChildViewDetachedFromWindow(view: View) {
                val p = view.findViewById<FrameLayout>(R.id.player_container) //会转到内部播放
                if (p != null) {
                    val v = p.getChildAt(0)
                    if (v != null && v === mVideoView) { //判断子View是否存在
                        if (!mVideoView.isFullScreen()) { //全屏幕时是markcontroller
                            mCurPos =  activity?.let {
                                releaseVideoView(mVideoView, it)
                            }!!

                        }
                    }
                }
            }

        })
        mAdapter.setOnItemClickListener{_,_, i ->
            activity?.let {
                val  intent = Intent(it, ArticleDetailsActivity::class.java)
                // Tapping an item opens its article page, passing the item's id as contentId.
                intent.putExtra("contentId",(mAdapter.data[i]).id)
                it.startActivity(intent)
            }
        }
        // The video button clears the tracked position, then opens VideoDetailsActivity with the
        // title and the first entry of units as the URL.
        mAdapter.onClickListener = { position ->
            mLastPos = mCurPos
            mCurPos = -1
            mLastPos = mCurPos
            mCurPos = -1
            activity?.let {
                val intent = Intent(it, VideoDetailsActivity::class.java)
                intent.putExtra("title", mAdapter.data[position].title)
                intent.putExtra("contenturl", mAdapter.data[position].units[0])
                it.startActivity(intent)
            }

        }
        // The action sent is the opposite of the current is_like: 1 to like when it is 0,
        // otherwise 0. The local state flips only after success.
        mAdapter.onThumbsClickListener = {position->
            opePosi = position
            val map = HashMap<String,Any>()
            map["id"] = mAdapter.data[position].id

            if(mAdapter.data[position].is_like==0){
                map["action"] = 1
            }else{
                map["action"] = 0
            }
            viewModel.putIndexLike(map)
        }
        mAdapter.onCommentClickListener = { position ->
            opePosi = position
            context?.let {
                // The comment request is sent only when the dialog hands back text through
                // onClick.
                val dialog = InputDialog(it,object : SimpleDataClickListener<String> {
                    override fun onClick(data: String) {
                        val map = HashMap<String, Any>()
                        map["id"] = mAdapter.data[position].id
                        map["content"] = data
                        viewModel.putIndexComment(map)
                    }
                })
                dialog.show()
            }
        }
        // The first page is requested as soon as the list is set up.
        getList()
    }
    override fun onPause() {
        super.onPause()
        // Leaving the foreground releases the player rather than just pausing it.
        pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StopVideoEvent) {
        // A StopVideoEvent with index 0 leaves playback alone, while any other index releases the
        // player.
        if (event.index != 0){
            pause()
        }
    }
    /**
     * 暂停播放
     */
    protected fun pause() {
        // mCurPos takes whatever releaseVideoView returns for the shared player.
        mCurPos = activity?.let {
            releaseVideoView(mVideoView, it)
        }!!
    }
    /**
     * 播放位置
     *
     * @param position 播放位置
     */
    fun startPlay(position: Int) {
        // Only items with action 2 are videos, so any other position is ignored.
        if(mAdapter.data[position].action !=2) return
        mCurPos = activity?.let {
            // The helper gets the previous mCurPos with the item and the player parts, and its
            // return becomes the new current position.
            startPlay(position,mAdapter.data[position],mCurPos,it, mVideoView, mTitleView, mAdapter, mController)
        }!!
    }
    override fun onDetach() {
        super.onDetach()
        //VideoView释放资源
        getVideoViewManager().releaseByTag(Tag.LIST)
        getVideoViewManager().releaseByTag(Tag.SEAMLESS)
    }

}
