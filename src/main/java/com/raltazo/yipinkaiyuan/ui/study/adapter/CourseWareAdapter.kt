/*
 * Shows each courseware image URL from the list in a row's ImageView by calling loadImage.
 */
package com.raltazo.yipinkaiyuan.ui.study.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R

class CourseWareAdapter(data: MutableList<String>? = null) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_course_ware_list, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.getView<ImageView>(R.id.img_item).loadImage(item)
    }
}
