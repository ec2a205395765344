/*
 * Shows the medal titles passed in the intent as a list under a white title bar, with the status
 * bar hidden.
 */
package com.raltazo.yipinkaiyuan.ui.study.activity

import android.graphics.Color
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.raltazo.mvvm.ext.init
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.MedalItem
import com.raltazo.yipinkaiyuan.databinding.ActivityTitleBinding
import com.raltazo.yipinkaiyuan.ui.study.adapter.ClassTitleAdapter
import com.raltazo.yipinkaiyuan.vm.ClassViewModel

class ClassTitleActivity : BaseActivity<ClassViewModel, ActivityTitleBinding>() {
    private val mAdapter = ClassTitleAdapter()

    /**
     * Re-reads the serializable extra on each access; the unchecked cast throws if it is missing
     * or another type.
     */
    private val mDataList: ArrayList<MedalItem>
        get() = intent.getSerializableExtra(MEDALDATA) as ArrayList<MedalItem>

    companion object {
        const val MEDALDATA = "medaldata"
    }

    override fun initView(savedInstanceState: Bundle?) {
        setNoStatusBar()
        mDatabind.incccc.rxTitle.apply {
            init("我的称号", this@ClassTitleActivity)
            setTitleColor(Color.WHITE)
            setLeftIcon(R.drawable.icon_white_back)
        }

        findViewById<RecyclerView>(R.id.rec_class_title).adapter = mAdapter

        // The intent's list becomes the adapter's data as it stands, with no filtering or sorting.
        mAdapter.setNewInstance(mDataList)

    }

    override fun layoutId(): Int = R.layout.activity_title
}
