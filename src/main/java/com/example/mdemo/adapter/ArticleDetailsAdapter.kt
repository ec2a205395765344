/*
 * Binds top-level comments into rows with avatar, name, time and text, and nests each comment's
 * first replies in a child list built with ArticleDetailsChildAdapter. A tap on a comment or a
 * reply passes that comment's id to onClickListener, but only when the adapter was built with
 * canComment true. The reply-count label opens MoreCommentsActivity with the parent comment's data
 * plus the id stored by setContentId. That id is read at tap time, so it must be set before the
 * user taps.
 */
package com.example.mdemo.adapter

import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.CommentListItem
import com.raltazo.yipinkaiyuan.ui.home.MoreCommentsActivity

class ArticleDetailsAdapter(private val canComment: Boolean, data: MutableList<CommentListItem>? = null) :
    BaseQuickAdapter<CommentListItem, BaseViewHolder>(R.layout.item_article_details_list, data) {

    /**
     * Holds the id given to setContentId and is sent as the fatherId extra; it stays 0 until
     * setContentId is called.
     */
    var mId = 0

    fun isCanComment(): Boolean {
        return canComment
    }

    /**
     * Must be assigned before any tap while canComment is true, since reading an unassigned
     * lateinit property throws; with canComment false it is never read.
     */
    lateinit var onClickListener: ((id: Int) -> Unit)

    override fun convert(helper: BaseViewHolder, item: CommentListItem) {
        helper.getView<ImageView>(R.id.iv_img).loadCenterImage(item.user.avatar, R.drawable.icon_nom_user_img, R.drawable.icon_nom_user_img)
        helper.setText(R.id.tv_name, item.user.nickname)
        helper.setText(R.id.tv_time, item.create_time)
        helper.setText(R.id.tv_content, item.content)

        val recReply = helper.getView<RecyclerView>(R.id.rec_reply)
        val tvMore = helper.getView<TextView>(R.id.tv_more2)
        val consContent = helper.getView<ConstraintLayout>(R.id.cons_content)
        consContent.setSingleClickListener(1000L) {
            if (isCanComment()) {
                onClickListener.invoke(item.id)
            }
        }

        if (item.children != null) {
            if (item.children.list.isNotEmpty()) {
                recReply.visibility = View.VISIBLE
                // The label shows only when the reply count is above 1: a count of 3 shows it and
                // a count of 1 hides it. Its text embeds the count.
                tvMore.visibility = if (item.children.count > 1) View.VISIBLE else View.GONE
                tvMore.text = "共" + item.children.count + "条回复>"
                // The child adapter works on a copy of the replies, and the click handler below
                // looks up the id by position in this same copy.
                val list: MutableList<CommentListItem> = ArrayList()
                list.addAll(item.children.list)
                val ad = ArticleDetailsChildAdapter(item.user.nickname, list)
                recReply.adapter = ad
                ad.setOnItemClickListener { _, _, position ->
                    if (isCanComment()) {
                        onClickListener.invoke(list[position].id)
                    }

                }
                ad.notifyDataSetChanged()

                tvMore.setSingleClickListener(1000L) {
                    val intent = Intent(this@ArticleDetailsAdapter.context, MoreCommentsActivity::class.java)
                    intent.putExtra("fatherId", mId)
                    intent.putExtra("contentId", item.id)
                    intent.putExtra("commentNum", item.children.count)
                    intent.putExtra("userImg", item.user.avatar)
                    intent.putExtra("userName", item.user.nickname)
                    intent.putExtra("userContent", item.content)
                    intent.putExtra("userTime", item.create_time)
                    this@ArticleDetailsAdapter.context.startActivity(intent)
                }
            } else {
                // Both branches without replies hide these views, so a recycled row never shows
                // replies from an earlier item.
                recReply.visibility = View.GONE
                tvMore.visibility = View.GONE
            }
        } else {
            recReply.visibility = View.GONE
            tvMore.visibility = View.GONE
        }

    }

    fun setContentId(id: Int) {
        mId = id
    }
}
