/*
 * Shows the classroom home screen: a list of classes plus the user's current medal image and
 * title, refreshed from ClassViewModel each time the fragment resumes. onResume requests the data,
 * the homeData observer copies the result into mList and mMedalItemList and stores the real-name
 * flag, and the click handlers read that state afterwards. mList is the same list object the
 * adapter was built with, so clearing and refilling it and then calling notifyDataSetChanged is
 * how the rows update. Tapping a class opens its course list only when the stored flag is
 * non-zero; otherwise a dialog points the user to verification.
 */
package com.raltazo.yipinkaiyuan.ui.study

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.Preference
import com.raltazo.mvvm.util.loadImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.ClassList
import com.raltazo.yipinkaiyuan.bean.MedalItem
import com.raltazo.yipinkaiyuan.databinding.FragmentClassroomBinding
import com.raltazo.yipinkaiyuan.ui.dialog.NormalDialog
import com.raltazo.yipinkaiyuan.ui.mine.activity.VerifiedIDActivity
import com.raltazo.yipinkaiyuan.ui.study.activity.ClassTitleActivity
import com.raltazo.yipinkaiyuan.ui.study.activity.CourseListActivity
import com.raltazo.yipinkaiyuan.ui.study.activity.StudyGuideActivity
import com.raltazo.yipinkaiyuan.ui.study.adapter.ClassRoomAdapter
import com.raltazo.yipinkaiyuan.utils.SimpleCallback
import com.raltazo.yipinkaiyuan.vm.ClassViewModel

class ClassroomFragment : BaseFragment<ClassViewModel, FragmentClassroomBinding>() {

    // 0 means the user has not completed real-name verification
    private var isRealname : Int by Preference(Config.SP.ISRENAME, 0)


    companion object {
        fun newInstance(): ClassroomFragment {
            return ClassroomFragment()
        }
    }

    /**
     * 获取一个ViewModel的方法
     */
    private val viewModel: ClassViewModel by viewModels()

    /**
     * 绑定视图
     */
    override fun layoutId(): Int = R.layout.fragment_classroom


    /**
     * Shared with mAdapter by reference; the positions given to the item click listener index into
     * this list.
     */
    private val mList: ArrayList<ClassList> = ArrayList()
    /**
     * Used only to hand to ClassTitleActivity when the medal image is tapped; it stays empty until
     * the first load.
     */
    private val mMedalItemList: ArrayList<MedalItem> = ArrayList()
    private val mAdapter: ClassRoomAdapter = ClassRoomAdapter(mList)
    /**
     * 页面事件的观察者
     */
    override fun createObserver() {
        // Observed with the fragment as owner. Both lists are cleared before addAll, so repeated
        // loads from every onResume replace the rows rather than append; for example, three
        // classes loaded twice still show three rows.
        viewModel.homeData.observe(this, Observer { resultState ->
            parseState(resultState,{
                mMedalItemList.clear()
                mMedalItemList.addAll(it.medal.list)
                isRealname = it.is_realname
                requireView().findViewById<ImageView>(R.id.img_lv).loadImage(it.medal.self.image)
                requireView().findViewById<TextView>(R.id.tv_lv).text=it.medal.self.title
                mList.clear()
                mList.addAll(it.list)
                mAdapter.notifyDataSetChanged()
            })

        })

    }


    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        requireView().findViewById<RecyclerView>(R.id.rec_class_home).adapter=mAdapter
        (mDatabind.recClassHome.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The branch reads isRealname at tap time, so the value stored by the latest load decides
        // whether the dialog or the course list opens.
        mAdapter.setOnItemClickListener { adapter, view, position ->
            if (isRealname==0){
                context?.let {
                    NormalDialog(
                        it,
                        object : SimpleCallback<Int> {
                            override fun onSucceed(data: Int) {
                                activity?.startActivity(Intent(activity, VerifiedIDActivity::class.java))

                                super.onSucceed(data)
                            }
                        },
                        "再想想",
                        "去实名",
                        "还未实名认证，请先实名认证"
                    )
                        .show()
                }
            }else{
                activity?.let {
                        val intent=Intent(it, CourseListActivity::class.java)
                    intent.putExtra("title",mList.get(position).title)
                    intent.putExtra("id",mList.get(position).id)
                    it.startActivity(intent)

                }

            }

        }

        mDatabind.tvStudy.setSingleClickListener {
            activity?.startActivity(Intent(activity, StudyGuideActivity::class.java))
        }

        mDatabind.imgLv.setSingleClickListener {
            activity?.let {
                val intent=Intent(it,ClassTitleActivity::class.java)
                intent.putExtra("medaldata",mMedalItemList)
                it.startActivity(intent)
            }
        }
    }

    /**
     * Requests fresh data before the superclass call on every resume, including returns from the
     * activities started here, so the verification status, medal and class list are all reloaded.
     */
    override fun onResume() {
        viewModel.getClassHome()
        super.onResume()

    }





}
