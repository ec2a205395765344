/*
 * Binds each MedalItem to a row of item_class_title_list, loading its image centered into
 * img_item_title and setting its title text.
 */
package com.raltazo.yipinkaiyuan.ui.study.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.MedalItem

class ClassTitleAdapter(data: MutableList<MedalItem>? = null) :
    BaseQuickAdapter<MedalItem, BaseViewHolder>(R.layout.item_class_title_list, data) {

    override fun convert(helper: BaseViewHolder, item: MedalItem) {
        helper.getView<ImageView>(R.id.img_item_title).loadCenterImage(item.image)
        helper.setText(R.id.tv_title_class_item, item.title)
    }
}
