/*
 * Shows paged search results in a RecyclerView and plays video rows in one shared player that
 * moves into whichever row is playing. initView registers with EventBus, reads the "word"
 * argument, sets up the player and listeners, then requests page 1. Results come back through
 * homeLiveData, where isRes decides whether they replace or extend mList. Like and comment taps
 * record the row in opePosi, and their observers update that row once the server answers. A
 * SearchEvent restarts the search with a new word, onPause releases the player, and onDestroy
 * releases it and unregisters from EventBus.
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
import com.example.mdemo.adapter.SearchContentAdapter
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.databinding.FragmentSearchContentBinding
import com.raltazo.yipinkaiyuan.event.EventPraAndcom
import com.raltazo.yipinkaiyuan.event.SearchEvent
import com.raltazo.yipinkaiyuan.ui.dialog.InputDialog
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.VideoDetailsActivity
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.utils.notifiItem
import com.raltazo.yipinkaiyuan.utils.releaseVideoView
import com.raltazo.yipinkaiyuan.utils.removeViewFormParent
import com.raltazo.yipinkaiyuan.utils.initVideoView
import com.raltazo.yipinkaiyuan.utils.startPlay
import com.raltazo.yipinkaiyuan.vm.SearchViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class SearchContentFragment :
    BaseFragment<SearchViewModel, FragmentSearchContentBinding>() {
    companion object {
        /**
         * The word is stored under "word", and initView reads it with toString, so a null word is
         * searched as the text "null".
         */
        fun newInstance(wor: String?): SearchContentFragment {
            val bundle = Bundle()
            val fragment = SearchContentFragment()
            fragment.arguments = bundle
            bundle.putString("word", wor)
            return fragment
        }
    }

    private lateinit var mController: StandardVideoController
    private lateinit var mTitleView: TitleView
    private lateinit var mVideoView: VideoView
    /**
     * Row index of the pending like or comment request, shared by both; a second tap before the
     * first answer arrives retargets the update.
     */
    internal var opePosi = 0
    private val viewModel by viewModels<SearchViewModel>()
    internal val mList: MutableList<HomeListEntity> = ArrayList()
    internal val mAdapter: SearchContentAdapter = SearchContentAdapter(mList)
    private var mWord = ""
    /**
     * Position of the row that holds the player, or -1 for none; it takes the value returned by
     * the startPlay and releaseVideoView helpers.
     */
    protected var mCurPos = -1
    /**
     * True makes the next result replace mList (refresh or new search); false appends it (load
     * more).
     */
    internal  var isRes=true
    /**
     * Next page to request; reset to 1 on refresh or search, and advanced only after a full page
     * arrives.
     */
    internal var page=1
    private var mLastPos = -1
    override fun layoutId(): Int {
        return R.layout.fragment_search_content
    }
    override fun createObserver() {
        viewModel.homeLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState,{
                if(isRes){
                    mList.clear()
                    mDatabind.refSeaCont.finishRefresh()
                }else{
                    mDatabind.refSeaCont.finishLoadMore()
                }
                // A page of fewer than 10 items counts as the last one. With 10 items, page goes
                // from 1 to 2 and load more stays on; with 7 items, load more is disabled and page
                // stays the same.
                mDatabind.refSeaCont.setEnableLoadMore(it.list.size>=10)


                if(it.list.isNotEmpty()){
                    if(it.list.size>=10){
                        ++page
                    }
                    mList.addAll(it.list)
                }
                mAdapter.notifyDataSetChanged()
            },{
                // On failure mList is left as it was; only the refresh or load-more spinner is
                // stopped.
                if(isRes){
                    mDatabind.refSeaCont.finishRefresh()
                }else{
                    mDatabind.refSeaCont.finishLoadMore()
                }
                showToast(it.errorMsg)
            })

        }
        viewModel.homeLike.observe(viewLifecycleOwner){
            parseState(it,{
                // The like is flipped locally from its current value instead of being read from
                // the reply: is_like 0 with like_num 4 becomes 1 with 5.
                if(mList[opePosi].is_like==0){
                    mList[opePosi].is_like = 1
                    mList[opePosi].like_num=mList[opePosi].like_num+1
                }else{
                    mList[opePosi].is_like = 0
                    mList[opePosi].like_num=mList[opePosi].like_num-1
                }

                mAdapter.notifyItemChanged(opePosi)
            })
        }
        viewModel.homeComment.observe(viewLifecycleOwner){
            parseState(it,{
                // Each successful comment adds one to the local count of the row the dialog was
                // opened for.
                mList[opePosi].comment_num=mList[opePosi].comment_num+1
                mAdapter.notifyItemChanged(opePosi)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        // A recreated view finds the fragment still registered; onDestroy unregisters it.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mWord = requireArguments().getString("word").toString()
        initUI()
        getList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SearchEvent) {
        // A search event restarts paging at page 1 and replaces the list with results for
        // event.word, which becomes mWord for later refreshes and pages.
        page=1
        isRes=true
        mWord = event.word
        val map = HashMap<String, Any>()
        // Same request as getList, but with the event's word and page 1.
        map.put("category", 1)
        map.put("search", event.word)
        map.put("page", page)
        viewModel.index(map)

    }

    private fun getList() {
        val map = HashMap<String, Any>()
        map.put("category", 1)
        map.put("search", mWord)
        map.put("page", page)
        viewModel.index(map)
    }

    private fun initUI() {

        // One player, controller and title view are built for the whole list and moved between
        // rows as needed.
        activity?.let {
            mVideoView = VideoView(it)
            mController = StandardVideoController(it)
            mTitleView = initVideoView(mController, mVideoView, it)
        }

        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // When the player goes back to idle it is taken out of its row; that row is kept
                // in mLastPos and mCurPos is cleared.
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })
        mDatabind.refSeaCont.setOnMultiListener(object : SimpleMultiListener() {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts at page 1. Load more keeps page as it is, because the
                // observer already advanced it after the last full page.
                page=1
                isRes=true
                getList()
                super.onRefresh(refreshLayout)
            }
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRes=false
                getList()
                super.onLoadMore(refreshLayout)
            }
        })

        mDatabind.recSeaCont.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        (mDatabind.recSeaCont.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDatabind.recSeaCont.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay is checked only once scrolling has settled, not on every scroll frame.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    aotuPlay()
                }
            }
        })
        mDatabind.recSeaCont.addOnChildAttachStateChangeListener(object : RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {
            }

            // When the row that holds the player scrolls off screen, the player is released,
            // unless it is in full screen. A row without a player container holds no player.
            override fun onChildViewDetachedFromWindow(view: View) {
                val playerContainer: FrameLayout? = view.findViewById(R.id.player_container)
                if (playerContainer != null) {
                    val v: View? = playerContainer.getChildAt(0)
                    if (v != null && v === mVideoView && !mVideoView.isFullScreen()) {
                        mCurPos = activity?.let { releaseVideoView(mVideoView, it) }!!

                    }
                }

            }

        })
        // A row tap opens the article detail for the item's id.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                val intent=Intent(it,ArticleDetailsActivity::class.java)
                intent.putExtra("contentId",mList[position].id)
                it.startActivity(intent)
            }
        }
        // This separate listener opens the video detail, passing the title and the item's first
        // unit as the content URL.
        mAdapter.onClickListener = { position ->
            activity?.let {
                val intent=Intent(it,VideoDetailsActivity::class.java)
                intent.putExtra("title",mList[position].title)
                // This expects units to be non-empty; otherwise the index throws.
                intent.putExtra("contenturl",mList[position].units[0])
                it.startActivity(intent)
            }
        }
        mAdapter.onThumbsClickListener = {
            opePosi=it
            val map = HashMap<String, Any>()
            map.put("id", mAdapter.data[it].id)
            if(mAdapter.data[it].is_like==0){
                // Action 1 asks to like and 0 to unlike, chosen from the row's current is_like;
                // the homeLike observer then flips the local state.
                map.put("action", 1)
            }else{
                map.put("action", 0)
            }
            viewModel.putIndexLike(map)
        }
        mAdapter.onCommentClickListener = { position ->

            opePosi=position
            context?.let {
                // The dialog text is sent as the comment for this row; opePosi was set beforehand
                // so the homeComment observer updates the same row.
                val inputDialog = InputDialog(
                    it,
                    object : SimpleDataClickListener<String> {
                        override fun onClick(data: String) {
                            val map = HashMap<String, Any>()
                            map.put("id", mAdapter.data[position].id)
                            map.put("content", data)
                            viewModel.putIndexComment(map)

                        }
                    }
                )
                inputDialog.show()
            }


        }

    }

    private fun aotuPlay() {
        val rvHome = mDatabind.recSeaCont.layoutManager as LinearLayoutManager
        val first: Int = rvHome.findFirstCompletelyVisibleItemPosition()
        val last: Int = rvHome.findLastCompletelyVisibleItemPosition()
        // NO_POSITION (-1) means no item is completely visible.
        if(first<=last) {
            for (i in first..last) {
                // Guard against a negative index so mList.get and getViewByPosition are never
                // called with one.
                if (i < 0) {
                    break
                }
                // Rows with action 2 are the ones with a player container.
                if (mList.size > 0 && mList.get(i).action == 2) {
                    val containerRect = Rect()
                    val itemView = mAdapter.getViewByPosition(i, R.id.player_container) as FrameLayout
                    itemView.getLocalVisibleRect(containerRect)
                    val containerHeight = itemView.height
                    //在wifi播放模式下的自动播放
                    if (containerRect.top == 0 && containerRect.bottom == containerHeight
                        && PlayerUtils.getNetworkType(context) == PlayerUtils.NETWORK_WIFI
                        && isOpenWifi()
                    ) {
                        startPlay(i)
                        // Only the first fully visible video row starts playing.
                        break
                    }
                }
                if (i == last){
                    break
                }
            }
        }
    }

    /**
     * 开始播放
     * [position] 列表位置
     */
    protected fun startPlay(position: Int) {
        var mCurData=mList.get(position)
        // Rows that are not video are ignored. For video rows the helper gets the previous mCurPos
        // and returns the new playing position.
        if (mCurData.action != 2) {
            return
        }
       mCurPos = activity?.let {
           startPlay(
               position,
               mCurData,
               mCurPos,
               it,
               mVideoView,
               mTitleView,
               mAdapter, mController
           )
       }!!

    }

    override fun onPause() {
        super.onPause()
        // The player is released when the fragment pauses, so it stops off screen; mCurPos takes
        // the position the helper returns.
        mCurPos = activity?.let {
            releaseVideoView(mVideoView,it)
        }!!

    }

    override fun onDestroy() {
       // The player is released before the EventBus subscription is removed.
       mVideoView.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChangeMessage(event: EventPraAndcom) {
        // Like and comment changes posted elsewhere as EventPraAndcom are passed on the main
        // thread, with this list and adapter, to notifiItem.
        notifiItem(mList,event,mAdapter)
    }

}
