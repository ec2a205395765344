/*
 * Shows a paged list of source items for one group of sub-category tabs and auto-plays a video row
 * when scrolling stops. The tabs come from the fragment arguments. Picking a tab, pulling to
 * refresh or choosing in SelectTypeDialog resets mpage to 1 and sets isRes, and the observer then
 * replaces or appends rows based on that flag. A single VideoView is shared by every row. mCurPos
 * records the row that holds it, or -1, and changes when a row detaches, the fragment pauses, a
 * StopVideoEvent arrives or playback goes idle. EventBus registration in initView is paired with
 * unregistering in onDestroy.
 */
package com.raltazo.yipinkaiyuan.ui.soure

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.example.mdemo.adapter.SourceChildAdapter
import com.example.mdemo.adapter.SourceChildTabAdapter
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.Children
import com.raltazo.yipinkaiyuan.bean.SourceListItem
import com.raltazo.yipinkaiyuan.databinding.FragmentSourceChildBinding
import com.raltazo.yipinkaiyuan.event.StopVideoEvent
import com.raltazo.yipinkaiyuan.ui.dialog.SelectTypeDialog
import com.raltazo.yipinkaiyuan.ui.home.VideoDetailsActivity
import com.raltazo.yipinkaiyuan.ui.soure.activity.SourceDetailsActivity
import com.raltazo.yipinkaiyuan.utils.SimpleCallback
import com.raltazo.yipinkaiyuan.utils.initVideoView
import com.raltazo.yipinkaiyuan.utils.releaseVideoView
import com.raltazo.yipinkaiyuan.utils.removeViewFormParent
import com.raltazo.yipinkaiyuan.utils.startPlay
import com.raltazo.yipinkaiyuan.vm.MainViewModel
import com.raltazo.yipinkaiyuan.vm.SourceViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

import java.io.Serializable
import java.util.ArrayList
import java.util.HashMap

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

class SourceChildFragment : BaseFragment<MainViewModel, FragmentSourceChildBinding>() {
    /**
     * Scoped to this fragment. getResHome is both the request call and the LiveData observed in
     * createObserver.
     */
    private val viewModel: SourceViewModel by viewModels()
    /**
     * Bundle key used by newInstance to write the tab list and by initView to read it back.
     */
    private val PAGE_PARAM: String = "PageId"
    var mTabList: ArrayList<Children> = arrayListOf()
    /**
     * Holds the id of the selected tab, not its index, and is sent as "ids" with every request.
     */
    var selectTabId: Int = 0//选中角标
    var mVideos: MutableList<SourceListItem> = arrayListOf()
    /**
     * The adapter holds this same list object, so changing mVideos and calling
     * notifyDataSetChanged redraws the rows.
     */
    var mAdapter: SourceChildAdapter = SourceChildAdapter(mVideos)
    private var mTabAdapter: SourceChildTabAdapter = SourceChildTabAdapter()
    /**
     * Next page to request. selectData resets it to 1, and it grows only when a response brings at
     * least one item.
     */
    var mpage: Int = 1
    /**
     * True for a first-page or refresh request, which replaces the rows, and false for load-more,
     * which appends; it also picks which finish call the refresh layout gets.
     */
    var isRes: Boolean = true
    private lateinit var mVideoView: VideoView
    private lateinit var mController: StandardVideoController
    private lateinit var mTitleView: TitleView
    /**
     * Adapter position of the row that holds the shared player, or -1 when no row does.
     */
    private var mCurPos = -1
    private var mLastPos = mCurPos

    override fun layoutId(): Int = R.layout.fragment_source_child

