/*
 * Binds PraiseAndcomment items into a list showing the sender's avatar and nickname, the item's
 * own content text, a time line with a fixed prefix, and a thumbnail of the related content.
 */
package com.raltazo.yipinkaiyuan.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.PraiseAndcomment

class FabulousAdapter(data: MutableList<PraiseAndcomment>? = null) :
    BaseQuickAdapter<PraiseAndcomment, BaseViewHolder>(R.layout.item_fabulous_list, data) {
    lateinit var onClickListener: (position: Int) -> Unit
    override fun convert(helper: BaseViewHolder, item: PraiseAndcomment) {
        helper.getView<ImageView>(R.id.img_user_fab).let {
            it.loadCenterImage(
                item.user.avatar,
                R.drawable.icon_nom_user_img,
                R.drawable.icon_nom_user_img
            )
        }
        helper.setText(R.id.tv_user_name_fab, item.user.nickname)
        // Shows the item's own content text, which ComentAdapter does not display for the same
        // type.
        helper.setText(R.id.tv_from_user_fab, item.content)
        helper.setText(R.id.tv_time_fab, "回复了你的评论 " + item.create_time)
        val img_pic = helper.getView<ImageView>(R.id.img_pic_fab)

        // Picks the thumbnail the same way as ComentAdapter: action 1 loads the first unit
        // directly; otherwise a JPEG frame at offset 0 is requested through the URL suffix.
        if (item.content_orm.action == 1) {
            img_pic.loadImage(item.content_orm.units[0])
        } else {
            img_pic.loadImage(item.content_orm.units[0] + "?vframe/jpg/offset/0")
        }
    }

}
