/*
 * Lists hot search topics by writing each Topic's title into one text view. No other Topic field
 * is shown here, and taps are left to the owner.
 */
package com.example.mdemo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.Topic

class SearchHotAdapter(data:MutableList<Topic>? = null) : BaseQuickAdapter<Topic, BaseViewHolder>(
    R.layout.item_search_hot_list,
    data
) {


    override fun convert(holder: BaseViewHolder, item: Topic) {
        holder.setText(R.id.tv_hgot, item.title)

    }
}
