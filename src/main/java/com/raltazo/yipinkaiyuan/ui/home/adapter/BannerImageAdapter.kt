/*
 * Feeds Banner items to a carousel and shows each one as a full-size, center-cropped image with
 * rounded corners of radius 10. updateData replaces the contents of the list held by the base
 * adapter and redraws every page.
 */
package com.raltazo.yipinkaiyuan.ui.home.adapter

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.ImageView
import com.raltazo.mvvm.util.loadRoundImage
import com.raltazo.yipinkaiyuan.bean.Banner
import com.youth.banner.adapter.BannerAdapter

class BannerImageAdapter(mDatas: List<Banner>) : BannerAdapter<Banner, ImageHolder>(mDatas){

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(data: List<Banner>) {
        // Clears and refills the base adapter's own list in place rather than swapping in a new
        // list.
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imgView = ImageView(parent.context)
        // The holder view is built in code and fills the whole page.
        imgView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imgView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imgView)
    }

    override fun onBindView(holder: ImageHolder, data: Banner, position: Int, size: Int) {
        holder.imageView.loadRoundImage(data.image, 10)
    }

}
