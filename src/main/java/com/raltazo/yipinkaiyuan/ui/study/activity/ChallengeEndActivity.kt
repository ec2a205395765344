/*
 * Shows the result of a finished challenge, all taken from intent extras: the score, the correct
 * and wrong counts, and a level string split into its first and second characters. The review
 * button keeps only the passed exercises whose is_correct equals 0. It opens WrongReviewActivity
 * with them, or shows a toast when there are none. The other three buttons only close the screen.
 */
package com.raltazo.yipinkaiyuan.ui.study.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.widget.ShapeTextView
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.ExerciseItem
import com.raltazo.yipinkaiyuan.databinding.ActivityChallengeEndBinding
import com.raltazo.yipinkaiyuan.vm.ClassViewModel

class ChallengeEndActivity : BaseActivity<ClassViewModel, ActivityChallengeEndBinding>()  {
    companion object{
        const val ENDERROR = "error"
        const val ENDCORRECT = "correct"
        const val ENDLEVEL = "level"
        const val ENDLIST = "list"
        const val ENDSCORE = "score"
    }
    override fun layoutId(): Int = R.layout.activity_challenge_end
    /**
     * This list is reused across taps. It is cleared at the start of each review tap, so repeated
     * taps do not add the same wrong items twice.
     */
    private val mNewList = ArrayList<ExerciseItem>()
    override fun initView(savedInstanceState: Bundle?) {
        findViewById<ImageView>(R.id.img_finish).setSingleClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_out).setSingleClickListener {
            finish()
        }
        findViewById<ShapeTextView>(R.id.tv_go_on).setSingleClickListener {
            finish()
        }
        findViewById<ShapeTextView>(R.id.tv_review).setSingleClickListener {
            mNewList.clear()
            for (x in mList){
                if (x.is_correct == 0)mNewList.add(x)
            }
            // An empty filtered list never launches the review screen. The user gets the toast
            // instead.
            if (mNewList.size>0) {
                val intent = Intent(this, WrongReviewActivity::class.java)
                intent.putExtra(ENDLIST,mNewList)
                startActivity(intent)
            }else{
                showToast("您暂无做错的题目!")
            }
        }
        findViewById<TextView>(R.id.tv_point).text = mScoreNum.toString()
        findViewById<TextView>(R.id.tv_correct_num).text = "正确数：${mCorrectNum}题"
        findViewById<TextView>(R.id.tv_error_num).text = "错误数：${mErrorNum}题"
        // take(1) gives an empty string for an empty level. For example, level "A3" shows "A" here
        // and "3" in tv_lv_min, and any characters after the second are not shown.
        findViewById<TextView>(R.id.tv_lv).text = mLevelNum.take(1)
        if (mLevelNum.length>1){
            findViewById<TextView>(R.id.tv_lv_min).text = mLevelNum.subSequence(1,2)
        }else{
            findViewById<TextView>(R.id.tv_lv_min).text = ""
        }

    }

    private val mErrorNum: Int
        get() = intent.getIntExtra(ENDERROR,0)

    private val mCorrectNum: Int
        get() = intent.getIntExtra(ENDCORRECT,0)

    private val mScoreNum: Int
        get() = intent.getIntExtra(ENDSCORE,0)

    private val mLevelNum: String
        get() = intent.getStringExtra(ENDLEVEL).orEmpty()

    /**
     * This value is read only inside the review click handler. If the extra is missing, the cast
     * to a non-null list throws.
     */
    private val mList: ArrayList<ExerciseItem>
        get() = intent.getSerializableExtra(ENDLIST) as java.util.ArrayList<ExerciseItem>
}
