/*
 * Binds each Config answer option to a row of item_class_chanll_details_list, showing its content
 * and marking the state icon selected only when user_answer equals 1.
 */
package com.raltazo.yipinkaiyuan.ui.study.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.Config

class ClassChallengeDetailsAdapter(data: MutableList<Config>? = null) :
    BaseQuickAdapter<Config, BaseViewHolder>(R.layout.item_class_chanll_details_list, data) {

    override fun convert(helper: BaseViewHolder, item: Config) {
        helper.setText(R.id.tv_answer, item.content)
            .getView<ImageView>(R.id.img_state).isSelected = item.user_answer == 1
    }

}