    override fun createObserver() {
        viewModel.getResHome.observe(viewLifecycleOwner) {
            parseState(it, { it ->
                if (isRes) {
                    mVideos.clear()
                    requireView().findViewById<SmartRefreshLayout>(R.id.ref_source_child).finishRefresh()
                } else {
                    requireView().findViewById<SmartRefreshLayout>(R.id.ref_source_child).finishLoadMore()
                }
                // Load-more is re-enabled on each success, then switched off for a page of 10 or
                // fewer items: a page of 10 disables it, a page of 11 keeps it.
                requireView().findViewById<SmartRefreshLayout>(R.id.ref_source_child).setEnableLoadMore(true)
                if (it.list.size <= 10)
                    requireView().findViewById<SmartRefreshLayout>(R.id.ref_source_child).setEnableLoadMore(false)
                // An empty page leaves mpage unchanged, so the next load-more asks for the same
                // page again.
                if (it.list.isNotEmpty()) {
                    mpage++
                    mVideos.addAll(it.list)
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // On failure the matching spinner is still ended so the layout is not stuck, and
                // the list is left as it was.
                if (isRes)
                    requireView().findViewById<SmartRefreshLayout>(R.id.ref_source_child).finishRefresh()
                else
                    requireView().findViewById<SmartRefreshLayout>(R.id.ref_source_child).finishLoadMore()
                showToast(it.errorMsg)
            })
        }
    }

    //根据二级页面选择数据
    fun selectData() {
        // Starts over from page 1 for selectTabId; the previous rows go only once the new page
        // succeeds.
        mpage = 1
        isRes = true
        getListData(selectTabId)
    }

    //根据二级地址获取数据
    fun getListData(tabId: Int) {
        // Request parameters: "ids" is the tab id and "page" is the current mpage.
        var map: MutableMap<String, Any> = HashMap()
        map["ids"] = tabId
        map["page"] = mpage
        viewModel.getResHome(map)
    }

    //通过newInstance构建实例并传入数据源
    companion object {
        /**
         * The tabs travel through the arguments as a Serializable, and initView casts them back to
         * ArrayList<Children>.
         */
        fun newInstance(tabs: List<Children>): SourceChildFragment {
            val fragment = SourceChildFragment()
            val args = Bundle()
            args.putSerializable(fragment.PAGE_PARAM, tabs as Serializable)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // This is paired with the unregister in onDestroy. Registering twice without unregistering
        // makes EventBus throw, so a recreated view registers only if it is not already.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        arguments?.let { mTabList = it.getSerializable(PAGE_PARAM) as ArrayList<Children> }
        initUI()
    }

    private fun initUI() {
        activity?.let {
            // The player, its controller and the title view are built once per view and reused for
            // every row; the TitleView from initVideoView is later handed to startPlay.
            mVideoView = VideoView(it)
            mController = StandardVideoController(it)
            mTitleView = initVideoView(mController, mVideoView, it)
        }
        mVideoView.setOnStateChangeListener(object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // When playback returns to idle, the player is detached from its row, the old
                // position moves to mLastPos and mCurPos becomes -1.
                if (playState == VideoView.STATE_IDLE) {
                    removeViewFormParent(mVideoView)
                    mLastPos = mCurPos
                    mCurPos = -1
                }
            }
        })

        // The first tab is preselected and its first page is loaded at once, so mTabList must hold
        // at least one tab here.
        mTabList[0].isSelect = true
        selectTabId = mTabList[0].id
        getListData(selectTabId)

        //刷新加载
        requireView().findViewById<SmartRefreshLayout>(R.id.ref_source_child).setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh goes through selectData so the page goes back to 1.
                selectData()
                super.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more keeps mpage, which already points past the last page that succeeded.
                isRes = false
                getListData(selectTabId)
                super.onLoadMore(refreshLayout)
            }
        })

        //二级分类标签
        mDatabind.recSourceChildTab.adapter = mTabAdapter
        (mDatabind.recSourceChildTab.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mTabAdapter.setNewInstance(mTabList)
        mTabAdapter.setOnItemClickListener { adapter, view, i ->
            for ((index, item) in mTabList.withIndex()) {
                // Only the clicked index stays selected, the whole tab strip is redrawn, and then
                // page 1 of that tab is loaded.
                item.isSelect = index == i
            }
            mTabAdapter.notifyDataSetChanged()
            selectTabId = mTabList[i].id
            selectData()
        }

        mDatabind.recSourceChild.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        (mDatabind.recSourceChild.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mDatabind.recSourceChild.addOnScrollListener(object :RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Auto-play is checked only once scrolling settles, not on every scroll step.
                if (newState==RecyclerView.SCROLL_STATE_IDLE) {
                    aotuPlay()
                }
            }
        })

        mDatabind.recSourceChild.addOnChildAttachStateChangeListener(object :RecyclerView.OnChildAttachStateChangeListener{
            override fun onChildViewAttachedToWindow(view: View) {

            }

            override fun onChildViewDetachedFromWindow(view: View) {
                // A row without a player container of its own holds no player.
                val frameLayout: FrameLayout? = view.findViewById(R.id.player_container)
                if (frameLayout != null) {
                    val v: View? = frameLayout.getChildAt(0)
                    // Only the shared player is released, and not while it is full screen. The
                    // position returned by releaseVideoView becomes mCurPos.
                    if (v != null && v === mVideoView && !mVideoView.isFullScreen) {
                        mCurPos = activity?.let { releaseVideoView(mVideoView, it) }!!
                    }
                }
            }

        })

        // This callback receives a position and opens VideoDetailsActivity with the title and
        // content. A plain row click, set up below, opens SourceDetailsActivity with more extras.
        mAdapter.onClickListener = {
            var mActivity = activity
            if (mActivity != null) {
                var intent = Intent(mActivity, VideoDetailsActivity::class.java)
                intent.putExtra("title", mVideos[it].title)
                intent.putExtra("contenturl", mVideos[it].content)
                mActivity.startActivity(intent)
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            var mActivity = activity
            if (mActivity != null) {
                var intent = Intent(mActivity, SourceDetailsActivity::class.java)
                intent.putExtra("title", mVideos[position].title)
                intent.putExtra("contenturl", mVideos[position].content)
                intent.putExtra("contenttepy", mVideos[position].type)
                intent.putExtra("is_download", mVideos[position].is_download)
                // The tags are cast to ArrayList<String> to fit putStringArrayListExtra.
                intent.putStringArrayListExtra("tags", mVideos[position].tags as ArrayList<String>)
                intent.putExtra("id", mVideos[position].id)
                mActivity.startActivity(intent)
            }


        }

        val tvScreenChild = mDatabind.tvScreenChild
        tvScreenChild.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {//这个view就是被点击的
                val currentTimeMillis = System.currentTimeMillis()
                // lastClickTime holds the time of the previous accepted click, and a click within
                // 1000 ms of it is ignored. For example, after a click at 5000, one at 5600 is
                // skipped and one at 6100 goes through.
                if (currentTimeMillis - tvScreenChild.lastClickTime > 1000 || tvScreenChild is Checkable) {
                    tvScreenChild.lastClickTime = currentTimeMillis
                    context?.let {
                        SelectTypeDialog(it, mTabList, selectTabId, object : SimpleCallback<Int> {
                            override fun onSucceed(data: Int) {
                                // The dialog returns the chosen tab id, which is stored before the
                                // tabs are redrawn and page 1 is reloaded.
                                selectTabId = data
                                mTabAdapter.notifyDataSetChanged()
                                selectData()
                                super.onSucceed(data)
                            }

                            override fun onError(errorCode: Int) {
                                super.onError(errorCode)
                            }
                        }).show()
                    }

                }

            }
        })
    }

    /**
     * Walks the completely visible positions from top to bottom and starts the first type 2 row
     * whose player container is fully on screen. It does this only on WiFi and when isOpenWifi()
     * is true, then stops at that row.
     */
    private fun aotuPlay() {
        val layoutManager = mDatabind.recSourceChild.layoutManager as LinearLayoutManager
        var mStart: Int = layoutManager.findFirstCompletelyVisibleItemPosition()//获取可见的第一个视频
        var mEnd: Int = layoutManager.findLastCompletelyVisibleItemPosition()//获取可见的最后一个视频
        //对可见的视频进行循环
        for (i in mStart..mEnd) {
            //判断是否有可见视频
            if (i < 0) break//直接停止循环防止数组下标越界
            //数据不为空，视频位置正确，游标在内部
            if (mVideos.size > 0 && mVideos[i].type == 2) {
                val rect = Rect()//创建一个矩形，记录屏幕可显示范围
                val playView =
                    mAdapter.getViewByPosition(i, R.id.player_container) as FrameLayout//获取第"i"个播放视频的容器
                playView.getLocalVisibleRect(rect)//将当前可显示范围的矩形赋值给矩形
                val videoHeight = playView.height//获取当前视频的高度
                // The rectangle is measured relative to the container, so a top of 0 and a bottom
                // equal to its height mean nothing is clipped. With a height of 400, a rect of
                // 0..400 qualifies and 50..400 does not.
                if (rect.top == 0 && rect.bottom == videoHeight) {
                    //判断当前网络状态
                    val networkType = PlayerUtils.getNetworkType(context)
                    if (networkType == PlayerUtils.NETWORK_WIFI && isOpenWifi())//满足自动播放条件
                    {
                        startPlay(i)//自动开始播放
                        break//不能继续
                    }

                }
            }
            // Ends the walk once the last completely visible position has been checked.
            if (i == mEnd) break
        }
    }

    override fun onPause() {
        super.onPause()
        pause()
    }

    /**
     * Releases the shared player and stores the position that releaseVideoView returns in mCurPos.
     */
    protected fun pause() {
        mCurPos = activity?.let { releaseVideoView(mVideoView, it) }!!
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StopVideoEvent) {
        // Any index other than 3 pauses playback; index 3 leaves it running.
        if (event.index != 3) {
            pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // The player is released after the fragment leaves EventBus, so no further event reaches
        // pause.
        mVideoView.release()
    }
    //开始播放
    protected fun startPlay(position: Int) {
        // Rows other than type 2 are ignored. Otherwise the current mCurPos and the shared player
        // parts are passed on, and the position returned is stored.
        val item = mVideos.get(position)
        if (item.type != 2) return
        mCurPos = activity?.let {
            startPlay(position, item, mCurPos, it, mVideoView, mTitleView, mAdapter, mController)
        }!!
    }
}
