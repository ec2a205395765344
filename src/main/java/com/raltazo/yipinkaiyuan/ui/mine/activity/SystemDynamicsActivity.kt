/*
 * Shows four message categories as pages of a ViewPager2, one fragment per page, with a
 * MagicIndicator tab strip above them. initView sets the title bar, fills the fragment list and
 * gives it to the pager adapter. It then hands the tab titles, the indicator and the pager to
 * setTab.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.raltazo.mvvm.ext.init
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivitySystemDynamicsBinding
import com.raltazo.yipinkaiyuan.ui.home.adapter.MainVpAdapter
import com.raltazo.yipinkaiyuan.ui.mine.CommentFragment
import com.raltazo.yipinkaiyuan.ui.mine.FabulousFragment
import com.raltazo.yipinkaiyuan.ui.mine.FansFragment
import com.raltazo.yipinkaiyuan.ui.mine.SystemMSGFragment
import com.raltazo.yipinkaiyuan.utils.setTab
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import net.lucode.hackware.magicindicator.MagicIndicator

//系统动态
class SystemDynamicsActivity : BaseActivity<MineViewModel, ActivitySystemDynamicsBinding>() {


    /**
     * Tab titles, passed to setTab as mDataList. There are four, one for each fragment that
     * initView adds.
     */
    private val CHANNEL = arrayOf("系统推送", "赞", "粉丝", "评论")
    private val mDataList = listOf(*CHANNEL)
    private var mFragmentList = ArrayList<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.inc.rxTitle.init("系统动态", this)
        mFragmentList.add(SystemMSGFragment.newInstance())
        mFragmentList.add(CommentFragment.newInstance())
        mFragmentList.add(FansFragment.newInstance())
        mFragmentList.add(FabulousFragment.newInstance())
        // The adapter is set before initUI runs, so the pager handed to setTab already holds its
        // four pages.
        findViewById<ViewPager2>(R.id.vp2_sys_dyn).adapter = MainVpAdapter(this, mFragmentList)
        initUI()
    }

    private fun initUI() {
        setTab(this, true, 16, "#333333", "#000000", 3, 14, 2, "#FF6060", mDataList, findViewById<MagicIndicator>(R.id.sys_dyn_indicator), findViewById<ViewPager2>(R.id.vp2_sys_dyn))
    }

    override fun layoutId(): Int = R.layout.activity_system_dynamics
}
