/*
 * Lets the user submit a real name and ID card number for verification. Both fields are prefilled
 * from intent extras, and the submit button validates them before upData packs them into a map for
 * upVerifiedIDData. createObserver reacts to the userUpData result: on success it shows a toast
 * and closes the screen, and on failure it shows the error message. The same viewModel instance
 * drives the loading observer, the request and the result observer.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.RxRegUtil
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityVerifiedIdactivityBinding
import com.raltazo.yipinkaiyuan.vm.MineViewModel

//实名认证
class VerifiedIDActivity : BaseActivity<MineViewModel, ActivityVerifiedIdactivityBinding>() {

    private val viewModel: MineViewModel by viewModels()

    /**
     * Read from the intent on every access. A missing extra yields an empty string, so the field
     * starts blank.
     */
    private val mUserName: String get() = intent.getStringExtra("relaname") ?: ""
    private val mIdCard: String get() = intent.getStringExtra("idcard") ?: ""

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        mDatabind.include.rxTitle.init("实名认证", this)
        findViewById<EditText>(R.id.et_name).setText(mUserName)
        findViewById<EditText>(R.id.et_num).setText(mIdCard)
        findViewById<TextView>(R.id.tv_up).setSingleClickListener {
            // The number must be non-empty and pass RxRegUtil.isIDCard on the untrimmed text. Only
            // then is the name checked.
            if (findViewById<EditText>(R.id.et_num).text.toString().length > 0 && RxRegUtil.isIDCard(findViewById<EditText>(R.id.et_num).text.toString())) {
                if (findViewById<EditText>(R.id.et_name).text.toString().trim().length > 0) {
                    // Both values are sent trimmed; the name is checked trimmed as well.
                    upData(findViewById<EditText>(R.id.et_name).text.toString().trim(), findViewById<EditText>(R.id.et_num).text.toString().trim())
                } else {
                    showToast("姓名不能为空")
                }

            } else {
                showToast("请输入正确的身份证号码")
            }
        }
    }

    //提交实名认证信息
    fun upData(name: String, num: String) {
        // The map keys username and idcard are the request fields, passed unchanged to the view
        // model.
        val map: MutableMap<String, Any> = HashMap()
        map["username"] = name
        map["idcard"] = num
        viewModel.upVerifiedIDData(map)
    }

    override fun createObserver() {
        //提交实名认证信息
        viewModel.userUpData.observe(this, {
            parseState(it, {
                showToast("信息提交成功!")
                finish()
            }, {
                showToast(it.errorMsg)
            })

        })
        super.createObserver()
    }

    override fun layoutId(): Int = R.layout.activity_verified_idactivity
}
