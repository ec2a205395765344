/*
 * Lets the user type a search word, or pick one from recent history or hot topics, and opens the
 * matching result screen. mHistoryList is the list the history adapter shows; it is edited in
 * place and then assigned back to the mSPHistoryList preference, which SearchDetailsActivity also
 * writes. initView runs initUI once, and onResume reloads history every time the screen returns.
 */
package com.raltazo.yipinkaiyuan.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.mdemo.adapter.SearchHistoryAdapter
import com.example.mdemo.adapter.SearchHotAdapter
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.Topic
import com.raltazo.yipinkaiyuan.databinding.ActivitySearchBinding
import com.raltazo.yipinkaiyuan.vm.SearchViewModel
import kotlinx.android.synthetic.main.activity_search.*

class SearchActivity : BaseActivity<SearchViewModel, ActivitySearchBinding>() {
    private val serachViewModel: SearchViewModel by viewModels()
    // Read and written through the Preference delegate under Config.SP.HISTORTLIST, with an empty
    // list as the default; every assignment below goes through that delegate.
    private var mSPHistoryList: MutableList<String> by Preference(Config.SP.HISTORTLIST, arrayListOf())
    val mHistoryList = mutableListOf<String>()
    private var topics: MutableList<Topic> by Preference(Config.SP.INDEX_TOPIC, arrayListOf())
    private val mHotList = mutableListOf<Topic>()
    private val mHotAdapter = SearchHotAdapter(topics)
    val mHistoryAdapter = SearchHistoryAdapter()
    override fun layoutId(): Int {
        return R.layout.activity_search
    }

    override fun initView(savedInstanceState: Bundle?) {
        initUI()
    }

    override fun onResume() {
        // Rebuilds the history from the stored list because SearchDetailsActivity appends to the
        // same preference while this screen is in the background.
        mHistoryList.clear()
        mHistoryList.addAll(mSPHistoryList)
        mHistoryAdapter.notifyDataSetChanged()
        mHistoryAdapter.notifyDataSetChanged()

        super.onResume()
    }

    private fun initUI() {

        // The first load shows at most ten words: with 14 stored, only indices 0 to 9 are copied.
        if (mSPHistoryList.size > 10) {
            mHistoryList.addAll(mSPHistoryList.subList(0, 10))
        } else {
            mHistoryList.addAll(mSPHistoryList)
        }

        img_fini.setSingleClickListener {
            finish()
        }
        tv_search.setSingleClickListener {
            if (et_serach.text.isNotEmpty()) {
                // Keeps the history at ten: with 10 entries, the oldest at index 0 is dropped and
                // the new word is appended, leaving 10.
                if (mHistoryList.size>=10){
                    mHistoryList.removeAt(0)
                }
                mHistoryList.add(et_serach.text.toString())
                mSPHistoryList = mHistoryList
                mHistoryAdapter.notifyDataSetChanged()
                val intent = Intent(this@SearchActivity, SearchDetailsActivity::class.java)
                // "word" is the key SearchDetailsActivity reads as WORD.
                intent.putExtra("word", et_serach.text.toString())
                startActivity(intent)
            } else {
                showToast("请输入搜索内容")
            }
        }
        rec_his.adapter = mHistoryAdapter
        // The adapter is given mHistoryList itself, so in-place edits followed by
        // notifyDataSetChanged refresh the rows.
        mHistoryAdapter.setNewInstance(mHistoryList)
        mHistoryAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, SearchDetailsActivity::class.java)
            intent.putExtra("word", mHistoryList[position])
            startActivity(intent)
        }
        mHotList.clear()
        // The click handler reads title and id from mHotList, which is filled from the same topics
        // preference that the adapter was built from.
        mHotList.addAll(topics)
        rec_hot.adapter = mHotAdapter
        (mDatabind.recHot.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        mHotAdapter.setOnItemClickListener { adapter, view, position ->

            val intent = Intent(this, HotTopicActivity::class.java)
            intent.putExtra("content", mHotList[position].title)
            intent.putExtra("contentId", mHotList[position].id)
            startActivity(intent)
        }
        mHotAdapter.notifyDataSetChanged()
        img_del_his.setSingleClickListener {
            // Clears both the stored preference and the visible list.
            mSPHistoryList = arrayListOf()
            mHistoryList.clear()
            mHistoryAdapter.notifyDataSetChanged()
        }
    }

}
