/*
 * Shows the lessons of one class, fetched from ClassViewModel with the class id taken from the
 * launching intent, and opens a lesson only when its is_can_learn flag is 1. homeDataList results
 * pass through parseState into loadData, which refills mList and refreshes the adapter. The
 * challenge button requests the exam list. A non-empty result opens ChallengeDescriptionActivity
 * with the exam title, id and questions, and an empty one shows a toast.
 */
package com.raltazo.yipinkaiyuan.ui.study.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.ClassHomeList
import com.raltazo.yipinkaiyuan.bean.ClassHomeListItem
import com.raltazo.yipinkaiyuan.databinding.ActivityCourseListBinding
import com.raltazo.yipinkaiyuan.ui.study.adapter.CourseListAdapter
import com.raltazo.yipinkaiyuan.vm.ClassViewModel
import java.io.Serializable

class CourseListActivity : BaseActivity<ClassViewModel, ActivityCourseListBinding>() {
    companion object{
        const val CLASSID:String = "id"
        const val TITLE:String = "title"
    }

    private val viewModel:ClassViewModel by viewModels()
    /**
     * Falls back to a fixed default title when the intent carries no TITLE extra.
     */
    private val mTitle:String get() = intent.getStringExtra(TITLE)?:"课程详情"
    /**
     * Yields 0 when no CLASSID extra was passed, and that 0 is still sent to both view model
     * requests.
     */
    private val mClassId:Int get() = intent.getIntExtra(CLASSID,0)
    private val mList:MutableList<ClassHomeListItem> = arrayListOf()
    /**
     * The adapter wraps this same list object, so loadData must change it in place rather than
     * replace it.
     */
    private val mAdapter = CourseListAdapter(mList)
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)

        findViewById<TextView>(R.id.tv_title).text = mTitle
        findViewById<ImageView>(R.id.img_fini).setSingleClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_Challenge).setSingleClickListener {
            viewModel.getExamineList(mClassId)
        }
        findViewById<RecyclerView>(R.id.rec_cour_list).adapter = mAdapter
        (mDatabind.recCourList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // position indexes mList directly, which holds because the adapter shows that very list.
        mAdapter.setOnItemClickListener{adapter, view, position ->
            if (mList[position].is_can_learn ==1){
                val intent = Intent(this,ClassDetailsActivity::class.java)
                intent.putExtra("classdata",mList[position])
                startActivity(intent)
            }else{
                showToast("未完成上节课程")
            }

        }

    }

    override fun createObserver() {

        viewModel.homeDataList.observe(this){ it->
            parseState(it,::loadData)
        }
        viewModel.getChallengesList.observe(this){
            parseState(it,{
                // An exam with no questions is not opened.
                if (it.list.size>0){
                    val intent = Intent(this,ChallengeDescriptionActivity::class.java)
                    intent.putExtra("ChallengeTitle",it.examine.title)
                    intent.putExtra("examId",it.examine.id)
                    // The cast selects the Serializable overload of putExtra.
                    intent.putExtra("conList",it.list as Serializable)
                    startActivity(intent)
                }else{
                    showToast("暂未出题!")
                }
            },{
                showToast(it.errorMsg)
            })
        }
        super.createObserver()
    }

    override fun onResume() {
        // Loading here rather than in initView reloads the list each time the screen returns, for
        // example after a lesson screen closes.
        viewModel.getHomeDataList(mClassId)
        super.onResume()
    }

    override fun layoutId() = R.layout.activity_course_list

    private fun loadData(data: ClassHomeList){
        // Throws if the category has no images, because index 0 is read unchecked.
        findViewById<ImageView>(R.id.img_banner).loadImage(data.category.images[0])
        mList.clear()
        mList.addAll(data.list)
        mAdapter.notifyDataSetChanged()
    }
}
