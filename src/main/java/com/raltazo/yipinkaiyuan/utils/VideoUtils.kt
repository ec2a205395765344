/*
 * Helpers that play one shared VideoView inside the rows of a BaseQuickAdapter list. initVideoView
 * sets up the controller once and returns its TitleView. Each startPlay overload then works as a
 * toggle: it stops playback when a position is active, and otherwise moves the VideoView into the
 * tapped row and starts it. The Int it returns is meant to be stored by the caller as the current
 * position, with -1 meaning nothing plays. releaseVideoView is the shared stop path and puts the
 * screen back into portrait.
 */
package com.raltazo.yipinkaiyuan.utils

import android.content.pm.ActivityInfo
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.fragment.app.FragmentActivity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.bean.SourceListItem
import com.raltazo.yipinkaiyuan.bean.sysNoticeItem

import xyz.doikki.videocontroller.StandardVideoController
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.TitleView
import xyz.doikki.videoplayer.player.AbstractPlayer
import xyz.doikki.videoplayer.player.VideoView
import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * Releases the player first, then leaves fullscreen and forces portrait. It always returns -1, so
 * startPlay can pass the value straight back as the "nothing playing" position.
 */
fun releaseVideoView(mVideoView: VideoView,context:FragmentActivity):Int{
    mVideoView.release()
    if (mVideoView.isFullScreen) {
        mVideoView.stopFullScreen()
    }
    // Portrait is requested only when the activity is in another orientation, so no needless
    // orientation request is made.
    if (context.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
        context.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }
   return -1
}

fun getVideoViewManager(): VideoViewManager {
    return VideoViewManager.instance()
}

/**
 * The view is detached only when its parent is a FrameLayout; a null view, a parentless view or
 * any other parent type leaves things unchanged.
 */
fun removeViewFormParent(v: View?) {
    if (v == null) {
        return
    }
    val parent = v.parent
    if (parent is FrameLayout) {
        parent.removeView(v)
    }
}

/**
 * Double-tap toggling is off, looping is on, and orientation sensing is off, so rotation is
 * handled only by releaseVideoView. The TitleView is returned so that startPlay can retitle it for
 * each row.
 */
fun initVideoView(mController: StandardVideoController,mVideoView: VideoView
,activity: FragmentActivity):TitleView{
    val titleView = TitleView(activity)
    val errorView = ErrorView(activity)
    val completeView = CompleteView(activity)

    mController.setDoubleTapTogglePlayEnabled(false)
    mVideoView.setLooping(true)

    mController.addControlComponent(errorView)
    mController.addControlComponent(completeView)
    mController.addControlComponent(titleView)
    mController.setEnableOrientation(false)
    mVideoView.setVideoController(mController)

    return titleView
}

// Releases the player if one is active; otherwise attaches it to the item at position and starts it.
fun <T>startPlay(position:Int,
                 data:HomeListEntity,
                 mCurPos:Int,
                 activity: FragmentActivity,
                 mVideoView:VideoView,
                 mTitleView: TitleView,
                 mAdapter: BaseQuickAdapter<T, *>,
                 mController:StandardVideoController
):Int{
    // Any value other than -1 counts as active playback, so the call only stops. For example, with
    // mCurPos 3, tapping row 5 releases and returns -1 without starting row 5.
    if (mCurPos != -1) {
        return releaseVideoView(mVideoView,activity)
    }
    // Only the first entry of units is played, so units must not be empty.
    mVideoView.setUrl(data.units[0])
    mTitleView.setTitle(data.title)
    // Both casts need the row at position to be bound and to contain these views.
    val itemView  = mAdapter.getViewByPosition(position,R.id.player_container) as FrameLayout
   val prepareView  = mAdapter.getViewByPosition(position,R.id.prepare_view)
    val thumb = prepareView as PrepareView
    // The true flag registers the row's PrepareView with the controller while the view stays in
    // the row's layout.
    mController.addControlComponent(thumb, true)
    // The VideoView may still sit in the previous row's container, and Android will not add a view
    // that already has a parent.
    removeViewFormParent(mVideoView)
    // Index 0 places the player beneath the container's other children, such as the prepare view.
    itemView.addView(mVideoView,0)
    getVideoViewManager().add(mVideoView,Tag.LIST)
    mVideoView.start()

    // The caller stores this as mCurPos, so the next call takes the release branch.
    return position
}

/**
 * Same flow as the HomeListEntity overload, with the url from units[0].
 */
fun <T>startPlay(position:Int,
                 data:sysNoticeItem,
                 mCurPos:Int,
                 activity: FragmentActivity,
                 mVideoView: VideoView,
                 mTitleView: TitleView,
                 mAdapter: BaseQuickAdapter<T, *>,
                 mController: StandardVideoController
):Int{
    if (mCurPos != -1) {
        return releaseVideoView(mVideoView,activity)
    }
    mVideoView.setUrl(data.units[0])
    mTitleView.setTitle(data.title)
    val itemView  = mAdapter.getViewByPosition(position,R.id.player_container) as FrameLayout
    val prepareView  = mAdapter.getViewByPosition(position,R.id.prepare_view)
    val thumb = prepareView as PrepareView
    mController.addControlComponent(thumb, true)
    removeViewFormParent(mVideoView)
    itemView.addView(mVideoView,0)
    getVideoViewManager().add(mVideoView,Tag.LIST)
    mVideoView.start()

    return position
}

/**
 * The only difference from the other overloads is that the url comes from content.
 */
fun <T>startPlay(position:Int,
                 data:SourceListItem,
                 mCurPos:Int,
                 activity: FragmentActivity,
                 mVideoView:VideoView,
                 mTitleView: TitleView,
                 mAdapter: BaseQuickAdapter<T, *>,
                 mController:StandardVideoController
):Int{
    if (mCurPos != -1) {
        return releaseVideoView(mVideoView,activity)
    }
    mVideoView.setUrl(data.content)
    mTitleView.setTitle(data.title)
    val itemView  = mAdapter.getViewByPosition(position,R.id.player_container) as FrameLayout
    val prepareView  = mAdapter.getViewByPosition(position,R.id.prepare_view)
    val thumb = prepareView as PrepareView
    mController.addControlComponent(thumb, true)
    removeViewFormParent(mVideoView)
    itemView.addView(mVideoView,0)
    getVideoViewManager().add(mVideoView,Tag.LIST)
    mVideoView.start()

    return position
}

// Shows a frame of the video at url as the thumbnail.
fun setThumb(view: PrepareView, url: String) {
    val thumb = view.findViewById<View>(R.id.thumb) as ImageView
    // CENTER shows the frame unscaled, centred in the ImageView.
    thumb.scaleType = ImageView.ScaleType.CENTER
    // The suffix is appended as a query string, so url is expected to have none of its own.
    thumb.loadImage(url + "?vframe/jpg/offset/0")
}
