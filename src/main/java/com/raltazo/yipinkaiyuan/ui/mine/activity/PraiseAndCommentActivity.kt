/*
 * Shows two fragments in a view pager under a titled toolbar, with a tab indicator linked to the
 * pager. initView builds the fragment list, gives it to the pager through MainVpAdapter, then
 * calls initUI. initUI hands the tab labels, the indicator and the pager to setTab.
 */
package com.raltazo.yipinkaiyuan.ui.mine.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raltazo.mvvm.ext.init
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityPraiseAndCommentBinding
import com.raltazo.yipinkaiyuan.ui.home.adapter.MainVpAdapter
import com.raltazo.yipinkaiyuan.ui.mine.CommentFragment
import com.raltazo.yipinkaiyuan.ui.mine.FabulousFragment
import com.raltazo.yipinkaiyuan.utils.setTab
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import kotlinx.android.synthetic.main.activity_praise_and_comment.*

class PraiseAndCommentActivity : BaseActivity<MineViewModel, ActivityPraiseAndCommentBinding>() {

    private val CHANNEL = arrayOf("赞" , "评论")
    // Tab labels passed to setTab, copied from CHANNEL into a list in the same order.
    private val mDataList = listOf(*CHANNEL)
    private var mFragmentList = ArrayList<Fragment>()

    override fun layoutId(): Int = R.layout.activity_praise_and_comment

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.incll.rxTitle.init("我收到的赞和评论", this)
        mFragmentList.add(CommentFragment.newInstance())
        mFragmentList.add(FabulousFragment.newInstance())
        // initUI runs after this line, so the pager already holds both fragments when setTab
        // receives it.
        vp2_pra_com.adapter = MainVpAdapter(this, mFragmentList)
        initUI()
    }

    private fun initUI() {
        setTab(
            this, true, 16, "#333333", "#000000",
            3, 14, 2, "#FF6060", mDataList,
            pra_com_indicator, vp2_pra_com
        )
    }

}
