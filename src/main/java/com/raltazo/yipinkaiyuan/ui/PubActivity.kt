/*
 * Full-screen publish menu that fans two option rows out from a central button and folds them back
 * before closing. initView makes the window edge-to-edge and wires the clicks, then onPostCreate
 * rotates the button to 135 degrees and slides each row to a point 100dp away. Tapping the
 * backdrop, pressing back and choosing an option all go through dismiss, which reverses the rows
 * and rotates the button back. The end of the button's rotation is what calls finish. mBtnPub and
 * mLays are filled in initViews and must be set before onPostCreate runs.
 */
package com.raltazo.yipinkaiyuan.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.view.animation.DecelerateInterpolator
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout

import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.mvvm.ext.util.dp2px
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityPubBinding
import com.raltazo.yipinkaiyuan.ui.push.PushActivity
import com.raltazo.yipinkaiyuan.vm.MainViewModel

class PubActivity : BaseActivity<MainViewModel, ActivityPubBinding>() {

    private var mBtnPub: ImageView? = null
    /**
     * Order matters: index 0 is the tweet row, placed at 150 degrees (up-left), and index 1 is the
     * article row, placed at 30 degrees (up-right).
     */
    private val mLays: ArrayList<LinearLayout> = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        initWindow()
        initViews()
    }

    private fun initViews() {

        mDatabind.rlMain.setOnClickListener { dismiss() }
        mDatabind.llPubTweet.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Ignores a repeat tap on the same view within 1000 ms by comparing against the time
            // stored on that view; Checkable views skip this check.
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis

                (it as? LinearLayout)?.run {
                    // dismiss only starts the collapse, so PushActivity opens with type "img"
                    // right away, and this screen finishes later, when the button's rotation ends.
                    dismiss()
                    startActivity(
                        Intent(
                            this@PubActivity,
                            PushActivity::class.java
                        ).putExtra("type", "img")
                    )
                }
            }
        }
        mDatabind.llPubArticle.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (currentTimeMillis - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = currentTimeMillis

                (it as? LinearLayout)?.run {
                    // Same flow as the tweet row, but passes type "video".
                    dismiss()
                    startActivity(
                        Intent(
                            this@PubActivity,
                            PushActivity::class.java
                        ).putExtra("type", "video")
                    )
                }
            }
        }
        mBtnPub = mDatabind.btnPub
        mLays.add(mDatabind.llPubTweet)
        mLays.add(mDatabind.llPubArticle)
    }

    /**
     * Launches this screen from the given context with a plain intent.
     */
    fun show(context: Context) {
        context.startActivity(Intent(context, PubActivity::class.java))
    }

    // Back plays the collapse, which finishes the screen when it ends.
    override fun onBackPressedSupport() {
        dismiss()
    }

    override fun finish() {
        super.finish()
        // Passing zero for both animations turns off the window exit transition, so only the
        // custom collapse is seen.
        overridePendingTransition(0, 0)
    }

    protected fun initWindow() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            // Lets the layout extend under the status bar, which is made transparent below.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        }
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Runs after initViews has set mBtnPub; the !! throws if it is still null.
        mBtnPub!!.animate()
            .rotation(135f)
            .setDuration(180)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                }
            })
            .start()

        show(0)
        show(1)
    }

    private fun show(position: Int) {
        // Any position other than 0 takes 30 degrees. For position 0, 150 degrees gives cos ≈
        // -0.866 and -sin = -0.5, so the row moves about 86.6dp left and 50dp up; position 1 moves
        // about 86.6dp right and 50dp up.
        val degree: Int = if (position == 0) {
            150
        } else {
            30
        }

        // degrees to radians
        val rad = Math.toRadians(degree.toDouble())
        val translationX =
            Math.cos(rad).toFloat() * dp2px(this@PubActivity, 100)
        val translationY =
            (-Math.sin(rad)).toFloat() * dp2px(this@PubActivity, 100)

        val objectAnimatorX =
            ObjectAnimator.ofFloat(mLays[position], "translationX", 0f, translationX)
        val objectAnimatorY =
            ObjectAnimator.ofFloat(mLays[position], "translationY", 0f, translationY)
        val animatorSet = AnimatorSet()
        animatorSet.setDuration(180)
        animatorSet.play(objectAnimatorX).with(objectAnimatorY)
        animatorSet.start()
    }

    private fun close() {
        mBtnPub!!.clearAnimation()
        // animate() returns the view's shared property animator, so this setListener replaces the
        // one set in onPostCreate, and only this end callback finishes the activity.
        mBtnPub!!.animate()
            .rotation(0f)
            .setDuration(200)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mBtnPub!!.visibility = View.GONE
                    // The button takes 200 ms and the rows take 180 ms, so both rows are back and
                    // hidden before the screen closes.
                    finish()
                }
            })
            .start()
    }

    internal fun dismiss() {
        // All three animations start together and run in parallel.
        close()
        close(0)
        close(1)
    }

    private fun close(position: Int) {
        // Recomputes the same offsets as show(position), so the reverse starts where the opening
        // ended; the two degree choices must stay in step.
        val degree: Int = if (position == 0) {
            150
        } else {
            30
        }

        // degrees to radians
        val rad = Math.toRadians(degree.toDouble())
        val translationX =
            Math.cos(rad).toFloat() * dp2px(this@PubActivity, 100)
        val translationY =
            (-Math.sin(rad)).toFloat() * dp2px(this@PubActivity, 100)

        val objectAnimatorX = ObjectAnimator.ofFloat(mLays[position], "translationX", translationX, 0f)
        val objectAnimatorY = ObjectAnimator.ofFloat(mLays[position], "translationY", translationY, 0f)
        val animatorSet = AnimatorSet()
        animatorSet.duration = 180
        animatorSet.interpolator = DecelerateInterpolator()
        animatorSet.play(objectAnimatorX).with(objectAnimatorY)

        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Hides each row once it is back at its origin.
                mLays[position].visibility = View.GONE
            }
        })

        animatorSet.start()
    }

    override fun layoutId(): Int{
        return R.layout.activity_pub
    }

}
