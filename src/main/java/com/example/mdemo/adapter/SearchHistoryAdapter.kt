/*
 * Shows each search history entry as a single line of text, using the string itself as the label,
 * with no click handling of its own.
 */
package com.example.mdemo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.yipinkaiyuan.R

class SearchHistoryAdapter (data:MutableList<String>? = null) : BaseQuickAdapter<String, BaseViewHolder>(
    R.layout.item_search_history_list,
    data
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item_push, item)
    }
}
