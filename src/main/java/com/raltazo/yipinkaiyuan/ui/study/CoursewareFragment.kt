/*
 * Displays a list of strings passed in through the fragment's arguments in a RecyclerView with a
 * placeholder empty layout; it loads nothing from the view model.
 */
package com.raltazo.yipinkaiyuan.ui.study

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.databinding.FragmentCoursewareBinding
import com.raltazo.yipinkaiyuan.ui.study.adapter.CourseWareAdapter
import com.raltazo.yipinkaiyuan.vm.ClassViewModel

class CoursewareFragment : BaseFragment<ClassViewModel, FragmentCoursewareBinding>() {

    /**
     * 绑定视图
     */
    override fun layoutId(): Int = R.layout.fragment_courseware

    private var mDataList: ArrayList<String> = ArrayList()
    private val mAdapter: CourseWareAdapter = CourseWareAdapter(mDataList)

    companion object {
        const val DATALIST = "DATALIST"

        // The list is stored in the arguments Bundle under DATALIST, so the framework can restore
        // it when it recreates the fragment.
        fun newInstance(dataList: ArrayList<String>): CoursewareFragment {
            val fragment = CoursewareFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(DATALIST, dataList)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Clearing first keeps a re-run of initView from duplicating entries. Missing arguments or
        // a missing key leave the list empty, so the layout registered below as the empty view
        // applies.
        mDataList.clear()
        arguments?.let {
            val dataList = it.getStringArrayList(DATALIST)
            if (dataList != null) {
                mDataList.addAll(dataList)
            }
        }
        requireView().findViewById<RecyclerView>(R.id.recImg).adapter=mAdapter
        (mDatabind.recImg.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        mAdapter.notifyDataSetChanged()
    }

    override fun createObserver() {
    }


}
