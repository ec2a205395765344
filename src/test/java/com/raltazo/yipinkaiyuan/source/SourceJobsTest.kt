package com.raltazo.yipinkaiyuan.source

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.raltazo.yipinkaiyuan.AppTest
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.dialog.SelectTypeDialog
import com.raltazo.yipinkaiyuan.ui.home.VideoDetailsActivity
import com.raltazo.yipinkaiyuan.ui.soure.SourceChildFragment
import com.raltazo.yipinkaiyuan.ui.soure.SourceFragment
import com.raltazo.yipinkaiyuan.ui.soure.activity.SourceDetailsActivity
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videoplayer.player.VideoView
import java.io.File
import java.time.Duration

/** R1–R4: MainActivity's 素材库 tab with the categories and resources of the server's data.json. */
@RunWith(RobolectricTestRunner::class)
class SourceJobsTest : AppTest() {
    /** Lets [ms] of the app's clock pass (click throttles, layout frames). */
    private fun settle(ms: Long = 1200) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun find(root: View, text: String): View? = when {
        root.visibility != View.VISIBLE -> null
        root is TextView && root.text.toString() == text -> root
        root is ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { find(root.getChildAt(it), text) }
        else -> null
    }

    /** Taps the view showing [text] as a finger would: its nearest ancestor that takes clicks. */
    private fun tap(root: View, text: String) {
        var v: View = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        settle()
    }

    /** The sub-category dialog (the screen's loading dialog may have shown after it). */
    private fun filter() = ShadowDialog.getShownDialogs().last { it is SelectTypeDialog }

    private fun rows(list: RecyclerView) = (0 until list.childCount).map { texts(list.getChildAt(it)) }

    private fun page(main: MainActivity, i: Int) = main.supportFragmentManager.fragments
        .filterIsInstance<SourceChildFragment>().first { it.mTabList[0].id == listOf(11, 21)[i] }

    private fun library(): MainActivity {
        storeLogin(register())
        val main = start() as MainActivity
        tap(main.findViewById(R.id.indicator_main), "素材库")
        waitFor { settle(50); main.supportFragmentManager.fragments.filterIsInstance<SourceChildFragment>().any { it.mVideos.isNotEmpty() } }
        settle()
        return main
    }

    private fun downloads(id: Int) = api("resources/list", "ids" to 11, token = RuntimeEnvironment.getApplication()
        .getSharedPreferences("yipinkaiyuan", 0).getString("token", null))["list"].asJsonArray
        .map { it.asJsonObject }.first { it["id"].asInt == id }["download_num"].asInt

