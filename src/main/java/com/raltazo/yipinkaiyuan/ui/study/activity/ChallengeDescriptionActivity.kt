/*
 * Shows a challenge description screen whose single button forwards the title, exam id and content
 * list it was launched with to ChallengeDetailsActivity under the same keys, then closes itself.
 */
package com.raltazo.yipinkaiyuan.ui.study.activity

import android.content.Intent
import android.os.Bundle
import com.raltazo.mvvm.ext.init
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityChallengeDescriptionBinding
import com.raltazo.yipinkaiyuan.vm.ClassViewModel
import java.io.Serializable

class ChallengeDescriptionActivity : BaseActivity<ClassViewModel, ActivityChallengeDescriptionBinding>()  {
    companion object{
        const val EXAMID = "examId"
        const val CHALLENGETITLE = "ChallengeTitle"
        const val CONLIST = "conList"
    }
    override fun layoutId(): Int = R.layout.activity_challenge_description

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.inccc.rxTitle.init("挑战说明", this)
        // The getters below read the extras only when the button is tapped. Calling finish() after
        // startActivity takes this screen off the back stack, so pressing back from the details
        // screen skips it.
        mDatabind.tvGo.setSingleClickListener {
            val intent = Intent(this, ChallengeDetailsActivity::class.java)
            intent.putExtra(CHALLENGETITLE, mTitle)
            intent.putExtra(EXAMID, mexamId)
            intent.putExtra(CONLIST, mConList)
            startActivity(intent)
            finish()
        }

    }

    /**
     * Each getter rereads the launching intent on every access. A missing title becomes an empty
     * string, and a missing exam id becomes 0.
     */
    private val mTitle: String
        get() = intent.getStringExtra(CHALLENGETITLE).orEmpty()

    private val mexamId: Int
        get() = intent.getIntExtra(EXAMID,0)

    private val mConList: Serializable?
        get() = intent.getSerializableExtra(CONLIST)
}
