package com.raltazo.yipinkaiyuan.home

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.MoreCommentsActivity
import com.raltazo.yipinkaiyuan.ui.home.fragment.HomeChildFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A1–A7: a post opened from the home feed, its comments and replies; changes reach the feed. */
@RunWith(RobolectricTestRunner::class)
class ArticleJobsTest : TapTest() {
    private fun JsonObject.token() = this["token"].asString

    private fun post(author: JsonObject, title: String) = api("index/pub", "action" to 1, "title" to title,
        "content" to "<p>$title</p>", "unit" to "files/picture.png", token = author.token())["id"].asInt

    /** Types [text] into the latest InputDialog and sends it. */
    private fun send(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_dialog).setText(text)
        dialog.findViewById<View>(R.id.tv_send).performClick()
    }

    /** Starts the app and waits until the square feed of the Home tab shows post [id]. */
    private fun feedWith(id: Int): Pair<FragmentActivity, HomeChildFragment> {
        val main = start() as FragmentActivity
        val feed = main.page<HomeChildFragment>()
        waitFor { feed.mList.any { it.id == id } }
        return main to feed
    }

    /** Taps the row of post [id] in [feed] (row 0 is the header). */
    private fun openFrom(feed: HomeChildFragment, id: Int) =
        tap(feed.requireView().findViewById<RecyclerView>(R.id.rec_home_child).row(feed.mList.indexOfFirst { it.id == id } + 1))

    @Test
    fun read_like_collect_follow_comment_and_reply() {
        val author = register()
        api("user/editUser", "nickname" to "作者甲", token = author.token())
        val id = post(author, "文章甲")
        api("index/comment", "id" to id, "content" to "第一条评论", token = author.token())
        storeLogin(register())
        val (main, feed) = feedWith(id)
        openFrom(feed, id)
        val details = follow(main, ArticleDetailsActivity::class.java)
        val text = { v: Int -> details.findViewById<TextView>(v).text.toString() }
        val comments = details.findViewById<RecyclerView>(R.id.rec_details_arr)
        // A1: the detail, then its comments
        waitFor { details.mList.isNotEmpty() }
        assertEquals("文章甲", text(R.id.tv_title))
        assertEquals("作者甲", text(R.id.tv_name))
        assertEquals("全部评论 · 1", text(R.id.tv_comment_num))
        assertEquals("第一条评论", details.mList[0].content)
        // A2: like; the feed row follows through EventPraAndcom
        tap(details.findViewById(R.id.tv_item_thumbs))
        waitFor { text(R.id.tv_item_thumbs) == "1" }
        val row = feed.mList.first { it.id == id }
        assertEquals(1, row.is_like)
        assertEquals(1, row.like_num)
        // A3: collect and uncollect
        tap(details.findViewById(R.id.tv_item_colo))
        waitFor { text(R.id.tv_item_colo) == "1" }
        tap(details.findViewById(R.id.tv_item_colo))
        waitFor { text(R.id.tv_item_colo) == "0" }
        // A4: follow and unfollow the author
        tap(details.findViewById(R.id.tv_follow))
        waitFor { text(R.id.tv_follow) == "已关注" }
        tap(details.findViewById(R.id.tv_follow))
        waitFor { text(R.id.tv_follow) == "+关注" }
        // A5: comment; the count reaches the feed and the list reloads
        tap(details.findViewById(R.id.tv_comment))
        send("我的评论")
        waitFor { details.mList.size == 2 }
        assertEquals("全部评论 · 2", text(R.id.tv_comment_num))
        assertEquals(2, row.comment_num)
        // A6: reply to the first comment by tapping its body, twice, so that "共2条回复>" shows
        repeat(2) { n ->
            val target = details.mList.indexOfFirst { it.content == "第一条评论" }
            tap(comments.row(target).findViewById(R.id.cons_content))
            send("回复$n")
            waitFor { details.mList.firstOrNull { it.content == "第一条评论" }?.children?.count == n + 1 }
        }
        // A7: all replies of the comment, and a reply there
        val target = details.mList.indexOfFirst { it.content == "第一条评论" }
        val more = comments.row(target).findViewById<TextView>(R.id.tv_more2)
        assertEquals("共2条回复>", more.text.toString())
        tap(more)
        val replies = follow(details, MoreCommentsActivity::class.java)
        waitFor { replies.mList.size == 2 }
        tap(replies.findViewById(R.id.contitle))
        send("楼中回复")
        waitFor { replies.mList.size == 3 }
        assertEquals(listOf("回复0", "回复1", "楼中回复"), replies.mList.map { it.content })
    }

    @Test
    fun a_post_gone_since_the_feed_loaded_says_so_and_closes() {
        val author = register()
        val id = post(author, "将被删除")
        storeLogin(register())
        val (main, feed) = feedWith(id)
        api("index/del", "id" to id, token = author.token())
        openFrom(feed, id)
        val details = follow(main, ArticleDetailsActivity::class.java)
        waitFor { details.isFinishing }
        assertEquals("文章不存在", ShadowToast.getTextOfLatestToast())
    }
}
