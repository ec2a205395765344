/*
 * Binds each picked local image or video into a grid cell, loading its path with Glide and showing
 * the video overlay only for video MIME types. The delete icon reports the cell's layout position
 * through a lambda that the owner must assign before any delete click, because reading an unset
 * lateinit field throws.
 */
package com.raltazo.yipinkaiyuan.ui.push.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.yipinkaiyuan.R
import com.luck.picture.lib.entity.LocalMedia

class PushSelectPicAndVideoAdapter(data:MutableList<LocalMedia>): BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_select_pic_or_movie, data) {

    lateinit var onClickListener:((Int)->Unit);
    override fun convert(helper: BaseViewHolder, item: LocalMedia) {
        helper.getView<ImageView>(R.id.img_del).setOnClickListener {
            onClickListener.invoke(helper.layoutPosition)
        }
        Glide.with(context).load(item.path).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(helper.getView(R.id.img_pic))
        // A MIME type containing neither "image" nor "video" leaves the overlay with whatever
        // visibility the recycled view last had.
        if (item.mimeType.contains("image")) {
            helper.getView<FrameLayout>(R.id.fram_video).visibility = View.GONE
        }else if (item.mimeType.contains("video")) {
            helper.getView<FrameLayout>(R.id.fram_video).visibility = View.VISIBLE
        }
    }
}
