/*
 * Settings screen that wires rows to cache clearing, password change, a Wi-Fi toggle, a push-tag
 * toggle, account cancellation and logout. The clear, cancel and logout rows first open a
 * NormalDialog and act only in its onSucceed callback. Cancellation and logout call a
 * MineViewModel request, and createObserver watches that request's LiveData to toast, call
 * tokenExpiredObserver and finish on success. The push switch takes its state first from the
 * launching intent's TAGS extra, then from each JPushEvent received on the main thread.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.Preference
import com.raltazo.mvvm.widget.ShapeTextView
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivitySetBinding
import com.raltazo.yipinkaiyuan.event.JPushEvent
import com.raltazo.yipinkaiyuan.ui.dialog.NormalDialog
import com.raltazo.yipinkaiyuan.utils.CacheDataManager
import com.raltazo.yipinkaiyuan.utils.SimpleCallback
import com.raltazo.yipinkaiyuan.utils.setJPushTag
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SetActivity : BaseActivity<MineViewModel, ActivitySetBinding>() {

    /**
     * Read from Preference under Config.SP.USERID with default 0, and passed to setJPushTag
     * whenever the push switch is tapped.
     */
    @get:JvmName("getPrefUserId") private var userId by Preference(Config.SP.USERID, 0)

    /**
     * The cancellation and logout requests and their observers in createObserver all use this one
     * instance, so they must stay on the same object.
     */
    val mineViewModel by viewModels<MineViewModel>()
    override fun layoutId(): Int {
        return R.layout.activity_set
    }

    /**
     * A missing extra becomes an empty string, which setCheckState treats as unchecked.
     */
    private fun getTage(): String {
        return intent.getStringExtra(TAGS) ?: ""
    }


    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.incl.rxTitle.init("设置", this)
        // Filled here at start and refreshed again after clearing, so the row shows the size left
        // after the clear.
        findViewById<TextView>(R.id.tv_size).text =
            CacheDataManager.getTotalCacheSize(this@SetActivity)
        findViewById<LinearLayout>(R.id.linear_clear).setSingleClickListener {
            //清除缓存
            NormalDialog(this@SetActivity, object : SimpleCallback<Int> {
                override fun onSucceed(t: Int) {
                    CacheDataManager.clearAllCache(this@SetActivity)
                    showToast("清理成功！")
                    findViewById<TextView>(R.id.tv_size).text =
                        CacheDataManager.getTotalCacheSize(this@SetActivity)
                }

                override fun onError(v: Int) {

                }

            }, "取消", "确定", "确认清理缓存吗？").show()
        }
        findViewById<LinearLayout>(R.id.line_change_psw).setSingleClickListener {
            startActivity(Intent(this@SetActivity, MineChangePSWActivity::class.java))
        }

        // The switch starts from isOpenWifi, and each later change is written back through
        // setOpenWifi.
        findViewById<Switch>(R.id.tool_switch_wifi).isChecked = isOpenWifi()
        findViewById<Switch>(R.id.tool_switch_wifi).setOnCheckedChangeListener { buttonView, isChecked ->
            setOpenWifi(isChecked)
        }

        // Set before the click listener is attached, so this initial state sends no tag.
        setCheckState(getTage())
        // A Switch toggles itself before calling this listener, so isChecked is already the new
        // state: a tap to off sends "B", a tap to on sends "A".
        mDatabind.toolSwitch.setOnClickListener {
            if (!mDatabind.toolSwitch.isChecked) {
                setJPushTag(
                    this, userId, "B"
                )
            } else {
                setJPushTag(
                    this, userId, "A"
                )
            }
        }

        findViewById<LinearLayout>(R.id.line_cancellation).setSingleClickListener {
            NormalDialog(this@SetActivity, object : SimpleCallback<Int> {
                override fun onSucceed(t: Int) {
                    //注销帐号接口
                    mineViewModel.canCllation()
                }

                override fun onError(v: Int) {

                }

            }, "取消", "确定", "确认注销该帐号吗？").show()
        }

        findViewById<ShapeTextView>(R.id.tv_out_login).setSingleClickListener {
            NormalDialog(this@SetActivity,
                object : SimpleCallback<Int> {
                    override fun onSucceed(t: Int) {
                        //退出登录接口
                        mineViewModel.outLogin(HashMap<String, Any>())
                    }

                    override fun onError(v: Int) {

                    }

                }, "取消", "确定", "确认退出登录吗？").show()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChangeMessage(event: JPushEvent) {
        setCheckState(event.tags)
    }

    /**
     * Only the exact text "[A]" turns the switch on; for example "A", "[A, B]" or an empty string
     * all turn it off.
     */
    fun setCheckState(state: String) {
        mDatabind.toolSwitch.isChecked = when (state) {
            "[A]" -> {
                true
            }
            else -> {
                false
            }
        }
    }


    override fun createObserver() {
        mineViewModel.userOutLogin.observe(this@SetActivity, Observer { resultState ->
            parseState(resultState, {
                showToast("退出成功!")
                tokenExpiredObserver("正常退出")
                finish()
            }, {
                showToast(it.errorMsg)
            })

        })
        mineViewModel.canCllation.observe(this@SetActivity, Observer { resultState ->
            parseState(resultState, {
                showToast("注销成功!期待再见!")
                tokenExpiredObserver("正常退出")
                finish()
            }, {
                showToast(it.errorMsg)
            })

        })
        // Called after this screen's own observers are registered.
        super.createObserver()
    }

    companion object {
        /**
         * Intent extra key that getTage reads for the initial push-switch state.
         */
        const val TAGS = "tags"
    }
}