    @Test
    fun browse_categories_view_and_download_a_picture() {
        val main = library()
        val source = main.supportFragmentManager.fragments.filterIsInstance<SourceFragment>().single()
        assertEquals(listOf("图片素材", "视频素材"), texts(source.requireView().findViewById(R.id.source_indicator)))

        // R1: the first category's sub-categories, the first one chosen and its resources listed
        val pictures = page(main, 0)
        val v = pictures.requireView()
        val chips = v.findViewById<RecyclerView>(R.id.rec_source_child_tab)
        val list = v.findViewById<RecyclerView>(R.id.rec_source_child)
        assertEquals(listOf(listOf("宣传海报"), listOf("活动照片")), rows(chips))
        assertTrue(chips.getChildAt(0).findViewById<View>(R.id.tv_source_tab).isSelected)
        val titles = { pictures.mAdapter.data.map { it.title } }
        assertEquals(listOf("社区宣传海报", "内部活动海报"), titles())
        assertTrue("社区宣传海报" in rows(list)[0])

        // the filter dialog shows the sub-categories; 确定 without a change keeps the list
        tap(v, "筛选")
        val unchanged = filter()
        tap(unchanged.window!!.decorView, "确定")
        waitFor { settle(50); !unchanged.isShowing }
        assertEquals(listOf("社区宣传海报", "内部活动海报"), titles())

        // a sub-category with no resources shows none
        tap(chips, "活动照片")
        waitFor { settle(50); pictures.mVideos.isEmpty() }
        assertTrue(rows(list).none { "社区宣传海报" in it })

        // the filter dialog chooses the sub-category again; the chips follow
        tap(v, "筛选")
        val dialog = filter()
        tap(dialog.window!!.decorView, "宣传海报")
        tap(dialog.window!!.decorView, "确定")
        waitFor { settle(50); pictures.mVideos.size == 2 }
        assertTrue("社区宣传海报" in rows(list)[0])
        assertTrue(chips.getChildAt(0).findViewById<View>(R.id.tv_source_tab).isSelected)
        assertTrue(!chips.getChildAt(1).findViewById<View>(R.id.tv_source_tab).isSelected)

        // R3: a resource closed to download says so
        ShadowToast.reset()
        list.scrollToPosition(1)
        settle()
        pictures.mAdapter.getViewByPosition(1, R.id.img_download)!!.performClick()
        assertEquals("该资源未开放下载", ShadowToast.getTextOfLatestToast())
        list.scrollToPosition(0)
        settle()

        // R2: a picture with its tags
        tap(list, "社区宣传海报")
        val details = follow(main, SourceDetailsActivity::class.java)
        settle()
        assertTrue(texts(details.window.decorView).containsAll(listOf("社区宣传海报", "宣传", "海报")))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.photo_view).visibility)
        assertEquals(View.GONE, details.findViewById<View>(R.id.player).visibility)

        // R3: download into the folder the code names; the server counts it
        val before = downloads(1)
        // /sdcard as the code names it: on this host (as root) the download makes the folders itself
        val folder = File("/sdcard/益品家园-下载/图片")
        val made = generateSequence(folder) { it.parentFile }.takeWhile { !it.exists() }.toList()
        val had = folder.listFiles()?.toSet() ?: emptySet()
        ShadowToast.reset()
        details.findViewById<View>(R.id.tv_download).performClick()
        waitFor { settle(50); ShadowToast.getTextOfLatestToast() != null }
        assertEquals("下载成功，文件在根目录/益品家园-下载", ShadowToast.getTextOfLatestToast())
        val file = folder.listFiles()!!.single { it !in had }
        try {
            assertTrue(file.name.matches(Regex("社区宣传海报\\d+\\.png")))
            assertArrayEquals(javaClass.getResourceAsStream("/files/picture.png")!!.readBytes(), file.readBytes())
        } finally {
            file.delete()
            made.forEach { it.delete() }
        }
        // MainActivity's subscriber sends the count (screens of earlier tests may still listen too)
        waitFor { downloads(1) == before + 1 }
    }

    @Test
    fun view_and_play_a_resource_video() {
        val cm = RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val main = library()
        val source = main.supportFragmentManager.fragments.filterIsInstance<SourceFragment>().single()
        tap(source.requireView().findViewById(R.id.source_indicator), "视频素材")
        waitFor { settle(50); main.supportFragmentManager.fragments.filterIsInstance<SourceChildFragment>().any { it.mTabList[0].id == 21 && it.mVideos.isNotEmpty() } }
        val videos = page(main, 1)
        val list = videos.requireView().findViewById<RecyclerView>(R.id.rec_source_child)
        assertEquals("社区宣传短片", videos.mVideos.single().title)
        val url = videos.mVideos.single().content
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), ShadowMediaPlayer.MediaInfo(5000, 0))

        // R2: the video resource opens in its player with its tags
        tap(list, "社区宣传短片")
        val details = follow(main, SourceDetailsActivity::class.java)
        settle()
        assertTrue(texts(details.window.decorView).containsAll(listOf("宣传", "视频")))
        assertEquals(View.VISIBLE, details.findViewById<View>(R.id.player).visibility)
        assertEquals(VideoView.STATE_PLAYING, details.findViewById<VideoView>(R.id.player).currentPlayState)

        // R4: the row's player area opens the video screen with its url, and it plays
        list.getChildAt(0).findViewById<View>(R.id.view_togo).performClick()
        val video = follow(main, VideoDetailsActivity::class.java)
        assertEquals(url, video.intent.getStringExtra("contenturl"))
        settle()
        val player = video.findViewById<VideoView>(R.id.player)
        assertEquals(VideoView.STATE_PLAYING, player.currentPlayState)
    }
}
