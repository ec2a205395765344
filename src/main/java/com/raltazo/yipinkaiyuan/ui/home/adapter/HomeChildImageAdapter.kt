/*
 * Shows each string as an image URL in a grid cell, passing the error icon as both drawable
 * arguments of the image load.
 */
package com.raltazo.yipinkaiyuan.ui.home.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R

class HomeChildImageAdapter (data: MutableList<String>? = null) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rv_home_child_image,data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.iv).loadCenterImage(item,R.drawable.error_icon,R.drawable.error_icon)
    }
}
