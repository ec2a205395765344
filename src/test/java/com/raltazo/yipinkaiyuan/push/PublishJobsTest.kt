package com.raltazo.yipinkaiyuan.push

import android.app.Activity
import android.os.Looper
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.tools.DoubleUtils
import com.raltazo.yipinkaiyuan.AppTest
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.bean.DraftItem
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.PubActivity
import com.raltazo.yipinkaiyuan.ui.dialog.NormalDialog
import com.raltazo.yipinkaiyuan.ui.push.PushActivity
import com.raltazo.yipinkaiyuan.ui.push.PushSelectTypeActivity
import com.raltazo.yipinkaiyuan.view.flowlayout.TagFlowLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.ObjectInputStream
import java.net.URL
import java.time.Duration

/** P1–P5: from MainActivity's publish button to a post in the feed, and the draft. */
@RunWith(RobolectricTestRunner::class)
class PublishJobsTest : AppTest() {
    private val prefs get() = RuntimeEnvironment.getApplication().getSharedPreferences("yipinkaiyuan", 0)

    /** Lets [ms] of the app's clock pass (click throttles, animations). */
    private fun settle(ms: Long = 1500) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun sample(name: String): ByteArray = javaClass.getResourceAsStream("/files/$name")!!.readBytes()

    /** A file as the gallery would hand it over (compressed images keep their path when small). */
    private fun media(name: String, bytes: ByteArray, mime: String) = LocalMedia().apply {
        val f = File(RuntimeEnvironment.getApplication().cacheDir, name).apply { writeBytes(bytes) }
        path = f.path
        realPath = f.path
        mimeType = mime
        if (mime.startsWith("image")) {
            compressPath = f.path
            isCompressed = true
        }
    }

    private fun main(): MainActivity {
        storeLogin(register())
        val main = start() as MainActivity
        waitFor { prefs.contains("index_topic") } // the home feed stores the topics and tags
        return main
    }

    /** P1: the publish button, then the menu's item for pictures or for a video. */
    private fun openPush(main: MainActivity, item: Int): ActivityController<PushActivity> {
        main.findViewById<View>(R.id.img_publish).performClick()
        val pub = follow(main, PubActivity::class.java)
        settle()
        pub.findViewById<View>(item).performClick()
        settle()
        assertTrue(pub.isFinishing)
        return Robolectric.buildActivity(PushActivity::class.java, shadowOf(pub).nextStartedActivity).setup()
    }

    private fun draft(): List<*> = prefs.getString("draft", null)
        ?.let { ObjectInputStream(Base64.decode(it, 0).inputStream()).readObject() as List<*> } ?: emptyList<Any>()

