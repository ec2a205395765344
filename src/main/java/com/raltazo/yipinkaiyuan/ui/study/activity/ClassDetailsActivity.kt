/*
 * Plays a course video above a three-tab pager (introduction, comments, courseware) and reports
 * watch progress and time spent when the user leaves. initView builds the tabs and the player,
 * then starts a timer whose ticks raise mTimer; onPause and onResume stop and restart both the
 * timer and the player. The state listener records the duration once the video is prepared and
 * reports full completion in one case. finish() is intercepted to send the reports, and the
 * observers in createObserver call finish() again as each request succeeds.
 */
package com.raltazo.yipinkaiyuan.ui.study.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.ClassHomeListItem
import com.raltazo.yipinkaiyuan.databinding.ActivityClassDetailsBinding
import com.raltazo.yipinkaiyuan.ui.home.adapter.MainVpAdapter
import com.raltazo.yipinkaiyuan.ui.study.ClassCommentFragment
import com.raltazo.yipinkaiyuan.ui.study.CoursewareFragment
import com.raltazo.yipinkaiyuan.ui.study.IntroductionFragment
import com.raltazo.yipinkaiyuan.utils.TimerManager
import com.raltazo.yipinkaiyuan.utils.setTab
import com.raltazo.yipinkaiyuan.vm.ClassViewModel
import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videocontroller.component.VodControlView
import xyz.doikki.videoplayer.player.BaseVideoView
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.util.PlayerUtils

/**
 * Closes only after both the learning-progress and score requests succeed; finish() sends them once
 * per leave and their observers call finish() again. A failed request lets the next leave send again.
 */
class ClassDetailsActivity : BaseActivity<ClassViewModel, ActivityClassDetailsBinding>() {
    private val viewModel: ClassViewModel by viewModels()

    private lateinit var bottomProgress: ProgressBar

    private val mList = mutableListOf<String>()

    private var mFragmentList = ArrayList<Fragment>()

    /**
     * Playback position in seconds, sent as the last argument of getAddLearn.
     */
    private var mCurrTime = 0

    /**
     * Count of timer ticks while the screen is running, sent by getAddScore.
     */
    private var mTimer = 0

    /**
     * Duration in milliseconds captured at STATE_PREPARED, kept for the completion case where the
     * player later reports zero.
     */
    private var mVideoAiiTime = 0L

    /**
     * True once the learning request succeeded, or when nothing was played and no learning report
     * is needed.
     */
    private var isPlayAndFinish = false
    /**
     * True once the score request succeeded; finish() only really closes when this and
     * isPlayAndFinish are both true.
     */
    private var isScoreAndFinish = false
    /**
     * Blocks further reports while one is in flight; the failure callbacks clear it so a later
     * leave can retry.
     */
    private var isReporting = false
    /**
     * Set when completion sends a 100 report, so that request's success does not close the screen.
     */
    var isComme = false

    private var mTimerManager = TimerManager()

    /**
     * Re-reads the extra on every access; the cast throws if the extra is missing or of another
     * type.
     */
    private val mClassHomeListItem: ClassHomeListItem
        get() = intent.getSerializableExtra(CLASSDATA) as ClassHomeListItem

    companion object {
        const val CLASSDATA = "classdata"
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        mDatabind.lenccccc.rxTitle.init(mClassHomeListItem.title, this)

        mList.add("简介")
        mList.add("评论")
        mList.add("课件")

        // Fragment order must match the tab titles in mList.
        mFragmentList.add(IntroductionFragment.newInstance(mClassHomeListItem.content))
        mFragmentList.add(ClassCommentFragment.newInstance(mClassHomeListItem.comment_num, mClassHomeListItem.id))
        // Throws ClassCastException if unit is not an ArrayList.
        mFragmentList.add(CoursewareFragment.newInstance(mClassHomeListItem.unit as ArrayList))

        findViewById<ViewPager2>(R.id.vp2_class_details).adapter = MainVpAdapter(this, mFragmentList)

        initPlay()
        setTab(
            this,
            true,
            16,
            "#000000",
            "#333333",
            3,
            14,
            2,
            "#FF6060",
            mList,
            mDatabind.classDetailsIndicator,
            mDatabind.vp2ClassDetails
        )

        mTimerManager.setUpdateProgressTask { mTimer++ }
        mTimerManager.startToUpdateProgress()
    }

