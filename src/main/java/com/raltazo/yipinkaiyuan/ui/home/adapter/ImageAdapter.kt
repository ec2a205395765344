/*
 * Feeds a banner with image pages: each holder wraps a full-size, center-cropped ImageView built
 * in code, and each bind passes that page's string to loadCenterImage.
 */
package com.raltazo.yipinkaiyuan.ui.home.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.raltazo.mvvm.util.loadCenterImage
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter(mDatas: List<String>) :
    BannerAdapter<String, ImageHolder>(mDatas) {

    //创建Holder
    override fun onCreateHolder(parent: ViewGroup?, viewType: Int): ImageHolder {
        // The non-null assertion throws if the banner supplies no parent.
        val imageView = ImageView(parent!!.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        holder.imageView.loadCenterImage(data)
    }


}
