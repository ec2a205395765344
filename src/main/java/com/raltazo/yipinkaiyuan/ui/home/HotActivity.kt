/*
 * Shows a list of hot entries in a RecyclerView and opens a detail screen when one is tapped.
 * initView wires the adapter and click handling, then asks the view model for the list;
 * createObserver receives the result through hotListLiveData, replaces the shared list and
 * refreshes the adapter.
 */
package com.raltazo.yipinkaiyuan.ui.home

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.mdemo.adapter.HotAdapter
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.state.ResultState
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.HotListEntity
import com.raltazo.yipinkaiyuan.databinding.ActivityHotBinding
import com.raltazo.yipinkaiyuan.vm.MainViewModel

class HotActivity :BaseActivity<MainViewModel,ActivityHotBinding>(){
    /**
     * The request in initView, the loading observer and the result observer all use this one
     * instance.
     */
    private val viewModel: MainViewModel by viewModels()
    private val mList: MutableList<HotListEntity> = ArrayList()
    /**
     * The adapter holds this same list object, so changes to mList change the adapter's data
     * directly.
     */
    private val mAdapter = HotAdapter(mList)
    override fun layoutId(): Int = R.layout.activity_hot
    override fun initView(savedInstanceState: Bundle?) {
        //状态页配置
        addLoadingObserve(viewModel)
        mDatabind.inc.rxTitle.init("热点", this)
        val rec_hot_home =findViewById<RecyclerView>(R.id.rec_hot_home)
        rec_hot_home.adapter=mAdapter
        (mDatabind.recHotHome.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        //设置条目点击监听
        mAdapter.setOnItemClickListener { adapter, view, i ->
            //类型1打开热点话题页，其余打开文章详情
            if (mList[i].type==1){
                // Type 1 entries pass both the title and the id; every other type passes only the
                // id.
                val intent=Intent(this, HotTopicActivity::class.java)
                intent.putExtra("content", mList[i].title)
                intent.putExtra("contentId", mList[i].id)
                startActivity(intent)
            }else{
                val intent=Intent(this, ArticleDetailsActivity::class.java)
                intent.putExtra("contentId", mList[i].id)
                startActivity(intent)
            }
        }
        //请求热点榜单
        viewModel.hotList()
    }
    override fun createObserver() {
        //获取首页热点榜
        viewModel.hotListLiveData.observe(this) { resultState ->
            parseState(resultState,{ hotList ->
                mList.clear()
                // Clearing first means each successful result replaces the list rather than
                // appending to it, and an empty result leaves the list empty.
                mList.addAll(hotList)
                // A full refresh is needed because the list was rebuilt in place without any
                // per-item notifications.
                mAdapter.notifyDataSetChanged()
            })
        }
        super.createObserver()
    }
    }
