/*
 * Shows member details. On start it requests the user info and sets up the toolbar title. When the
 * result arrives, the user model is bound into the layout and a row of seven level labels, Lv.1 to
 * Lv.7, is built in linear_lv.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityMemberDetailsBinding
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import kotlinx.android.synthetic.main.activity_member_details.*

class MemberDetailsActivity : BaseActivity<MineViewModel, ActivityMemberDetailsBinding>() {//activity_member_details
    private val viewModel: MineViewModel by viewModels()


    override fun layoutId(): Int = R.layout.activity_member_details

    override fun initView(savedInstanceState: Bundle?) {
        initUI()
    }

    private fun initUI(){
        // Called before userInfo() so it is already in place when the request starts.
        addLoadingObserve(viewModel)
        viewModel.userInfo()
        mDatabind.incle.rxTitle.init("会员详情",this@MemberDetailsActivity)
    }

    override fun createObserver() {
        viewModel.userInfoLiveData.observe(this, Observer { resultState ->
            parseState(resultState, { it->
                mDatabind.model =it
                // Cleared first so each successful delivery leaves exactly seven labels instead of
                // adding another set.
                linear_lv.removeAllViews()
                for (i in 1..7){
                    linear_lv.addView(CreatLv(i))
                }
            })
        })
    }


    // Each label is wrap_content with weight 2, so all seven split the row's spare width equally;
    // index only sets the text.
    fun CreatLv(index:Int):View{
        return TextView(this@MemberDetailsActivity).apply {
            //设置居中
            gravity = Gravity.CENTER
            setText("Lv.$index")
            setTextColor(Color.WHITE)
            textSize = 12f
            layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                weight = 2f
            }
        }
    }
}
