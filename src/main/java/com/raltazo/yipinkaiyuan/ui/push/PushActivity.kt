/*
 * An Android screen for composing a post of images or a single video, with a title, body text and
 * an optional topic tag, which can also be kept as one saved draft. Media chosen through
 * PictureSelector go into mLocalMedia, which the adapter shows with an add-button footer. Items
 * are removed by their delete click or by the preview's delete broadcast. Publishing or saving
 * first requests upload credentials from the view model. The getQiNiuYun observer splits media
 * into already-remote items (mNoUp) and items to upload, and the QNfileData observer adds each
 * upload result to unit. Once unit holds one entry per media item, the screen either stores a
 * DraftItem and finishes, or hands everything to PushSelectTypeActivity.
 */
package com.raltazo.yipinkaiyuan.ui.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.DraftItem
import com.raltazo.yipinkaiyuan.bean.Topic
import com.raltazo.yipinkaiyuan.databinding.ActivityPushBinding
import com.raltazo.yipinkaiyuan.ui.dialog.NormalDialog
import com.raltazo.yipinkaiyuan.ui.push.adapter.PushSelectPicAndVideoAdapter
import com.raltazo.yipinkaiyuan.utils.GlideEngine
import com.raltazo.yipinkaiyuan.utils.SimpleCallback
import com.raltazo.yipinkaiyuan.view.flowlayout.FlowLayout
import com.raltazo.yipinkaiyuan.view.flowlayout.TagAdapter
import com.raltazo.yipinkaiyuan.vm.PushViewModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.animators.AnimationType
import com.luck.picture.lib.broadcast.BroadcastManager
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.listener.OnResultCallbackListener
import com.luck.picture.lib.style.PictureParameterStyle
import kotlinx.android.synthetic.main.activity_push.*
import java.util.HashMap

class PushActivity : BaseActivity<PushViewModel, ActivityPushBinding>() {

    companion object {
        /**
         * IMG and VIDEO are the expected values of the TYPE intent extra. They select image mode
         * (up to 9 items) or video mode (1 item); any other value gets no footer and is treated
         * like video when a draft's action is chosen.
         */
        const val IMG = "img"
        const val VIDEO = "video"
        const val TYPE = "type"
    }


    /**
     * Set from the result of PushSelectTypeActivity; when true, finish() closes without offering
     * the draft dialog.
     */
    private var isFinish: Boolean = false
    /**
     * Becomes true when the user confirms saving in the dialog. It routes both observers to their
     * draft branches and lets finish() close directly.
     */
    private var isSave: Boolean = false

    /**
     * Topics persisted in preferences that feed the tag adapter; this screen only reads them.
     */
    private var topic: List<Topic> by Preference(Config.SP.INDEX_TOPIC, arrayListOf<Topic>())
    /**
     * Persisted drafts: this screen writes at most one item, reads index 0 on start, and empties
     * the list after a finished publish.
     */
    private var mDraft: List<DraftItem> by Preference(Config.SP.DRAFT, arrayListOf<DraftItem>())
    var mAdapter: TagAdapter<Topic>? = null
    private lateinit var mDialog: NormalDialog

    /**
     * Backing list shared with the adapter and mutated in place, which is why every change is
     * followed by a notify call.
     */
    private val mLocalMedia = mutableListOf<LocalMedia>()
    /**
     * Re-read from the intent on each access; a missing extra yields an empty string, which
     * matches neither IMG nor VIDEO.
     */
    private val mType get() = intent.getStringExtra(TYPE) ?: ""
    val mPushSelectPicAndVideoAdapter = PushSelectPicAndVideoAdapter(mLocalMedia)

    private val viewModel by viewModels<PushViewModel>()

    /**
     * Entries appear in arrival order: already-remote items first, then upload results. Publishing
     * stores relative keys, while drafts store full addresses.
     */
    private val unit = arrayListOf<String>()//发布或保存草稿时使用的文件地址

    val mNoUp=mutableListOf<LocalMedia>()//无需上传的文件（已在七牛云上）


