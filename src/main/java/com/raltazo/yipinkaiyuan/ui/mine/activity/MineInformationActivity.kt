/*
 * Edits the user's profile: it pre-fills the nickname and avatar from intent extras, and shows the
 * real-name state from a stored preference. Saving with a newly picked image runs a chain across
 * three observers: getQiNiuYun returns upload credentials, uploadUrlPicture sends the picked
 * media, and the upload result feeds upData, whose result closes the screen. Without a new image,
 * upData runs at once and sends only the nickname. mNewImgUser is the state shared between the
 * picker callback and the save click.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.LinearLayoutCompat
import com.google.gson.Gson
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.Preference
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityMineInformationBinding
import com.raltazo.yipinkaiyuan.utils.GlideEngine
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import de.hdodenhof.circleimageview.CircleImageView
import org.json.JSONObject

class MineInformationActivity : BaseActivity<MineViewModel, ActivityMineInformationBinding>() {

    private val viewModel: MineViewModel by viewModels()
    companion object{
        const val USERIMG = "userimg"
        const val NAME = "name"
        const val RELANAME = "relaname"
        const val IDCARD = "idcard"
    }

    /**
     * Persisted through Preference under Config.SP.ISRENAME with default 0. Here 0 means not
     * verified, and any other value is treated as verified, both in initView and in the
     * verification click.
     */
    private var isRealname:Int by Preference(Config.SP.ISRENAME,0)

    /**
     * Each of these getters re-reads the intent on every access. A missing extra yields an empty
     * string rather than null.
     */
    private val  mName: String
        get() = intent.getStringExtra(NAME)?:""

    private val  mUserImg: String
        get() = intent.getStringExtra(USERIMG)?:""

    private val  mUserName: String
        get() = intent.getStringExtra(RELANAME)?:""

    private val  mIdCard: String
        get() = intent.getStringExtra(IDCARD)?:""

    /**
     * Filled by the picker callback and read by the save click. A non-empty list selects the
     * upload path, and the whole list is handed to uploadUrlPicture.
     */
    private val mNewImgUser = arrayListOf<LocalMedia>()


    override fun layoutId(): Int = R.layout.activity_mine_information

    override fun createObserver() {
        super.createObserver()
        // Final step of both save paths: success shows a toast and finishes the activity, and
        // failure only shows the error message.
        viewModel.userUpData.observe(this){
            parseState(it,{
                showToast("更新成功!")
                finish()
            },{
                showToast(it.errorMsg)
            })
        }

        // Second step: the returned uploadurl and token are passed together with the picked media
        // to the upload call.
        viewModel.getQiNiuYun.observe(this){
            parseState(it,{
                viewModel.uploadUrlPicture(it.uploadurl,it.token,mNewImgUser)
            },{
                showToast(it.errorMsg)
            })
        }

        // Third step: the response's data.url becomes the avatar. The whole response is turned
        // back into a JSON string with Gson so that upData can rebuild it as a JSONObject for
        // qiniu_json.
        viewModel.QNfileData.observe(this){
            parseState(it,{
                val url = it.data.url
                val json=  Gson().toJson(it)
                upData(url,json)
            },{
                showToast(it.errorMsg)
            })
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        /** 判断是否实名*/
        if (isRealname==0){
            findViewById<TextView>(R.id.tv_rename_state).text = "未实名"
            findViewById<TextView>(R.id.tv_rename_state).setTextColor(Color.BLACK)
        }else{
            findViewById<TextView>(R.id.tv_rename_state).text = "已实名"
            findViewById<TextView>(R.id.tv_rename_state).setTextColor(Color.parseColor("#FF5D5D"))
        }
        initUI()
    }

    private fun initUI() {
        addLoadingObserve(viewModel)
        /** 设置数据*/
        findViewById<EditText>(R.id.edit_user_name).setText(mName)
        val imgUser = findViewById<CircleImageView>(R.id.img_user)
        imgUser.loadCenterImage(mUserImg, R.drawable.icon_nom_user_img,R.drawable.icon_nom_user_img)


        /** 点击返回 */
        mDatabind.imgBack.setSingleClickListener {
            finish()
        }
        /** 点击保存 */
        mDatabind.tvSave.setSingleClickListener {
            // Whether any image was picked decides between the three-step upload chain and a
            // direct nickname-only update.
            if (mNewImgUser.size>0){ //更换了头像
                viewModel.getQiNiuYun(HashMap())
            }else{
                // Empty strings make upData leave out both the avatar and qiniu_json keys.
                upData("","")
            }
        }
        findViewById<LinearLayoutCompat>(R.id.linear_change_user_img).setSingleClickListener {
            ChangeImg()
        }
        findViewById<ImageView>(R.id.img_clear_username).setSingleClickListener {
            findViewById<EditText>(R.id.edit_user_name).setText("")
        }

        /** 点击实名认证*/
        findViewById<LinearLayoutCompat>(R.id.linear_Verified).setSingleClickListener {
            // Uses the same 0 check as initView, so the label and this click always agree.
            if (isRealname==0) {
                val intent = Intent(this, VerifiedIDActivity::class.java)
                // These literal keys equal the RELANAME and IDCARD constants, so the values passed
                // along are the ones this screen received.
                intent.putExtra("relaname",mUserName)
                intent.putExtra("idcard",mIdCard)
                startActivity(intent)
            }else{
                showToast("您已实名，无需再实名")
            }
        }
    }
    /**
     * Builds the update map. The nickname is always sent trimmed, so " Tom " becomes "Tom". avatar
     * is added only for a non-empty url, and qiniu_json only for a non-empty json, which
     * JSONObject must be able to parse as an object.
     */
    fun upData(url:String,json:String){
        val mMap=HashMap<String,Any>()
        /** 名称*/
        val mName = findViewById<EditText>(R.id.edit_user_name).text.toString()
        mMap["nickname"] = mName.trim()
        /** 头像*/
        if (url.length>0){
            mMap["avatar"] = url
        }
        /** 是否上传了*/
        if (json.length >0){
            mMap["qiniu_json"] = JSONObject(json)
        }
        viewModel.upData(mMap)
    }

    fun ChangeImg(){
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage()) // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
            .isWeChatStyle(true) // 图片加载模样
            .maxSelectNum(1) // 最大选择数量
            .isPreviewEggs(true) // 是否可预览图片
            .isZoomAnim(true) //  是否开启点击预览图按钮的缩放效果
            .isCamera(true) // 是否开启照相功能
            .isPreviewImage(true) // 是否可预览图片
            .isOriginalImageControl(true) //原图控件
            .isMaxSelectEnabledMask(true) // 选择数到了最大阀值列表是否启用蒙层效果
            .isSyncCover(true) // 是否同步封面，不同步则不使用缓存封面
            .isCompress(true) //压缩
            .minimumCompressSize(100) // 小于多少kb的图片不压缩
            .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION) // 列表动画效果
            .imageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: MutableList<LocalMedia>) {
                    // The picker allows one selection, so result[0] is the chosen image. If its
                    // path is null, the preview keeps showing the old avatar.
                    mNewImgUser.addAll(result)
                    val path = result[0].path
                    path?.let {
                        val imgUser = findViewById<CircleImageView>(R.id.img_user)
                        imgUser.loadImage(it)
                    }
                }
                // Cancelling leaves mNewImgUser and the shown avatar unchanged.
                override fun onCancel() {
                }
            })
    }
}
