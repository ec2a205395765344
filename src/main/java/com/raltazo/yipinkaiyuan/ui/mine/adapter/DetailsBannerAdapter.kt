/*
 * Feeds a list of image URLs into a banner. Each page is a plain ImageView created in code to fill
 * its parent, and binding loads that page's URL into it. updateData replaces the whole list
 * through the banner adapter's setDatas.
 */
package com.raltazo.yipinkaiyuan.ui.mine.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.ui.home.adapter.ImageHolder
import com.youth.banner.adapter.BannerAdapter

class DetailsBannerAdapter(mDatas: MutableList<String>) :
    BannerAdapter<String, ImageHolder>(mDatas) {
    fun updateData(data: MutableList<String>) {
        //更新数据
        setDatas(data)
    }

    /**
     * Builds the view in code, so no layout resource is involved; MATCH_PARENT in both directions
     * makes the image fill the banner page.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        return ImageHolder(imageView)
    }

    /**
     * position and size are not used; only the URL decides what is shown.
     */
    override fun onBindView(holder: ImageHolder, data: String, position: Int, size: Int) {
        holder.imageView.loadImage(data)
    }
}