    override fun createObserver() {
        super.createObserver()
        viewModel.getQiNiuYun.observe(this) {
            parseState(it, {
                val list= arrayListOf<LocalMedia>()
                mNoUp.clear()
                mLocalMedia.forEach { media ->
                    //如果现在是图片
                    if (PictureMimeType.getMimeType(media?.mimeType?:"")==PictureConfig.TYPE_IMAGE) {
                        //判断图片是否已经上传过七牛云
                        if (media.compressPath?.startsWith("http://")==true) {
                            mNoUp.add(media)
                        }else {
                            if (media.path?.startsWith("http://")==true){
                                mNoUp.add(media)
                            }else {
                                list.add(media)
                            }
                        }
                    }else{
                        if (media.realPath.startsWith("http://")) mNoUp.add(media) else list.add(media)
                    }
                }
                //有文件未上传到七牛云
                if (list.size>0){
                    // Results come back one at a time through QNfileData, which also drains mNoUp
                    // into unit.
                    viewModel.uploadUrlPicture(it.uploadurl,it.token,list)
                }else{
                    //无文件未上传到七牛云 直接操作
                   if (isSave) {//草稿处理
                       mNoUp.forEach { media ->
                           if (PictureMimeType.getMimeType(media.mimeType?:"") == PictureConfig.TYPE_IMAGE) {
                               unit.add(media.getCompressPath())
                           } else {
                               unit.add(media.realPath)
                           }
                           // The draft is written once unit reaches the media count, which happens
                           // on the last loop pass when unit started empty.
                           if (unit.size == mLocalMedia.size) {
                               // The first item's mime type is stored for the whole draft, and
                               // initSpData gives it to every restored item.
                               val mime = mLocalMedia[0].mimeType
                               val list = arrayListOf<DraftItem>()
                               list.add(
                                   DraftItem(
                                       if (mType == IMG) 1 else 2,
                                       getStringForView(edit_context),
                                       unit,
                                       getStringForView(edit_title),
                                       mime
                                   )
                               )
                               // Replaces the stored list with this single draft; finish() then
                               // closes directly because isSave is already true.
                               mDraft = list
                               finish()
                           }
                       }
                   }else{//发布处理
                       mNoUp.forEach { media ->
                           if (PictureMimeType.getMimeType(media.mimeType ?: "") == PictureConfig.TYPE_IMAGE) {
                               if (media.compressPath != null) {
                                   unit.add(media.compressPath.replace("http://media.example/", ""))//返回地址
                               } else if (media.path != null) {
                                   unit.add(media.path.replace("http://media.example/", ""))//返回地址
                               } else if (media.realPath != null) {
                                   unit.add(media.realPath.replace("http://media.example/", ""))//返回地址
                               }
                           } else {
                               unit.add(media.realPath.replace("http://media.example/", ""))//返回地址
                           }
                       }
                       // All entries are known, so the screen goes straight to the next step.
                       fabOnClick()
                   }
                }
            })
        }
        // Emits once per uploaded file, so unit grows by one on each emission.
        viewModel.QNfileData.observe(this) {
            parseState(it, {
                // mNoUp is drained into unit on the first upload result and then cleared, so later
                // results add only their own URL. A draft keeps their full URL, as it keeps the new ones.
                mNoUp.forEach { media ->
                    if (isSave) unit.add(media.realPath)
                    else if (PictureMimeType.getMimeType(media.mimeType ?: "") == PictureConfig.TYPE_IMAGE) {
                        if (media.compressPath != null) {
                            unit.add(media.compressPath.replace("http://media.example/", ""))//返回地址
                        } else if (media.path != null) {
                            unit.add(media.path.replace("http://media.example/", ""))//返回地址
                        } else if (media.realPath != null) {
                            unit.add(media.realPath.replace("http://media.example/", ""))//返回地址
                        }
                    }else{
                        unit.add(media.realPath.replace("http://media.example/", ""))//返回地址
                    }
                }
                mNoUp.clear()
                if (isSave) {//草稿处理
                    unit.add("http://media.example/" + it.data.url)
                    // For example, with 1 remote item and 2 uploads, unit holds 2 after the first
                    // result and 3 after the second, and the draft is saved then.
                    if (unit.size == mLocalMedia.size) {
                        val mime = mLocalMedia[0].mimeType
                        val list = arrayListOf<DraftItem>()
                        list.add(
                            DraftItem(
                                if (mType == IMG) 1 else 2,
                                getStringForView(edit_context),
                                unit,
                                getStringForView(edit_title),
                                mime
                            )
                        )
                        mDraft = list
                        finish()
                    }
                } else {//发布处理
                    // Publishing keeps the bare key returned by the upload.
                    unit.add(it.data.url)//返回地址
                    if (unit.size == mLocalMedia.size) {
                        fabOnClick()
                    }
                }
            },{
                // On a failed upload the partial entries stay in unit until onResume clears it.
                showToast(it.errorMsg)
            })
        }

    }

