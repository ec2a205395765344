/*
 * Runs a quiz challenge one question at a time, using a list passed in the launching intent, and
 * submits the chosen answers to the view model. mPosition tracks the question on screen. first,
 * middle, last and justOne set up the previous and next buttons for that position, and setQuestion
 * draws the question and binds option clicks that write user_answer onto its items. Answers are
 * saved into exaAndAnwr as the user moves forward. The final question is saved just before submit,
 * and createObserver handles the submit result.
 */
package com.raltazo.yipinkaiyuan.ui.study.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.ExerciseItem
import com.raltazo.yipinkaiyuan.databinding.ActivityChallengeDetailsBinding
import com.raltazo.yipinkaiyuan.ui.dialog.NormalDialog
import com.raltazo.yipinkaiyuan.ui.study.adapter.ClassChallengeDetailsAdapter
import com.raltazo.yipinkaiyuan.utils.IntToSmallChineseNumber
import com.raltazo.yipinkaiyuan.utils.SimpleCallback
import com.raltazo.yipinkaiyuan.vm.ClassViewModel
import kotlinx.android.synthetic.main.activity_challenge_details.*
import java.io.Serializable

class ChallengeDetailsActivity : BaseActivity<ClassViewModel, ActivityChallengeDetailsBinding>() {

    internal val viewModel: ClassViewModel by viewModels()
    private val mTitle get() = intent.getStringExtra("ChallengeTitle")?:""
    /**
     * Sent with the answers on submit; defaults to 0 when the extra is absent.
     */
    internal val mexamId get() = intent.getIntExtra("examId",0)
    /**
     * Zero-based index into mConList of the question being shown.
     */
    private var mPosition = 0
    private val mConList get() = intent.getSerializableExtra("conList") as ArrayList<ExerciseItem>
    private val mAdapter = ClassChallengeDetailsAdapter()
    // question id -> comma-separated keys of the selected options
    internal val exaAndAnwr = HashMap<String, String>()

    override fun layoutId() = R.layout.activity_challenge_details

    override fun initView(savedInstanceState: Bundle?){
        // Starts each run of the screen with no recorded answers.
        exaAndAnwr.clear()
        addLoadingObserve(viewModel)
        setNoStatusBar()
        initUI()
    }

    override fun createObserver() {
        // On success, passes the result's error, correct, score, level and list to
        // ChallengeEndActivity and finishes this screen.
        viewModel.getChallenges.observe(this) {resultState ->
            parseState(resultState,{
                showToast("提交成功")
                val intent = Intent(this, ChallengeEndActivity::class.java)
                intent.putExtra("error",it.error)
                intent.putExtra("correct",it.correct)
                intent.putExtra("score",it.score)
                intent.putExtra("level",it.level)
                intent.putExtra("list",it.list as Serializable)
                startActivity(intent)
                this.finish()
            },{
                showToast("提交失败，请重试")
            })
        }
        super.createObserver()
    }

    private fun initUI(){
        tv_befor.setSingleClickListener {
            lastQuestion()
        }
        tv_next.setSingleClickListener {
            nextQuestion()
        }
        tv_title.text = mTitle
        rec_ans.adapter = mAdapter
        // With more than one question the screen opens in first-question mode; a single question
        // gets the submit button at once.
        if (mConList.size > 1){
            first()
        }else{
            justOne()
        }
        setQuestion()

        img_finish.setSingleClickListener {
            finish()
        }
        tv_out.setSingleClickListener {
            // Confirming closes the screen; the error callback adds nothing beyond the default.
            NormalDialog(this,object :SimpleCallback<Int>{
                override fun onSucceed(t: Int) {
                    finish()
                    super.onSucceed(t)
                }

                override fun onError(v: Int) {
                    super.onError(v)
                }
            },"取消","确定","是否退出挑战").show()
        }

    }
    /**
     * Each mode function replaces tv_next's click listener, so the button's action follows the
     * current position.
     */
    fun first(){
        tv_befor.visibility = View.GONE
        tv_next.text = "下一题"
        tv_next.setSingleClickListener {
            nextQuestion()
        }
    }
    fun middle(){
        tv_befor.visibility = View.VISIBLE
        tv_next.text = "下一题"
        tv_next.setSingleClickListener {
            nextQuestion()
        }
    }
    fun last(){
        tv_befor.visibility = View.VISIBLE
        tv_next.text = "提交答案"
        // Submit needs an option chosen on the shown question; recordLastAnswers covers it because
        // nextQuestion only saves the question being left.
        tv_next.setSingleClickListener {
            if (!checkUserSelect()){
                showToast("请选择答案!")
                return@setSingleClickListener
            }
            recordLastAnswers()
            viewModel.getExamine(mexamId, exaAndAnwr)
        }
    }
    fun justOne(){
        tv_befor.visibility = View.GONE
        tv_next.visibility = View.VISIBLE
        tv_next.text = "提交答案"
        tv_next.setSingleClickListener {
            if (!checkUserSelect()){
                showToast("请选择答案!")
                return@setSingleClickListener
            }
            recordLastAnswers()
            viewModel.getExamine(mexamId, exaAndAnwr)

        }
    }

