/*
 * Serves as a shared base for view models. Each network method hands an apiService call to request
 * or requestNoCheck, together with one of the MutableLiveData fields declared here, so a screen
 * observes the field that matches the method it called. Paged home-list results flow from
 * index(map, page) into homeDataState, and the screen then passes each ListDataUiState to
 * loadListData to update a BaseQuickAdapter. Downloads report through loadingChange and
 * downloadFileLiveData, and getTime ties a VerificationCodeView countdown to a click listener.
 */
package com.raltazo.yipinkaiyuan.vm

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raltazo.mvvm.base.viewmodel.BaseViewModel
import com.raltazo.mvvm.ext.request
import com.raltazo.mvvm.ext.requestNoCheck
import com.raltazo.mvvm.state.ResultState
import com.raltazo.mvvm.util.download.FileDownloadCallback
import com.raltazo.mvvm.util.download.HttpRequest
import com.raltazo.yipinkaiyuan.api.ApiService
import com.raltazo.yipinkaiyuan.api.NetworkApi
import com.raltazo.yipinkaiyuan.api.apiService
import com.raltazo.yipinkaiyuan.bean.AboutMe
import com.raltazo.yipinkaiyuan.bean.CodeEntity
import com.raltazo.yipinkaiyuan.bean.GetQiNiuYunBean
import com.raltazo.yipinkaiyuan.bean.HomeEntity
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.bean.QiNiuBack
import com.raltazo.yipinkaiyuan.bean.User
import com.raltazo.yipinkaiyuan.bean.shortMessage
import com.raltazo.yipinkaiyuan.http.ListDataUiState
import com.raltazo.yipinkaiyuan.utils.SimpleClickListener
import com.raltazo.yipinkaiyuan.view.VerificationCodeView
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.util.ArrayList
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * @description：目前作为viewmodel 父类使用
 */
abstract class BaseModel : BaseViewModel() {
    /**
     * Receives the whole HomeEntity result of the one-argument index call; the paged overload
     * writes to homeDataState instead.
     */
    var homeLiveData: MutableLiveData<ResultState<HomeEntity>> = MutableLiveData()
    val downloadFileLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * Holds one page of home rows at a time, with the flags that loadListData reads to choose
     * between replacing and appending.
     */
    var homeDataState = MutableLiveData<ListDataUiState<HomeListEntity>>()

    /**
     * Shared by every upload started in uploadUrlPicture, so with several photos it receives one
     * result per photo.
     */
    var QNfileData: MutableLiveData<ResultState<QiNiuBack>> = MutableLiveData()


    var getQiNiuYun: MutableLiveData<ResultState<GetQiNiuYunBean>> = MutableLiveData()

    var codeLiveData: MutableLiveData<ResultState<CodeEntity>> = MutableLiveData()
    var adddownload: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var aboutMe: MutableLiveData<ResultState<AboutMe>> = MutableLiveData()
    var getforcOrUnForc: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var homeLike: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var homecolle: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var homeComment: MutableLiveData<ResultState<Any>> = MutableLiveData()
    var sendMSG: MutableLiveData<ResultState<shortMessage>> = MutableLiveData()

    var changePSW = MutableLiveData<ResultState<User>>()

