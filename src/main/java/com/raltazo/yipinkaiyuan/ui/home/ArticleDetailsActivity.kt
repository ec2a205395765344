/*
 * Shows one article by the content id from the launching intent: it renders either a video player
 * or an image banner, then the author, HTML body and counters, and a paged comment list. initView
 * wires the click handlers and asks for the details, and createObserver's observers apply each
 * server result to the views. The details result fills shared fields such as mID, mUSERID, isLike,
 * isColo and isFocus, which every later like, collect, follow and comment request reads. So those
 * actions only carry real ids after the details have arrived, and the first comment page is
 * requested from inside that success branch.
 */
package com.raltazo.yipinkaiyuan.ui.home

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.mdemo.adapter.ArticleDetailsAdapter
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.mvvm.util.loadImage
import com.raltazo.mvvm.widget.ShapeTextView
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.CommentListItem
import com.raltazo.yipinkaiyuan.databinding.ActivityMessageDetailsBinding
import com.raltazo.yipinkaiyuan.event.onRes
import com.raltazo.yipinkaiyuan.ui.dialog.InputDialog
import com.raltazo.yipinkaiyuan.ui.mine.adapter.DetailsBannerAdapter
import com.raltazo.yipinkaiyuan.utils.CommentNum
import com.raltazo.yipinkaiyuan.utils.Praise
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.utils.Thumbs
import com.raltazo.mvvm.ext.init
import com.raltazo.yipinkaiyuan.vm.ArticleViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import org.greenrobot.eventbus.EventBus
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Screen for one article. All network calls go through the viewModel delegate declared below, and
 * the results come back through LiveData observers registered in createObserver.
 */
class ArticleDetailsActivity : BaseActivity<ArticleViewModel, ActivityMessageDetailsBinding>() {

    companion object {
        /**
         * Intent extra key for the article id to load. A missing extra reads as 0.
         */
        const val CONTENTID = "contentId"
    }

    /**
     * Assigned from the binding in initView, and paused and released in onPause and onDestroy.
     * initPlay sets up playback only for video articles.
     */
    protected lateinit var mVideoView: VideoView

    override fun layoutId(): Int {
        return R.layout.activity_message_details
    }

    /**
     * Reads the intent again on each access rather than caching the value. It is used for the
     * details request and for the Praise and CommentNum calls.
     */
    private val mContentId: Int
        get() = intent.getIntExtra(CONTENTID, 0)

    private val viewModel: ArticleViewModel by viewModels()

    /**
     * Media URLs of the current article. For a video article, index 0 is both the stream URL and
     * the base of the cover image URL.
     */
    var mUrlList = ArrayList<String>()


