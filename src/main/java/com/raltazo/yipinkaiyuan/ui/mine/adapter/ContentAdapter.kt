/*
 * Binds the user's own posts (HomeListEntity) into a list: a month-day date cut from create_at, a
 * cover image, title, like and comment counts, plus comment and delete actions. Both
 * onCommentClickListener and onClickListener are lateinit and must be set before the matching view
 * is tapped. Each click handler is attached on every bind, replacing the previous one. It reports
 * the row's layout position, read at click time, after a one-second per-view throttle.
 */
package com.raltazo.yipinkaiyuan.ui.mine.adapter

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.HomeListEntity

class ContentAdapter(data: MutableList<HomeListEntity>? = null) :
    BaseQuickAdapter<HomeListEntity, BaseViewHolder>(R.layout.item_content_list, data) {

    /**
     * Called with the row position when the comment count is tapped.
     */
    lateinit var onCommentClickListener: (position: Int) -> Unit
    /**
     * Called with the row position when the delete icon is tapped.
     */
    lateinit var onClickListener: (position: Int) -> Unit
    override fun convert(helper: BaseViewHolder, item: HomeListEntity) {
        // Takes characters 5–6 as the month and 8–9 as the day, so a value shaped yyyy-MM-dd...
        // becomes "MM月dd日"; create_at must be at least 10 characters long or subSequence throws.
        helper.setText(
            R.id.tv_time,
            item.create_at.subSequence(5, 7).toString() + "月" + item.create_at.subSequence(
                8,
                10
            ) + "日"
        )
        val img_src = helper.getView<ImageView>(R.id.img_src)
        val img_video = helper.getView<ImageView>(R.id.img_video)
        // action 1 is a still image and hides the video marker; any other action shows the marker
        // and loads a JPEG frame at offset 0 from the video URL. When units is empty, img_src is
        // not loaded at all.
        if (item.action == 1) {
            img_video.visibility = View.GONE
            if (item.units.isNotEmpty())
                img_src.loadImage(item.units[0])
        } else {
            img_video.visibility = View.VISIBLE
            if (item.units.isNotEmpty())
                img_src.loadImage(item.units[0] + "?vframe/jpg/offset/0")
        }
        helper.setText(R.id.tv_title, item.title)
        helper.setText(R.id.tv_fabulous_num, item.like_num.toString())
        helper.setText(R.id.tv_comment_num, item.comment_num.toString())
        val tv_comment_num = helper.getView<View>(R.id.tv_comment_num)
        tv_comment_num.setOnClickListener {
            // 1秒内的重复点击不处理
            val currentTime = System.currentTimeMillis()
            // Uses the same throttle as the delete icon: a click passes only after more than 1000
            // ms on this view, or at once for a Checkable view.
            if (currentTime - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTime
                onCommentClickListener.invoke(helper.layoutPosition)
            }
        }
        val img_del = helper.getView<View>(R.id.img_del)
        img_del.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTime
                onClickListener.invoke(helper.layoutPosition)
            }
        }
    }

}
