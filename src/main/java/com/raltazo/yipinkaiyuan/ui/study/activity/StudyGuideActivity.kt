/*
 * Shows the study guide as formatted text. initView sets the toolbar title and asks aboutMe for
 * the "learn_info" entry, and the observer set up in createObserver renders the returned HTML into
 * tvContent or shows the error message as a toast.
 */
package com.raltazo.yipinkaiyuan.ui.study.activity

import android.os.Bundle
import android.text.Html
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityStudyGuideBinding
import com.raltazo.yipinkaiyuan.vm.ClassViewModel

class StudyGuideActivity : BaseActivity<ClassViewModel, ActivityStudyGuideBinding>() {
    private val viewModel:ClassViewModel by viewModels()
    override fun initView(savedInstanceState: Bundle?) {
        (mDatabind).icccc.run {
            rxTitle.init("学习指南",this@StudyGuideActivity)
        }
        viewModel.aboutMe("learn_info")
    }

    override fun createObserver() {
        addLoadingObserve(viewModel)
        viewModel.aboutMe.observe(this){
            parseState(it,{
                // Html.fromHtml turns the markup into styled text, so the tags are applied as
                // formatting instead of appearing as raw text.
                mDatabind.tvContent.text = Html.fromHtml(it.learn_info)
            },{
                showToast(it.errorMsg)
            })
        }
        super.createObserver()
    }

    override fun layoutId()=R.layout.activity_study_guide
}
