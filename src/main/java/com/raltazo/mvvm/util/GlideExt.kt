package com.raltazo.mvvm.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.raltazo.mvvm.ext.util.dp2px

/**
 * Loads a URL, file or drawable id into this view.
 */
fun ImageView.loadImage(url: Any?) {
    Glide.with(this).load(url).into(this)
}

/**
 * Loads cropped to fill the view, with the given placeholder and error drawables (0 = none).
 */
fun ImageView.loadCenterImage(url: Any?, placeholder: Int = 0, error: Int = 0) {
    Glide.with(this).load(url).centerCrop().placeholder(placeholder).error(error).into(this)
}

/**
 * Loads cropped to fill the view, with corners rounded by [radius] dp.
 */
fun ImageView.loadRoundImage(url: Any?, radius: Int = 10) {
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(dp2px(context, radius))).into(this)
}
