/*
 * Shows the tags stored through Preference in a flow layout so the user can pick one for a post.
 * The post's action, topic, title, content and unit list come in as intent extras. The click
 * handler puts these extras and the selected tag into a map and passes it to
 * PushViewModel.indexPub. createObserver watches indexPubLiveData and, on a result, returns
 * RESULT_OK with "isFinish" set to true, shows a toast and closes the screen.
 */
package com.raltazo.yipinkaiyuan.ui.push

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.Preference
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.api.Config
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.bean.HomeTag
import com.raltazo.yipinkaiyuan.databinding.ActivityPushSelectTypeBinding
import com.raltazo.yipinkaiyuan.view.flowlayout.FlowLayout
import com.raltazo.yipinkaiyuan.view.flowlayout.TagAdapter
import com.raltazo.yipinkaiyuan.view.flowlayout.TagFlowLayout
import com.raltazo.yipinkaiyuan.vm.PushViewModel
import kotlinx.android.synthetic.main.activity_push_select_type.*

/**
 *描述：选择类型（标签）
 */
class PushSelectTypeActivity :
    BaseActivity<PushViewModel, ActivityPushSelectTypeBinding>() {

    internal lateinit var mAdapter: TagAdapter<HomeTag>

    private val viewModel: PushViewModel by viewModels()

    private var mList:List<String> = ArrayList()

    // Read through Preference under Config.SP.INDEX_TAGS with an empty list as default, so with
    // nothing stored the flow shows no tags.
    private var tags : List<HomeTag> by Preference(Config.SP.INDEX_TAGS, ArrayList())

    var mUnitString = ""

    // Each of these getters reads the intent again on every access; missing extras become 0, "" or
    // an empty list.
    private val mAction : Int get() = intent.getIntExtra(ACTION,0)

    private val mTopIc : Int get() = intent.getIntExtra(TOPIC,0)

    private val mTitle : String get() = intent.getStringExtra(TITLE)?:""

    private val mContext : String get() = intent.getStringExtra(CONTEXT)?:""

    private val mUnit : ArrayList<String> get() = intent.getStringArrayListExtra(UNIT)?: ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.incc.rxTitle.init(title = "发布",activity = this)
        // Joins the units with commas and no trailing comma, so ["a","b","c"] gives "a,b,c"; an
        // empty list leaves the string "".
        mUnit.forEachIndexed { index, s ->
            mUnitString += if (index != mUnit.size - 1) s+"," else s
        }
        mAdapter = object : TagAdapter<HomeTag>(tags){
            override fun getView(parent: FlowLayout?, position: Int, t: HomeTag): View {
                val textView = layoutInflater.inflate(R.layout.item_push_topic_list,findViewById<TagFlowLayout>(R.id.tagLayout),false) as TextView
                textView.text = t.title
                return textView
            }
        }
        flow.adapter = mAdapter

        tv_login.setSingleClickListener {
            val map = HashMap<String,Any>()
            map["action"] = mAction
            // topic_id is added only when the topic extra is nonzero, because 0 is what a missing
            // extra gives.
            if (mTopIc!=0){
                map["topic_id"] = mTopIc
            }
            // only the first selected tag is sent
            if (flow.selectedList.iterator().hasNext()) {
                // The first value in selectedList is passed to mAdapter.getItem to get its HomeTag
                // id; with nothing selected, tag_id is left out of the map.
                map["tag_id"] = mAdapter.getItem(flow.selectedList.iterator().next()).id
            }
            map["title"] = mTitle
            map["content"] = mContext
            map["unit"] = mUnitString
            viewModel.indexPub(map)
        }

    }

    override fun createObserver() {
        // The block hands the caller RESULT_OK with an isFinish extra of true, then finishes this
        // screen.
        viewModel.indexPubLiveData.observe(this){resultState ->
            parseState(resultState, {
                val intent = Intent()
                intent.putExtra("isFinish",true)
                setResult(RESULT_OK,intent)
                showToast("发布成功")
                finish()
            })
        }
        super.createObserver()
    }

    override fun layoutId(): Int = R.layout.activity_push_select_type

    // Extra keys that callers use when they start this screen.
    companion object{
        const val ACTION = "action"
        const val CONTEXT = "context"
        const val TITLE = "title"
        const val TOPIC = "topic"
        const val UNIT = "unit"
    }
}
