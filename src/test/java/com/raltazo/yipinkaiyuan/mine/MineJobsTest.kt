/*
 * Drives the 我的 tab end to end under Robolectric, starting the app as a user whose profile, posts,
 * follows, likes and comments are first created at the server through `api`. Each test registers
 * fresh users, builds the data it needs, then calls `openMine`, which stores the login, starts the
 * app and switches to the tab. The private helpers carry every UI action: `tap` clicks and drains
 * the main looper, `row` forces a RecyclerView layout, and `settle` advances the looper clock.
 * Assertions then compare what the screens show with what a later `api` call reports.
 */
package com.raltazo.yipinkaiyuan.mine

import android.app.Activity
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.gson.JsonObject
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.yipinkaiyuan.AppTest
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.databinding.FragmentMineBinding
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.home.ArticleDetailsActivity
import com.raltazo.yipinkaiyuan.ui.home.VideoDetailsActivity
import com.raltazo.yipinkaiyuan.ui.mine.CommentFragment
import com.raltazo.yipinkaiyuan.ui.mine.FabulousFragment
import com.raltazo.yipinkaiyuan.ui.mine.FansFragment
import com.raltazo.yipinkaiyuan.ui.mine.MineFragment
import com.raltazo.yipinkaiyuan.ui.mine.SystemMSGFragment
import com.raltazo.yipinkaiyuan.ui.mine.activity.ContentActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.FansActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.FocusActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.MemberDetailsActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.MineInformationActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.PraiseAndCommentActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.ServiceActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.SignActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.SignDescriptionActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.SysMSGDetailsActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.SystemDynamicsActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.VerifiedIDActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.net.URL
import java.time.Duration
import java.util.Base64
import xyz.doikki.videoplayer.player.VideoView

/** M1–M11: the 我的 tab's jobs, from the start logged in, on data made first at the server. */
@RunWith(RobolectricTestRunner::class)
class MineJobsTest : AppTest() {
    /**
     * Bytes of a PNG, written to the picked avatar file and later compared byte for byte with the
     * file the saved avatar URL serves.
     */
    private val png = Base64.getDecoder().decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==")

    /**
     * Read the `token` and `id` fields of a user record as `register()` returns it; `token`
     * authorizes every `api` call made for that user.
     */
    private fun token(u: JsonObject) = u["token"].asString
    private fun id(u: JsonObject) = u["id"].asInt
    /**
     * Fetches the user's own `user/index` record, read here under its `user` object for nickname,
     * score, verification fields and avatar.
     */
    private fun profile(u: JsonObject) = api("user/index", token = token(u))
    /**
     * Publishes a post with `action` 1, a fixed body and a picture path, and returns the new
     * post's id for later likes, comments or deletion.
     */
    private fun post(u: JsonObject, title: String) =
        api("index/pub", "action" to 1, "title" to title, "content" to "正文", "unit" to "files/picture.png", token = token(u))["id"].asInt

    /** Starts the app logged in as [user] and opens the 我的 tab once its profile has loaded. */
    private fun openMine(user: JsonObject): Pair<MainActivity, FragmentMineBinding> {
        // The login must be stored before `start()`, because the start opens Login instead of Main
        // when no login is stored.
        storeLogin(user)
        val main = start() as MainActivity
        // The tab is found by its label among the indicator's views; `!!` fails the test at once
        // if no such label exists.
        tap(find(main.findViewById(R.id.indicator_main)) { it is TextView && it.text == "我的" }!!)
        // The fragment is looked up by its class name as tag, so `!!` fails here if the tab switch
        // attached it under any other tag.
        val mine = main.supportFragmentManager.findFragmentByTag(MineFragment::class.java.name)!!
        assertTrue(mine.isVisible)
        // The profile loads asynchronously, so a non-empty user name is taken as the sign that the
        // `user/index` data has been bound.
        waitFor { mine.requireView().findViewById<TextView>(R.id.tv_user_name).text.isNotEmpty() }
        // The binding is read from the already inflated fragment view, which gives direct access
        // to the tab's named views.
        return main to DataBindingUtil.getBinding<FragmentMineBinding>(mine.requireView())!!
    }