    override fun layoutId(): Int {
        return R.layout.activity_push
    }

    override fun onResume() {
        // Cleared on every resume, including the return from PushSelectTypeActivity or the picker,
        // so the next attempt rebuilds unit from scratch.
        unit.clear()
        super.onResume()
    }

    /**
     * Action is 1 for images and 2 otherwise; topic is the id of the first selected tag and is
     * omitted when none is selected. Request code 1 is matched in onActivityResult.
     */
    fun fabOnClick() {
        var intent = Intent(this, PushSelectTypeActivity::class.java)
        intent.putExtra("action", if (mType == IMG) 1 else 2)
        if (tagLayout.selectedList.iterator().hasNext()) {
            intent.putExtra(
                "topic",
                mAdapter?.getItem(tagLayout.selectedList.iterator().next())?.id
            )
        }
        intent.putExtra("title", getStringForView(edit_title))
        intent.putExtra("context", getStringForView(edit_context))
        intent.putStringArrayListExtra("unit", unit)
        startActivityForResult(intent, 1)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A finished publish clears the stored draft, and isFinish makes finish() skip the dialog.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            data?.let {
                isFinish = it.getBooleanExtra("isFinish", false)
                if (isFinish) {
                    mDraft = arrayListOf()
                    finish()
                }
            }
        }
    }

    /**
     * Called after the dialog sets isSave. With media it goes through the same credential and
     * upload path; without media it stores the draft at once, with an empty mime type.
     */
    private fun saveDraft() {

        //当手动调用此方法是  代表当前为保存草稿状态 需判断文件是否存在未上传 到七牛云
        if (mLocalMedia.size > 0) {
            viewModel.getQiNiuYun(HashMap())
        } else {
            val list = arrayListOf<DraftItem>()
            list.add(
                DraftItem(
                    if (mType == IMG) 1 else 2,
                    getStringForView(edit_context),
                    unit,
                    getStringForView(edit_title),
                    ""
                )
            )
            mDraft = list
            finish()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        // The right icon publishes. Title, body and media are checked in that order, and the first
        // missing one shows a toast and stops.
        mDatabind.inc.rxTitle.apply {
            setLeftFinish(this@PushActivity)
            setRightIcon(R.drawable.icon_push_logo)
            setRightIconVisibility(true)
            setTitle("发布")
            setRightIconOnClickListener {
                it.run {
                    if (getStringForView(edit_title).length == 0) {
                        showToast("请输入标题")
                        return@setRightIconOnClickListener
                    }
                    if (getStringForView(edit_context).length == 0) {
                        showToast("请输入发布内容")
                        return@setRightIconOnClickListener
                    }
                    if (mLocalMedia.isEmpty()) {
                        if (mType == IMG) showToast("请选择要发布的图片") else showToast("请选择要发布的视频")
                        return@setRightIconOnClickListener
                    }

                    // Sent with empty parameters; the response drives the getQiNiuYun observer in
                    // createObserver.
                    viewModel.getQiNiuYun(HashMap())
                }
            }
        }

        // The counters show 20 and 2000 as limits; the watcher only displays the length and does
        // not cut the text.
        addEditChangeListen(edit_title, tv_text_num, 20)
        addEditChangeListen(edit_context, tv_context_num, 2000)
        // Restores the draft into mLocalMedia before the adapter is attached, so the first layout
        // already shows it.
        initSpData()

        rec_pic.adapter = mPushSelectPicAndVideoAdapter
        mPushSelectPicAndVideoAdapter.footerViewAsFlow = true
        (mDatabind.recPic.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Runs after the restore, so a draft of 9 images or one video starts with no footer.
        addFootView()
        mPushSelectPicAndVideoAdapter.setOnItemClickListener { _, _, position ->
            PreviewRes(position)
        }
        // After removal the count is below the limit, so addFootView can bring the footer back.
        mPushSelectPicAndVideoAdapter.onClickListener = { position ->
            mLocalMedia.removeAt(position)
            mPushSelectPicAndVideoAdapter.notifyItemRemoved(position)
            addFootView()
        }
        // Listens for deletions made inside the external image preview; this is undone in
        // onDestroy.
        BroadcastManager.getInstance(this).registerReceiver(
            broadcastReceiver, "com.luck.picture.lib.action.delete_preview_position"
        )
        // Confirming sets isSave before saveDraft, so the observers take the draft branch and
        // finish() stops prompting.
        mDialog = NormalDialog(
            this,
            object : SimpleCallback<Int> {
                override fun onSucceed(t: Int) {
                    isSave = true
                    saveDraft()
                }

                override fun onError(v: Int) {
                    finish()
                }
            },
            "取消",
            "确定",
            "是否保存为草稿"
        )
        // Each stored topic is inflated as a TextView showing its title.
        mAdapter = object : TagAdapter<Topic>(topic) {
            override fun getView(parent: FlowLayout, position: Int, t: Topic): View {
                return layoutInflater.inflate(
                    R.layout.item_push_topic_list,
                    tagLayout,
                    false
                ).apply {
                    (this as TextView).text = t.title
                }
            }
        }

        tagLayout.adapter = mAdapter
    }

    /**
     * 恢复已经保存的草稿
     */
    private fun initSpData() {
        if (mDraft.isNotEmpty() && mDraft[0] != null) {
            val item = mDraft[0]
            edit_title.setText(item.title)
            edit_context.setText(item.context)
            item.unit.forEach {
                val localMedia = LocalMedia().apply {
                    this.mimeType = item.mimeType
                    if (item.action == 1) {
                        this.compressPath = it
                        this.realPath = it
                        this.path = it

                    } else {
                        this.realPath = it
                        this.path = it
                    }
                }
                mLocalMedia.add(localMedia)
            }
            // Passes the same list object, keeping the adapter and mLocalMedia shared.
            mPushSelectPicAndVideoAdapter.setNewInstance(mLocalMedia)
        }
    }

    override fun finish() {
        // An empty form closes at once. Otherwise the dialog appears unless a draft is being
        // saved, a publish finished, or the dialog is already showing; a second back press while
        // it shows closes the screen.
        if (mLocalMedia.size == 0 && edit_context.text.length == 0 && edit_title.text.length == 0) {
            super.finish()
        } else {
            if (!isSave) {
                if (!mDialog.isShowing && !isFinish) {
                    mDialog.show()
                } else {
                    super.finish()
                }
            } else {
                super.finish()
            }

        }
    }

    /**
     * 预览文件
     */
    fun PreviewRes(position: Int) {
        // The position comes from the adapter and indexes mLocalMedia directly; the mime type
        // chooses image preview or video playback.
        val media = mLocalMedia[position]
        when (PictureMimeType.getMimeType(media?.mimeType ?: "")) {
            PictureConfig.TYPE_IMAGE -> {
                // 预览图片
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isNotPreviewDownload(true)
                    .imageEngine(GlideEngine.createGlideEngine())
                    .openExternalPreview(position, mLocalMedia)
            }

            PictureConfig.TYPE_VIDEO -> {
                // 预览视频
                PictureSelector.create(this)
                    .themeStyle(R.style.picture_default_style)
                    .setPictureStyle(PictureParameterStyle.ofDefaultStyle())
                    .externalPictureVideo(if (TextUtils.isEmpty(media?.getAndroidQToPath())) media?.path else media.getAndroidQToPath())
            }
        }
    }

    /**
     * 添加FootView
     */
    fun getChildFootView(type: Int, maxSelectNum: Int): View {
        // The footer opens the gallery with the current media preselected, capped at maxSelectNum.
        return LayoutInflater.from(this)
            .inflate(R.layout.item_select_pic_or_movie_foot, null).apply {
                setOnClickListener {
                    PictureSelector.create(this@PushActivity)
                        .openGallery(type)
                        .isWeChatStyle(true)
                        .maxSelectNum(maxSelectNum)
                        .maxVideoSelectNum(maxSelectNum)
                        .isPreviewEggs(true)
                        .isZoomAnim(true)
                        .isCamera(true)
                        .isPreviewImage(true)
                        .isPreviewVideo(true)
                        .isOriginalImageControl(true)
                        .selectionData(mLocalMedia)
                        .isMaxSelectEnabledMask(true)
                        .isSyncCover(true)
                        .isCompress(true)
                        .minimumCompressSize(100)
                        .setRecyclerAnimationMode(AnimationType.ALPHA_IN_ANIMATION)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: MutableList<LocalMedia>) {
                                // The picker returns the whole selection, so the list is replaced
                                // in place rather than appended to.
                                mLocalMedia.clear()
                                mLocalMedia.addAll(result)
                                addFootView()
                                mPushSelectPicAndVideoAdapter.notifyDataSetChanged()
                            }

                            override fun onCancel() {}
                        })
                }
            }
    }

    /**
     * 控制FootView的添加
     */
    fun addFootView() {
        // In image mode the footer is removed at exactly 9 items and added back below that; in
        // video mode any item removes it.
        if (mType == IMG) {
            if (mPushSelectPicAndVideoAdapter.data.size == 9) {
                mPushSelectPicAndVideoAdapter.removeAllFooterView()
            } else if (!mPushSelectPicAndVideoAdapter.hasFooterLayout()) {
                mPushSelectPicAndVideoAdapter.addFooterView(
                    getChildFootView(
                        PictureMimeType.ofImage(),
                        9
                    )
                )
            }
        } else if (mType == VIDEO) {
            if (mPushSelectPicAndVideoAdapter.data.size > 0) {
                mPushSelectPicAndVideoAdapter.removeAllFooterView()
            } else if (!mPushSelectPicAndVideoAdapter.hasFooterLayout()) {
                mPushSelectPicAndVideoAdapter.addFooterView(
                    getChildFootView(
                        PictureMimeType.ofVideo(),
                        1
                    )
                )
            }
        }

    }

    /**
     * EditText内输入的内容与TextView的联动
     */

    fun addEditChangeListen(et: EditText, tv: TextView, maxNum: Int) {

        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length over the limit, for example "5/20".
                tv.text = "${s.toString().length}/$maxNum"
            }

        })
    }

    /**
     * 获取EditText内的输入内容
     */
    fun getStringForView(et: EditText): String {
        return et.text.toString()
    }

    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (TextUtils.isEmpty(action)) {
                return
            }
            if ("com.luck.picture.lib.action.delete_preview_position" == action) {
                // 外部预览删除按钮回调
                val bundle = intent.extras
                bundle?.let {
                    // Bundle.getInt returns 0 when "position" is absent.
                    val position = it.getInt("position")
                    mLocalMedia.removeAt(position)
                    mPushSelectPicAndVideoAdapter.notifyItemRemoved(position)
                    addFootView()
                }
            }
        }
    }

    override fun onDestroy() {
        // Matches the registration made in initView, using the same receiver and action.
        BroadcastManager.getInstance(this).unregisterReceiver(
            broadcastReceiver,
            "com.luck.picture.lib.action.delete_preview_position"
        )
        super.onDestroy()
    }
}
