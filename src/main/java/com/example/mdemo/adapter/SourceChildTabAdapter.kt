/*
 * Renders source sub-category tabs by showing each Children's title and copying its isSelect flag
 * into the text view's selected state. To change the highlighted tab, update isSelect and rebind
 * the row.
 */
package com.example.mdemo.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.Children

class SourceChildTabAdapter(data: MutableList<Children>? = null) : BaseQuickAdapter<Children, BaseViewHolder>(
    R.layout.item_source_child_tab_list,
    data
) {
    override fun convert(holder: BaseViewHolder, item: Children) {
        val tabName = holder.getView<TextView>(R.id.tv_source_tab)
        tabName.text = item.title
        tabName.isSelected = item.isSelect
    }


}
