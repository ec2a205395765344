/*
 * Shows one category's feed as a refreshable list with a header (banner, hot tag strip, two entry
 * rows) and video that plays inside the rows. getList sends the category and page to
 * HomeViewModel.index, and the homeLiveData observer in createObserver either replaces mList
 * (isRes true) or appends to it. A single VideoView moves between rows: aotiPlay starts it after
 * scrolling stops, while row detach, onPause and StopVideoEvent release it, and each of these
 * updates mCurPos. Like and comment taps record the row in opePosi before the request, and their
 * observers then change that row's counts. Adapter positions are one higher than mList indices
 * because of the header.
 */
package com.raltazo.yipinkaiyuan.ui.home.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.mdemo.adapter.HomeHotAdapter
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.Banner
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.bean.HomeTag
import com.raltazo.yipinkaiyuan.bean.Topic
import com.raltazo.yipinkaiyuan.databinding.FragmentHomeChildBinding
import com.raltazo.yipinkaiyuan.databinding.ItemHeadChildViewBinding
import com.raltazo.yipinkaiyuan.event.EventPraAndcom
import com.raltazo.yipinkaiyuan.event.StopVideoEvent
import com.raltazo.yipinkaiyuan.ui.dialog.InputDialog
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.HotActivity
import com.raltazo.yipinkaiyuan.ui.home.HotTopicActivity
import com.raltazo.yipinkaiyuan.ui.home.OfficialComActivity
import com.raltazo.yipinkaiyuan.ui.home.VideoDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.adapter.BannerImageAdapter
import com.raltazo.yipinkaiyuan.ui.home.adapter.HomeChildAdapter
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.utils.Tag
import com.raltazo.yipinkaiyuan.utils.initVideoView
import com.raltazo.yipinkaiyuan.utils.releaseVideoView
import com.raltazo.yipinkaiyuan.utils.removeViewFormParent
import com.raltazo.yipinkaiyuan.utils.startPlay
import com.raltazo.yipinkaiyuan.utils.getVideoViewManager
import com.raltazo.yipinkaiyuan.vm.HomeViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.youth.banner.indicator.DrawableIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils
import java.util.HashMap

class HomeChildFragment : BaseFragment<HomeViewModel, FragmentHomeChildBinding>() {


    /**
     * Stored through Preference under Config.SP.INDEX_TAGS and rewritten on each refresh; the
     * header tag click reads tags[position], so its indices line up with the list given to
     * mHomeHotAdapter.
     */
    private var tags: List<HomeTag> by Preference(Config.SP.INDEX_TAGS, ArrayList<HomeTag>())

    private var topics: List<Topic> by Preference(Config.SP.INDEX_TOPIC, ArrayList<Topic>())

    /**
     * All requests go through this fragment-scoped HomeViewModel, and createObserver watches its
     * LiveData.
     */
    private val viewModel: HomeViewModel by viewModels()

    internal lateinit var mHeaderDatabind: ItemHeadChildViewBinding

    val mHomeHotAdapter: HomeHotAdapter by lazy {
        HomeHotAdapter()
    }

    internal val mBannerList: MutableList<Banner> = arrayListOf()

    internal val mList: MutableList<HomeListEntity> = arrayListOf()

    /**
     * The adapter wraps mList itself, so edits to mList appear only after a notify call.
     */
    internal val mAdapter = HomeChildAdapter(mList)

    val mBannerAdapter: BannerImageAdapter by lazy {
        BannerImageAdapter(arrayListOf())
    }

    protected lateinit var mVideoView: VideoView

    protected lateinit var mController: StandardVideoController
    protected lateinit var mTitleView: TitleView

    /**
     * Adapter position of the row holding the player, or -1 when none does; set from the return
     * values of startPlay and releaseVideoView.
     */
    protected var mCurPos = -1

    /**
     * True when the next response should replace the list (first load or pull-to-refresh), false
     * for load-more; it also decides which refresh indicator gets finished.
     */
    internal var isRes = true

    /**
     * Next page to request; reset to 1 on refresh and advanced only when a response brings at
     * least 10 rows.
     */
    internal var page = 1

    private var category = ""

    /**
     * Starts at -1 (the initial mCurPos) and takes the previous mCurPos each time the player goes
     * idle.
     */
    protected var mLastPos = mCurPos


    private var mBannerSelectedPosition = 0 //轮播图当前选中的position
    override fun initView(savedInstanceState: Bundle?) {
        // Registered with the first view and unregistered in onDestroy; a recreated view finds it
        // registered.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        // On a missing argument, toString() on the nullable result yields the text "null" rather
        // than throwing.
        category = requireArguments().getString("category").toString()
        initUI()

        getList()

    }

