/*
 * Binds each ClassList entry to a classroom row, showing its title and teacher text and loading
 * its image into the thumbnail.
 */
package com.raltazo.yipinkaiyuan.ui.study.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.ClassList

class ClassRoomAdapter(data: MutableList<ClassList>? = null) :
    BaseQuickAdapter<ClassList, BaseViewHolder>(R.layout.item_class_room_list, data) {

    override fun convert(helper: BaseViewHolder, item: ClassList) {
        helper.setText(R.id.tv_title_class, item.title)
            .setText(R.id.tv_teach_class, item.teacher)
        val iconImg = helper.getView<ImageView>(R.id.img_thumb_class)
        // loadImage is an extension from the shared mvvm utilities; the URL goes to it unchanged.
        iconImg.loadImage(item.image)
    }
}
