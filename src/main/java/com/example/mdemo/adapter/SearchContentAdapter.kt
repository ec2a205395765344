/*
 * Binds search results as cards that show the title, text, like and comment counts and the
 * author's avatar, plus either a video preview or a grid of up to three images. Video, like and
 * comment taps go back to the owner through three position callbacks. Image taps open the picture
 * viewer here, and grid touches open the article details screen. The like and comment buttons
 * share a one-second debounce kept on each view, and the like button's look is set from is_like on
 * every bind.
 */
package com.example.mdemo.adapter

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.Checkable
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.ui.PicListActivity
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.adapter.HomeChildImageAdapter
import com.raltazo.yipinkaiyuan.utils.Thumbs
import com.raltazo.yipinkaiyuan.utils.setThumb
import xyz.doikki.videocontroller.component.PrepareView

class SearchContentAdapter(data:MutableList<HomeListEntity>? = null) : BaseQuickAdapter<HomeListEntity, BaseViewHolder>(
    R.layout.item_search_content_list,
    data
) {

    /**
     * Each callback receives the row's position and must be assigned before the first tap it
     * serves, because reading an unassigned lateinit property throws.
     */
    lateinit var onClickListener: (Int) -> Unit
    lateinit var onCommentClickListener: (Int) -> Unit
    lateinit var onThumbsClickListener: (Int) -> Unit

    override fun convert(holder: BaseViewHolder, item: HomeListEntity) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.thumbs_num, item.like_num.toString())
        holder.setText(R.id.comment_num, item.comment_num.toString())
        holder.getView<ImageView>(R.id.iv_user_img).loadCenterImage(
            item.user.avatar,
            R.drawable.icon_nom_user_img,
            R.drawable.icon_nom_user_img
        )
        val mList = holder.getView<RecyclerView>(R.id.list_pic)
        val mContainer = holder.getView<FrameLayout>(R.id.player_container)
        // An action of 2 shows the player container with a preview of the first unit. Any other
        // value hides it and fills the image grid instead.
        if (item.action == 2) {
            mContainer.visibility = View.VISIBLE
            val mViewToGo = holder.getView<View>(R.id.view_togo)
            val mPrepareView = holder.getView<PrepareView>(R.id.prepare_view)
            // With an empty units list the preview stays unset and both taps do nothing, so
            // units[0] is only read when it exists.
            if (item.units.size > 0) {
                setThumb(mPrepareView, item.units[0])
            }
            mViewToGo.setOnClickListener() {
                if (item.units.size > 0) {
                    // The position is read when the tap happens, not at bind time, so it stays
                    // correct after rows above are inserted or removed.
                    onClickListener
                        .invoke(holder.bindingAdapterPosition)
                }
            }
            mPrepareView.setOnClickListener() {
                if (item.units.size > 0) {
                    onClickListener
                        .invoke(holder.bindingAdapterPosition)
                }
            }
        } else {
            mContainer.visibility = View.GONE
            // A new three-column layout manager and child adapter are built on every bind, which
            // matches the cap of three thumbnails below.
            val mLayoutManager = GridLayoutManager(context, 3)

            val childAdapter = HomeChildImageAdapter()
            mList.layoutManager = mLayoutManager
            mList.adapter = childAdapter
            // subList limits the grid to the first three units, so with five units it shows
            // indices 0 to 2.
            if (item.units.size > 3) childAdapter.setNewInstance(
                item.units.subList(
                    0, 3
                )
            ) else childAdapter.setNewInstance(item.units)
            childAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent(context, PicListActivity::class.java)
                // The full units list is passed, not the capped one. Tapping the third thumbnail
                // of five opens the viewer at position 2 with all five images available.
                intent.putStringArrayListExtra("images", item.units)
                intent.putExtra("position", position)
                context.startActivity(intent)
            }
            // a tap on the image grid outside a picture opens the article
            mList.setOnTouchListener { v, event ->
                if (v.id != 0) {
                    when (event.action) {
                        MotionEvent.ACTION_UP -> {
                            val intent = Intent(context, ArticleDetailsActivity::class.java)
                            intent.putExtra("contentId", item.id)
                            context.startActivity(intent)
                        }
                        else -> {}
                    }
                }

                // Returning false leaves the event unconsumed, so the RecyclerView still handles
                // its own scrolling and touches.
                false
            }
        }

        val thumbs = holder.getView<TextView>(R.id.thumbs_num)

        // An is_like of 0 shows the unliked state, and any other value shows liked.
        if (item.is_like == 0) Thumbs().unLike(holder.getView<TextView>(R.id.thumbs_num)) else Thumbs().like(
            holder.getView<TextView>(R.id.thumbs_num)
        )
        // clicks within one second of the last one are ignored
        thumbs.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis: Long = System.currentTimeMillis()
                // lastClickTime is stored per view, so the like and comment buttons debounce
                // separately. A Checkable view skips the wait entirely.
                if (currentTimeMillis - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentTimeMillis
                    // layoutPosition is the row's position in the last layout pass, and it can
                    // differ from the adapter position while changes are pending.
                    onThumbsClickListener.invoke(holder.layoutPosition)
                }
            }
        })

        val comment = holder.getView<View>(R.id.comment_num)
        comment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                val currentTimeMillis: Long = System.currentTimeMillis()
                if (currentTimeMillis - v.lastClickTime > 1000 || v is Checkable) {
                    v.lastClickTime = currentTimeMillis
                    onCommentClickListener
                        .invoke(holder.layoutPosition)
                }
            }
        })
    }
}
