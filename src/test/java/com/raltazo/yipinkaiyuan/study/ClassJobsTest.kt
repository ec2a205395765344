/*
 * Drives the classroom tab end to end against the test server: course list, titles, study guide,
 * the real-name gate, lessons with intro, courseware, comments and video, and the challenge with
 * its result and review. classroom() starts from WelActivity with a stored login and keeps
 * MainActivity's controller. A test can then pause and resume it, which makes the classroom reload
 * after a state change such as verification. Other screens are opened one after another with
 * open(), which takes the intent the previous screen queued. Every click goes through tap() so
 * both the looper clock and the real clock pass the app's one-second click guard. layOut() forces
 * a 1080×1920 layout so RecyclerView rows are bound before they are read.
 */
package com.raltazo.yipinkaiyuan.study

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.raltazo.yipinkaiyuan.AppTest
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.utils.IntToSmallChineseNumber
import com.raltazo.yipinkaiyuan.ui.MainActivity
import com.raltazo.yipinkaiyuan.ui.WelActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.VerifiedIDActivity
import com.raltazo.yipinkaiyuan.ui.study.ClassCommentFragment
import com.raltazo.yipinkaiyuan.ui.study.ClassroomFragment
import com.raltazo.yipinkaiyuan.ui.study.CoursewareFragment
import com.raltazo.yipinkaiyuan.ui.study.IntroductionFragment
import com.raltazo.yipinkaiyuan.ui.study.activity.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import xyz.doikki.videocontroller.component.PrepareView
import java.time.Duration

/** C1–C10: the classroom tab, its courses, lessons and challenges, from the start logged in. */
@RunWith(RobolectricTestRunner::class)
class ClassJobsTest : AppTest() {
    /**
     * The ID number the verify screen accepts, used by verified() and in C2. The number typed
     * first in C2 differs only in its last character and is refused.
     */
    private val id = "11010519491231002X"

