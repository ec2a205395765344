/*
 * Robolectric tests that drive the feeds under MainActivity's Home tab against the local test
 * server, and check the screens those feeds open. Each test publishes posts over the server API as
 * one registered user and stores a second user's login before it starts MainActivity. It then
 * reads the BaseQuickAdapter data, the laid-out rows and the intents that the screens start. The
 * main looper runs only when idle is called, so every scroll, click or refresh is followed by idle
 * before the test reads any views. Two taps on a guarded view within one second need later()
 * between them, or the second tap is dropped.
 */
package com.raltazo.yipinkaiyuan.home

import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.JsonObject
import com.raltazo.yipinkaiyuan.AppTest
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.PicListActivity
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.HotActivity
import com.raltazo.yipinkaiyuan.ui.home.HotTopicActivity
import com.raltazo.yipinkaiyuan.ui.home.OfficialComActivity
import com.raltazo.yipinkaiyuan.ui.home.VideoDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.fragment.EssenceFragment
import com.raltazo.yipinkaiyuan.ui.home.fragment.FollowFragment
import com.raltazo.yipinkaiyuan.ui.home.fragment.HomeChildFragment
import com.raltazo.yipinkaiyuan.ui.home.fragment.HomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.util.DataSource
import org.robolectric.shadows.ShadowToast
import xyz.doikki.videoplayer.player.VideoView
import java.time.Duration

/** H1–H11: the home feeds of MainActivity's Home tab and the screens they open. */
@RunWith(RobolectricTestRunner::class)
class FeedJobsTest : AppTest() {
    /**
     * Relative path of the picture file on the test server, used as the default unit of a post.
     */
    private val pic = "files/picture.png"

    /**
     * Posts through index/pub with the author's token and returns the new post's id. action 1 with
     * picture units makes a picture post, and action 2 with the video path makes a clip. Several
     * pictures go as one comma-joined unit string, for example three copies of pic give a grid of
     * three. tag is sent as tag_id and is 0 unless a test sets it.
     */
    private fun publish(author: JsonObject, title: String, action: Int = 1, unit: String = pic, tag: Int = 0): Int =
        api("index/pub", "action" to action, "title" to title, "content" to "正文$title", "unit" to unit, "tag_id" to tag,
            token = author["token"].asString)["id"].asInt

