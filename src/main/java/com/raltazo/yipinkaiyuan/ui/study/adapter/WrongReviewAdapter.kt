/*
 * Binds each Config option to a wrong-answer review row, marking the state icon selected when the
 * answer string equals "1", not the user_answer number.
 */
package com.raltazo.yipinkaiyuan.ui.study.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.Config

class WrongReviewAdapter (data: MutableList<Config>? = null) : BaseQuickAdapter<Config, BaseViewHolder>(
    R.layout.item_class_chanll_wrong_details_list,
    data
) {

    override fun convert(helper: BaseViewHolder, item: Config) {
        helper.setText(R.id.tv_answer, item.content)
            .getView<ImageView>(R.id.img_state).isSelected = item.answer=="1"
    }
}
