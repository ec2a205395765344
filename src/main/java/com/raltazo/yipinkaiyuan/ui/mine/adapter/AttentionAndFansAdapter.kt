/*
 * Binds each User row in a follow/fans list: it loads the avatar with a default placeholder, shows
 * the nickname, and renders a follow toggle whose label and selected state come from is_focus. The
 * host must assign onClickListener before any toggle is tapped, because it is lateinit. Taps are
 * throttled to one per second per view and report the row's current layout position.
 */
package com.raltazo.yipinkaiyuan.ui.mine.adapter

import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.User

class AttentionAndFansAdapter(data: MutableList<User>? = null) :
    BaseQuickAdapter<User, BaseViewHolder>(R.layout.item_attention_and_fans_list, data) {

    /**
     * Receives the adapter position of the tapped follow toggle; if it is still unset, a tap
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onClickListener: (position: Int) -> Unit
    override fun convert(helper: BaseViewHolder, item: User) {
        helper.getView<ImageView>(R.id.img_user_att_fans).let {
            it.loadCenterImage(
                item.avatar, R.drawable.icon_nom_user_img,
                R.drawable.icon_nom_user_img
            )
        }
        helper.setText(R.id.tv_username, item.nickname)

        val tv_att_unatt = helper.getView<TextView>(R.id.att_unatt).also {
            // Only is_focus equal to 1 counts as followed; any other value, including 0, shows the
            // plain follow label.
            if (item.is_focus == 1) {
                it.text = "已关注"
                it.isSelected = true
            } else {
                it.text = "关注"
                it.isSelected = false
            }
        }
        tv_att_unatt.setOnClickListener {
            // 1秒内的重复点击不处理
            val currentTime = System.currentTimeMillis()
            // Passes when more than 1000 ms have elapsed since this view's last accepted click, or
            // every time when the view implements Checkable; e.g. taps at 0 ms and 600 ms deliver
            // only the first.
            if (currentTime - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTime
                // layoutPosition is read at tap time, so it reflects the row's current place
                // rather than its place when bound.
                onClickListener.invoke(helper.layoutPosition)
            }
        }
    }
}
