/*
 * Binds reply rows with avatar, name, time, and text that starts with "@" and the nickname being
 * answered. That nickname comes from belongs_user when it is present, otherwise from username,
 * which ArticleDetailsAdapter fills with the parent commenter's nickname.
 */
package com.example.mdemo.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.CommentListItem

class ArticleDetailsChildAdapter(val username: String? = "", data: MutableList<CommentListItem>? = null) :
        BaseQuickAdapter<CommentListItem, BaseViewHolder>(R.layout.item_article_details_child_list, data) {

    override fun convert(helper: BaseViewHolder, item: CommentListItem) {
        helper.getView<ImageView>(R.id.iv_img).loadCenterImage(item.user.avatar, R.drawable.icon_nom_user_img, R.drawable.icon_nom_user_img)
        helper.setText(R.id.tv_name, item.user.nickname)
        helper.setText(R.id.tv_time, item.create_time)
        // Example: with belongs_user null, username "A" and content "ok", the text becomes
        // "@A:ok".
        if (item.belongs_user != null) {
            helper.setText(R.id.tv_content, "@" + item.belongs_user.nickname + ":" + item.content)
        } else {
            helper.setText(R.id.tv_content, "@" + username + ":" + item.content)
        }
    }
}
