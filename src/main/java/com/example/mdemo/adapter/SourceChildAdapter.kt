/*
 * Binds source items as cards that show the title and creation time, plus either an image or a
 * video preview chosen by type. Preview taps go back to the owner through onClickListener with the
 * tapped row's position. The download button is handled here: after a one-second debounce it opens
 * DownloadDialog for items with is_download of 1 and shows a centred toast for all others.
 */
package com.example.mdemo.adapter

import android.view.Gravity
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.SourceListItem
import com.raltazo.yipinkaiyuan.ui.dialog.DownloadDialog
import com.raltazo.yipinkaiyuan.utils.setThumb
import com.raltazo.yipinkaiyuan.view.EasyConstraintLayout
import xyz.doikki.videocontroller.component.PrepareView

class SourceChildAdapter(data: MutableList<SourceListItem>? = null) : BaseQuickAdapter<SourceListItem, BaseViewHolder>(
    R.layout.item_source_child_list,
    data
) {

    /**
     * Must be assigned before any preview tap, because reading an unassigned lateinit property
     * throws. It receives the row's adapter position as read at tap time.
     */
    lateinit var onClickListener: (Int) -> Unit

    override fun convert(holder: BaseViewHolder, item: SourceListItem) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_time, item.create_time)
        val mContainer: FrameLayout = holder.getView<FrameLayout>(R.id.player_container)
        val mPicLayout: EasyConstraintLayout = holder.getView<EasyConstraintLayout>(R.id.esss)
        val mImage = holder.getView<ImageView>(R.id.img_pic)
        val mPrepareView = holder.getView<PrepareView>(R.id.prepare_view)
        val mViewToGo = holder.getView<View>(R.id.view_togo)
        // type 1 is a picture, anything else a video
        if(item.type == 1){
            // Each branch sets all three views, so a recycled holder never keeps the visibility
            // left over from the other type.
            mPicLayout.visibility = View.VISIBLE
            mImage.visibility = View.VISIBLE
            mContainer.visibility = View.GONE
            holder.getView<ImageView>(R.id.img_pic).loadImage(item.content)

        }else{
            mPicLayout.visibility = View.GONE
            mImage.visibility = View.GONE
            mContainer.visibility = View.VISIBLE
            // For videos, content is passed to setThumb as the preview source instead of being
            // loaded as an image.
            setThumb(mPrepareView, item.content)
        }
        // Both listeners are attached whatever the type, and each reads the adapter position only
        // when tapped.
        mPrepareView.setOnClickListener() {
                onClickListener
                    .invoke(holder.bindingAdapterPosition)
        }
        mViewToGo.setOnClickListener() {
            onClickListener
                .invoke(holder.bindingAdapterPosition)
        }

        val download = holder.getView<View>(R.id.img_download)
        // clicks within one second of the last one are ignored
        download.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis: Long = System.currentTimeMillis()
                // The timestamp is stored on each row's download view, so every button has its own
                // one-second window.
                if (currentTimeMillis - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentTimeMillis
                    // Only an is_download of 1 opens the dialog. Any other value shows the
                    // centred toast.
                    if (item.is_download == 1) DownloadDialog(
                        context,
                        item.type,
                        item.content,
                        item.title,
                        item.id
                    ).show() else {
                        var toast = Toast.makeText(context, "该资源未开放下载", Toast.LENGTH_SHORT)
                        toast.setGravity(Gravity.CENTER, 0, 0)
                        toast.show()
                    }
                }
            }
        })
    }
}
