/*
 * Shows resource categories as a tab strip over a ViewPager2. initView starts the tab request, and
 * createObserver turns each returned category into a tab title plus a child fragment built from
 * its children. The two lists are filled in step, so title i labels page i.
 */
package com.raltazo.yipinkaiyuan.ui.soure

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.raltazo.mvvm.ext.parseState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.databinding.FragmentSourceBinding
import com.raltazo.yipinkaiyuan.ui.home.adapter.MainVpAdapter
import com.raltazo.yipinkaiyuan.utils.setTab
import com.raltazo.yipinkaiyuan.vm.SourceViewModel

class SourceFragment : BaseFragment<SourceViewModel, FragmentSourceBinding>() {
    companion object {
        fun newInstance(): SourceFragment {
            return SourceFragment()
        }
    }

    private val viewModel: SourceViewModel by viewModels()

    val mDataList: ArrayList<String> = ArrayList()
    var mFragmentList: ArrayList<Fragment> = ArrayList()



    override fun createObserver() {
        // Each successful emission appends to mDataList and mFragmentList without clearing them,
        // so a repeated result adds its tabs again after the earlier ones.
        viewModel.getResTab.observe(this) { listData ->
            parseState(listData, { result ->
                result.forEach {
                    mDataList.add(it.title)
                    mFragmentList.add(SourceChildFragment.newInstance(it.children))
                }
                // The pager adapter becomes null when the fragment has no activity, and the tab
                // setup below is skipped when it has no context.
                mDatabind.vp2Source.adapter = activity?.let { MainVpAdapter(it, mFragmentList) }

                context?.let {
                    setTab(
                        it,
                        false,
                        16,
                        "#333333",
                        "#333333",
                        3,
                        14,
                        2,
                        "#FF6060",
                        mDataList,
                        mDatabind.sourceIndicator,
                        mDatabind.vp2Source
                    )
                }
            },{
                // On failure the error message is shown as a toast and the existing tabs stay
                // unchanged.
                showToast(it.errorMsg)
            })
        }
    }

    override fun layoutId(): Int = R.layout.fragment_source

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        viewModel.getResTab()
    }
}