    /**
     * Applies one page result to the adapter: a refresh replaces all rows, and any later page
     * appends them. When isSuccess is false, nothing is done beyond the first load-more call.
     */
    fun <T> loadListData(
        data: ListDataUiState<T>,
        baseQuickAdapter: BaseQuickAdapter<T, *>,
        view: View
    ) {
        // Runs before the branches below, which may set the load-more state again.
        baseQuickAdapter.loadMoreModule.loadMoreEnd(data.hasMore)
        if (data.isSuccess) {
            if (data.isRefresh) {
                if (data.listData.size == 0) {
                    // The earlier rows are dropped, so the empty view shows.
                    baseQuickAdapter.setNewInstance(data.listData)
                    baseQuickAdapter.setEmptyView(view)
                } else {
                    // A refresh with 7 rows ends load-more at once, while one with 10 or more rows
                    // leaves it open for the next page.
                    if (data.listData.size < 10) {
                        baseQuickAdapter.loadMoreModule.loadMoreEnd(true)
                    } else {
                        baseQuickAdapter.loadMoreModule.loadMoreComplete()
                    }
                    baseQuickAdapter.setNewInstance(data.listData)
                }
            } else {
                if (data.listData.isNotEmpty()) {
                    baseQuickAdapter.loadMoreModule.loadMoreComplete()
                    baseQuickAdapter.addData(data.listData)
                } else {
                    // An empty later page, such as page 2 with no rows, ends load-more without
                    // touching the rows already shown.
                    baseQuickAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        }
    }

    /**
     * A call with only a map resolves to this overload, because Kotlin prefers the candidate that
     * needs no default argument.
     */
    fun index(map: Map<String, Any>) {
        request({ apiService.indexIndex(map) }, homeLiveData, true, "正在加载中")
    }

    fun index(map: Map<String, Any>, page: Int = 1) {
        // Page 1 marks a refresh. For page 2 returning 0 rows, hasMore is false and isEmpty is
        // true, which sends loadListData to its final branch.
        val isRefresh = page == 1
        request(
            { apiService.indexIndex(map) },
            {
                homeDataState.value = ListDataUiState(
                    isSuccess = true,
                    listData = it.list.toMutableList(),
                    hasMore = it.list.size > 0,
                    isRefresh = isRefresh,
                    isEmpty = it.list.isEmpty()
                )
            })
    }

    fun getQiNiuYun(map: Map<String, Any>) {
        request({ apiService.getQiNiuYun(map) }, getQiNiuYun, false)
    }


    /**
     * Each photo becomes a part named file[] built from its compressPath.
     */
    fun uploadPicture(mPhotoList: List<LocalMedia>) {
        val files: MutableList<MultipartBody.Part> = ArrayList()
        for (i in mPhotoList.indices) {
            val file = File(mPhotoList[i].compressPath)
            val requestBody: RequestBody =
                file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            files.add(MultipartBody.Part.createFormData("file[]", file.name, requestBody))
        }
    }

    fun uploadUrlPicture(url: String, token: String, mPhotoList: List<LocalMedia>) {
        // Starts a separate request for each photo rather than one batch, and all of them report
        // into QNfileData.
        for (i in mPhotoList.indices) {
            val map: MutableMap<String, RequestBody> =
                HashMap()
            val file: File
            file =
                if (PictureMimeType.getMimeType(
                        if (mPhotoList[i].mimeType != null)
                            mPhotoList[i].mimeType else ""
                    ) == 1
                ) {
                    File(mPhotoList[i].compressPath)
                } else {
                    File(if (TextUtils.isEmpty(mPhotoList[i].androidQToPath)) mPhotoList[i].realPath else mPhotoList[i].androidQToPath)
                }
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            val tokenBody = token.toRequestBody("token".toMediaTypeOrNull())
            // Each item gets its own map: the requests read it later, on another thread.
            map["token"] = tokenBody
            map["file"] = requestFile
            requestNoCheck(
                {
                    // The service is built for the given url on each request, and the same url is
                    // passed again to uploads.
                    NetworkApi.INSTANCE.getApi(
                        ApiService::class.java,
                        url
                    ).uploads(url, map)
                },
                QNfileData,
                true,
                "资源上传中,请稍等..."
            )
        }
    }

    /**
     * Binds a countdown listener to the code view, then starts it with the activity and the
     * phone-number field.
     */
    fun getTime(
        num: EditText,
        view: VerificationCodeView,
        ac: Activity,
        sim: SimpleClickListener
    ) {
        view.setOnCountDownListener(object : VerificationCodeView.Countdown {
            override fun beforeStart(): Boolean {
                // Returning true lets every start go ahead.
                return true
            }


            override fun timeCountdown(time: Int) {
                // sim.onClick runs only on the tick that reads 59; every tick, that one included,
                // rewrites the label with the seconds left, such as 42s.
                if (time == 59) {
                    sim.onClick()
                }
                view.setText("${time}s 重新获取")
            }

            override fun stop() {
                view.setText("重新发送")
            }
        })
        view.start(ac, num)
    }

    /**
     * Progress is shown through the shared loadingChange dialog, and the outcome reaches observers
     * as true or false on downloadFileLiveData.
     */
    fun downloadFile(context: Context, url: String, fileName: String) {
        HttpRequest.download(context, url, File(fileName), object : FileDownloadCallback() {
            override fun onStart() {
                super.onStart()
                loadingChange.showDialog.postValue("下载中...")
            }

            override fun onDone() {
                super.onDone()
                loadingChange.dismissDialog.postValue(false)
                loadingChange.toast.value = "下载完成"
                downloadFileLiveData.value = true
            }

            override fun onFailure() {
                super.onFailure()
                // Failure sets the flag before closing the dialog, while success closes the dialog
                // first; both end with a toast.
                downloadFileLiveData.value = false
                loadingChange.dismissDialog.postValue(false)
                loadingChange.toast.value = "下载失败"
            }

            override fun onProgress(progress: Int, networkSpeed: Long) {
                super.onProgress(progress, networkSpeed)
            }

        })
    }

    fun senSMS(map: Map<String, Any>) {
        // The check only catches an empty string: a missing key gives the text null, which is not
        // empty, so the request still goes out.
        if (map["mobile"].toString().isEmpty()) {
            loadingChange.toast.value = "手机号不能为空！"
            return
        }
        request({ apiService.sendSMS(map) }, codeLiveData, true, "发送中...")
    }

    fun addDownnun(map: Map<String, Any?>) {
        request({ apiService.addDownLoadNum(map) }, adddownload, true, "正在加载中")
    }

    fun aboutMe(name: String) {
        // Wraps the single name into the map that the aboutMe endpoint takes.
        val map: MutableMap<String, Any> = HashMap()
        map["name"] = name
        request({ apiService.aboutMe(map) }, aboutMe, true, "正在加载中")
    }

    fun getforcOrUnForc(map: Map<String, Any>) {
        request({ apiService.forcOrUnForc(map) }, getforcOrUnForc, true, "正在加载中")
    }

    fun putIndexLike(map: Map<String, Any>) {
        // Like and collect pass no flag or message to request, unlike the other calls here.
        request({ apiService.indexLike(map) }, homeLike)
    }

    fun putIndexColle(map: Map<String, Any>) {
        request({ apiService.indexColle(map) }, homecolle)
    }

    fun putIndexComment(map: Map<String, Any>) {
        request({ apiService.indexComment(map) }, homeComment, true, "正在加载中")
    }

    fun sendMSG(map: Map<String, Any>) {
        // Calls backPSW, and its shortMessage result arrives on sendMSG.
        request({ apiService.backPSW(map) }, sendMSG, true, "发送中...")
    }

    fun changePSW(map: Map<String, Any>) {
        request({ apiService.changePSW(map) }, changePSW, true, "正在加载中")
    }

}