    /**
     * Depth-first, pre-order search that tests `v` itself first and returns the first match or
     * null; only `ViewGroup`s are descended into.
     */
    private fun find(v: View, p: (View) -> Boolean): View? =
        if (p(v)) v else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it), p) } }

    /** Clicks [v] (or its nearest parent that takes clicks) as a user would, past the 1 s repeat guard. */
    private fun tap(v: View) {
        var at = v
        // Climbs to the first ancestor that has a click listener, so a tap on a label or row child
        // reaches the view that handles it.
        while (!at.hasOnClickListeners()) at = at.parent as View
        // Resetting `lastClickTime` lets two taps on the same view within one second both go
        // through, for example a second press of `tv_up` or `tv_save` after a refused one.
        at.lastClickTime = 0
        at.performClick()
        // Draining the main looper runs the click's posted work, such as activity starts and
        // toasts, before the caller asserts on it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    /**
     * Null when no toast has been shown yet.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()?.toString()

    /** Lays [rv] out so that its rows exist, and returns row [i]. */
    private fun row(rv: RecyclerView, i: Int): View {
        // An exact 1080 × 1920 measure and a layout make the RecyclerView bind the rows that fit,
        // which gives `findViewHolderForAdapterPosition` a holder to return. A position outside
        // those bounds still yields null and fails on `!!`.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Advances the main looper's clock by `ms`, 1000 by default, running delayed tasks such as
     * animations and debounced loads that plain idling would leave pending.
     */
    private fun settle(ms: Long = 1000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Pulls [layout] down as a user would and waits until [rv] shows no row with [id] (its adapter told of the change). */
    private fun refreshEmpties(layout: SmartRefreshLayout, rv: RecyclerView, id: Int) {
        // The two-second settle lets earlier animations and loads finish first; `autoRefresh`
        // starts a refresh only when the layout is idle, and the assertion makes a refused start
        // fail the test.
        settle(2000)
        assertTrue(layout.autoRefresh())
        settle()
        // Each poll advances 50 ms, so the refresh's delayed callbacks run. The check passes only
        // once the adapter has been notified and no row view with `id` remains.
        waitFor { settle(50); find(rv) { it.id == id } == null }
    }

    /**
     * `reified` lets the `is F` check run against real fragment types. The wait requires an
     * attached view, because callers read views or lists from the returned fragment.
     */
    private inline fun <reified F> Activity.page(): F {
        val fm = (this as FragmentActivity).supportFragmentManager
        waitFor { fm.fragments.any { it is F && it.view != null } }
        return fm.fragments.filterIsInstance<F>().first()
    }

    @Test
    fun profile_summary_verification_and_edit() {
        val me = register()
        val fan = register()
        val postId = post(me, "我的帖子")
        api("user/focus", "id" to id(me), "action" to 1, token = token(fan))
        api("index/like", "id" to postId, "action" to 1, token = token(fan))
        api("index/comment", "id" to postId, "content" to "写得好", token = token(fan))
        val (main, mine) = openMine(me)
        // M1: nickname, level, score and the counts from user/index
        assertEquals(profile(me)["user"].asJsonObject["nickname"].asString, mine.tvUserName.text.toString())
        // A new user is at level 1 with a score of 0 out of the 50 shown for that level.
        assertEquals("Lv.1", mine.tvGrade.text.toString())
        assertEquals("0/50", mine.tvNumPro.text.toString())
        assertEquals("0", mine.tvNumAttention.text.toString())
        // One fan followed `me` above, so the fans count is 1.
        assertEquals("1", mine.tvNumFans.text.toString())
        // This count is 2 from the fan's one like plus one comment on the post, so it counts both
        // kinds of interaction.
        assertEquals("2", mine.tvNumComment.text.toString())

        tap(mine.tvUserName)
        val info = follow(main, MineInformationActivity::class.java)
        assertEquals("未实名", text(info, R.id.tv_rename_state))
        // M3: real-name verification, its checks first
        tap(info.findViewById(R.id.linear_Verified))
        val verify = follow(info, VerifiedIDActivity::class.java)
        // The first press with both fields empty shows the ID-number message, so the number is
        // checked before the name.
        tap(verify.findViewById(R.id.tv_up))
        assertEquals("请输入正确的身份证号码", toast())
        verify.findViewById<EditText>(R.id.et_num).setText("11010519491231002X")
        tap(verify.findViewById(R.id.tv_up))
        assertEquals("姓名不能为空", toast())
        verify.findViewById<EditText>(R.id.et_name).setText("张三")
        tap(verify.findViewById(R.id.tv_up))
        // On success the screen finishes itself, and the server record then holds the submitted
        // name and ID number.
        waitFor { verify.isFinishing }
        assertEquals("信息提交成功!", toast())
        val verified = profile(me)["user"].asJsonObject
        assertEquals("张三", verified["username"].asString)
        assertEquals("11010519491231002X", verified["idcard"].asString)

        // M2: an empty nickname is refused; then a new nickname and avatar are saved
        tap(info.findViewById(R.id.img_clear_username))
        tap(info.findViewById(R.id.tv_save))
        assertEquals("昵称不能为空！", toast())
        info.findViewById<EditText>(R.id.edit_user_name).setText("新名字")
        tap(info.findViewById(R.id.linear_change_user_img))
        val picked = File.createTempFile("avatar", ".png").apply { writeBytes(png) }
        // The tap on the avatar row opens the picker, and the result is then delivered straight to
        // its static listener as one `LocalMedia`, skipping the picker UI. All path fields point
        // at the temp PNG.
        PictureSelectionConfig.listener.onResult(mutableListOf(LocalMedia().apply {
            path = picked.path; compressPath = picked.path; realPath = picked.path; mimeType = "image/png"
        }))
        tap(info.findViewById(R.id.tv_save))
        waitFor { info.isFinishing }
        assertEquals("更新成功!", toast())
        val saved = profile(me)["user"].asJsonObject
        assertEquals("新名字", saved["nickname"].asString)
        // The saved avatar field is a URL; downloading it and matching `png` proves the picked
        // file itself was uploaded.
        assertTrue(URL(saved["avatar"].asString).readBytes().contentEquals(png))
    }

    @Test
    fun member_details_and_sign_in() {
        val me = register()
        val (main, mine) = openMine(me)
        // M4
        tap(mine.tvGrade)
        val member = follow(main, MemberDetailsActivity::class.java)
        val levels = member.findViewById<ViewGroup>(R.id.linear_lv)
        // The level rows arrive asynchronously; seven children mean levels Lv.1 to Lv.7 have all
        // been added.
        waitFor { levels.childCount == 7 }
        assertEquals((1..7).map { "Lv.$it" }, texts(levels))
        assertTrue(texts(member.window.decorView).containsAll(listOf("Lv.1", "0/50")))
        // M5: sign in once; the button is then off, and a later start shows the day as signed
        tap(mine.tvSign)
        val sign = follow(main, SignActivity::class.java)
        assertEquals("点击签到", text(sign, R.id.tv_sign))
        tap(sign.findViewById(R.id.tv_sign))
        waitFor { text(sign, R.id.tv_sign) == "已签到" }
        assertFalse(sign.findViewById<View>(R.id.tv_sign).isEnabled)
        assertEquals("1天", text(sign, R.id.tv_days))
        // One sign-in raises the server score from 0 to 5, which the new start below shows as
        // "5/50".
        assertEquals(5, profile(me)["user"].asJsonObject["current_score"].asInt)
        tap(sign.findViewById(R.id.mvvm_title_right))
        assertEquals("每日签到得5积分，连续签到7天为一轮。", text(follow(sign, SignDescriptionActivity::class.java), R.id.tv_context).trim())
        // A second `openMine` starts a fresh activity, so the signed state and "1天" there come
        // from the server, not from the first screen.
        val (main2, mine2) = openMine(me)
        assertEquals("5/50", mine2.tvNumPro.text.toString())
        tap(mine2.tvSign)
        val again = follow(main2, SignActivity::class.java)
        assertEquals("已签到", text(again, R.id.tv_sign))
        assertFalse(again.findViewById<View>(R.id.tv_sign).isEnabled)
        assertEquals("1天", text(again, R.id.tv_days))
    }

    @Test
    fun my_posts_follows_and_fans() {
        val me = register()
        val followed = register()
        val fan = register()
        post(me, "第一篇")
        post(me, "第二篇")
        api("user/focus", "id" to id(followed), "action" to 1, token = token(me))
        api("user/focus", "id" to id(me), "action" to 1, token = token(fan))
        val (main, mine) = openMine(me)
        // M6: my posts, newest first; deleting one asks first
        tap(mine.tvContext)
        val content = follow(main, ContentActivity::class.java)
        val posts = content.findViewById<RecyclerView>(R.id.rec_content)
        // Two posts were made; the list shows the later one, "第二篇", at row 0.
        waitFor { content.mList.size == 2 }
        assertEquals("第二篇", row(posts, 0).findViewById<TextView>(R.id.tv_title).text.toString())
        // Deletion goes through a confirm dialog, and only its OK button removes the post at the
        // server and from `mList`.
        tap(row(posts, 0).findViewById(R.id.img_del))
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("确定删除该条数据吗？", dialog.findViewById<TextView>(R.id.tv_msg).text.toString())
        tap(dialog.findViewById(R.id.tv_ok))
        waitFor { content.mList.size == 1 }
        assertEquals("第一篇", row(posts, 0).findViewById<TextView>(R.id.tv_title).text.toString())
        // Category 4 with `tag_id` 0 lists this user's own posts, which now hold only "第一篇".
        val left = api("index/index", "category" to 4, "tag_id" to 0, token = token(me))["list"].asJsonArray
        assertEquals(listOf("第一篇"), left.map { it.asJsonObject["title"].asString })
        // a post deleted elsewhere: its details fail, and the list reloads without it
        api("index/del", "id" to left[0].asJsonObject["id"].asInt, token = token(me))
        tap(row(posts, 0))
        val details = follow(content, ArticleDetailsActivity::class.java)
        waitFor { details.isFinishing }
        assertEquals("文章不存在", toast())
        waitFor { content.mList.isEmpty() }
        // M7: my follows; unfollowing flips the row
        tap(mine.consAtten)
        val focus = follow(main, FocusActivity::class.java)
        waitFor { focus.mList.size == 1 }
        val followRow = row(focus.findViewById(R.id.rec_foc), 0)
        assertEquals(followed["id"].asInt, focus.mList[0].id)
        assertEquals("已关注", followRow.findViewById<TextView>(R.id.att_unatt).text.toString())
        tap(followRow.findViewById(R.id.att_unatt))
        // `is_focus` 2 shows the button as "关注" and 1 as "已关注", as the row texts asserted around
        // these waits show.
        waitFor { focus.mList[0].is_focus == 2 }
        assertEquals("关注", row(focus.findViewById(R.id.rec_foc), 0).findViewById<TextView>(R.id.att_unatt).text.toString())
        // `action` 1 of `focusOrFansList` lists whom the user follows, which is now nobody.
        assertEquals(0, api("user/focusOrFansList", "action" to 1, token = token(me))["list"].asJsonArray.size())
        // M8: my fans; following back
        tap(mine.consFans)
        val fans = follow(main, FansActivity::class.java)
        waitFor { fans.mList.size == 1 }
        val fanRow = row(fans.findViewById(R.id.rec_fans), 0)
        assertEquals("关注", fanRow.findViewById<TextView>(R.id.att_unatt).text.toString())
        tap(fanRow.findViewById(R.id.att_unatt))
        waitFor { fans.mList[0].is_focus == 1 }
        assertEquals("已关注", row(fans.findViewById(R.id.rec_fans), 0).findViewById<TextView>(R.id.att_unatt).text.toString())
        val following = api("user/focusOrFansList", "action" to 1, token = token(me))["list"].asJsonArray
        // Following the fan back makes the fan the only one `me` follows.
        assertEquals(listOf(id(fan)), following.map { it.asJsonObject["id"].asInt })
    }

    @Test
    fun likes_comments_messages_and_service() {
        val me = register()
        val other = register()
        val postId = post(me, "被赞的帖子")
        api("index/like", "id" to postId, "action" to 1, token = token(other))
        api("index/comment", "id" to postId, "content" to "很有帮助", token = token(other))
        val otherName = profile(other)["user"].asJsonObject["nickname"].asString
        val (main, mine) = openMine(me)
        // M9: the 赞 page, then the 评论 page
        tap(mine.consComment)
        val received = follow(main, PraiseAndCommentActivity::class.java)
        val pager = received.findViewById<ViewPager2>(R.id.vp2_pra_com)
        // The 赞 page fills asynchronously; a row text starting "赞了你的内容" shows the like arrived,
        // and the liker's nickname must appear with it.
        waitFor { texts(pager).any { it.startsWith("赞了你的内容") } }
        assertTrue(texts(pager).contains(otherName))
        tap(find(received.findViewById(R.id.pra_com_indicator)) { it is TextView && it.text == "评论" }!!)
        waitFor { texts(pager).contains("很有帮助") }
        assertTrue(texts(pager).any { it.startsWith("回复了你的评论") })
        // M10: system messages; a picture message and a video message open their details
        tap(mine.imgMsg)
        val dynamics = follow(main, SystemDynamicsActivity::class.java)
        val list = dynamics.findViewById<ViewPager2>(R.id.vp2_sys_dyn)
        waitFor { texts(list).contains("系统通知") }
        var msgs: RecyclerView? = null
        // `msgs` is a `var` set inside the polled lambda, because the message list exists only
        // once the pager has created its page.
        waitFor { msgs = find(list) { it.id == R.id.rec_sys_msg } as RecyclerView?; msgs != null }
        tap(row(msgs!!, 0))
        val picture = follow(dynamics, SysMSGDetailsActivity::class.java)
        assertEquals("系统通知", text(picture, R.id.tv_title))
        assertEquals("欢迎加入益品家园！", text(picture, R.id.tv_context))
        // The picture message shows its banner; the video message below shows its player instead.
        assertEquals(View.VISIBLE, picture.findViewById<View>(R.id.banner_detilas).visibility)
        tap(row(msgs!!, 1))
        val video = follow(dynamics, SysMSGDetailsActivity::class.java)
        assertEquals("视频通知", text(video, R.id.tv_title))
        assertEquals(View.VISIBLE, video.findViewById<View>(R.id.player).visibility)
        tap(row(msgs!!, 1).findViewById(R.id.view_togo))
        // The started activity is read from `dynamics`, since the message row that was tapped
        // lives in that screen.
        val play = shadowOf(dynamics).nextStartedActivity
        assertEquals(VideoDetailsActivity::class.java.name, play.component!!.className)
        assertTrue(play.getStringExtra("contenturl")!!.endsWith("/files/video.mp4"))
        // M11: customer service from user/index; the number opens the dialer
        tap(mine.tvService)
        val service = follow(main, ServiceActivity::class.java)
        assertEquals("电话号码：4000000000 (小益客服)", text(service, R.id.tv_phone_1))
        tap(service.findViewById(R.id.tv_phone_1))
        // The dial intent carries a `tel:` URI built from the number in the label.
        val dial = shadowOf(service).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:4000000000", dial.data.toString())
    }

    @Test
    fun lists_page_on_a_full_page_and_redraw_after_refresh() {
        val me = register()
        // Eleven fans make the first page of 10 full, which keeps load-more on and leaves the 11th
        // for the second page.
        val fans = (1..11).map { register().also { f -> api("user/focus", "id" to id(me), "action" to 1, token = token(f)) } }
        val followed = register()
        api("user/focus", "id" to id(followed), "action" to 1, token = token(me))
        val postId = post(me, "会被删的帖子")
        api("index/like", "id" to postId, "action" to 1, token = token(followed))
        api("index/comment", "id" to postId, "content" to "很有帮助", token = token(followed))
        val (main, mine) = openMine(me)
        // a full first page of 10 fans leaves load-more on, and the 11th comes in (系统动态's 粉丝 page, then 我的粉丝)
        tap(mine.imgMsg)
        val dynamics = follow(main, SystemDynamicsActivity::class.java)
        tap(find(dynamics.findViewById(R.id.sys_dyn_indicator)) { it is TextView && it.text == "粉丝" }!!)
        val fansPage = dynamics.page<FansFragment>()
        waitFor { fansPage.mList.size == 10 }
        val pageLayout = fansPage.requireView().findViewById<SmartRefreshLayout>(R.id.ref_fans_fr)
        // `autoLoadMore` returns true only if load-more was still enabled after the full first
        // page.
        assertTrue(pageLayout.autoLoadMore())
        waitFor { settle(50); fansPage.mList.size == 11 }
        tap(mine.consFans)
        val fansScreen = follow(main, FansActivity::class.java)
        waitFor { fansScreen.mList.size == 10 }
        assertTrue(fansScreen.findViewById<SmartRefreshLayout>(R.id.ref_fans).autoLoadMore())
        waitFor { settle(50); fansScreen.mList.size == 11 }
        // the fans leave: a refresh that finds none clears the shown rows
        fans.forEach { api("user/focus", "id" to id(me), "action" to 2, token = token(it)) }
        refreshEmpties(fansScreen.findViewById(R.id.ref_fans), fansScreen.findViewById(R.id.rec_fans), R.id.att_unatt)
        refreshEmpties(pageLayout, fansPage.requireView().findViewById(R.id.rec_fans_fr), R.id.att_unatt)
        // my follows: unfollowed elsewhere, a refresh clears the row
        tap(mine.consAtten)
        val focus = follow(main, FocusActivity::class.java)
        waitFor { focus.mList.size == 1 }
        api("user/focus", "id" to id(followed), "action" to 2, token = token(me))
        refreshEmpties(focus.findViewById(R.id.ref_foc), focus.findViewById(R.id.rec_foc), R.id.att_unatt)
        // likes and comments of a post deleted since: a refresh of each page clears its rows
        tap(mine.consComment)
        val received = follow(main, PraiseAndCommentActivity::class.java)
        val likes = received.page<CommentFragment>()
        waitFor { likes.mList.size == 1 }
        tap(find(received.findViewById(R.id.pra_com_indicator)) { it is TextView && it.text == "评论" }!!)
        val comments = received.page<FabulousFragment>()
        waitFor { comments.mList.size == 1 }
        api("index/del", "id" to postId, token = token(me))
        // As this test uses them, `FabulousFragment` holds the 评论 rows, each with a `tv_time_fab`,
        // and `CommentFragment` holds the 赞 rows, each with a `tv_time`.
        refreshEmpties(comments.requireView().findViewById(R.id.ref_fabulous), comments.requireView().findViewById(R.id.rec_fabulous), R.id.tv_time_fab)
        tap(find(received.findViewById(R.id.pra_com_indicator)) { it is TextView && it.text == "赞" }!!)
        refreshEmpties(likes.requireView().findViewById(R.id.ref_comment), likes.requireView().findViewById(R.id.rec_comment), R.id.tv_time)
    }

    @Test
    @Config(qualifiers = "w360dp-h1400dp")
    fun message_video_autoplays_on_wifi_and_opens_without_media() {
        val url = "http://127.0.0.1:${server.port()}/files/video.mp4"
        // Registers a 60 000 ms clip at the video URL, so the shadow media player can prepare it
        // instead of failing.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.parse(url)), ShadowMediaPlayer.MediaInfo(60_000, 0))
        // A connected Wi-Fi network is set as active, the network state under which this test
        // expects the message video to autoplay.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        val (main, mine) = openMine(register())
        tap(mine.imgMsg)
        val dynamics = follow(main, SystemDynamicsActivity::class.java)
        val messages = dynamics.page<SystemMSGFragment>()
        messages.setOpenWifi(true)
        val list = messages.requireView().findViewById<RecyclerView>(R.id.rec_sys_msg)
        waitFor { settle(50); list.findViewHolderForAdapterPosition(1) != null }
        // both rows fully visible, the picture one on top: the scroll's stop starts the video row
        list.smoothScrollBy(0, 1)
        settle()
        val container = list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<FrameLayout>(R.id.player_container)
        // Autoplay shows as a `VideoView` added as the first child of the video row's container.
        assertTrue(container.getChildAt(0) is VideoView)
        // a video message that carries no media opens with its player and no crash
        val bare = Robolectric.buildActivity(SysMSGDetailsActivity::class.java,
            Intent(dynamics, SysMSGDetailsActivity::class.java).putExtra("action", 2).putExtra("title", "文字通知")).setup().get()
        assertEquals("文字通知", text(bare, R.id.tv_title))
        assertEquals(View.VISIBLE, bare.findViewById<View>(R.id.player).visibility)
    }
}
