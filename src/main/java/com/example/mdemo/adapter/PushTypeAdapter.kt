/*
 * Lists plain strings and sets each one unchanged as the text of its row's tv_item_push view.
 */
package com.example.mdemo.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.yipinkaiyuan.R

class PushTypeAdapter(data: MutableList<String>? = null) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_push_type_list, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_item_push,item)
    }

}