    /** The picker footer, then the picker's answer handed to the listener the screen gave it. */
    private fun pick(push: PushActivity, vararg chosen: LocalMedia) {
        DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, 0)
        PictureSelectionConfig.listener = null
        push.mPushSelectPicAndVideoAdapter.footerLayout!!.getChildAt(0).performClick()
        shadowOf(push).nextStartedActivity // the gallery
        PictureSelectionConfig.listener.onResult(chosen.toMutableList())
        settle(100)
    }

    private fun publish(push: Activity) = push.findViewById<View>(R.id.mvvm_title_right).performClick()

    private fun toastAfter(click: () -> Unit): String {
        ShadowToast.reset()
        click()
        settle(100)
        return ShadowToast.getTextOfLatestToast().toString()
    }

    /** Publish until the tag screen opens; answers it with its intent's units. */
    private fun toTagScreen(push: PushActivity): PushSelectTypeActivity {
        publish(push)
        waitFor { shadowOf(push).peekNextStartedActivity()?.component?.className == PushSelectTypeActivity::class.java.name }
        return follow(push, PushSelectTypeActivity::class.java)
    }

    /** P5 tag, then the post is sent; the result goes back to the compose screen. */
    private fun send(push: PushActivity, select: PushSelectTypeActivity, tag: Int?) {
        tag?.let { select.findViewById<TagFlowLayout>(R.id.flow).getChildAt(it).performClick() }
        select.findViewById<View>(R.id.tv_login).performClick()
        waitFor { select.isFinishing }
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast())
        shadowOf(push).receiveResult(select.intent, shadowOf(select).resultCode, shadowOf(select).resultIntent)
        assertTrue(push.isFinishing)
    }

    private fun feed(token: String? = prefs.getString("token", null)) =
        api("index/index", "category" to 1, "pageSize" to 50, token = token)["list"].asJsonArray.map { it.asJsonObject }

    @Test
    fun post_with_pictures_topic_and_tag_reaches_the_feed() {
        val main = main()
        val push = openPush(main, R.id.ll_pub_tweet).get()
        val title = push.findViewById<EditText>(R.id.edit_title)
        val content = push.findViewById<EditText>(R.id.edit_context)
        assertEquals("请输入标题", toastAfter { publish(push) })
        title.setText("周末义卖")
        assertEquals("请输入发布内容", toastAfter { publish(push) })
        content.setText("欢迎大家来参加")
        assertEquals("请选择要发布的图片", toastAfter { publish(push) })

        val pictures = listOf(sample("picture.png"), sample("avatar.png"))
        pick(push, media("a.png", pictures[0], "image/png"), media("b.png", pictures[1], "image/png"))
        assertEquals(2, push.mPushSelectPicAndVideoAdapter.data.size)
        val topics = push.findViewById<TagFlowLayout>(R.id.tagLayout)
        assertEquals(listOf("社区新鲜事", "志愿服务"), (0 until topics.childCount).flatMap { texts(topics.getChildAt(it)) })
        topics.getChildAt(1).performClick()

        val select = toTagScreen(push)
        assertEquals(2, select.intent.getStringArrayListExtra("unit")!!.size)
        send(push, select, tag = 1)

        val post = feed().first { it["title"].asString == "周末义卖" }
        assertEquals("欢迎大家来参加", post["content"].asString)
        assertEquals(1, post["action"].asInt)
        // each picture uploaded as itself
        val units = post["units"].asJsonArray.map { URL(it.asString).readBytes().toList() }
        assertEquals(pictures.map { it.toList() }.toSet(), units.toSet())
        // topic 2 and tag 12 were sent: the feed filtered by either finds the post
        assertTrue(api("index/index", "tag_id" to 2, token = prefs.getString("token", null))["list"].asJsonArray.any { it.asJsonObject["id"] == post["id"] })
        assertTrue(api("index/index", "tag_id" to 12, token = prefs.getString("token", null))["list"].asJsonArray.any { it.asJsonObject["id"] == post["id"] })
    }

    @Test
    fun video_post_saved_as_draft_restored_and_published() {
        val main = main()
        val push = openPush(main, R.id.ll_pub_article).get()
        push.findViewById<EditText>(R.id.edit_title).setText("宣传片")
        push.findViewById<EditText>(R.id.edit_context).setText("社区宣传短片")
        assertEquals("请选择要发布的视频", toastAfter { publish(push) })
        val video = sample("video.mp4")
        pick(push, media("v.mp4", video, "video/mp4"))
        assertEquals(null, push.mPushSelectPicAndVideoAdapter.footerLayout?.takeIf { it.childCount > 0 })

        // P4: leaving asks whether to keep a draft; 确定 uploads the video and stores the draft
        push.finish()
        val dialog = ShadowDialog.getShownDialogs().last { it is NormalDialog }
        assertEquals(listOf("是否保存为草稿", "取消", "确定"), texts(dialog.window!!.decorView))
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        waitFor { push.isFinishing }
        assertEquals(1, draft().size)

        // reopening restores title, content and the uploaded video; publishing needs no new upload
        val screen = openPush(main, R.id.ll_pub_article)
        val again = screen.get()
        assertEquals("宣传片", again.findViewById<EditText>(R.id.edit_title).text.toString())
        assertEquals("社区宣传短片", again.findViewById<EditText>(R.id.edit_context).text.toString())
        assertEquals("3/20" to "6/2000", again.findViewById<TextView>(R.id.tv_text_num).text.toString() to
            again.findViewById<TextView>(R.id.tv_context_num).text.toString())
        assertEquals(1, again.mPushSelectPicAndVideoAdapter.data.size)
        val uploads = server.log().count { it.contains("/common/uploads") }
        val first = toTagScreen(again)
        assertEquals(1, first.intent.getStringArrayListExtra("unit")!!.size)
        // back from the tag screen and publish again: still one unit
        screen.pause().resume()
        val select = toTagScreen(again)
        assertEquals(1, select.intent.getStringArrayListExtra("unit")!!.size)
        assertEquals(uploads, server.log().count { it.contains("/common/uploads") })
        send(again, select, tag = null)
        assertEquals(0, draft().size)

        val post = feed().first { it["title"].asString == "宣传片" }
        assertEquals(2, post["action"].asInt)
        assertArrayEquals(video, URL(post["units"].asJsonArray[0].asString).readBytes())

        // a picture draft that mixes an uploaded picture with a new one keeps both as uploaded
        val pics = openPush(main, R.id.ll_pub_tweet).get()
        pick(pics, media("a.png", sample("picture.png"), "image/png"))
        keepDraft(pics)
        val mixed = openPush(main, R.id.ll_pub_tweet).get()
        pick(mixed, mixed.mPushSelectPicAndVideoAdapter.data[0], media("b.png", sample("avatar.png"), "image/png"))
        keepDraft(mixed)
        assertEquals(listOf(true, true), (draft()[0] as DraftItem).unit.map { it.startsWith("http://media.example/") })
    }

    /** Leaving with media, then 确定 in the draft dialog: the draft is stored once the uploads are in. */
    private fun keepDraft(push: PushActivity) {
        push.finish()
        ShadowDialog.getShownDialogs().last { it is NormalDialog }.findViewById<View>(R.id.tv_ok).performClick()
        waitFor { push.isFinishing }
    }
}
