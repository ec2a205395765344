package com.raltazo.yipinkaiyuan.home

import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.HotTopicActivity
import com.raltazo.yipinkaiyuan.ui.home.SearchActivity
import com.raltazo.yipinkaiyuan.ui.home.SearchDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.fragment.HomeChildFragment
import com.raltazo.yipinkaiyuan.ui.home.fragment.SearchContentFragment
import com.raltazo.yipinkaiyuan.ui.home.fragment.SearchUserFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** S1–S4: search from the Home tab's search button: content, users, history, hot topics. */
@RunWith(RobolectricTestRunner::class)
class SearchJobsTest : TapTest() {
    @Test
    fun search_content_users_history_and_hot_topics() {
        val word = "词" + System.nanoTime() % 100000
        val author = register()
        val token = author["token"].asString
        api("user/editUser", "nickname" to "作者$word", token = token)
        val postId = api("index/pub", "action" to 1, "title" to "关于$word", "content" to "正文", "unit" to "files/picture.png",
            "topic_id" to 2, token = token)["id"].asInt
        val otherId = api("index/pub", "action" to 1, "title" to "其他${word}二", "content" to "正文", "unit" to "files/picture.png",
            token = token)["id"].asInt
        val me = register()
        storeLogin(me)
        val main = start() as FragmentActivity
        waitFor { main.page<HomeChildFragment>().mList.isNotEmpty() } // the feed stores the hot topics
        val openSearch = {
            tap(main.findViewById(R.id.img_home_serach))
            follow(main, SearchActivity::class.java)
        }
        var search = openSearch()
        // S1: an empty word is refused; a word opens the details, whose content page finds the posts
        tap(search.findViewById(R.id.tv_search))
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        search.findViewById<EditText>(R.id.et_serach).setText(word)
        tap(search.findViewById(R.id.tv_search))
        var details = follow(search, SearchDetailsActivity::class.java)
        val content = details.page<SearchContentFragment>()
        waitFor { content.mList.map { it.id } == listOf(otherId, postId) }
        // S2: the users page finds the author by nickname; follow, then unfollow
        tap(withText(details.findViewById(R.id.sear_det_indicator), "用户")!!)
        val users = details.page<SearchUserFragment>()
        waitFor { users.mList.map { it.id } == listOf(author["id"].asInt) }
        val userRows = users.requireView().findViewById<RecyclerView>(R.id.rec_sea_user)
        val button = { userRows.row(0).findViewById<TextView>(R.id.att_unatt) }
        assertEquals("关注", button().text.toString())
        tap(button())
        waitFor { button().text.toString() == "已关注" }
        assertEquals(1, api("user/focusOrFansList", "action" to 1, token = me["token"].asString)["list"].asJsonArray.size())
        tap(button())
        waitFor { button().text.toString() == "关注" }
        // searching again inside the details reloads both pages; a word that finds nothing leaves no old rows
        details.findViewById<EditText>(R.id.et_serach).setText("无$word")
        tap(details.findViewById(R.id.tv_search))
        waitFor { content.mList.isEmpty() && users.mList.isEmpty() }
        assertEquals(null, withText(userRows, "作者$word"))
        tap(withText(details.findViewById(R.id.sear_det_indicator), "内容")!!)
        waitFor { content.isResumed }
        assertEquals(null, withText(content.requireView(), "关于$word"))
        // a pull-to-refresh searches the new word, not the first one
        val refresh = content.requireView().findViewById<SmartRefreshLayout>(R.id.ref_sea_cont)
        assertTrue(refresh.autoRefresh())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        waitFor { !refresh.isRefreshing }
        assertEquals(emptyList<HomeListEntity>(), content.mList)
        // S3: the words searched are kept; a stored word searches again; clearing empties the history
        search = openSearch()
        assertEquals(listOf(word, "无$word"), search.mHistoryList)
        tap(search.findViewById<RecyclerView>(R.id.rec_his).row(0))
        details = follow(search, SearchDetailsActivity::class.java)
        waitFor { details.page<SearchContentFragment>().mList.map { it.id } == listOf(otherId, postId) }
        tap(search.findViewById(R.id.img_del_his))
        assertEquals(0, search.findViewById<RecyclerView>(R.id.rec_his).adapter!!.itemCount)
        assertEquals(emptyList<String>(), openSearch().mHistoryList)
        // S4: a hot topic opens its feed
        search = openSearch()
        val hot = search.findViewById<RecyclerView>(R.id.rec_hot)
        tap((0 until hot.adapter!!.itemCount).map { hot.row(it) }.first { withText(it, "志愿服务") != null })
        val topic = follow(search, HotTopicActivity::class.java)
        waitFor { topic.mList.any { it.id == postId } }
        assertTrue(topic.mList.none { it.id == otherId })
        // a like given in the post's details reaches the topic list (EventPraAndcom)
        tap(topic.findViewById<RecyclerView>(R.id.rec_hot_home_topic).row(topic.mList.indexOfFirst { it.id == postId }))
        val read = follow(topic, ArticleDetailsActivity::class.java)
        waitFor { read.mID == postId }
        tap(read.findViewById(R.id.tv_item_thumbs))
        waitFor { topic.mList.first { it.id == postId }.like_num == 1 }
    }
}
