/*
 * Shows one parent comment, passed in through the launching Intent, with its child replies paged
 * below it, and lets the user post replies. initView reads the extras, builds the adapter over
 * mList and calls getList, whose result arrives through the indexComChildList observer registered
 * in createObserver. page and isRes are shared between the refresh/load-more listener and that
 * observer: isRes picks whether the list is replaced and which finish call runs, and page advances
 * only after a full page of 10. A posted reply comes back through homeComment, whose observer
 * reloads from page 1.
 */
package com.raltazo.yipinkaiyuan.ui.home

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.SimpleItemAnimator
import com.example.mdemo.adapter.ArticleDetailsChildAdapter
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.CommentListItem
import com.raltazo.yipinkaiyuan.databinding.ActivityMoreCommentsBinding
import com.raltazo.yipinkaiyuan.ui.dialog.InputDialog
import com.raltazo.yipinkaiyuan.utils.SimpleDataClickListener
import com.raltazo.yipinkaiyuan.vm.ArticleViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.simple.SimpleMultiListener

class MoreCommentsActivity : BaseActivity<ArticleViewModel, ActivityMoreCommentsBinding>() {
    var contentId = 0
    /**
     * Reply count from the Intent; it is only in the title until a non-empty page replaces it with
     * the server's count.
     */
    private var COMMENTnUM = 0
    private var fatherId = 0//父id

    override fun layoutId(): Int {
        return R.layout.activity_more_comments
    }

    lateinit var mAdapter: ArticleDetailsChildAdapter
    val mList = mutableListOf<CommentListItem>()//资讯评论子列表
    /**
     * True makes the next response replace the list (refresh); false makes it append (load more).
     */
    var isRes = true
    /**
     * Page sent to the server, starting at 1; the observer advances it, not the request.
     */
    var page = 1

    private val viewModel: ArticleViewModel by viewModels()


    /**
     * Missing string extras become empty strings, so the header never shows null.
     */
    private var userImag = ""
    private var userName = ""
    private var userContent = ""
    private var userTime = ""

    override fun initView(savedInstanceState: Bundle?) {
        contentId = intent.getIntExtra(CONTENTID, 0)
        COMMENTnUM = intent.getIntExtra(COMMENTNUM, 0)
        fatherId = intent.getIntExtra(FATHERID, 0)
        userImag = intent.getStringExtra(USERIMG) ?: ""
        userName = intent.getStringExtra(USERNAME) ?: ""
        userContent = intent.getStringExtra(USERCONTENT) ?: ""
        userTime = intent.getStringExtra(USERTIME) ?: ""
        // The adapter holds mList itself, so rows change only by mutating mList and then calling
        // notifyDataSetChanged.
        mAdapter = ArticleDetailsChildAdapter(userName, mList)
        addLoadingObserve(viewModel)
        initUI()
        getList()
    }

    fun getList() {
        val map = HashMap<String, Any>()
        map["id"] = contentId
        map["page"] = page
        // Must stay in step with the >= 10 checks in createObserver that decide whether another
        // page exists.
        map["pageSize"] = 10
        viewModel.getIndexDetaComChildlist(map)
    }


    private fun initUI() {
        mDatabind.inccc.rxTitle.init("全部评论 · $COMMENTnUM", this)
        mDatabind.imgUser.loadCenterImage(
            userImag,
            R.drawable.icon_nom_user_img,
            R.drawable.icon_nom_user_img
        )
        mDatabind.tvName.text = userName
        mDatabind.tvTime.text = userTime
        mDatabind.tvContent.text = userContent
        mDatabind.recCommentMore.adapter = mAdapter
        (mDatabind.recCommentMore.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        mDatabind.refCommentMore.setOnMultiListener(object : SimpleMultiListener() {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Reset before requesting so a refresh reloads from the first page.
                page = 1
                isRes = true
                getList()
                super.onRefresh(refreshLayout)

            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Keeps the current page, which the observer already advanced after the last full
                // page.
                isRes = false
                getList()
                super.onLoadMore(refreshLayout)

            }
        })
        // Tapping the header replies with contentId as comment_id; tapping a row replies to that
        // child's id.
        mDatabind.contitle.setSingleClickListener {
            connment(contentId)
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            connment(mList[position].id)
        }
    }

    /**
     * Every reply is posted under fatherId; id only chooses which comment it answers, e.g. tapping
     * row 2 sends comment_id = mList[2].id.
     */
    fun connment(id: Int) {
        InputDialog(this, object : SimpleDataClickListener<String> {
            override fun onClick(data: String) {

                val map = mutableMapOf<String, Any>()
                map["id"] = fatherId
                map["content"] = data
                map["comment_id"] = id
                viewModel.putIndexComment(map)
            }
        }).show()
    }

    override fun createObserver() {
        viewModel.indexComChildList.observe(this, Observer { resultState ->
            parseState(resultState, { it ->
                if (isRes) {
                    mList.clear()
                    mDatabind.refCommentMore.finishRefresh()
                } else {
                    mDatabind.refCommentMore.finishLoadMore()
                }
                // Example: 10 items keep load more on and move page from 1 to 2; 7 items turn it
                // off and leave page as it is.
                mDatabind.refCommentMore.setEnableLoadMore(it.list.size >= 10)
                if (it.list.isNotEmpty()) {
                    if (it.list.size >= 10) page++
                    mDatabind.inccc.rxTitle.init("全部评论 · ${it.count}", this)
                    mList.addAll(it.list)
                    mAdapter.notifyDataSetChanged()
                } else if (isRes) {
                    // the list was cleared above, so the adapter must be told
                    mAdapter.notifyDataSetChanged()
                }
            }, {
                // On failure only the spinner stops; the list and page stay as they were.
                if (isRes) {
                    mDatabind.refCommentMore.finishRefresh()
                } else {
                    mDatabind.refCommentMore.finishLoadMore()
                }
                showToast(it.errorMsg)
            })
        })
        viewModel.homeComment.observe(this, Observer { resultState ->
            parseState(resultState, {
                // After a successful post, reload from page 1 so the new reply appears, replacing
                // the list instead of appending.
                page = 1
                isRes = true
                getList()
            })
        })
        super.createObserver()
    }

    /**
     * Intent extra keys the caller must use; missing int extras fall back to 0.
     */
    companion object {
        const val CONTENTID = "contentId"
        const val COMMENTNUM = "commentNum"
        const val FATHERID = "fatherId"

        const val USERIMG = "userImg"
        const val USERNAME = "userName"
        const val USERCONTENT = "userContent"
        const val USERTIME = "userTime"
    }
}