    fun lastQuestion(){
        // first() hides the previous button at index 0, so this runs only from index 1 or higher;
        // recorded answers stay and are overwritten by question id when the user moves forward
        // again.
        mPosition--
        if (mPosition == 0){first()}
        else {middle()}
        setQuestion()
    }

    fun nextQuestion(){
        // Example with 3 questions: moving from index 1 to 2 calls last(), which turns the next
        // button into submit.
        if (!checkUserSelect()){
            showToast("请选择答案!")
            return
        }
        mPosition++
        if (mPosition == mConList.size-1){last()}
        else {middle()}
        if (mPosition<mConList.size)
            setQuestion()
        // Runs after the increment, so recordAnswers saves the question just left through
        // mPosition-1.
        recordAnswers()
    }

    fun setQuestion(){
        val question = mConList[mPosition]
        tv_subject.text = question.title
        // mPosition is zero-based, so the shown number starts at one.
        val ChineseNum = IntToSmallChineseNumber().ToCH(mPosition+1)
        tv_num.text = if (question.type == 1) ('第')+ChineseNum+"题 (单选题)"  else ('第')+ChineseNum+"题 (多选题)"
        // The new list holds the same config objects, so setting user_answer in the click handler
        // changes what the adapter draws.
        mAdapter.setNewInstance(mConList[mPosition].config.toMutableList())
        // The listener is set again for each question and reads mPosition when a click happens.
        mAdapter.setOnItemClickListener{ _, _, position ->
            // type 1 is single choice: only the clicked option stays selected
            if (mConList[mPosition].type ==1){
                // Example: clicking the third of four options leaves user_answer as 0,0,1,0.
                mConList[mPosition].config.forEachIndexed{ index, _ ->
                    mConList[mPosition].config[index].user_answer = if (index == position) 1 else 0 }
                mAdapter.notifyDataSetChanged()
            }else{
                // Multiple choice: a click turns only that option on or off, and the other options
                // keep their state.
                mConList[mPosition].config[position].user_answer = if (mConList[mPosition].config[position].user_answer == 1) 0 else 1
                mAdapter.notifyItemChanged(position)
            }
        }

    }

    /**
     * Joins the keys of selected options with commas and drops the trailing comma, so keys A and C
     * give "A,C". checkUserSelect has already passed, so at least one key is present.
     */
    fun recordAnswers() {
        var selectedKeys = ""
        for (selectAns in mConList[mPosition-1].config){
            if (selectAns.user_answer==1){
                selectedKeys += selectAns.key  + ","
            }
        }
        val answer = selectedKeys.substring(0, selectedKeys.length - 1)
        exaAndAnwr[mConList[mPosition-1].id.toString()] = answer
    }

    /**
     * Same joining as recordAnswers, but always for the final list item, whatever mPosition is.
     */
    fun recordLastAnswers () {
        var selectedKeys = ""
        for (selectAns in mConList[mConList.size-1].config){
            if (selectAns.user_answer==1){
                selectedKeys += selectAns.key  + ","
            }
        }
        val answer = selectedKeys.substring(0, selectedKeys.length - 1)
        exaAndAnwr[mConList[mConList.size-1].id.toString()] = answer

    }

    /**
     * True when any option of the question at mPosition has user_answer 1.
     */
    fun checkUserSelect():Boolean{
        var userSelect = false
        for (selectAns in mConList[mPosition].config){
            if (selectAns.user_answer==1){
                userSelect = true
            }
        }
        return userSelect
    }
}