    private fun initUI() {

        // The player, its controller and the title view are all built with the host activity;
        // initVideoView returns the title view stored in mTitleView.
        activity?.let {
            //初始化播放器
            mVideoView = VideoView(it)
            //创建控制器
            mController = StandardVideoController(it)

            mTitleView = initVideoView(mController, mVideoView, it)
        }

        // When the player goes back to idle, its view is taken out of the row and its position
        // moves to mLastPos, so no row counts as playing.
        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })

        // Refresh resets page and isRes before requesting; load-more keeps page, which the
        // previous response already advanced.
        mDatabind.refHomeChild.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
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

        // The header is added before the adapter is attached, and headerWithEmptyEnable keeps it
        // visible while mList is empty.
        mAdapter.addHeaderView(getChildHeadView())
        mDatabind.recHomeChild.adapter = mAdapter
        mAdapter.headerWithEmptyEnable = true

        (mDatabind.recHomeChild.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The autoplay check runs only once scrolling has come to rest, not on every scroll frame.
        mDatabind.recHomeChild.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    aotiPlay()
                }
            }
        })

        mDatabind.recHomeChild.addOnChildAttachStateChangeListener(object :
            RecyclerView.OnChildAttachStateChangeListener {
            override fun onChildViewAttachedToWindow(view: View) {

            }

            // When the row holding the player leaves the screen, the player is released and
            // mCurPos takes the returned value. A full-screen player is left alone. Rows without a
            // player_container, such as the header, hold no player.
            override fun onChildViewDetachedFromWindow(view: View) {
                val frameLayout = view.findViewById<FrameLayout>(R.id.player_container)
                if (frameLayout != null) {
                    val v = frameLayout.getChildAt(0)
                    if (v != null && v === mVideoView) {
                        if (!mVideoView.isFullScreen) {
                            mCurPos = activity?.let { releaseVideoView(mVideoView, it) }!!
                        }
                    }
                }
            }
        })

        // Opens article details for the tapped row, passing its id as contentId.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            activity?.let {
                val intent = Intent(it, ArticleDetailsActivity::class.java)
                intent.putExtra("contentId", mList[position].id)
                it.startActivity(intent)
            }
        }

        // The custom adapter callbacks here subtract one from the position to reach the mList
        // index; the video is passed as the row's first units entry.
        mAdapter.onClickListener = { position ->
            activity?.let {
                val intent = Intent(it, VideoDetailsActivity::class.java)
                intent.putExtra("title", mList[position - 1].title)
                intent.putExtra("contenturl", mList[position - 1].units[0])
                it.startActivity(intent)
            }
        }

        // Sends action 1 when the row is not liked and 0 when it is; for example, is_like 0 sends
        // action 1. The homeLike observer applies the change locally once the request succeeds.
        mAdapter.onThumbsClickListener = { position ->
            opePosi = position - 1
            //点赞/取消点赞
            val map = HashMap<String, Any>()
            map["id"] = mList[opePosi].id
            if (mList[opePosi].is_like == 0) {
                map["action"] = 1
            } else {
                map["action"] = 0
            }

            viewModel.putIndexLike(map)

        }

        // Opens an InputDialog; submitted text is sent with the row id, and opePosi tells the
        // homeComment observer which row to update.
        mAdapter.onCommentClickListener = { position ->
            opePosi = position - 1
            //评论
            context?.let {
                InputDialog(it, object : SimpleDataClickListener<String> {
                    override fun onClick(data: String) {

                        val map = HashMap<String, Any>()

                        map["id"] = mList[opePosi].id
                        map["content"] = data
                        viewModel.putIndexComment(map)
                    }
                }).show()
            }
        }

    }

    /**
     * mList index (not adapter position) of the last like or comment request; the request and its
     * observer share it.
     */
    internal var opePosi = 0

    /**
     * Applies changes made on other screens: a field of -1 or below means unchanged.
     * return@forEachIndexed only ends the current lambda call, so every row with that id is
     * updated, each notified at index + 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun getChangeMessage(event: EventPraAndcom) {

        mList.forEachIndexed { index, homeListEntity ->
            if (homeListEntity.id == event.itemId) {
                if (event.isLike > -1) {

                    homeListEntity.is_like = event.isLike
                }

                if (event.commentNum > -1) {
                    homeListEntity.comment_num = event.commentNum
                }

                if (event.like_num > -1) {
                    homeListEntity.like_num = event.like_num
                }

                mAdapter.notifyItemChanged(index + 1)

                return@forEachIndexed
            }
        }

    }


    /**
     * Walks the fully visible positions from first to last and starts the player in the first
     * video row (action 2) whose container is wholly visible, but only on Wi-Fi with isOpenWifi().
     * For example, first 0 and last 3 skips the header and checks mList[0] to mList[2].
     */
    private fun aotiPlay() {
        val layoutManager = mDatabind.recHomeChild.layoutManager as LinearLayoutManager
        var firstItem = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastItem = layoutManager.findLastCompletelyVisibleItemPosition()
        while (firstItem <= lastItem) {
            // NO_POSITION (-1) means no row is fully visible; the header (0) is skipped below.
            if (firstItem >= 0) {
                if (firstItem > 0) {
                    if (mList.size > 0) {
                        val entity = mList[firstItem - 1]
                        if (entity.action == 2) {
                            val rect = Rect()
                            val frameLayout = mAdapter.getViewByPosition(firstItem, R.id.player_container) as FrameLayout
                            // A rect with top 0 and bottom equal to the height means no part of
                            // the container is clipped.
                            frameLayout.getLocalVisibleRect(rect)
                            val height = frameLayout.height
                            if (rect.top == 0 && rect.bottom == height) {
                                //判断网络情况，如果是WIFI，则自动播放
                                val networkType = PlayerUtils.getNetworkType(context)
                                if (networkType == PlayerUtils.NETWORK_WIFI&&isOpenWifi()) {

                                    startPlay(firstItem)
                                    return
                                }
                            }
                        }
                    }
                }
                if (firstItem == lastItem) {
                    return
                }
                firstItem++
            } else {
                return
            }

        }
    }


    override fun createObserver() {
        viewModel.homeLiveData.observe(viewLifecycleOwner) {
            parseState(it, { it ->
                 if (isRes) {
                    mList.clear()

                    mBannerList.clear()
                    mBannerList.addAll(it.banner)
                    mBannerAdapter.updateData(mBannerList)
                    topics = it.topics
                    tags = it.tags
                     if(it.topics.size>0) {
                         mHeaderDatabind.recHomeChildHead.visibility = View.VISIBLE
                         mHomeHotAdapter.setNewInstance(it.tags.toMutableList())
                     }else {
                         mHeaderDatabind.recHomeChildHead.visibility = View.GONE
                     }

                    mDatabind.refHomeChild.finishRefresh()

                } else {
                     mDatabind.refHomeChild.finishLoadMore()
                }
                 // A page with fewer than 10 rows counts as the last one. For example, 7 rows
                 // turns load-more off and leaves page unchanged.
                 mDatabind.refHomeChild.setEnableLoadMore(it.list.size >= 10)

                if (it.list.isNotEmpty()) {
                    if (it.list.size >= 10) {
                        page++
                    }
                    mList.addAll(it.list)

                }
                mAdapter.notifyDataSetChanged()
            },
                {
                    // On failure the matching indicator is finished and the message is shown,
                    // while mList stays as it was.
                    if (isRes) {
                        mDatabind.refHomeChild.finishRefresh()

                    } else {
                        mDatabind.refHomeChild.finishLoadMore()
                    }
                    showToast(it.errorMsg)

                })

        }

        // Success flips is_like and moves like_num by one; for example, is_like 0 with like_num 5
        // becomes 1 and 6.
        viewModel.homeLike.observe(viewLifecycleOwner) {
            parseState(it, {
                val homeListEntity = mList[opePosi]
                if (homeListEntity.is_like == 0) {
                    homeListEntity.is_like = 1
                    homeListEntity.like_num = homeListEntity.like_num + 1
                } else {
                    homeListEntity.is_like = 0

                    homeListEntity.like_num = homeListEntity.like_num - 1
                }

                mAdapter.notifyItemChanged(opePosi + 1)
            })
        }

        // A successful comment adds one to the stored row's comment_num.
        viewModel.homeComment.observe(viewLifecycleOwner) {
            parseState(it, {
                val homeListEntity = mList[opePosi]
                homeListEntity.comment_num = homeListEntity.comment_num + 1
                mAdapter.notifyItemChanged(opePosi + 1)
            })
        }

    }

    /**
     * Undoes the registration made in initView and releases the shared player.
     */
    override fun onDestroy() {
        super.onDestroy()

        EventBus.getDefault().unregister(this)
        mVideoView.release()
    }

    /**
     * Builds the request from the current category and page; tag_id is always 0.
     */
    private fun getList() {
        val map = HashMap<String, Any>()
        map["category"] = category
        map["tag_id"] = 0
        map["page"] = page
        viewModel.index(map)
    }

    override fun onPause() {
        super.onPause()

        pause()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StopVideoEvent) {
        // Any index other than 0 releases the player.
        if (event.index != 0) pause()
    }


    /**
     * releaseVideoView returns the value that becomes mCurPos.
     */
    protected fun pause() {
        mCurPos = activity?.let { releaseVideoView(mVideoView, it) }!!

    }


    override fun layoutId() = R.layout.fragment_home_child

    /**
     * Releases the players held by the shared manager under the LIST and SEAMLESS tags.
     */
    override fun onDetach() {
        super.onDetach()

        getVideoViewManager().releaseByTag(Tag.LIST);
        getVideoViewManager().releaseByTag(Tag.SEAMLESS)

    }

    /**
     * Takes an adapter position and ignores non-video rows. The utility startPlay is given the
     * current mCurPos, and its return value becomes the new mCurPos.
     */
    fun startPlay(position: Int) {

        val homeListEntity = mList[position - 1]
        if (homeListEntity.action != 2) return

        mCurPos = activity?.let {
            startPlay(
                position,
                homeListEntity,
                mCurPos,
                it,
                mVideoView,
                mTitleView,
                mAdapter,
                mController
            )
        }!!

    }



    /**
     * Inflates the header without a parent, binds it, and wires the tag strip, the banner and the
     * two entry rows.
     */
    fun getChildHeadView(): View {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_head_child_view, null)


        mHeaderDatabind = ItemHeadChildViewBinding.bind(view)

        mHeaderDatabind?.recHomeChildHead?.adapter = mHomeHotAdapter

        mHomeHotAdapter.setOnItemClickListener { adapter, view, position ->

            activity?.let {
                val intent = Intent(it, HotTopicActivity::class.java)
                // The tag title and id go to HotTopicActivity as content and contentId.
                intent.putExtra("content", tags[position].title)
                intent.putExtra("contentId", tags[position].id)
                it.startActivity(intent)
            }

        }

        // The banner is tied to this fragment's lifecycle, loops automatically and is given the
        // indicator drawables for normal and selected pages.
        mHeaderDatabind?.banner?.addBannerLifecycleObserver(this)

            ?.isAutoLoop(true)
            ?.setAdapter(mBannerAdapter)
            ?.setIntercept(false)
            ?.setIndicator(DrawableIndicator(context, R.drawable.icon_banner_nom_res, R.drawable.icon_banner_select_res))
        mHeaderDatabind?.banner?.addOnPageChangeListener(bannerPageChangeListener)
        mHeaderDatabind?.banner?.addOnAttachStateChangeListener(onAttachStateChangeListener)

        mHeaderDatabind?.conHot?.setSingleClickListener {
            activity?.let {
                it.startActivity(Intent(it, HotActivity::class.java))
            }

        }

        mHeaderDatabind?.conOffice?.setSingleClickListener {

            activity?.let {
                it.startActivity(Intent(it, OfficialComActivity::class.java))
            }
        }

        return view
    }


    /**
     * Records the selected banner page so it can be restored when the banner reattaches.
     */
    private val bannerPageChangeListener: OnPageChangeListener = object : OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            mBannerSelectedPosition = position
        }

        override fun onPageScrollStateChanged(state: Int) {}
    }

    /**
     * Becomes false at the banner's first detach, so restoring happens only on later attaches.
     */
    var isBannerFirstAttached = true

    /**
     * 轮播图重新附着到窗口时，恢复之前选中的位置
     */
    private val onAttachStateChangeListener: View.OnAttachStateChangeListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (!isBannerFirstAttached) {
                // With 3 banners, selected 0 sets item 2 and selected 2 (the last) sets item 1.
                val itemCnt = mBannerList.size
                if (mBannerSelectedPosition != itemCnt - 1) {
                    mHeaderDatabind?.banner?.setCurrentItem(mBannerSelectedPosition + 2)
                } else {
                    mHeaderDatabind?.banner?.setCurrentItem(1)
                }
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            isBannerFirstAttached = false
        }
    }

    companion object {
        /**
         * The Bundle is attached before it is filled, but it is the same object, so initView still
         * finds "category".
         */
        fun newInstance(category: String): HomeChildFragment {
            val args = Bundle()
            val fragment = HomeChildFragment()
            fragment.arguments = args
            args.putString("category", category)
            return fragment
        }
    }
}
