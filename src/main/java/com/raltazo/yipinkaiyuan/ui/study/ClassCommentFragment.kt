/*
 * Shows the comment list for one class and lets the user post a new comment. The class id and an
 * initial count come from arguments set by newInstance, and initView reads them, binds the adapter
 * and requests the list. A posted comment goes from InputDialog to setCom. The classComment
 * observer then requests the list again, and the classCommentList observer refreshes the adapter,
 * binding model and title.
 */
package com.raltazo.yipinkaiyuan.ui.study

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.mdemo.adapter.ArticleDetailsAdapter
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.widget.ShapeTextView
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.bean.CommentListItem
import com.raltazo.yipinkaiyuan.databinding.FragmentClassCommentBinding
import com.raltazo.yipinkaiyuan.ui.dialog.InputDialog
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.vm.ClassViewModel

//全部评论
class ClassCommentFragment : BaseFragment<ClassViewModel, FragmentClassCommentBinding>() {

    private val viewModel: ClassViewModel by viewModels()

    private var mPunm: Int = 0
    private var mClassId = 0
    private val mList: ArrayList<CommentListItem> = ArrayList()
    /**
     * The adapter holds this same list instance, so the observer updates it in place with clear
     * and addAll and then notifies, rather than replacing it.
     */
    private val mAdapter: ArticleDetailsAdapter = ArticleDetailsAdapter(false, mList)

    override fun createObserver() {
        viewModel.classCommentList.observe(this, Observer { resultState ->
            parseState(resultState, {
                mList.clear()
                mList.addAll(it.list)
                mAdapter.notifyDataSetChanged()
                mDatabind.model = it
                // The title count becomes the size of the loaded list, replacing the number from
                // the arguments. For example, opened with 12 and loading 10 comments, it changes
                // from 12 to 10.
                view?.findViewById<TextView>(R.id.tv_title)!!.text = "全部评论 · ${it.list.size}"
            })
        })
        viewModel.classComment.observe(this, Observer { resultState ->
            parseState(resultState, {
                viewModel.getCommentList(mClassId)
            })
        })
    }

    override fun layoutId(): Int = R.layout.fragment_class_comment

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        // Arguments must be present, as newInstance ensures; if they are null the !! throws, and a
        // missing key reads as 0.
        mPunm = arguments?.getInt(PYNUM, 0)!!
        mClassId = arguments?.getInt(CLASSID, 0)!!
        view?.findViewById<TextView>(R.id.tv_title)!!.text = "全部评论 · ${mPunm}"
        mAdapter.setContentId(mClassId)
        view?.findViewById<RecyclerView>(R.id.rec_class_comment)!!.adapter = mAdapter
        mAdapter.setEmptyView(R.layout.item_rec_emptyview)
        (mDatabind.recClassComment.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }
        viewModel.getCommentList(mClassId)
        view?.findViewById<ShapeTextView>(R.id.tv_comment)!!.setSingleClickListener {
            this@ClassCommentFragment.context?.let {
                // The dialog hands back the entered text, which is posted for this class id, and
                // reloading is left to the classComment observer.
                val inputDialog = InputDialog(it, object : SimpleDataClickListener<String> {
                    override fun onClick(data: String) {
                        viewModel.setCom(mClassId, data)
                    }
                })
                inputDialog.show()
            }
        }
    }

    companion object {

        const val PYNUM = "PYNUM"
        const val CLASSID = "CLASSID"

        fun newInstance(pUnm: Int, classId: Int): ClassCommentFragment {
            val fragment = ClassCommentFragment()
            val bundle = Bundle()
            bundle.putInt(PYNUM, pUnm)
            bundle.putInt(CLASSID, classId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
