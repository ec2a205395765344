/*
 * Binds feed entries into a list item that shows either a video preview or a grid of up to three
 * images, together with title, text, author, avatar, and like and comment counts. For action 2 the
 * video container is shown and its lock overlay forwards taps to onClickListener. For any other
 * action a nested three-column grid is built, where tapping an image opens PicListActivity and
 * lifting a finger on the grid opens ArticleDetailsActivity. Like and comment taps go to lateinit
 * callbacks, which the owner must assign before any item is tapped. LoadMoreModule adds load-more
 * paging.
 */
package com.raltazo.yipinkaiyuan.ui.home.adapter

import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.ui.PicListActivity
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.utils.setDrawbleLeft
import com.raltazo.yipinkaiyuan.utils.setThumb
import xyz.doikki.videocontroller.component.PrepareView

class HomeChildAdapter(data: MutableList<HomeListEntity>? = null) : BaseQuickAdapter<HomeListEntity, BaseViewHolder>(R.layout.item_home_child_list,data), LoadMoreModule {
    /**
     * Each callback receives an adapter position: the video callback gets bindingAdapterPosition,
     * while the like and comment callbacks get layoutPosition.
     */
    lateinit var onClickListener:(pos:Int)->Unit
    lateinit var onThumbsClickListener:(pos:Int)->Unit
    lateinit var onCommentClickListener:(pos:Int)->Unit
    var mPosition =0
    override fun convert(helper: BaseViewHolder, item: HomeListEntity) {
        // Overwritten on every bind with the layout position minus one, e.g. 4 for a holder at
        // layout position 5, so it only reflects the most recently bound item.
        mPosition = helper.layoutPosition-1
        helper.setText(R.id.tv_item_title,item.title)
        helper.setText(R.id.tv_item_context,item.content)
        helper.setText(R.id.tv_item_comment_num,item.comment_num.toString())
        helper.setText(R.id.tv_item_thumbs_num,item.like_num.toString())
        helper.setText(R.id.tv_item_user_name,item.user.nickname)
        helper.getView<ImageView>(R.id.profile_image).loadCenterImage(item.user.avatar,R.drawable.icon_nom_user_img,R.drawable.icon_nom_user_img)
        val mRView = helper.getView<RecyclerView>(R.id.mRecyclerViewImage)
        val videoView = helper.getView<PrepareView>(R.id.prepare_view)
        val mContainer =helper.getView<FrameLayout>(R.id.player_container)
        val lock =helper.getView<View>(R.id.view_clore)
        // Action 2 selects the video layout, and any other value selects the image grid.
        if(item.action == 2){
            mContainer.visibility = View.VISIBLE
            mRView.visibility = View.GONE
            // A thumbnail is set from the first unit only when units is non-empty.
            if(item.units.size>0){
                setThumb(videoView,item.units[0])
            }
            lock.setSingleClickListener {
                if(item.units.size>0){
                    onClickListener.invoke(helper.bindingAdapterPosition)
                }
            }
        }else{
            mRView.visibility = View.VISIBLE
            mContainer.visibility = View.GONE
            // A new layout manager and image adapter are created on every bind, replacing whatever
            // a recycled holder had.
            val mGridLayout = GridLayoutManager(context,3)
            val imageAdapter = HomeChildImageAdapter()
            mRView.layoutManager =mGridLayout
            mRView.adapter = imageAdapter
            // Only the first three units are shown. For example, five units show indices 0 to 2,
            // while the full list is still passed to PicListActivity.
            if(item.units.size>3){
                val list = item.units.subList(0,3)
                imageAdapter.setNewInstance(list)
            }else{
                imageAdapter.setNewInstance(item.units)
            }

            imageAdapter.setOnItemClickListener { adapter, view, position ->
                val intent = Intent(context, PicListActivity::class.java)
                intent.putStringArrayListExtra("images",item.units)
                intent.putExtra("position",position)
                context.startActivity(intent)
            }
            // The listener returns false, so the touch is not consumed and the grid's own item
            // clicks still fire. The id check skips only views whose id is 0.
            mRView.setOnTouchListener(object : View.OnTouchListener {
                override fun onTouch(v: View, event: MotionEvent): Boolean {
                    if (event.action == MotionEvent.ACTION_UP) {
                        when (v.id) {
                            0 -> {}
                            else -> {
                                val intent = Intent(context,ArticleDetailsActivity::class.java)
                                intent.putExtra("contentId",item.id)
                                context.startActivity(intent)
                            }
                        }
                    }
                    return false
                }

            })

        }


        val tvLike =helper.getView<TextView>(R.id.tv_item_thumbs_num)
        // An is_like value of 0 draws the unliked icon, and any other value draws the liked one.
        if(item.is_like==0){
            setDrawbleLeft(context,tvLike,R.drawable.icon_home_thumbs)
        }else{
            setDrawbleLeft(context,tvLike,R.drawable.icon_home_thumbsed)
        }

        tvLike.setSingleClickListener {
            onThumbsClickListener.invoke(helper.layoutPosition)
        }
        val tvComment = helper.getView<TextView>(R.id.tv_item_comment_num)
        tvComment.setSingleClickListener {
            onCommentClickListener.invoke(helper.layoutPosition)
        }

    }

}
