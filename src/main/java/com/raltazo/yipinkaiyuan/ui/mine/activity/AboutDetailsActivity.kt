/*
 * Shows one section of the about/agreement content in a WebView. initView reads the section key
 * from the intent extras and asks the view model for the about data. createObserver then renders
 * the HTML field that matches that key, or shows a toast with the error message on failure.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityAboutDetailsBinding
import com.raltazo.yipinkaiyuan.vm.MineViewModel

class AboutDetailsActivity : BaseActivity<MineViewModel, ActivityAboutDetailsBinding>() {
    private val viewModel: MineViewModel by viewModels()

    companion object{
        const val TITLE = "title"
        const val PARAME = "parameter"
    }

    /**
     * A missing extra gives an empty string, so an empty key matches no branch and nothing is
     * loaded.
     */
    private fun getMTitle() : String{
        return intent.getStringExtra(TITLE) ?: ""
    }
    private fun getMParame() : String{
        return intent.getStringExtra(PARAME) ?: ""
    }

    override fun layoutId(): Int = R.layout.activity_about_details

    override fun initView(savedInstanceState: Bundle?) {
        // Loading feedback is tied to this viewModel instance, the same one that sends the request
        // below.
        addLoadingObserve(viewModel)
        mDatabind.web.init()
        mDatabind.inccc.rxTitle.init(getMTitle(), this)

        // The section key is sent with the request, and the response arrives through the aboutMe
        // LiveData observed in createObserver.
        viewModel.aboutMe(getMParame())

    }
    override fun createObserver() {
        viewModel.aboutMe.observe(this, Observer {
            parseState(it, { 
        mDatabind.run {
            // The requested section decides which HTML text of the response is shown
            when(getMParame()){
                "user_service_agreement" ->{
                    // With a null base URL, the field is loaded as inline UTF-8 HTML. For example,
                    // the key "privacy_agreement" shows only the privacy_agreement field.
                    web.loadDataWithBaseURL(null,it.user_service_agreement,"text/html","utf-8",null)
                }
                "privacy_agreement" ->{
                    web.loadDataWithBaseURL(null,it.privacy_agreement,"text/html","utf-8",null)
                }
                "about_self"->{
                    web.loadDataWithBaseURL(null,it.about_self,"text/html","utf-8",null)
                }

            }
        }
    },{
        // This is the failure callback of parseState, and its error message goes straight into the
        // toast.
        showToast(it.errorMsg)
    })
})
        super.createObserver()
    }
}