    /**
     * Starts empty and is filled with the article's image units by updateData when the article is
     * not a video.
     */
    val mBannerAdapter: DetailsBannerAdapter by lazy { DetailsBannerAdapter(ArrayList()) }
    /**
     * Next comment page to request. It is reset to 1 on refresh and after posting a comment, and
     * advanced only when a full page comes back.
     */
    var page =1
    // true: refreshing the comment list, false: loading more
    var isRes = true
    /**
     * Wires the comment list, the input dialogs, the like, collect and follow buttons, the banner
     * and pull-to-refresh, then requests the article details.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        mVideoView = mDatabind.player
        findViewById<RecyclerView>(R.id.rec_details_arr).adapter = mAdapter
        (mDatabind.recDetailsArr.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Reply path: the adapter passes the id of the comment being answered as it, which goes
        // into the request as comment_id.
        mAdapter.onClickListener = {
            InputDialog(this, object : SimpleDataClickListener<String> {
                override fun onClick(data: String) {
                    val hashMap: HashMap<String, Any> = hashMapOf()
                    hashMap["id"] = mID
                    hashMap["content"] = data
                    hashMap["comment_id"] = it
                    viewModel.putIndexComment(hashMap)
                }

            }).show()
        }
        // Top-level comment: it sends the same request as a reply but without comment_id.
        findViewById<ShapeTextView>(R.id.tv_comment).apply btn@{
            setSingleClickListener {
                InputDialog(this@ArticleDetailsActivity, object : SimpleDataClickListener<String> {
                    override fun onClick(data: String) {
                        val hashMap: HashMap<String, Any> = hashMapOf()
                        hashMap["id"] = mID
                        hashMap["content"] = data
                        viewModel.putIndexComment(hashMap)
                    }

                }).show()
            }
        }
        // Results arrive in the indexData observer, which also starts the first comment load.
        viewModel.getIndexDetails(mContentId)
        findViewById<ImageView>(R.id.iv_back).apply {
            setSingleClickListener {
                finish()
            }
        }
        findViewById<TextView>(R.id.tv_item_thumbs).apply {
            setSingleClickListener {
                val hashMap: HashMap<String, Any> = hashMapOf()
                hashMap["id"] = mID
                // Sends the opposite of the current state. For example, isLike 0 sends action 1.
                // The local flag is flipped only once the homeLike observer sees success.
                hashMap["action"] = if (isLike == 0) 1 else 0
                viewModel.putIndexLike(hashMap)
            }
        }
        findViewById<TextView>(R.id.tv_item_colo).apply {
            setSingleClickListener {
                val hashMap: HashMap<String, Any> = hashMapOf()
                hashMap["id"] = mID
                hashMap["action"] = if (isColo == 0) 1 else 0
                viewModel.putIndexColle(hashMap)
            }
        }
        findViewById<TextView>(R.id.tv_follow).apply {
            setSingleClickListener {
                // Follow uses actions 1 and 2, not 0 and 1: isFocus 1 sends 2, and any other value
                // sends 1.
                addForcOrUnforc(mUSERID, if (isFocus == 1) 2 else 1)
            }
        }
        mDatabind.banner.addBannerLifecycleObserver(this).setAdapter(mBannerAdapter, true)
            .setIntercept(false)
            .setIndicator(
                DrawableIndicator(
                    this,
                    R.drawable.icon_banner_nom_res,
                    R.drawable.icon_banner_select_res
                )
            )

        // A refresh restarts at page 1 and sets the flag that makes the result replace mList. Load
        // more keeps the current page and appends.
        mDatabind.refOffCom.setOnMultiListener(object : SimpleMultiListener(){
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page =1
                isRes =true
                getCommentData()
                super.onRefresh(refreshLayout)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isRes =false
                getCommentData()
                super.onLoadMore(refreshLayout)
            }

        })

    }

    /**
     * Builds the follow request for a user id. The getforcOrUnForc observer applies the result.
     */
    fun addForcOrUnforc(id: Int, action: Int) {
        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["id"] = id
        hashMap["action"] = action
        viewModel.getforcOrUnForc(hashMap)
    }

    /**
     * Article id taken from the details response. It stays 0 until that response succeeds, and
     * every like, collect and comment request sends it.
     */
    var mID = 0
    var mUSERID = 0
    var isFocus = 0
    var isLike = 0
    var likeNum = 0
    var isColo = 0
    var collNum = 0
    var commentNum = 0
    var mAction = 0

    /**
     * Backing list shared by reference with mAdapter. It is changed in place and followed by
     * notifyDataSetChanged.
     */
    val mList: MutableList<CommentListItem> = arrayListOf()

    val mAdapter = ArticleDetailsAdapter(true, mList)

    /**
     * Requests one page of comments for mID. The indexComList observer decides whether the page
     * replaces or extends mList, based on isRes.
     */
    fun getCommentData() {
        val hashMap: HashMap<String, Any> = hashMapOf()
        hashMap["id"] = mID
        hashMap["page"] = page
        viewModel.getIndexDetailsComlist(hashMap)
    }

