/*
 * Binds each ClassHomeListItem to a course row: learner count, title, thumbnail, a progress bar, a
 * watched-time label, and a play or lock icon chosen from is_can_learn.
 */
package com.raltazo.yipinkaiyuan.ui.study.adapter

import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.ClassHomeListItem

class CourseListAdapter(data: MutableList<ClassHomeListItem>? = null) :
    BaseQuickAdapter<ClassHomeListItem, BaseViewHolder>(R.layout.item_course_list, data) {

    override fun convert(helper: BaseViewHolder, item: ClassHomeListItem) {
        helper.setText(R.id.tv_learn_num, item.learn_num.toString() + "学习")
            .setText(R.id.tv_title_class, item.title)
            .getView<ImageView>(R.id.img_thumb_class)
            .loadCenterImage(item.image, R.drawable.error_icon, R.drawable.error_icon)

        helper.getView<ProgressBar>(R.id.pro_cout_item).progress = item.progress
        val viewTime = helper.getView<TextView>(R.id.tv_look_time)
        // A finished course (progress 100) shows "已完成" and never shows a watch time.
        if (item.progress == 100) {
            viewTime.text = "已完成"
        } else {
            // Minutes use integer division, so 125 seconds shows "观看至2分钟"; exactly 60 seconds is
            // not above 60 and still shows "观看至60秒".
            if (item.view_sec > 60) {
                viewTime.text = "观看至${item.view_sec / 60}分钟"
            } else {
                viewTime.text = "观看至${item.view_sec}秒"
            }
        }

        val playImg = helper.getView<ImageView>(R.id.img_stop_play)
        // Only is_can_learn == 1 shows the play icon; any other value shows the lock.
        if (item.is_can_learn == 1) {
            playImg.setImageResource(R.drawable.icon_video_stop)
        } else {
            playImg.setImageResource(R.drawable.icon_video_lock)
        }
    }
}
