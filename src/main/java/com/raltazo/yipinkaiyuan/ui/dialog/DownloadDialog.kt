/*
 * Downloads a file into a fixed folder picked by tepy and shows its progress in a dialog that
 * cannot be cancelled. The dialog stays open until the download ends. init builds the target path,
 * checks that it stays inside that folder, and hands it to HttpRequest.download. The callback
 * posts a download-count event when the download starts, and after success it can launch the APK
 * installer. Success and failure both show a centred toast and dismiss the dialog.
 */
package com.raltazo.yipinkaiyuan.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.Gravity
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.raltazo.mvvm.util.download.FileDownloadCallback
import com.raltazo.mvvm.util.download.HttpRequest
import com.raltazo.mvvm.widget.BaseDialog
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.event.addDownLoadNum
import org.greenrobot.eventbus.EventBus
import java.io.File

class DownloadDialog(mContext: Context,val tepy: Int, val url: String,val title:String,val sId:Int):BaseDialog(mContext) {
    override fun init() {
        setCanceledOnTouchOutside(false)
        setCancelable(false)


        // The timestamp makes image and video names unique, so repeated downloads of the same
        // title never collide. The update package is named only by title and is overwritten on
        // each download.
        val time = System.currentTimeMillis()
        val uri =
            if (tepy==1){
                "/sdcard/益品家园-下载/图片/"+title+time+".png"
            }else if (tepy==2){
                "/sdcard/益品家园-下载/视频/"+title+time+".mp4"
            }else{
                "/sdcard/益品家园-下载/应用更新包/益品家园v${title}.apk"
            }
        // tepy 1 selects images (.png), 2 selects videos (.mp4), and any other value selects the
        // update package (.apk). This matches the branches that build uri.
        val baseDir =
            if (tepy==1){
                File("/sdcard/益品家园-下载/图片/")
            }else if (tepy==2){
                File("/sdcard/益品家园-下载/视频/")
            }else{
                File("/sdcard/益品家园-下载/应用更新包/")
            }
        val target = File(uri)
        // Because title is joined straight into the path, a title containing "../" could resolve
        // outside baseDir. Such a path is refused before anything is written.
        if (!isInsideDir(baseDir, target)) {
            val Toasts = Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT)
            Toasts.setGravity(Gravity.CENTER, 0, 0)
            Toasts.show()
            dismiss()
            return
        }
        HttpRequest.download(
            context, url, target,
            object : FileDownloadCallback() {

                override fun onStart() {

                    // sId 88888 marks the app update package, which is not counted as a download
                    if (sId!=88888) {
                        // The event carries sId so subscribers can increase the download count of
                        // that item.
                        val downNum = addDownLoadNum()
                        downNum.id = sId
                        EventBus.getDefault().post(downNum)
                    }
                    super.onStart()
                }

                override fun onDone() {
                    // Only the update package is handed to the installer. Other files are just
                    // saved.
                    if (sId==88888) {
                        installApk(context,target)
                    }
                    val Toasts = Toast.makeText(context, "下载成功，文件在根目录/益品家园-下载", Toast.LENGTH_SHORT)
                    Toasts.setGravity(Gravity.CENTER, 0, 0)
                    Toasts.show()
                    dismiss()
                    super.onDone()
                }
                override fun onFailure() {
                    val Toasts = Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT)
                    Toasts.setGravity(Gravity.CENTER, 0, 0)
                    Toasts.show()
                    dismiss()
                    super.onFailure()
                }

                override fun onProgress(progress: Int, networkSpeed: Long) {
                    // The progress value is shown directly as a percentage, for example 42 sets
                    // the bar to 42 and the label to "42%".
                    findViewById<ProgressBar>(R.id.pro_grade).progress = progress
                    findViewById<TextView>(R.id.tv_pro).text = "$progress%"
                    super.onProgress(progress, networkSpeed)
                }
            })
    }

    override fun getLayout(): Int {
        return R.layout.download_dialog
    }

    /**
     * Both paths are canonicalised, which resolves "..", ".", and links, before comparing them.
     * Requiring the separator after basePath rejects sibling folders that share the prefix. For
     * example, ".../图片2/x.png" does not count as inside ".../图片".
     */
    private fun isInsideDir(baseDir: File, file: File): Boolean {
        val basePath = baseDir.canonicalPath
        val filePath = file.canonicalPath
        return filePath.startsWith(basePath + File.separator)
    }
    fun installApk(context: Context,file: File) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        var uri: Uri? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            val authority = "com.raltazo.yipinkaiyuan.fileprovider"
            uri = FileProvider.getUriForFile(context, authority, file)
        } else {
            uri = Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        context.startActivity(intent)
    }

}
