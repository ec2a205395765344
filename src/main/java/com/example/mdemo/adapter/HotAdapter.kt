/*
 * Shows each hot item's title next to the fixed icon_hot_topic drawable. No field of the item
 * chooses the image, so every row shows the same icon.
 */
package com.example.mdemo.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.HotListEntity

class HotAdapter(data: MutableList<HotListEntity>? = null) :
        BaseQuickAdapter<HotListEntity, BaseViewHolder>(R.layout.item_hot__list, data) {

    override fun convert(helper: BaseViewHolder, item: HotListEntity) {
        helper.setText(R.id.tv_hot, item.title)
        helper.getView<ImageView>(R.id.iv_hot).loadImage(R.drawable.icon_hot_topic)
    }

}