    private fun initPlay() {
        val controller = StandardVideoController(this)
        val prepareView = PrepareView(this)
        prepareView.findViewById<ImageView>(R.id.thumb).apply {
            loadImage(mClassHomeListItem.image)
        }
        controller.addControlComponent(prepareView)
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(ErrorView(this))
        val titleView = TitleView(this)
        controller.addControlComponent(titleView)
        //这个内部添加VodControlView
        val vodControlView = VodControlView(this);
        // Kept so finish() can read the bar's progress; the !! throws if the control view lacks
        // bottom_progress.
        bottomProgress = vodControlView.view?.findViewById<ProgressBar>(R.id.bottom_progress)!!
        controller.addControlComponent(vodControlView)
        controller.addControlComponent(GestureView(this))
        titleView.setTitle(mClassHomeListItem.title)
        controller.setEnableInNormal(true)
        //点击,长按，双击
        controller.setGestureEnabled(true)
        //双击播放
        controller.setDoubleTapTogglePlayEnabled(true)
        mDatabind.player.setVideoController(controller)

        mDatabind.player.setUrl(mClassHomeListItem.video)
        mDatabind.player.addOnStateChangeListener(mOnStateChangeListener)
        // view_sec is in seconds, so 90 becomes 90000 ms and playback resumes where the user
        // stopped.
        mDatabind.player.skipPositionWhenPlay(mClassHomeListItem.view_sec * 1000)
        prepareView.setClickStart()
        //移动数据判断
        if (isOpenWifi() && PlayerUtils.getNetworkType(applicationContext) == PlayerUtils.NETWORK_WIFI) {
            mDatabind.player.start()
        }

    }

    private val mOnStateChangeListener = object : BaseVideoView.SimpleOnStateChangeListener() {
        override fun onPlayerStateChanged(playerState: Int) {

        }

        override fun onPlayStateChanged(playState: Int) {
            when (playState) {
                VideoView.STATE_PREPARED -> {
                    mVideoAiiTime = mDatabind.player.duration
                }//准备播放完成
                VideoView.STATE_PAUSED -> {
                    mTimerManager.stopToUpdateProgress()

                }//暂停播放
                VideoView.STATE_PLAYBACK_COMPLETED -> {

                    // Uses the duration saved at prepare time, e.g. 125000 ms gives mCurrTime 125,
                    // and reports 100.
                    if (mDatabind.player.duration == 0L) {
                        mCurrTime = (mVideoAiiTime / 1000).toInt()
                        isComme = true
                        viewModel.getAddLearn(mClassHomeListItem.id, 100, mCurrTime)
                    }

                }//播放完成
            }
        }

    }

    override fun createObserver() {
        viewModel.addlearn.observe(this) {
            parseState(it, {
                isPlayAndFinish = true
                // A report sent from playback completion does not close the screen.
                if (!isComme) finish()

            }, { isReporting = false })
        }
        viewModel.addscore.observe(this) {
            parseState(it, {
                isScoreAndFinish = true
                finish()

            }, { isReporting = false })
        }
        super.createObserver()
    }

    override fun layoutId(): Int = R.layout.activity_class_details

    override fun finish() {
        // With duration nonzero, position 83500 ms and bar progress 450, this sends learn(id, 45,
        // 83).
        if (!isPlayAndFinish || !isScoreAndFinish) {
            if (isReporting) return
            isReporting = true
            if (mDatabind.player.duration != 0L) {
                mCurrTime = (mDatabind.player.currentPosition / 1000).toInt()
                if (!isPlayAndFinish)
                    viewModel.getAddLearn(mClassHomeListItem.id, bottomProgress.progress / 10, mCurrTime)

            } else {
                // Nothing loaded and nothing played: learning counts as done, so only the score
                // request gates closing.
                if (mDatabind.player.currentPosition == 0L) {
                    isPlayAndFinish = true
                }
            }
            // Sent on each leave attempt that is not blocked by isReporting.
            viewModel.getAddScore(mTimer)
        } else {
            // Both reports have succeeded, so the activity really closes.
            super.finish()
        }
    }

    override fun onResume() {
        super.onResume()
        mTimerManager.startToUpdateProgress()
        mDatabind.player?.resume()
    }

    override fun onPause() {
        super.onPause()
        mTimerManager.stopToUpdateProgress()
        mDatabind.player?.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the tick task so it no longer runs after the screen is destroyed.
        mTimerManager.removeUpdateProgressTask()
        mDatabind.player?.release()
    }
}
