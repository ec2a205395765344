/*
 * Binds each PraiseAndcomment into a notification list: the sender's avatar and nickname, a line
 * that puts a fixed phrase before the creation time, and a thumbnail of the related content taken
 * from its first unit.
 */
package com.raltazo.yipinkaiyuan.ui.mine.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.PraiseAndcomment

class ComentAdapter(data: MutableList<PraiseAndcomment>? = null) :
    BaseQuickAdapter<PraiseAndcomment, BaseViewHolder>(R.layout.item_comment_list, data) {

    lateinit var onClickListener: (position: Int) -> Unit
    override fun convert(helper: BaseViewHolder, item: PraiseAndcomment) {
        helper.getView<ImageView>(R.id.img_user).let {
            it.loadCenterImage(
                item.user.avatar, R.drawable.icon_nom_user_img,
                R.drawable.icon_nom_user_img
            )
        }
        helper.setText(R.id.tv_user_name, item.user.nickname)
        // create_time is appended exactly as received after the fixed phrase, with no
        // reformatting.
        helper.setText(R.id.tv_time, "赞了你的内容 " + item.create_time)
        val img_pic = helper.getView<ImageView>(R.id.img_pic)
        // action 1 loads the first unit as an image; any other action treats it as a video and
        // appends a suffix requesting a JPEG frame at offset 0.
        if (item.content_orm.action == 1) {
            img_pic.loadImage(item.content_orm.units[0])
        } else {
            img_pic.loadImage(item.content_orm.units[0] + "?vframe/jpg/offset/0")
        }
    }

}