    /** Lets frames (layout, data binding) and timers run: the clock moves on by [ms]. */
    private fun settle(ms: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Real time of each view's last tap, kept for the whole test so repeated taps on one view can
     * be spaced out.
     */
    private val tapped = HashMap<View, Long>()

    /** Clicks as a person would, a while after the last click (the app drops a second click within 1 s). */
    private fun tap(v: View) {
        // Moves the looper clock 1100 ms so guards timed on the app's clock let the click through.
        settle(1100)
        // Guards timed on the wall clock need real time to pass too. For example, the same view
        // tapped 300 ms ago gives a sleep of 300 + 1100 − 300 = 800 ms; a first tap sleeps not at
        // all.
        tapped[v]?.let { Thread.sleep(maxOf(0, it + 1100 - System.currentTimeMillis())) }
        tapped[v] = System.currentTimeMillis()
        v.performClick()
        // Runs the frames and posted work the click started, so toasts, dialogs and started
        // intents can be read right after.
        settle()
    }

    private fun layOut(a: Activity) = a.window.decorView.run {
        // Without an explicit measure and layout the window has no size, and RecyclerViews bind no
        // rows to find.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    private fun row(a: Activity, rv: RecyclerView, i: Int): View {
        layOut(a)
        // Lays out first so the holder for position i is bound; !! fails the test if that row is
        // still not on screen at this size.
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    /**
     * Depth-first search that tests the view itself before its children, and returns the first
     * instance of cls or null.
     */
    private fun <T : View> View.first(cls: Class<T>): T? = if (cls.isInstance(this)) cls.cast(this)
        else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).first(cls) } }

    private fun find(v: View, text: String): View? = when {
        // Matches the whole text exactly, hidden views included, and returns the first match in
        // depth-first order.
        v is TextView && v.text.toString() == text -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** Taps the tab or title whose text is [text]: its clickable parent takes the click. */
    private fun tapText(a: Activity, text: String) {
        // Climbs from the matched text to the first ancestor with a click listener, since tab and
        // title labels rarely carry their own.
        var v: View = find(a.window.decorView, text)!!
        while (!v.hasOnClickListeners()) v = v.parent as View
        tap(v)
    }

    private fun <T : Activity> open(from: Activity, cls: Class<T>): ActivityController<T> {
        // nextStartedActivity removes the intent from the queue, so each call to open takes the
        // next start in order.
        val intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        // setup() runs the activity through create, start and resume with that intent, as a launch
        // on a device would.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /** The start, logged in, as start() does but keeping MainActivity's controller (to come back to it); then the 课堂 tab with its courses loaded. */
    private fun classroom(user: com.google.gson.JsonObject = register()): Pair<ActivityController<MainActivity>, ClassroomFragment> {
        storeLogin(user)
        // WelActivity must start MainActivity itself; building MainActivity from that intent keeps
        // its controller for later pause and resume.
        val main = open(Robolectric.buildActivity(WelActivity::class.java).setup().get(), MainActivity::class.java)
        tapText(main.get(), "课堂")
        val home = main.get().supportFragmentManager.fragments.filterIsInstance<ClassroomFragment>().single()
        // Course data loads asynchronously; two rows mean course/index has answered.
        waitFor { home.requireView().findViewById<RecyclerView>(R.id.rec_class_home).adapter!!.itemCount == 2 }
        settle()
        return main to home
    }

    /**
     * Registers the user and makes them real-name verified through the server before any screen
     * opens, so the course gate does not appear.
     */
    private fun verified(): com.google.gson.JsonObject =
        register().also { api("user/editUser", "username" to "张三", "idcard" to id, token = it["token"].asString) }

    /**
     * single() throws when no fragment of type F, or more than one, is attached.
     */
    private inline fun <reified F> FragmentActivity.fragment(): F = supportFragmentManager.fragments.filterIsInstance<F>().single()

    @Test
    fun classroom_home_titles_guide_real_name_gate_and_course_lessons() {
        val (mainCtl, home) = classroom()
        val main = mainCtl.get()
        val v = home.requireView()
        val courses = v.findViewById<RecyclerView>(R.id.rec_class_home)
        // Binds the course rows so texts() can read their titles and teachers.
        layOut(main)
        // C1: courses from course/index, the medal the user holds
        assertTrue(texts(courses).containsAll(listOf("社区服务入门", "王老师", "志愿者培训", "李老师")))
        assertEquals("初学者", v.findViewById<TextView>(R.id.tv_lv).text.toString())
        // C4: my titles
        tap(v.findViewById(R.id.img_lv))
        val titles = open(main, ClassTitleActivity::class.java).get()
        layOut(titles)
        assertTrue(texts(titles.window.decorView).containsAll(listOf("我的称号", "初学者", "好学者", "学霸")))
        // C3: the study guide (common/config learn_info)
        tap(v.findViewById(R.id.tv_study))
        val guide = open(main, StudyGuideActivity::class.java).get()
        waitFor { guide.findViewById<TextView>(R.id.tv_content).text.isNotEmpty() }
        assertEquals("按顺序学完每节课程，完成挑战即可获得勋章。", guide.findViewById<TextView>(R.id.tv_content).text.toString().trim())
        // C2: not verified, so a course asks for the real name first
        tap(row(main, courses, 0))
        val gate = ShadowDialog.getLatestDialog()
        assertTrue(texts(gate.window!!.decorView).contains("还未实名认证，请先实名认证"))
        tap(gate.findViewById(R.id.tv_ok))
        val verify = open(main, VerifiedIDActivity::class.java).get()
        verify.findViewById<EditText>(R.id.et_name).setText("张三")
        verify.findViewById<EditText>(R.id.et_num).setText("110105194912310021")
        tap(verify.findViewById(R.id.tv_up))
        // The first ID number is refused on the device with a toast; no activity finishes.
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast())
        verify.findViewById<EditText>(R.id.et_num).setText(id)
        tap(verify.findViewById(R.id.tv_up))
        waitFor { verify.isFinishing }
        assertEquals("信息提交成功!", ShadowToast.getTextOfLatestToast())
        // back on the classroom, which reloads and now opens the course (C5)
        mainCtl.pause().resume()
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("yipinkaiyuan", Context.MODE_PRIVATE)
        // The reloaded verification flag must be stored before a course row is tapped again, or
        // the gate would show once more.
        waitFor { prefs.getInt("isRealName", 0) == 1 }
        tap(row(main, courses, 0))
        val course = open(main, CourseListActivity::class.java).get()
        val lessons = course.findViewById<RecyclerView>(R.id.rec_cour_list)
        waitFor { lessons.adapter!!.itemCount == 2 }
        layOut(course)
        assertEquals("社区服务入门", course.findViewById<TextView>(R.id.tv_title).text.toString())
        assertTrue(texts(lessons).containsAll(listOf("第一课 认识社区", "第二课 服务礼仪", "观看至0秒")))
        tap(row(course, lessons, 1))
        // Lesson 2 is locked until lesson 1 is done, which the toast states.
        assertEquals("未完成上节课程", ShadowToast.getTextOfLatestToast())
        tap(row(course, lessons, 0))
        val lesson = open(course, ClassDetailsActivity::class.java).get()
        assertTrue(texts(lesson.window.decorView).containsAll(listOf("第一课 认识社区", "简介", "评论", "课件")))
    }

    @Test
    fun lesson_intro_courseware_comment_video_learn_and_study_time() {
        val user = verified()
        val (main, home) = classroom(user)
        tap(row(main.get(), home.requireView().findViewById(R.id.rec_class_home), 0))
        val courseCtl = open(main.get(), CourseListActivity::class.java)
        val course = courseCtl.get()
        val lessons = course.findViewById<RecyclerView>(R.id.rec_cour_list)
        waitFor { lessons.adapter!!.itemCount == 2 }
        tap(row(course, lessons, 0))
        val lesson = open(course, ClassDetailsActivity::class.java).get()
        layOut(lesson)
        settle()
        // C7: the intro (HTML) and the courseware images
        val intro = lesson.fragment<IntroductionFragment>().requireView().findViewById<WebView>(R.id.tv_content)
        // The intro HTML is loaded into the WebView as data, which the shadow records.
        assertEquals("<p>社区是我们共同的家。</p>", shadowOf(intro).lastLoadDataWithBaseURL.data)
        tapText(lesson, "课件")
        layOut(lesson)
        settle()
        assertEquals(1, lesson.fragment<CoursewareFragment>().requireView().findViewById<RecyclerView>(R.id.recImg).adapter!!.itemCount)
        // C8: comment on the lesson; an empty text is refused; once commented, the box hides
        tapText(lesson, "评论")
        layOut(lesson)
        settle()
        val comments = lesson.fragment<ClassCommentFragment>().requireView()
        // A count of 0 in the title means the comment list has loaded and is empty.
        waitFor { comments.findViewById<TextView>(R.id.tv_title).text.toString() == "全部评论 · 0" }
        tap(comments.findViewById(R.id.tv_comment))
        val input = ShadowDialog.getLatestDialog()
        // Sending an empty input is refused with a toast and the dialog stays open.
        tap(input.findViewById(R.id.tv_send))
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast())
        input.findViewById<EditText>(R.id.et_dialog).setText("讲得很清楚")
        tap(input.findViewById(R.id.tv_send))
        waitFor { comments.findViewById<TextView>(R.id.tv_title).text.toString() == "全部评论 · 1" }
        settle()
        layOut(lesson)
        assertTrue(texts(comments.findViewById(R.id.rec_class_comment)).contains("讲得很清楚"))
        // Once the user has commented, the comment button is hidden.
        assertEquals(View.GONE, comments.findViewById<View>(R.id.tv_comment).visibility)
        // C6: play the lesson to its end on Wi-Fi: course/learn 100; leaving sends the minutes studied
        val cm = lesson.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Marks the network as connected Wi-Fi so playback starts without a mobile-data prompt.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
            ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED))
        // The shadow player gets a 125 s duration with no preparation delay for the lesson's URL.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://127.0.0.1:${server.port()}/files/video.mp4"),
            ShadowMediaPlayer.MediaInfo(125_000, 0))
        tap(lesson.findViewById<View>(R.id.player).first(PrepareView::class.java)!!)
        // Advancing 130 s passes the 125 s end, so the finished lesson posts course/learn.
        settle(130_000)
        waitFor { server.log().any { it.startsWith("POST /api/course/learn") } }
        assertTrue(!lesson.isFinishing)
        tap(lesson.findViewById<View>(R.id.lenccccc).findViewById<ImageView>(com.raltazo.mvvm.R.id.mvvm_title_left))
        waitFor { lesson.isFinishing }
        // Leaving after the full lesson raises current_score to 2.
        assertEquals(2, api("user/index", token = user["token"].asString)["user"].asJsonObject["current_score"].asInt)
        // C5 again: back on the course, lesson 1 is done and lesson 2 is open
        courseCtl.pause().resume()
        waitFor { layOut(course); texts(lessons).contains("已完成") }
        tap(row(course, lessons, 1))
        // C6 leaving lesson 2 after 75 s of play: one learn report and one minute, each sent once
        val lesson2 = open(course, ClassDetailsActivity::class.java).get()
        layOut(lesson2)
        tap(lesson2.findViewById<View>(R.id.player).first(PrepareView::class.java)!!)
        // 75 s of play, short of any full lesson, counts as one minute studied.
        settle(75_000)
        // Only requests logged after this point are counted, so earlier traffic does not mix in.
        val before = server.log().size
        tap(lesson2.findViewById<View>(R.id.lenccccc).findViewById<ImageView>(com.raltazo.mvvm.R.id.mvvm_title_left))
        waitFor { lesson2.isFinishing }
        // A second's grace for any duplicate request to arrive before counting.
        Thread.sleep(1000)
        val sent = server.log().drop(before)
        assertEquals(1 to 1, sent.count { it.startsWith("POST /api/course/learn") } to sent.count { it.startsWith("POST /api/course/addScore") })
        // One minute adds one point: 2 + 1 = 3.
        assertEquals(3, api("user/index", token = user["token"].asString)["user"].asJsonObject["current_score"].asInt)
    }

    @Test
    fun challenge_answers_result_and_wrong_review() {
        val (main, home) = classroom(verified())
        val courses = home.requireView().findViewById<RecyclerView>(R.id.rec_class_home)
        // a course with no exam
        tap(row(main.get(), courses, 1))
        val other = open(main.get(), CourseListActivity::class.java).get()
        tap(other.findViewById(R.id.tv_Challenge))
        // Course 2 has no exam, so the challenge button only shows a toast.
        waitFor { ShadowToast.getTextOfLatestToast() == "暂未出题!" }
        // C9: the challenge of course 1
        tap(row(main.get(), courses, 0))
        val course = open(main.get(), CourseListActivity::class.java).get()
        tap(course.findViewById(R.id.tv_Challenge))
        waitFor { shadowOf(course).peekNextStartedActivity() != null }
        val description = open(course, ChallengeDescriptionActivity::class.java).get()
        tap(description.findViewById(R.id.tv_go))
        // The description screen finishes itself when the exam starts.
        assertTrue(description.isFinishing)
        val exam = open(description, ChallengeDetailsActivity::class.java).get()
        val answers = exam.findViewById<RecyclerView>(R.id.rec_ans)
        val next = exam.findViewById<TextView>(R.id.tv_next)
        assertEquals("社区服务入门挑战", exam.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("第一题 (单选题)", exam.findViewById<TextView>(R.id.tv_num).text.toString())
        tap(next)
        assertEquals("请选择答案!", ShadowToast.getTextOfLatestToast())
        tap(row(exam, answers, 1))
        tap(row(exam, answers, 0))
        // Single choice: tapping option 1 and then option 0 leaves only option 0 selected.
        assertEquals(listOf(true, false, false), (0..2).map { row(exam, answers, it).findViewById<ImageView>(R.id.img_state).isSelected })
        tap(next)
        assertEquals("第二题 (多选题)", exam.findViewById<TextView>(R.id.tv_num).text.toString())
        assertEquals("提交答案", next.text.toString())
        // Checks the number-to-Chinese conversion used for question numbers, including the inner
        // zero in 1010 → 一千零一十.
        assertEquals(listOf("十", "一百", "一百一十", "一千零一十", "二千"), listOf(10, 100, 110, 1010, 2000).map { IntToSmallChineseNumber().ToCH(it) })
        // a multiple-choice option tapped again is taken back
        tap(row(exam, answers, 0))
        tap(row(exam, answers, 2))
        tap(row(exam, answers, 2))
        // Multiple choice: 0 on, 2 on, 2 off leaves [true, false, false].
        assertEquals(listOf(true, false, false), (0..2).map { row(exam, answers, it).findViewById<ImageView>(R.id.img_state).isSelected })
        tap(next)
        waitFor { exam.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // C10: the result (one right, one wrong) and the review of the wrong one with its right options
        val end = open(exam, ChallengeEndActivity::class.java).get()
        // One right out of two questions gives 50 points and grade C.
        assertEquals(listOf("50", "C", "正确数：1题", "错误数：1题"),
            listOf(R.id.tv_point, R.id.tv_lv, R.id.tv_correct_num, R.id.tv_error_num).map { end.findViewById<TextView>(it).text.toString() })
        tap(end.findViewById(R.id.tv_review))
        val review = open(end, WrongReviewActivity::class.java).get()
        val options = review.findViewById<RecyclerView>(R.id.rec_ans_wr)
        assertEquals("以下哪些属于服务礼仪？", review.findViewById<TextView>(R.id.tv_subject_wr).text.toString())
        // The review marks the right options of the wrong question: options 0 and 1.
        assertEquals(listOf(true, true, false), (0..2).map { row(review, options, it).findViewById<ImageView>(R.id.img_state).isSelected })
        tap(review.findViewById(R.id.tv_next_wr))
        assertTrue(review.isFinishing)
    }
}