    /**
     * Runs before each test, so the video posts and notices can be prepared by ShadowMediaPlayer
     * instead of failing as an unknown source.
     */
    @Before
    fun playable() {
        // The URL must match, character for character, the one the player is given, so it is built
        // from the running server's port.
        val url = "http://127.0.0.1:${server.port()}/files/video.mp4"
        // MediaInfo gives a 60 000 ms duration and a preparation delay of 0, so the player reaches
        // the prepared state at once.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)),
            ShadowMediaPlayer.MediaInfo(60_000, 0))
    }

    /**
     * Moves the paused main looper's clock ahead by ms and runs every task due by then. The
     * default of 0 runs only the tasks that are already due.
     */
    private fun idle(ms: Long = 0) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    /** Lets a single-click guard (1 s) pass. */
    private fun later() {
        // Moves the real clock past the one-second window.
        Thread.sleep(1100)
        // Moves the looper clock past the same window, so a guard on either clock lets the next
        // tap through.
        idle(1100)
    }

    /**
     * The login must be stored before start(), so the app opens MainActivity rather than the login
     * screen. The cast fails if any other screen comes first.
     */
    private fun main(user: JsonObject): MainActivity {
        storeLogin(user)
        return start() as MainActivity
    }

    private inline fun <reified F : Fragment> MainActivity.page(): F {
        // A fragment can be listed before its view exists, so the wait also requires a view, which
        // lets requireView succeed afterwards.
        waitFor { supportFragmentManager.fragments.any { it is F && it.view != null } }
        // If more than one fragment of type F is attached, the first one in the manager's list is
        // returned.
        return supportFragmentManager.fragments.filterIsInstance<F>().first()
    }

    /**
     * Reads the adapter's live data list, so a later read sees rows that were added or replaced
     * since. The cast holds only for BaseQuickAdapter adapters.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> RecyclerView.items(): List<T> = (adapter as BaseQuickAdapter<T, *>).data

    /**
     * Looks the list up in the fragment's view, so the fragment's view must already exist.
     */
    private fun feed(f: Fragment, id: Int): RecyclerView = f.requireView().findViewById(id)

    /** The laid-out view of adapter position [pos]. */
    private fun row(rv: RecyclerView, pos: Int): View {
        // scrollToPosition only asks for a layout, so the holder for pos does not exist yet.
        rv.scrollToPosition(pos)
        // The 50 ms idle runs the layout pass that binds the row.
        idle(50)
        // Throws if the row still has no view holder after that layout pass.
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Adapter position of post [id] in a home list (the square feed's header is position 0). */
    private fun pos(rv: RecyclerView, id: Int): Int =
        rv.items<HomeListEntity>().indexOfFirst { it.id == id } + (rv.adapter as BaseQuickAdapter<*, *>).headerLayoutCount

    /** Taps the clickable view that shows [text] under [root]. */
    private fun tap(root: View, text: String) {
        // Searches depth first, in child order, and returns the first TextView whose text equals
        // text exactly.
        fun find(v: View): View? = when {
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        // Throws if no view under root shows the text.
        var v = find(root)!!
        // A label is often not clickable itself, so the search climbs to the nearest ancestor that
        // has a click listener.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        // Runs the work that the click posted, such as an activity start or a request callback.
        idle()
    }

    /**
     * Pulls to refresh the way a user would, and gives the layout one second to finish its
     * animation and call its refresh listener.
     */
    private fun refresh(layout: SmartRefreshLayout) {
        layout.autoRefresh()
        idle(1000)
    }

    @Test
    fun square_feed_with_banner_tags_hot_list_notices_refresh_and_load_more() {
        val author = register()
        // Eleven posts, one more than the first page of ten, so the load-more step has exactly one
        // post left to fetch.
        val ids = (1..11).map { publish(author, "广场$it", tag = 11) }
        val main = main(register())
        val square = main.page<HomeChildFragment>()
        val rv = feed(square, R.id.rec_home_child)
        waitFor { rv.items<HomeListEntity>().isNotEmpty() }
        // H1: index/index category 1 fills the banner, the hot-tag row and a first page of ten, newest first.
        assertEquals(ids.reversed().take(10), rv.items<HomeListEntity>().map { it.id })
        // Position 0 is the header that holds the banner, the tag chips and the hot and notice
        // entries.
        val head = row(rv, 0)
        assertTrue(texts(head).containsAll(listOf("分享", "求助")))
        assertEquals(1, (head.findViewById<Banner<*, *>>(R.id.banner).adapter as BannerAdapter<*, *>).realCount)
        val layout = square.requireView().findViewById<SmartRefreshLayout>(R.id.ref_home_child)
        // Loads the second page, which holds the eleventh post.
        layout.autoLoadMore()
        idle(1000)
        waitFor { rv.items<HomeListEntity>().size > 10 }
        assertTrue(rv.items<HomeListEntity>().map { it.id }.containsAll(ids))
        // Lets the second load finish before the layout is asked for a third one.
        idle(2000)
        // A false answer means the layout starts no new load now that every post has been shown.
        assertFalse(layout.autoLoadMore())
        // A post newer than every shown one must come first after the refresh, and the list must
        // shrink back to one page of ten.
        val newer = publish(author, "广场新", tag = 11)
        refresh(layout)
        waitFor { rv.items<HomeListEntity>().first().id == newer }
        assertEquals(10, rv.items<HomeListEntity>().size)
        // Row 1 is the newest post, because the header takes adapter position 0.
        row(rv, 1).performClick()
        // nextStartedActivity removes the intent from the queue, so later checks only see intents
        // started afterwards.
        assertEquals(newer, shadowOf(main).nextStartedActivity.getIntExtra("contentId", 0))

        // H9: a tag chip opens its feed (index/index with tag_id).
        tap(head, "分享")
        val topic = follow(main, HotTopicActivity::class.java)
        val topicList = topic.findViewById<RecyclerView>(R.id.rec_hot_home_topic)
        waitFor { topicList.items<HomeListEntity>().size >= 10 }
        // Every row must be one of this test's twelve posts.
        assertTrue(topicList.items<HomeListEntity>().all { it.id in ids + newer })
        assertTrue(texts(topic.window.decorView).contains("分享"))
        // Likes the first post of the topic feed as the logged-in viewer.
        row(topicList, 0).findViewById<View>(R.id.thumbs_num).performClick()
        waitFor { topicList.items<HomeListEntity>()[0].like_num == 1 }
        // The author's view of the post shows the viewer's like, so the like reached the server.
        assertEquals(1, api("index/detail", "id" to newer, token = author["token"].asString)["like_num"].asInt)

        // H8: 热点 lists the topics and the most liked posts; a topic opens HotTopicActivity, a post its details.
        api("index/like", "id" to ids[0], "action" to 1, token = author["token"].asString)
        head.findViewById<View>(R.id.con_hot).performClick()
        val hot = follow(main, HotActivity::class.java)
        val hotList = hot.findViewById<RecyclerView>(R.id.rec_hot_home)
        waitFor { texts(hotList).contains("广场1") }
        assertTrue(texts(hotList).containsAll(listOf("社区新鲜事", "志愿服务")))
        tap(hotList, "志愿服务")
        val topicIntent = shadowOf(hot).nextStartedActivity
        assertEquals(HotTopicActivity::class.java.name, topicIntent.component!!.className)
        // The intent carries the topic's id in contentId, 2 for this topic.
        assertEquals(2, topicIntent.getIntExtra("contentId", 0))
        tap(hotList, "广场1")
        val article = shadowOf(hot).nextStartedActivity
        assertEquals(ArticleDetailsActivity::class.java.name, article.component!!.className)
        assertEquals(ids[0], article.getIntExtra("contentId", 0))

        // H10: 官方通知 lists the official notices; a video notice plays full screen.
        later()
        head.findViewById<View>(R.id.con_office).performClick()
        val office = follow(main, OfficialComActivity::class.java)
        val notices = office.findViewById<RecyclerView>(R.id.rec_off_com)
        // The server has two official notices, the video notice first.
        waitFor { notices.items<HomeListEntity>().size == 2 }
        assertTrue(texts(row(notices, 1)).contains("平台公告"))
        assertTrue(texts(row(notices, 0)).contains("宣传短片"))
        // view_togo on the video notice starts the full-screen video with the notice's title and
        // URL.
        row(notices, 0).findViewById<View>(R.id.view_togo).performClick()
        val video = shadowOf(office).nextStartedActivity
        assertEquals("宣传短片", video.getStringExtra("title"))
        assertTrue(video.getStringExtra("contenturl")!!.endsWith("files/video.mp4"))
        row(notices, 1).performClick()
        assertEquals(notices.items<HomeListEntity>()[1].id, shadowOf(office).nextStartedActivity.getIntExtra("contentId", 0))
        // H10 on Wi-Fi with Wi-Fi autoplay on: when scrolling stops, the fully shown video notice plays.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // Turns on the screen's Wi-Fi autoplay setting, the second condition for autoplay.
        office.setOpenWifi(true)
        // Lays out row 0 at the top, so the video notice is fully on screen.
        row(notices, 0)
        // A one-pixel scroll that ends at once, so the list reports that scrolling has stopped.
        notices.smoothScrollBy(0, -1)
        // Runs the scroll-idle callback that decides which video to play.
        idle(500)
        // The player is the first child of the row's container, and the safe cast lets the
        // assertion fail instead of throwing when there is no player.
        assertTrue((row(notices, 0).findViewById<FrameLayout>(R.id.player_container).getChildAt(0) as? VideoView)?.isPlaying == true)
    }

    @Test
    fun like_comment_pictures_and_video_from_the_list() {
        val author = register()
        val viewer = register()
        // A post with three pictures, for the picture-grid step.
        val photos = publish(author, "三图", unit = "$pic,$pic,$pic")
        // action 2 with the video file makes a clip post, for the video-cover step.
        val clip = publish(author, "短片", action = 2, unit = "files/video.mp4")
        val main = main(viewer)
        val rv = feed(main.page<HomeChildFragment>(), R.id.rec_home_child)
        waitFor { rv.items<HomeListEntity>().any { it.id == photos } }

        // H4: like then unlike moves the count by one each way, at the server too.
        row(rv, pos(rv, photos)).findViewById<View>(R.id.tv_item_thumbs_num).performClick()
        // Waits on the row's own count, which changes only after the server answers.
        waitFor { row(rv, pos(rv, photos)).findViewById<TextView>(R.id.tv_item_thumbs_num).text == "1" }
        assertEquals(1, api("index/detail", "id" to photos, token = viewer["token"].asString)["is_like"].asInt)
        // The second tap is on the same view within a second, so without this pause the guard
        // drops it.
        later()
        row(rv, pos(rv, photos)).findViewById<View>(R.id.tv_item_thumbs_num).performClick()
        waitFor { row(rv, pos(rv, photos)).findViewById<TextView>(R.id.tv_item_thumbs_num).text == "0" }

        // H5: an empty comment is refused; a comment raises the count.
        row(rv, pos(rv, photos)).findViewById<View>(R.id.tv_item_comment_num).performClick()
        // The comment dialog is the latest one that a tap has opened.
        val dialog = ShadowDialog.getLatestDialog()
        // Sending with an empty field must only show the toast and keep the dialog open.
        dialog.findViewById<View>(R.id.tv_send).performClick()
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        dialog.findViewById<EditText>(R.id.et_dialog).setText("说得好")
        dialog.findViewById<View>(R.id.tv_send).performClick()
        waitFor { row(rv, pos(rv, photos)).findViewById<TextView>(R.id.tv_item_comment_num).text == "1" }
        // A sent comment closes the dialog.
        assertFalse(dialog.isShowing)
        assertEquals(1, api("index/detail", "id" to photos, token = viewer["token"].asString)["comment_num"].asInt)

        // H7: a picture opens the pictures full screen at its place.
        val grid = row(rv, pos(rv, photos)).findViewById<RecyclerView>(R.id.mRecyclerViewImage)
        // The second picture of the grid, at grid position 1.
        row(grid, 1).performClick()
        val pics = follow(main, PicListActivity::class.java)
        assertEquals(3, pics.intent.getStringArrayListExtra("images")!!.size)
        // The position label counts from one, so picture index 1 out of 3 shows as 2/3.
        assertEquals("2/3", pics.findViewById<TextView>(R.id.tv_position).text.toString())

        // H6: the video cover opens the video full screen with the post's url.
        row(rv, pos(rv, clip)).findViewById<View>(R.id.view_clore).performClick()
        val video = follow(main, VideoDetailsActivity::class.java)
        assertTrue(video.intent.getStringExtra("contenturl")!!.endsWith("files/video.mp4"))
        assertEquals("短片", video.intent.getStringExtra("title"))
    }

    @Test
    fun following_and_essence_feeds_and_their_empty_view() {
        val author = register()
        val other = register()
        val viewer = register()
        // A post by the author, who the viewer will follow later.
        val mine = publish(author, "关注的人发的")
        val theirs = publish(other, "别人发的")
        // Two likes put the other user's post into the essence feed, so its like_num starts at 2.
        api("index/like", "id" to theirs, "action" to 1, token = author["token"].asString)
        api("index/like", "id" to theirs, "action" to 1, token = other["token"].asString)
        val main = main(viewer)
        // Taken directly rather than waited for, because MainActivity's Home page is already
        // attached after start.
        val home = main.supportFragmentManager.fragments.first { it is HomeFragment }
        // H2 empty: nobody followed yet.
        tap(home.requireView(), "关注")
        val follow = main.page<FollowFragment>()
        waitFor { texts(feed(follow, R.id.rec_home_follow)).contains("暂无数据") }
        // A view made again for the same fragment (pager, back stack) registers once and counts a like once.
        main.supportFragmentManager.beginTransaction().detach(follow).commitNow()
        main.supportFragmentManager.beginTransaction().attach(follow).commitNow()
        // Rebinds the pager's page 1, the following page, the way the pager does when it shows
        // that page again.
        home.requireView().findViewById<ViewPager2>(R.id.vp2_home).adapter!!.notifyItemChanged(1)
        idle()
        val rv = feed(follow, R.id.rec_home_follow)
        // The rebuilt view still shows the empty view, and the later like must move the count by
        // exactly one.
        waitFor { texts(rv).contains("暂无数据") }

        // H2: the following feed shows the followed author's posts only.
        api("user/focus", "id" to author["id"].asInt, "action" to 1, token = viewer["token"].asString)
        refresh(follow.requireView().findViewById(R.id.ref_home_follow))
        waitFor { rv.items<HomeListEntity>().isNotEmpty() }
        assertEquals(listOf(mine), rv.items<HomeListEntity>().map { it.id })
        assertTrue(texts(rv).contains("关注的人发的"))
        // A single like must move the count from 0 to 1, not by two, which shows the rebuilt view
        // registered its listener only once.
        row(rv, 0).findViewById<View>(R.id.tv_item_thumbs_num).performClick()
        waitFor { rv.items<HomeListEntity>()[0].like_num == 1 }
        // A refresh that finds nothing drops the shown rows and shows the empty view.
        api("user/focus", "id" to author["id"].asInt, "action" to 0, token = viewer["token"].asString)
        refresh(follow.requireView().findViewById(R.id.ref_home_follow))
        waitFor { rv.items<HomeListEntity>().isEmpty() && texts(rv).contains("暂无数据") }

        // H3: the essence feed shows liked posts, not the others.
        tap(home.requireView(), "精华")
        val essence = main.page<EssenceFragment>()
        val best = feed(essence, R.id.rec_home_essence)
        waitFor { best.items<HomeListEntity>().isNotEmpty() }
        assertTrue(best.items<HomeListEntity>().any { it.id == theirs })
        assertFalse(best.items<HomeListEntity>().any { it.id == mine })
        row(best, pos(best, theirs)).findViewById<View>(R.id.tv_item_thumbs_num).performClick()
        // Two earlier likes plus the viewer's like make 3.
        waitFor { best.items<HomeListEntity>().first { it.id == theirs }.like_num == 3 }
    }

    @Test
    fun a_tab_switch_pauses_the_home_video() {
        val author = register()
        val clip = publish(author, "播放中", action = 2, unit = "files/video.mp4")
        val main = main(register())
        val square = main.page<HomeChildFragment>()
        val rv = feed(square, R.id.rec_home_child)
        waitFor { rv.items<HomeListEntity>().any { it.id == clip } }
        // The clip's adapter position, which is offset by the square feed's header.
        val at = pos(rv, clip)
        // The row must be laid out before startPlay can put a player into it.
        row(rv, at)
        square.startPlay(at)
        val container = row(rv, at).findViewById<FrameLayout>(R.id.player_container)
        // startPlay puts the VideoView as the first child of the row's player container.
        val player = container.getChildAt(0) as VideoView
        idle()
        assertTrue(player.isPlaying)
        // The header, which has no player container, scrolling away leaves the video row playing.
        rv.scrollBy(0, -10)
        rv.scrollBy(0, 10)
        idle()
        assertTrue(player.isPlaying)
        // Back in fullscreen leaves fullscreen, not the app
        player.startFullScreen()
        idle()
        // Clears earlier toasts, so a toast from the Back presses would be the one that gets read.
        ShadowToast.reset()
        repeat(2) { // pressed twice: under Robolectric the first press leaves the player still in fullscreen
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
            main.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        }
        // After the presses the player is out of fullscreen, no toast was shown, and MainActivity
        // is still running.
        assertEquals(Triple(false, null, false), Triple(player.isFullScreen, ShadowToast.getTextOfLatestToast(), main.isFinishing))
        // H11: selecting another bottom tab posts StopVideoEvent; the Home lists release their player.
        tap(main.findViewById(R.id.indicator_main), "我的")
        // Releasing the player returns it to STATE_IDLE.
        assertEquals(VideoView.STATE_IDLE, player.currentPlayState)
        // The released player is also removed from the row's container.
        assertFalse((0 until container.childCount).any { container.getChildAt(it) === player })
    }
}
