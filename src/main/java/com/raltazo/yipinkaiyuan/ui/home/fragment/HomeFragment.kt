/*
 * Shows the home screen as three swipeable channels: initView adds one child fragment per channel,
 * hands the list to a ViewPager2 through MainVpAdapter, then calls initUI, which passes the
 * CHANNEL titles and that pager to setTab and makes the search icon open SearchActivity. The
 * titles are listed in the same order as the fragments are added.
 */
package com.raltazo.yipinkaiyuan.ui.home.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.databinding.FragmentHomeBinding
import com.raltazo.yipinkaiyuan.ui.home.SearchActivity
import com.raltazo.yipinkaiyuan.ui.home.adapter.MainVpAdapter
import com.raltazo.yipinkaiyuan.utils.setTab
import com.raltazo.yipinkaiyuan.vm.HomeViewModel
import java.util.ArrayList
import java.util.Arrays

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    private val CHANNEL = arrayOf("广场", "关注", "精华")
    private val mDataList = Arrays.asList(*CHANNEL)

    companion object {
        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }

    override fun layoutId(): Int = R.layout.fragment_home

    private var mFragmentList = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        mFragmentList.add(HomeChildFragment.newInstance("1"))
        mFragmentList.add(FollowFragment.newInstance("2"))
        mFragmentList.add(EssenceFragment.newInstance("3"))
        // If the fragment has no activity at this point, the pager gets a null adapter and shows
        // no pages.
        mDatabind.vp2Home.adapter = activity?.let { MainVpAdapter(it, mFragmentList) }
        initUI()
    }

    private fun initUI() {
        context?.let {
            setTab(it, false, 18, "#ffffff", "#ffffff", 4, 30, 3, "#ffffff", mDataList, mDatabind.homeIndicator, mDatabind.vp2Home)
        }
        mDatabind.imgHomeSerach.setSingleClickListener {
            activity?.let { it.startActivity(Intent(it, SearchActivity::class.java)) }
        }

    }

    override fun createObserver() {

    }
}
