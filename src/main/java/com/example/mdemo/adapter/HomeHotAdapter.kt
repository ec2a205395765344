/*
 * Fills each row of the hot-tag header list with its HomeTag's title, one text view per tag and no
 * click handling here.
 */
package com.example.mdemo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.HomeTag

class HomeHotAdapter(data: MutableList<HomeTag>? = null) :
    BaseQuickAdapter<HomeTag, BaseViewHolder>(R.layout.item_home_hot_head_list, data) {

    override fun convert(helper: BaseViewHolder, item: HomeTag) {
        helper.setText(R.id.tv_hgot, item.title)
    }
}
