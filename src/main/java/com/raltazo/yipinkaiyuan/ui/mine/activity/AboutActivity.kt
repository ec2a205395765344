/*
 * Shows the app's About screen with its version name, links to detail pages and a manual update
 * check. Tapping the version row runs checkForUpdate, which either asks for install permission or
 * calls the view model. The result comes back through the getNewVer observer in createObserver.
 * That observer compares the server's version code with the installed one stored in version, and
 * on a mismatch chains newVer's confirm dialog into upApp's download dialog.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.TextView

import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat

import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityAboutBinding
import com.raltazo.yipinkaiyuan.ui.dialog.DownloadDialog
import com.raltazo.yipinkaiyuan.ui.dialog.NormalDialog
import com.raltazo.yipinkaiyuan.utils.SimpleCallback
import com.raltazo.yipinkaiyuan.vm.MineViewModel

class AboutActivity : BaseActivity<MineViewModel, ActivityAboutBinding>() {

    private val viewModel: MineViewModel by viewModels()

    /**
     * Installed version code. It stays 0 until initView fills it, so initView must run before any
     * update result is compared.
     */
    var version = 0

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        mDatabind.inc.rxTitle.init("关于", this)
        version = this.packageManager.getPackageInfo(this.packageName, 0).versionCode
        findViewById<TextView>(R.id.tv_ver_name).text =
            "v" + this.packageManager.getPackageInfo(this.packageName, 0).versionName
        // All three detail links open AboutDetailsActivity. They differ only in the "title" and
        // "parameter" extras.
        findViewById<TextView>(R.id.tv_about_me).setSingleClickListener {
            startActivity(Intent(this, AboutDetailsActivity::class.java).apply {
                putExtra("title","关于我们")
                putExtra("parameter","about_self")
            })
        }
        mDatabind.tvTermsService.setSingleClickListener {
            startActivity(Intent(this, AboutDetailsActivity::class.java).apply {
                putExtra("title","用户服务协议")
                putExtra("parameter","user_service_agreement")
            })
        }
        mDatabind.tvPrivacy.setSingleClickListener {
            startActivity(Intent(this, AboutDetailsActivity::class.java).apply {
                putExtra("title","隐私政策")
                putExtra("parameter","privacy_agreement")
            })
        }
        findViewById<LinearLayoutCompat>(R.id.linear_v).setSingleClickListener {
            checkForUpdate()
        }

    }

    override fun createObserver() {
        viewModel.getNewVer.observe(this) { resultState ->
            parseState(resultState, {
                // Any mismatch counts as a new version, not only a higher code. For example,
                // installed 12 and server 11 still shows the update prompt.
                if(it.version_code != version){
                    newVer(it.download_url,it.new_version)
                }else{
                    showToast("您已是最新版!")
                }
            }, {
                // The second parseState lambda gets the failure, and its errorMsg is shown as a
                // toast.
                showToast(it.errorMsg)
            })
        }
        // The subclass observer is registered before the superclass sets up its own observers.
        super.createObserver()
    }

    override fun layoutId(): Int {
         return R.layout.activity_about
    }


    fun newVer(url:String,name:String) {
        // Confirming starts the download dialog, and cancelling runs the empty onError, so nothing
        // else happens.
        NormalDialog(this, object : SimpleCallback<Int> {
            override fun onSucceed(t: Int) {
                upApp(url,name)
            }

            override fun onError(v: Int) {

            }
        }, "取消", "确定", "发现新版本,是否进行更新？").show()
    }
    fun upApp(url:String,name:String){
        DownloadDialog(
            this,
            3,
            url,
            name,
            88888
        ).show()
    }

    // Asks for the install-unknown-apps permission first, otherwise checks for a new version
    fun checkForUpdate() {
        // Without install permission, this branch only opens the system settings page for this
        // package. No version request is made, so the user must tap the row again after granting
        // permission.
        if(!packageManager.canRequestPackageInstalls())
            NormalDialog(this, object : SimpleCallback<Int> {
                override fun onSucceed(t: Int) {
                    val uri = Uri.parse("package:com.raltazo.yipinkaiyuan")

                    val intent = Intent(
                        Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                        uri
                    )
                    startActivityForResult(intent, 1)
                }

                override fun onError(v: Int) {

                }
            }, "取消", "确定", "未委授予应用安装权限，是否打开？").show()
        else
            viewModel.getChenNewVer()
    }


}
