/*
 * Steps through the ExerciseItem list passed in the intent extra "list", one question at a time,
 * showing its title, a numbered header and its options in a WrongReviewAdapter. mPosition is the
 * shared cursor: the previous and next buttons change it first, then call lastQuestion or
 * nextQuestion. Those pick a button layout (first, middle or last) before setQuestion redraws from
 * getMList()[mPosition]. The layout helpers replace the next button's click listener, so on the
 * final question it closes the screen instead of advancing.
 */
package com.raltazo.yipinkaiyuan.ui.study.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.widget.ShapeTextView
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.ExerciseItem
import com.raltazo.yipinkaiyuan.databinding.ActivityWrongReviewBinding
import com.raltazo.yipinkaiyuan.ui.dialog.NormalDialog
import com.raltazo.yipinkaiyuan.ui.study.adapter.WrongReviewAdapter
import com.raltazo.yipinkaiyuan.utils.IntToSmallChineseNumber
import com.raltazo.yipinkaiyuan.utils.SimpleCallback
import com.raltazo.yipinkaiyuan.vm.ClassViewModel

class WrongReviewActivity : BaseActivity<ClassViewModel, ActivityWrongReviewBinding>() {
    override fun layoutId(): Int = R.layout.activity_wrong_review

    private val mAdapter = WrongReviewAdapter()
    /**
     * Reads and casts the intent extra again on every call; a missing or differently typed extra
     * throws here.
     */
    private fun getMList() = intent.getSerializableExtra("list") as ArrayList<ExerciseItem>

    override fun initView(savedInstanceState: Bundle?) {
        setNoStatusBar()
        initUI()
    }

    private fun initUI(){
        findViewById<ShapeTextView>(R.id.tv_befor_wr).setSingleClickListener {
            mPosition--
            lastQuestion()
        }
        findViewById<ShapeTextView>(R.id.tv_next_wr).setSingleClickListener {
            mPosition++
            nextQuestion()
        }

        findViewById<RecyclerView>(R.id.rec_ans_wr).adapter = mAdapter
        // With a single item, justOne hides the previous button and the next button only finishes.
        if (getMList().size > 1)
            first()
        else
            justOne()
        setQuestion()

        findViewById<ImageView>(R.id.img_finish_wr).setSingleClickListener {
            finish()
        }

        findViewById<TextView>(R.id.tv_out_wr).setSingleClickListener {
            NormalDialog(
                this@WrongReviewActivity,
                object : SimpleCallback<Int> {
                    // Confirming the dialog closes the screen.
                    override fun onSucceed(t: Int) {
                        finish()
                        super.onSucceed(t)
                    }

                    override fun onError(v: Int) {
                        super.onError(v)
                    }
                },
                "取消", "确定", "是否错题回顾").show()
        }
    }

    /**
     * Index into getMList() of the shown question; it starts at 0 and must stay within 0..size-1
     * for setQuestion to read an item.
     */
    var mPosition = 0

    fun first(){
        findViewById<ShapeTextView>(R.id.tv_befor_wr).visibility = View.GONE
        findViewById<ShapeTextView>(R.id.tv_next_wr).text = "下一题"
        // Replaces the listener set in initUI; because each layout helper sets it anew, the
        // button's action always matches the current position.
        findViewById<ShapeTextView>(R.id.tv_next_wr).setSingleClickListener {
            mPosition++
            nextQuestion()
        }
    }

    fun middle(){
        findViewById<ShapeTextView>(R.id.tv_befor_wr).visibility = View.VISIBLE
        findViewById<ShapeTextView>(R.id.tv_next_wr).text = "下一题"
        findViewById<ShapeTextView>(R.id.tv_next_wr).setSingleClickListener {
            mPosition++
            nextQuestion()
        }
    }

    fun last(){
        findViewById<ShapeTextView>(R.id.tv_befor_wr).visibility =
            View.VISIBLE
        findViewById<ShapeTextView>(R.id.tv_next_wr).text =
            "结 束"
        findViewById<ShapeTextView>(R.id.tv_next_wr).setSingleClickListener {
            finish()
        }
    }

    fun justOne(){
        findViewById<ShapeTextView>(R.id.tv_befor_wr).visibility = View.GONE
        findViewById<ShapeTextView>(R.id.tv_next_wr).visibility = View.VISIBLE
        findViewById<ShapeTextView>(R.id.tv_next_wr).text = "结 束"
        findViewById<ShapeTextView>(R.id.tv_next_wr).setSingleClickListener {
            finish()
        }
    }

    fun lastQuestion(){
        // Returning to index 0 hides the previous button again.
        if (mPosition == 0)
            first()
        else
            middle()
        setQuestion()
    }

    fun nextQuestion(){
        // Example with size 3: from 0, next gives 1 (middle), and next again gives 2, which equals
        // size - 1, so last() turns the next button into a finish button.
        if (mPosition == getMList().size -1 )
            last()
        else
            middle()
        if (mPosition < getMList().size){
            setQuestion()
        }
    }

    fun setQuestion(){
        findViewById<TextView>(R.id.tv_subject_wr).text =
            getMList()[mPosition].title
        findViewById<TextView>(R.id.tv_num_wr).text =
            "第" + (mPosition + 1) + "题 (单选题)"
        // The header number is 1-based and is converted by IntToSmallChineseNumber.
        val chineseNumber = IntToSmallChineseNumber().ToCH(mPosition + 1)
        // Overwrites the header set just above; type 1 selects the single-choice label and any
        // other value the multiple-choice label.
        findViewById<TextView>(R.id.tv_num_wr).text =
            if (getMList()[mPosition].type == 1) "第"+chineseNumber+"题 (单选题)" else "第"+chineseNumber+"题 (多选题)"
        // toMutableList copies config, so the adapter receives its own list for this question.
        mAdapter.setNewInstance(getMList()[mPosition].config.toMutableList())
    }
}
