/*
 * Shows one material item either as an image or as a playable video, chosen from the launching
 * intent's extras, with a tag list below and a download button. Each parameter is a getter that
 * re-reads the intent on every access, so nothing is copied into fields. initView picks the
 * display mode, fills the tags and wires the download button. When initPlay has set up the player,
 * it follows the activity lifecycle through onResume, onPause and onDestroy.
 */
package com.raltazo.yipinkaiyuan.ui.soure.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.mdemo.adapter.SourceDetailsTagsAdapter
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivitySourceDetailsBinding
import com.raltazo.yipinkaiyuan.ui.dialog.DownloadDialog
import com.raltazo.yipinkaiyuan.vm.SourceViewModel
import kotlinx.android.synthetic.main.activity_source_details.*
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

class SourceDetailsActivity : BaseActivity<SourceViewModel, ActivitySourceDetailsBinding>() {

    /**
     * A missing title falls back to a fixed default title, and a missing URL below falls back to
     * an empty string.
     */
    private val detailTitle: String get() = intent.getStringExtra(TITLE) ?: "素材详情"

    private val url: String get() = intent.getStringExtra(CONTENTURL) ?: ""

    /**
     * Content type 1, which is also the default when the extra is missing, means image; any other
     * value means video.
     */
    private val tepy: Int get() = intent.getIntExtra(CONTENTTEPY, 1)

    /**
     * Only 1 allows downloading, and a missing extra counts as 0, so download is refused.
     */
    private val isDown: Int get() = intent.getIntExtra(ISDOWNLOAD, 0)

    private val mSid: Int get() = intent.getIntExtra(SID, 0)

    private val mList: ArrayList<String> get() = intent.getStringArrayListExtra(TAGS) ?: ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.invvv.rxTitle.init(detailTitle, this)
        // Only one of the two views is shown. initPlay runs just in the video branch, so in image
        // mode the player is never given a URL or started.
        if (tepy == 1) {
            photo_view.visibility = View.VISIBLE
            player.visibility = View.GONE
            photo_view.loadImage(url)
        } else {
            photo_view.visibility = View.GONE
            player.visibility = View.VISIBLE
            initPlay()
        }
        initRec()
        tv_download.setSingleClickListener {
            // The dialog receives the same type, URL, title and id the screen was opened with.
            if (isDown == 1) {//可以下载
                DownloadDialog(this@SourceDetailsActivity, tepy, url, detailTitle, mSid).show()
            } else {
                showToast("该资源未开放下载")
            }
        }
    }

    private fun initRec() {
        // Tags are bound once from the intent; a missing list arrives as an empty one. The cast
        // below assumes the default SimpleItemAnimator, and turning off change animations stops
        // updated items from cross-fading.
        rec_topic.adapter = SourceDetailsTagsAdapter(mList)
        (mDatabind.recTopic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    override fun onResume() {
        super.onResume()
        if (mDatabind.player != null) {
            mDatabind.player.resume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mDatabind.player != null) {
            mDatabind.player.pause()
        }
    }

    /**
     * Releasing here frees the player when the screen goes away, matching the resume and pause
     * calls above.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mDatabind.player != null) {
            mDatabind.player.release()
        }
    }

    override fun layoutId(): Int {
        return R.layout.activity_source_details
    }

    private fun initPlay() {

        //创建控制器
        val controller = StandardVideoController(this)

        //准备播放界面
        val prepareView = PrepareView(this)
        prepareView.setClickStart()
        val thumb = prepareView.findViewById<ImageView>(R.id.thumb)
        // The thumbnail on the prepare view is loaded from the video URL with a fixed query suffix
        // appended.
        thumb.loadImage("$url?vframe/jpg/offset/0")
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        val titleView = TitleView(this) //标题栏
        controller.addControlComponent(titleView)
        controller.addControlComponent(VodControlView(this)) //点播控制条
        controller.addControlComponent(GestureView(this)) //滑动控制视图
        titleView.setTitle(detailTitle)

        controller.setEnableInNormal(true) //非全屏状态下也启用手势
        controller.setGestureEnabled(true) //开启滑动手势
        controller.setDoubleTapTogglePlayEnabled(true) //双击切换播放/暂停

        // The controller and all its components are attached before the URL is set. The state
        // listener is added before start, so state changes caused by start reach it.
        mDatabind.player.setVideoController(controller)
        mDatabind.player.setUrl(url)
        mDatabind.player.addOnStateChangeListener(mOnStateChangeListener)
        mDatabind.player.start()
    }

    /**
     * 开始播放时打印视频宽高
     */
    private val mOnStateChangeListener: BaseVideoView.OnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayStateChanged(playState: Int) {
            // Only the playing state is acted on; videoSize is read as width at index 0 and height
            // at index 1 and logged.
            if (playState == VideoView.STATE_PLAYING) {
                val videoSize = mDatabind.player.videoSize
                L.d("视频宽：" + videoSize[0])
                L.d("视频高：" + videoSize[1])
            }
        }

        override fun onPlayerStateChanged(playerState: Int) {}
    }

    /**
     * These are the intent extra keys callers must use when starting this screen, and each getter
     * above reads one of them.
     */
    companion object {
        const val TITLE = "title"
        const val CONTENTURL = "contenturl"
        const val CONTENTTEPY = "contenttepy"
        const val ISDOWNLOAD = "is_download"
        const val SID = "id"
        const val TAGS = "tags"
    }
}
