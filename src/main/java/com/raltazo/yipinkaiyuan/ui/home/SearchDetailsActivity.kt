/*
 * Shows results for the word passed in the WORD extra on two ViewPager2 tabs, content then users.
 * Each fragment is created once with that word. A new search from this screen does not rebuild the
 * fragments. Instead it posts the new word as a SearchEvent and appends it to the history
 * preference that SearchActivity reads.
 */
package com.raltazo.yipinkaiyuan.ui.home

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivitySearchDetailsBinding
import com.raltazo.yipinkaiyuan.event.SearchEvent
import com.raltazo.yipinkaiyuan.ui.home.adapter.MainVpAdapter
import com.raltazo.yipinkaiyuan.ui.home.fragment.SearchContentFragment
import com.raltazo.yipinkaiyuan.ui.home.fragment.SearchUserFragment
import com.raltazo.yipinkaiyuan.utils.setTab
import com.raltazo.yipinkaiyuan.vm.SearchViewModel
import kotlinx.android.synthetic.main.activity_search_details.*
import org.greenrobot.eventbus.EventBus

class SearchDetailsActivity : BaseActivity<SearchViewModel, ActivitySearchDetailsBinding>() {
    /**
     * Tab titles, in the same order as the fragments added to mFragmentList.
     */
    private val CHANNEL = arrayOf("内容", "用户")
    private val mDataList = listOf(*CHANNEL)//分类列表
    private var mFragmentList = arrayListOf<Fragment>()//fragment列表
    var mSPHistoryList: MutableList<String> by Preference(Config.SP.HISTORTLIST, arrayListOf())
    val mHistoryList = mutableListOf<String>()
    override fun layoutId(): Int {
       return R.layout.activity_search_details
    }

    override fun initView(savedInstanceState: Bundle?) {

        img_fini.setSingleClickListener {
            finish()
        }
        et_serach.setText(mWord)
        mFragmentList.add(SearchContentFragment.newInstance(mWord))
        mFragmentList.add(SearchUserFragment.newInstance(mWord))
        vp2_sear_det.adapter = MainVpAdapter(this, mFragmentList)
        initUI()
    }

    private fun initUI() {
        // Builds the tab indicator from the mDataList titles for vp2_sear_det.
        setTab(this, true, 16, "#000000", "#333333", 3, 14, 2, "#FF6060", mDataList, sear_det_indicator, vp2_sear_det)
        tv_search.setSingleClickListener {
            if (et_serach.text.toString().isNotEmpty()) {
                val event = SearchEvent()
                event.word = et_serach.text.toString()
                EventBus.getDefault().post(event)
                // mHistoryList starts empty here, so it is refilled from the preference before the
                // new word is appended. With 10 stored, index 0 is dropped and the word is added,
                // keeping 10.
                mHistoryList.clear()
                mHistoryList.addAll(mSPHistoryList)
                if (mHistoryList.size>=10){
                    mHistoryList.removeAt(0)
                }
                mHistoryList.add(et_serach.text.toString())
                mSPHistoryList = mHistoryList
            } else {
                showToast("请输入搜索内容")
            }
        }
    }
    companion object{
        /**
         * The same key as the "word" literal SearchActivity puts in its intent.
         */
        const val WORD= "word"
    }
    /**
     * Read from the intent on each access, and empty when the extra is absent.
     */
    private val mWord: String
        get() = intent.getStringExtra(WORD) ?: ""
}
