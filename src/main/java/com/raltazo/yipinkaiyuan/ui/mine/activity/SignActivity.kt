/*
 * Shows the daily sign-in screen from Intent extras: a sign-in flag, a day count, an experience
 * value and a detail text. initView sets up the title bar, the button state, the day label and the
 * progress view from those extras, and a button click asks the view model to sign in.
 * createObserver then redraws progress and days from the returned count and exp and locks the
 * button through isSgin.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivitySignBinding
import com.raltazo.yipinkaiyuan.vm.MineViewModel

class SignActivity : BaseActivity<MineViewModel, ActivitySignBinding>() {

    private val viewModel: MineViewModel by viewModels()

    companion object{
        const val EXP = "exp"

        const val COUNT = "count"

        const val DETAIL = "detail"

        const val ISSIGN = "is_sign"
    }

    /**
     * A missing is_sign extra yields "1", which initView treats as already signed.
     */
    private fun isSign() :String{
        return intent.getStringExtra(ISSIGN)?:"1"
    }

    private fun getCount() :String{
        return intent.getStringExtra(COUNT)?:"0"
    }

    /**
     * Read as an Int, while the other extras are read as Strings.
     */
    private fun getExp():Int{
        return intent.getIntExtra(EXP,0)
    }

    private fun getDetail():String{
        return intent.getStringExtra(DETAIL)?:"暂无"
    }

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)

        mDatabind.incl.rxTitle.apply {
            init("每日签到", this@SignActivity)
            setRightIcon(R.drawable.icon_sign_about)
            setRightIconVisibility(true)
            setRightIconOnClickListener{
                val intent = Intent(this@SignActivity, SignDescriptionActivity::class.java)
                intent.putExtra(DETAIL, getDetail())
                startActivity(intent)
            }
        }

        // Only the exact string "1" selects the signed state; any other value, such as "0", leaves
        // the button enabled.
        if(isSign()=="1")isSgin()
        else{
            findViewById<TextView>(R.id.tv_sign).text = "点击签到"
            findViewById<TextView>(R.id.tv_sign).setBackgroundResource(R.drawable.shape_but_tv_bg_select)
            findViewById<TextView>(R.id.tv_sign).isEnabled = true
        }
        findViewById<TextView>(R.id.tv_days).text = getCount()+"天"
        // The count string is parsed with toInt, so "5" gives setProgress(5, exp).
        mDatabind.singPro.setProgress(getCount().toInt(),getExp())
        findViewById<TextView>(R.id.tv_sign).setSingleClickListener{
            // Sends an empty parameter map; the result comes back through the userSign observer
            // set in createObserver.
            viewModel.userSign(hashMapOf())

        }

    }

    override fun createObserver() {
        viewModel.userSign.observe(this){
            // The success lambda gets a response with count and exp and disables the button, so it
            // cannot be tapped again.
            parseState(it, {
                mDatabind.singPro.setProgress(it.count.toInt(),it.exp)
                isSgin()
                findViewById<TextView>(R.id.tv_days).text = it.count+"天"
            })
        }
        super.createObserver()
    }

    override fun layoutId(): Int = R.layout.activity_sign

    /**
     * Shared by initView and the sign-in observer: gives the button its signed background and
     * disables it.
     */
    fun isSgin(){
        findViewById<TextView>(R.id.tv_sign).text = "已签到"
        findViewById<TextView>(R.id.tv_sign).setBackgroundResource(R.drawable.shape_but_tv_bg_unselect)
        findViewById<TextView>(R.id.tv_sign).isEnabled = false
    }
}
