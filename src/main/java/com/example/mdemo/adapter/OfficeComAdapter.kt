package com.example.mdemo.adapter

import android.text.Html
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.util.loadRoundImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.utils.setThumb
import xyz.doikki.videocontroller.component.PrepareView

class OfficeComAdapter(data: MutableList<HomeListEntity>? = null)
    : BaseQuickAdapter<HomeListEntity, BaseViewHolder>(R.layout.item_office_com_list, data) {


    /**
     * Must be set before a video tile is tapped, otherwise invoking it throws.
     */
    lateinit var onClickListener: ((position: Int) -> Unit)

    override fun convert(helper: BaseViewHolder, item: HomeListEntity) {
        helper.setText(R.id.tv_title, item.title)
        // Html.fromHtml turns HTML markup in the content into styled text.
        helper.setText(R.id.tv_content, Html.fromHtml(item.content))


        val llMore = helper.getView<FrameLayout>(R.id.player_container)

        // Action 2 shows the video container with units[0] as thumbnail. Other values hide it and
        // show units[0] as a rounded image; the image view stays hidden for a video row or a row
        // without units, so a recycled row shows no earlier picture.
        helper.setGone(R.id.iv, item.action == 2 || item.units.isEmpty())
        if (item.action == 2) {
            llMore.visibility = View.VISIBLE
            val viewTogo = helper.getView<View>(R.id.view_togo)
            val videoController = helper.getView<PrepareView>(R.id.prepare_view)
            if (item.units.size > 0) {
                setThumb(videoController, item.units[0])
            }

            viewTogo.setOnClickListener {
                if (item.units.size > 0) {
                    // bindingAdapterPosition is read at tap time, so it reflects later inserts or
                    // removals.
                    onClickListener.invoke(helper.bindingAdapterPosition)
                }
            }
            videoController.setOnClickListener {
                if (item.units.size > 0) {
                    onClickListener.invoke(helper.bindingAdapterPosition)
                }
            }

        } else {
            llMore.visibility = View.GONE
            // Nothing is loaded when units is empty.
            if (item.units.size > 0) {
                helper.getView<ImageView>(R.id.iv).loadRoundImage(item.units[0])
            }
        }

    }
}