    /**
     * Registers one observer per request type, and each success handler updates the matching
     * fields and views.
     */
    override fun createObserver() {
        viewModel.indexData.observe(this) { resultState ->
            parseState(resultState, {
                // The units list feeds the video URL when the article is a video, and the banner
                // images otherwise.
                mAction = it.action
                mUrlList.clear()
                mUrlList.addAll(it.units)
                // action 2 is a video article, otherwise an image gallery
                if (mAction == 2) {
                    initPlay()
                    findViewById<Banner<*, *>>(R.id.banner).visibility = View.GONE
                    findViewById<VideoView>(R.id.player).visibility = View.VISIBLE
                } else {
                    mBannerAdapter.updateData(it.units)
                    // Passes the unit count plus one as the banner item: with 3 images, item 4 is
                    // selected.
                    mDatabind.banner.setCurrentItem(it.units.size + 1)
                    findViewById<VideoView>(R.id.player).visibility = View.GONE
                    findViewById<Banner<*, *>>(R.id.banner).visibility = View.VISIBLE
                }
                mDatabind.imgUser.loadCenterImage(
                    it.user.avatar,
                    R.drawable.icon_nom_user_img,
                    R.drawable.icon_nom_user_img
                )
                mDatabind.tvName.text = it.user.nickname
                isFocus = it.is_focus
                // The selected state and label of the follow button both follow is_focus == 1.
                findViewById<TextView>(R.id.tv_follow).isSelected = it.is_focus == 1
                findViewById<TextView>(R.id.tv_follow).text = if (it.is_focus == 1) "已关注" else "+关注"
                findViewById<TextView>(R.id.tv_title).text = it.title
                // The HTML body is rendered in a WebView with a null base URL, after the init()
                // extension has been applied.
                findViewById<WebView>(R.id.tv_content).init()
                    .loadDataWithBaseURL(null, it.content, "text/html", "utf-8", null)
                findViewById<TextView>(R.id.tv_time).text = it.create_at
                likeNum = it.like_num
                collNum = it.collect_num
                findViewById<TextView>(R.id.tv_item_colo).text = it.collect_num.toString()
                findViewById<TextView>(R.id.tv_item_thumbs).text = it.like_num.toString()
                findViewById<TextView>(R.id.tv_item_comment).text = it.comment_num.toString()
                findViewById<TextView>(R.id.tv_comment_num).text = "全部评论 · " + it.comment_num
                // Hides the follow button when the article is the viewer's own.
                if (it.is_self == 1) {
                    findViewById<TextView>(R.id.tv_follow).visibility = View.GONE
                } else {
                    findViewById<TextView>(R.id.tv_follow).visibility = View.VISIBLE
                }
                isLike = it.is_like
                if (it.is_like == 1) {
                    Thumbs().like(findViewById(R.id.tv_item_thumbs))
                } else {
                    Thumbs().unLike(findViewById(R.id.tv_item_thumbs))
                }
                isColo = it.is_collect
                if (it.is_collect == 1) {
                    Thumbs().colo(findViewById(R.id.tv_item_colo))
                } else {
                    Thumbs().unColo(findViewById(R.id.tv_item_colo))
                }
                isFocus = it.is_focus
                // These ids must be set before getCommentData below, which reads mID.
                mID = it.id
                mUSERID = it.user.id
                commentNum = it.comment_num
                mAdapter.setContentId(it.id)
                getCommentData()
            }, {
                showToast("文章不存在")
                EventBus.getDefault().post(onRes())
                finish()
            })
        }
        viewModel.homecolle.observe(this) { resultState ->
            parseState(resultState, {
                // Flips isColo only after the server reports success, and moves the counter with
                // it: 4 collections become 5 when collecting, or 3 when uncollecting.
                isColo = if (isColo == 0) 1 else 0
                if (isColo == 1) {
                    collNum++
                    Thumbs().colo(findViewById(R.id.tv_item_colo))
                } else {
                    collNum--
                    Thumbs().unColo(findViewById(R.id.tv_item_colo))
                }
                findViewById<TextView>(R.id.tv_item_colo).text = collNum.toString()
            })
        }
        viewModel.homeLike.observe(this) { resultState ->
            parseState(resultState, {
                isLike = if (isLike == 0) 1 else 0
                if (isLike == 1) {
                    likeNum++
                    Thumbs().like(findViewById(R.id.tv_item_thumbs))
                } else {
                    likeNum--
                    Thumbs().unLike(findViewById(R.id.tv_item_thumbs))
                }
                findViewById<TextView>(R.id.tv_item_thumbs).text = likeNum.toString()
                // Built with the intent's content id, not mID, together with the new like state
                // and count.
                Praise(mContentId, isLike, likeNum)
            })
        }
        viewModel.getforcOrUnForc.observe(this) { resultState ->
            parseState(resultState, {
                // Toggles between 1 and 0 locally. It does not re-read the action value that was
                // sent.
                isFocus = if (isFocus == 1) 0 else 1
                findViewById<TextView>(R.id.tv_follow).isSelected = isFocus == 1
                findViewById<TextView>(R.id.tv_follow).text = if (isFocus == 1) "已关注" else "+关注"
            }, {
                showToast(it.errorMsg)
            })
        }
        viewModel.indexComList.observe(this) { resultState ->
            parseState(resultState, {
                // The isRes flag from the request decides whether the page clears mList and ends
                // the refresh animation, or ends the load-more animation.
                if (isRes) {
                    mList.clear()
                    mDatabind.refOffCom.finishRefresh()
                } else {
                    mDatabind.refOffCom.finishLoadMore()
                }
                // Ten items count as a full page. A page of 10 enables load more and advances
                // page, for example from 1 to 2. A page of 7 disables load more and leaves page
                // unchanged.
                mDatabind.refOffCom.setEnableLoadMore(it.list.size >= 10)
                if (it.list.isNotEmpty()) {
                    if (it.list.size >= 10) {
                        page++
                    }
                    mList.addAll(it.list)
                }
                mAdapter.notifyDataSetChanged()
            }, {
                // Ends whichever animation is running so the layout is not left spinning after an
                // error.
                if (isRes) {
                    mDatabind.refOffCom.finishRefresh()
                } else {
                    mDatabind.refOffCom.finishLoadMore()
                }
                showToast(it.errorMsg)
            })
        }
        viewModel.homeComment.observe(this) { resultState ->
            parseState(resultState, {
                // Bumps the count locally instead of reloading the details, then reloads the
                // comments from page 1 so the new one appears.
                commentNum++
                CommentNum(mContentId, commentNum)
                findViewById<TextView>(R.id.tv_comment_num).text = "全部评论 · " + commentNum
                findViewById<TextView>(R.id.tv_item_comment).text = commentNum.toString()
                page = 1
                isRes = true
                getCommentData()
            }, {
                showToast(it.errorMsg)
            })
        }


        // Called after this class's observers are registered.
        super.createObserver()
    }


    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
        // Pauses playback whenever the screen goes into the background.
        if (mVideoView != null) mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the player with the activity.
        if (mVideoView != null) mVideoView.release()
    }

    /**
     * Called only from the details observer for video articles. It builds a controller from the
     * library components, then sets the URL and adds the state listener.
     */
    protected fun initPlay() {
        // 创建控制器
        val controller = StandardVideoController(this)

        controller.setEnableInNormal(true)
        // 是否可以滑动调节
        controller.setGestureEnabled(true)
        // 双击是否可以暂停/播放
        controller.setDoubleTapTogglePlayEnabled(true)

        // prepareView为一个封面, 准备播放前显示
        val prepareView = PrepareView(this) // 创建开始播放按钮
        prepareView.setClickStart()
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb) // 封面图
        // The cover image is the first unit URL with a fixed query suffix added. It is skipped
        // when there are no units.
        if (mUrlList.size >0){
            thumb.loadImage(mUrlList[0]+"?vframe/jpg/offset/0") // 加载封面图
        }
        controller.addControlComponent(prepareView)
        // 完成播放界面, 播放完成显示
        val completeView = CompleteView(this)
        controller.addControlComponent(completeView)
        // 错误界面, 播放失败显示
        controller.addControlComponent(ErrorView(this))
        // 顶部栏, 播放器全屏或小窗口时才会显示, 设置标题以及返回按钮
        val titleView = TitleView(this)
        // The title is copied from whatever tv_title holds at the moment this runs.
        titleView.setTitle(findViewById<TextView>(R.id.tv_title).text.toString())
        controller.addControlComponent(titleView)
        // 底部栏, 包括: 播放/暂停, 快进, 时长/进度, 全屏/小窗口
        controller.addControlComponent(VodControlView(this))

        // 手势控制, 包括: 快进快退, 音量/亮度调节
        controller.addControlComponent(GestureView(this))

        mVideoView.setVideoController(controller)

        // With no units, no URL is set.
        if (mUrlList.size>0){
            mVideoView.setUrl(mUrlList[0]) // 设置视频地址
        }

        // 监听播放器的播放状态
        mVideoView.addOnStateChangeListener(mOnStateChangeListener)
        // Starts automatically only when isOpenWifi() is true and the network type is Wi-Fi.
        // Otherwise playback waits for a tap on the prepare view.
        if (isOpenWifi() && PlayerUtils.getNetworkType(applicationContext) ==
            PlayerUtils.NETWORK_WIFI
        )
            mVideoView.start()
    }

    /**
     * 播放状态改变监听器
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            // Both callbacks are empty, so state changes are only received and have no effect.
            override fun onPlayStateChanged(playState: Int) {
            }

            override fun onPlayerStateChanged(playerState: Int) {
            }

        }

}
