/*
 * Shows the tags on a source's details screen, one string per row, writing each tag straight into
 * a text view with no click handling.
 */
package com.example.mdemo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.yipinkaiyuan.R

class SourceDetailsTagsAdapter(data: MutableList<String>? = null) : BaseQuickAdapter<String, BaseViewHolder>  (
    R.layout.item_source_details_tags_list,
    data
) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tags, item)
    }
}
