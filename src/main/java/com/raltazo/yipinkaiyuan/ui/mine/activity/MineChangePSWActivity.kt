/*
 * Runs a two-step password change: the user first verifies a phone number with an SMS code, then
 * enters a new password twice. Each step sends a map to MineViewModel, and observers in
 * createObserver react to the results. The observers also move the form from one step to the next.
 * The shared field secret_key carries the server-issued value from one request to the next, so the
 * steps must run in order.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.RxRegUtil
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityMineChangePswactivityBinding
import com.raltazo.yipinkaiyuan.utils.SimpleClickListener
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import kotlinx.android.synthetic.main.activity_mine_change_pswactivity.*

class MineChangePSWActivity : BaseActivity<MineViewModel, ActivityMineChangePswactivityBinding>() {
    private val mineViewModel by viewModels<MineViewModel>()
    // Starts empty. It holds the ticket from codeLiveData while the phone is verified, then the
    // secret_key returned by sendMSG, which changePSW submits. If no ticket has arrived,
    // verification sends an empty ticket.
    var secret_key=""

    override fun initView(savedInstanceState: Bundle?) {
        initUI()
    }

    override fun createObserver() {
        mineViewModel.codeLiveData.observe(this) { resultState ->
            parseState(resultState, { returnData ->
                secret_key=returnData.ticket
            }, {
                showToast(it.errorMsg)
            })
        }
        mineViewModel.sendMSG.observe(this) { resultState ->
            parseState(resultState, { returnData ->
                // Code verified: switch the form to the new-password step
                secret_key=returnData.secret_key
                et_psw_new.visibility= View.VISIBLE
                et_psw_new_ags.visibility= View.VISIBLE
                et_phone.visibility= View.GONE
                linear_Verification.visibility= View.GONE
                tv_next.text = "完成"
                // Rebinding replaces the verification handler set in initUI, so the next press
                // submits the password instead of re-verifying.
                tv_next.setSingleClickListener {
                    changePSW()
                }
            }, {
                showToast(it.errorMsg)
            })
        }
        mineViewModel.changePSW.observe(this) { resultState ->
            parseState(resultState, { returnData ->
                showToast("修改成功!请重新登录")
                // After a successful change, the session is ended through tokenExpiredObserver and
                // the screen is finished, so the user must log in again.
                tokenExpiredObserver("正常退出")
                finish()
            }, {
                showToast(it.errorMsg)
            })
        }
        super.createObserver()
    }
    // Checks run in order and stop at the first failure with a toast: new password empty, repeat
    // empty, mismatch. For example, "abc" and "abd" pass the first two checks and fail the third.
    fun changePSW(){
        val psw_new=et_psw_new.text.toString()
        if (psw_new.length==0){
            showToast("请输入新密码")
            return
        }
        val psw_new_ags=et_psw_new_ags.text.toString()
        if (psw_new_ags.length==0){
            showToast("请再次输入新密码")
            return
        }
        if(et_psw_new.text.toString()!=et_psw_new_ags.text.toString()){
            showToast("两次密码输入不一致！")
            return
        }
        val map = HashMap<String, Any>()
        map.put("password", et_psw_new.text.toString())
        map.put("secret_key", secret_key)
        mineViewModel.changePSW(map)
    }
    private fun initUI() {
        addLoadingObserve(mineViewModel)
        mDatabind.ljlk.rxTitle.init(
            "修改密码",
            this
        )
        // The listener's onClick requests an SMS with scene "backpwd" and the trimmed phone
        // number.
        mineViewModel.getTime(et_phone,tv_send_code,this,object : SimpleClickListener() {
            override fun onClick() {
                val map = HashMap<String, Any>()
                map.put("scene", "backpwd")
                map.put("mobile", et_phone.text.toString().trim())
                mineViewModel.senSMS(map)
            }
        })
        // This is the step-one handler; the sendMSG observer replaces it once the code is
        // verified.
        tv_next.setSingleClickListener {
            if (et_phone.text.toString().trim().isEmpty()) {
                showToast("请输入手机号")
                return@setSingleClickListener
            }
            // The trimmed number must pass isMobileExact; an empty number is already caught above.
            if (!RxRegUtil.isMobileExact(et_phone.text.toString().trim())) {
                showToast("请输入正确手机号")
                return@setSingleClickListener
            }
            if (et_code.text.toString().trim().isEmpty()) {
                showToast("请输入验证码")
                return@setSingleClickListener
            }
            val map = HashMap<String, Any>()
            map.put("mobile", et_phone.text.toString().trim())
            map.put("code", et_code.text.toString().trim())
            map.put("ticket", secret_key)
            mineViewModel.sendMSG(map)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The countdown is stopped when the screen is destroyed.
        tv_send_code.stopCountDown()
    }
    override fun layoutId(): Int {
        return R.layout.activity_mine_change_pswactivity
    }
}
