/*
 * Plays one video from the URL passed in the launching Intent, using a standard controller
 * assembled from prepare, complete, error, title, on-demand control and gesture components.
 * initView hides the status bar, makes the back button finish the activity, then builds and starts
 * the player. onResume, onPause and onDestroy forward to the player's resume, pause and release,
 * so playback follows the activity lifecycle.
 */
package com.raltazo.yipinkaiyuan.ui.home

import android.os.Bundle
import android.widget.ImageView
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityVideoDetailsBinding
import com.raltazo.yipinkaiyuan.vm.HomeViewModel
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView

class VideoDetailsActivity : BaseActivity<HomeViewModel, ActivityVideoDetailsBinding>() {
    /**
     * Extends the simple listener so that only the two state callbacks need overriding.
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {

        }

        override fun onPlayerStateChanged(playerState: Int) {

        }
    }

    /**
     * A missing "contenturl" extra yields an empty string, which is then used both as the player
     * URL and as the base of the thumbnail URL.
     */
    private fun getUrl(): String {
        return intent.getStringExtra("contenturl") ?: ""
    }

    /**
     * Falls back to a fixed default title when the "title" extra is absent.
     */
    private fun getTitleOrDefault(): String {
        return intent.getStringExtra("title") ?: "详情"
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNoStatusBar()
        mDatabind.imgBack.setSingleClickListener {
            finish()
        }
        initPlay()
    }

    private fun initPlay() {
        val controller = StandardVideoController(this)
        val prepareView = PrepareView(this) //准备播放界面
        prepareView.setClickStart()
        val thumb: ImageView = prepareView.findViewById(R.id.thumb) //封面图
        // The cover image URL is the video URL with a frame query suffix appended, e.g. a URL
        // ending in a.mp4 becomes a.mp4?vframe/jpg/offset/0.
        thumb.loadImage("${getUrl()}?vframe/jpg/offset/0")
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this)) //自动完成播放界面
        controller.addControlComponent(ErrorView(this)) //错误界面
        val titleView = TitleView(this) //标题栏
        controller.addControlComponent(titleView)
        controller.addControlComponent(VodControlView(this))  //点播控制条
        controller.addControlComponent(GestureView(this)) //滑动控制视图
        titleView.setTitle(getTitleOrDefault())
        controller.setEnableInNormal(true) //启用竖屏全屏手势
        controller.setGestureEnabled(true) //启用手势功能
        controller.setDoubleTapTogglePlayEnabled(true) //启用双击切换播放/暂停

        // The controller is fully assembled before it is attached to the player, and the URL is
        // set before start() is called.
        mDatabind.player.setVideoController(controller) //设置控制器
        mDatabind.player.setUrl(getUrl()) //设置视频地址

        // Registered before start() so that the state changes from the first playback reach the
        // listener.
        mDatabind.player.addOnStateChangeListener(mOnStateChangeListener)

        mDatabind.player.start()
    }

    override fun onResume() {
        super.onResume()
        // Paired with pause in onPause, so playback resumes where it stopped when the activity
        // returns to the foreground.
        mDatabind.player?.resume()
    }

    override fun onPause() {
        super.onPause()
        mDatabind.player?.pause()
    }

    override fun onDestroy() {

        super.onDestroy()
        // Frees the player once the activity is destroyed, so it does not outlive the screen.
        mDatabind.player?.release()
    }

    override fun layoutId() = R.layout.activity_video_details
}
