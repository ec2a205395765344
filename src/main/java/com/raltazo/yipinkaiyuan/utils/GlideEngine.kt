/*
 * Loads images for the picture selector through Glide; createGlideEngine returns the same eagerly
 * made instance each time. Plain and grid loads go straight into the given ImageView, the grid one
 * at 200 by 200 and centre-cropped. Folder covers are decoded as bitmaps at half of 180 by 180.
 * The preview load decodes the full bitmap first, then shows it in the tiling view or the plain
 * view depending on its proportions. The nullable callback shows loading before the request and
 * hides it on success or failure.
 */
package com.raltazo.yipinkaiyuan.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.luck.picture.lib.engine.ImageEngine
import com.luck.picture.lib.listener.OnImageCompleteCallback
import com.luck.picture.lib.tools.MediaUtils
import com.luck.picture.lib.widget.longimage.ImageSource
import com.luck.picture.lib.widget.longimage.ImageViewState
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView

/**
 * The picture selector's image loading, done by Glide. One instance serves every selector.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {

        private val instance = GlideEngine()

        fun createGlideEngine(): GlideEngine = instance
    }

    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).into(imageView)
    }

    /**
     * Preview: a long image goes into the tiling view, any other into the plain one.
     */
    override fun loadImage(
        context: Context, url: String, imageView: ImageView,
        longImageView: SubsamplingScaleImageView, callback: OnImageCompleteCallback?
    ) {
        callback?.onShowLoading()
        // A CustomTarget built with no size loads at the original size, so the width and height
        // tested below are the image's own.
        Glide.with(context).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                callback?.onHideLoading()
                val isLong = MediaUtils.isLongImg(resource.width, resource.height)
                longImageView.visibility = if (isLong) ImageView.VISIBLE else ImageView.GONE
                imageView.visibility = if (isLong) ImageView.GONE else ImageView.VISIBLE
                if (isLong) {
                    longImageView.isQuickScaleEnabled = true
                    longImageView.isZoomEnabled = true
                    longImageView.setDoubleTapZoomStyle(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER)
                    longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP)
                    // cachedBitmap passes Glide's bitmap without handing its ownership to the
                    // view. The view starts from scale 0, centre (0, 0) and orientation 0.
                    longImageView.setImage(ImageSource.cachedBitmap(resource), ImageViewState(0f, PointF(0f, 0f), 0))
                } else {
                    imageView.setImageBitmap(resource)
                }
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                callback?.onHideLoading()
            }

            override fun onLoadCleared(placeholder: Drawable?) {}
        })
    }

    override fun loadFolderImage(context: Context, url: String, imageView: ImageView) {
        // sizeMultiplier scales the 180 by 180 override, so a cover is decoded at 90 by 90.
        // asBitmap keeps only a still frame.
        Glide.with(context).asBitmap().load(url).override(180, 180).centerCrop()
            .sizeMultiplier(0.5f).into(imageView)
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView)
    }
}
