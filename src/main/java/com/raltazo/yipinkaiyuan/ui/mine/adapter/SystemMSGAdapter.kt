/*
 * Binds system notices into a list that mixes image rows and inline-video rows. Each row shows the
 * sender's avatar, the title, the raw create_at and the HTML-rendered content. action 2 switches
 * the row to a player container with a PrepareView thumbnail, while other actions show an image
 * block. The lateinit onClickListener must be set before a video row is tapped. It receives the
 * row's binding-adapter position from either the PrepareView or the view_togo overlay.
 */
package com.raltazo.yipinkaiyuan.ui.mine.adapter

import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.sysNoticeItem
import com.raltazo.yipinkaiyuan.utils.setThumb
import com.raltazo.yipinkaiyuan.view.EasyConstraintLayout
import xyz.doikki.videocontroller.component.PrepareView

class SystemMSGAdapter(data: MutableList<sysNoticeItem>? = null) :
    BaseQuickAdapter<sysNoticeItem, BaseViewHolder>(R.layout.item_system_msg_list, data) {

    lateinit var onClickListener: (position: Int) -> Unit
    override fun convert(helper: BaseViewHolder, item: sysNoticeItem) {
        helper.getView<ImageView>(R.id.img_user).let {
            it.loadCenterImage(
                item.user.avatar, R.drawable.icon_nom_user_img,
                R.drawable.icon_nom_user_img
            )
        }
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_time, item.create_at)
        // content is parsed as HTML, so tags in it are rendered as styled text instead of being
        // shown literally.
        helper.setText(R.id.tv_title_msg, Html.fromHtml(item.content))
        val img_pic = helper.getView<ImageView>(R.id.img_pic)
        val view_togo = helper.getView<View>(R.id.view_togo)
        val prepareView = helper.getView<PrepareView>(R.id.prepare_view)
        // Both branches set the visibility of eas and player_container explicitly, because a
        // recycled view may still carry the other branch's state.
        if (item.action == 2) {
            setThumb(prepareView, item.units[0])
            helper.getView<EasyConstraintLayout>(R.id.eas).visibility=View.GONE
            helper.getView<FrameLayout>(R.id.player_container).visibility=View.VISIBLE
            // bindingAdapterPosition is read at click time and gives the item's position within
            // this adapter; these clicks are not throttled, unlike the other adapters.
            prepareView.setOnClickListener { onClickListener.invoke(helper.bindingAdapterPosition)}
            view_togo.setOnClickListener{ onClickListener.invoke(helper.bindingAdapterPosition)}
        } else {
            helper.getView<EasyConstraintLayout>(R.id.eas).visibility=View.VISIBLE
            helper.getView<FrameLayout>(R.id.player_container).visibility=View.GONE
            // Non-video rows load the first unit as a plain image, with no frame suffix.
            img_pic.loadImage(item.units[0])
        }

    }

}
