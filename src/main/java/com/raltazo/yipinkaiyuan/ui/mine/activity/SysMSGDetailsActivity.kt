/*
 * Shows one system message whose title, HTML content and time come from Intent extras, while the
 * ACTION extra picks the media area. When ACTION is 1, the banner is shown and filled with the
 * UNITS URL list. Any other value, including a missing extra read as 0, shows the video player,
 * which plays the first URL of that list. The player gets a controller with prepare, complete,
 * error, title, control and gesture components before its URL is set. onPause pauses it and
 * onDestroy releases it. Playback starts by itself only when isOpenWifi holds and the network is
 * WiFi.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivitySysMsgdetailsBinding
import com.raltazo.yipinkaiyuan.ui.mine.adapter.DetailsBannerAdapter
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import com.youth.banner.Banner
import com.youth.banner.indicator.DrawableIndicator
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.L
import xyz.doikki.videoplayer.util.PlayerUtils

/**消息详情*/
class SysMSGDetailsActivity : BaseActivity<MineViewModel, ActivitySysMsgdetailsBinding>() {
    companion object {
        /**标题*/
        const val TITLE: String = "title"

        /**内容*/
        const val CONTENT: String = "content"

        /**时间*/
        const val CREATEAT: String = "create_at"

        /**展示方式  1：图片轮播，其他：视频*/
        const val ACTION: String = "action"

        /**多媒体地址列表*/
        const val UNITS: String = "units"
    }

    /**
     * A missing extra gives 0, which initView treats as the video case.
     */
    private fun getAction(): Int = intent.getIntExtra(ACTION, 0)

    private fun getMTitle(): String = intent.getStringExtra(TITLE) ?: "消息详情"

    private fun getMContent(): String = intent.getStringExtra(CONTENT) ?: "消息内容"

    private fun getMTime(): String = intent.getStringExtra(CREATEAT) ?: "--"

    /**
     * A missing list gives an empty list, so the banner gets no items and the player gets no URL.
     */
    private fun getMUrlList(): ArrayList<String> = intent.getStringArrayListExtra(UNITS) ?: arrayListOf()

    /**
     * Lazy, so the first access in initPlay, onPause or onDestroy fetches the binding's player
     * view.
     */
    private val mVideoView: VideoView by lazy {
        mDatabind.player
    }

    /**
     * Created empty; initBanner fills it through updateData once the banner is configured.
     */
    private val mBannerAdapter: DetailsBannerAdapter by lazy {
        DetailsBannerAdapter(arrayListOf())
    }

    override fun initView(savedInstanceState: Bundle?) {
            mDatabind.iccc.rxTitle.init("消息详情", this)

            findViewById<TextView>(R.id.tv_title).text = getMTitle()
            findViewById<TextView>(R.id.tv_context).text = Html.fromHtml(getMContent())
            findViewById<TextView>(R.id.tv_time).text = getMTime()

        // Exactly one of the player and the banner is made visible, and only that one is
        // initialised.
        if (getAction()==1){
            findViewById<VideoView>(R.id.player).visibility = View.GONE
            findViewById<Banner<*, *>>(R.id.banner_detilas).visibility = View.VISIBLE
            initBanner()
        }else{
            findViewById<VideoView>(R.id.player).visibility = View.VISIBLE
            findViewById<Banner<*, *>>(R.id.banner_detilas).visibility = View.GONE
            initPlay()
        }
    }

    private fun initBanner() {
        findViewById<Banner<String, DetailsBannerAdapter>>(R.id.banner_detilas)
            .run {
                // Registers this activity as the lifecycle owner the banner observes.
                addBannerLifecycleObserver(this@SysMSGDetailsActivity)
                setAdapter(mBannerAdapter)
                setIntercept(false)
                setIndicator(
                    DrawableIndicator(
                        this@SysMSGDetailsActivity
                        , R.drawable.icon_banner_nom_res
                        , R.drawable.icon_banner_select_res
                    )
                )
            }
        // Runs after setAdapter, so the adapter is already attached to the banner when the URLs
        // arrive.
        mBannerAdapter.updateData(getMUrlList())
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
        if (mVideoView != null) {
            // Stops playback while the screen is not in the foreground.
            mVideoView.pause()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mVideoView != null) {
            // Frees the player's resources when the activity is destroyed.
            mVideoView.release()
        }
    }

    private fun initPlay() {
        //控制器
        val controller = StandardVideoController(this)
        val prepareView = PrepareView(this)
        prepareView.setClickStart()
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb)
        // The first URL is used both as the thumbnail source, with a fixed suffix, and as the
        // video source. An empty list leaves both unset.
        thumb.loadImage(getMUrlList().firstOrNull()?.plus("?vframe/jpg/offset/0"))
        // The components are collected on the controller before it is attached to mVideoView with
        // setVideoController.
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        val titleView = TitleView(this)
        controller.addControlComponent(titleView)
        controller.addControlComponent(VodControlView(this))
        controller.addControlComponent(GestureView(this))
        // The player's title view shows the same title as the message header.
        titleView.setTitle(getMTitle())
        controller.setEnableInNormal(true)
        // 设置是否可以滑动调节进度
        controller.setGestureEnabled(true)
        // 是否开启双击播放/暂停的功能
        controller.setDoubleTapTogglePlayEnabled(true)
        // The controller, the URL and the state listener are all set before any start call, so the
        // first start already uses them.
        mVideoView.setVideoController(controller)
        mVideoView.setUrl(getMUrlList().firstOrNull())
        mVideoView.addOnStateChangeListener(mOnStateChangeListener)
        // Both checks must pass for start to be called here; otherwise the video is left
        // unstarted.
        if (isOpenWifi()) {
            // 3：WiFi 网络
            if (PlayerUtils.getNetworkType(applicationContext) == PlayerUtils.NETWORK_WIFI) {
                mDatabind.player.start()
            }
        }
    }

    /**
     * Reacts only to the playing state, where it logs the video width and height from getVideoSize
     * indices 0 and 1.
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener =
        object : BaseVideoView.SimpleOnStateChangeListener() {
            override fun onPlayStateChanged(playState: Int) {
                // 3：播放中
                if (playState == VideoView.STATE_PLAYING) {
                    val videoSize: IntArray = mVideoView.getVideoSize()
                    L.d("视频宽：" + videoSize[0])
                    L.d("视频高：" + videoSize[1])
                }
            }

            override fun onPlayerStateChanged(playerState: Int) {

            }
        }

    override fun layoutId(): Int = R.layout.activity_sys_msgdetails
}
