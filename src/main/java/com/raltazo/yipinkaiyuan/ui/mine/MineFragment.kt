/*
 * Shows the user's profile screen. On every resume it asks MineViewModel for user info, and each
 * successful result is bound to the layout and the avatar image. The header, counters, grade,
 * content, service, sign and about entries open their own activities. Some of them copy fields
 * from the bound model into intent extras. The settings entry only asks JPush for tags. The
 * EventBus subscriber then opens SetActivity when a JPushEvent arrives. The subscriber is
 * registered in initView and unregistered in onDestroy, and it checks the foreground task through
 * ActivityManager first.
 */
package com.raltazo.yipinkaiyuan.ui.mine

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import cn.jpush.android.api.JPushInterface
import com.raltazo.mvvm.ext.parseState
import com.raltazo.mvvm.ext.setSingleClickListener
import com.raltazo.mvvm.util.loadCenterImage
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.databinding.FragmentMineBinding
import com.raltazo.yipinkaiyuan.event.JPushEvent
import com.raltazo.yipinkaiyuan.ui.mine.activity.AboutActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.ContentActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.FansActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.FocusActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.MemberDetailsActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.MineInformationActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.PraiseAndCommentActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.ServiceActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.SetActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.SignActivity
import com.raltazo.yipinkaiyuan.ui.mine.activity.SystemDynamicsActivity
import com.raltazo.yipinkaiyuan.vm.MineViewModel
import kotlinx.android.synthetic.main.fragment_mine.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MineFragment : BaseFragment<MineViewModel, FragmentMineBinding>() {
    companion object {
        @JvmStatic
        fun newInstance(): MineFragment = MineFragment()
    }

    override fun layoutId(): Int = R.layout.fragment_mine
    /**
     * Fragment-scoped view model; the loading observer, the user-info observer and onResume all
     * use this same instance.
     */
    private val viewModel: MineViewModel by viewModels()
    override fun dismissLoading() {}
    override fun createObserver() {
        // Observing with viewLifecycleOwner ties delivery to the view, so results stop arriving
        // once the view is destroyed, while the fragment may still exist.
        viewModel.userInfoLiveData.observe(viewLifecycleOwner) { resultState ->
            parseState(resultState, {
                // Assigning the model refreshes the bound views. Every click handler below reads
                // mDatabind.model when tapped, so taps before the first success send null extras.
                mDatabind.model=it
                // The same drawable serves as placeholder and as error image, so a missing avatar
                // looks like the default user icon.
                img_user.loadCenterImage(
                    it.user.avatar,
                    R.drawable.icon_nom_user_img,
                    R.drawable.icon_nom_user_img
                )
            })
        }
    }
    override fun onResume() {
        // Reloads on every resume, so returning from an editing or signing screen shows fresh
        // data.
        viewModel.userInfo()
        super.onResume()
    }
    override fun onDestroy() {
        // Pairs with the register call in initView; without it EventBus would keep a reference to
        // this fragment and keep delivering events to it.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingObserve(viewModel)
        EventBus.getDefault().register(this)
        // The avatar and the user name open the same screen with the same four extras taken from
        // model.user.
        img_user.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, MineInformationActivity::class.java).apply {
                    putExtra("name", mDatabind.model?.user?.nickname)
                    putExtra("userimg", mDatabind.model?.user?.avatar)
                    putExtra("relaname", mDatabind.model?.user?.username)
                    putExtra("idcard", mDatabind.model?.user?.idcard)
                })
            }
        }
        tv_user_name.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, MineInformationActivity::class.java).apply {
                    putExtra("name", mDatabind.model?.user?.nickname)
                    putExtra("userimg", mDatabind.model?.user?.avatar)
                    putExtra("relaname", mDatabind.model?.user?.username)
                    putExtra("idcard", mDatabind.model?.user?.idcard)
                })
            }
        }
        img_msg.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, SystemDynamicsActivity::class.java))
            }
        }

        cons_atten.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, FocusActivity::class.java))
            }
        }
        cons_fans.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, FansActivity::class.java))
            }
        }
        cons_comment.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, PraiseAndCommentActivity::class.java))
            }
        }

        // The grade text and the grade progress bar both lead to member details.
        tv_grade.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, MemberDetailsActivity::class.java))
            }
        }
        pro_grade.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, MemberDetailsActivity::class.java))
            }
        }
        tv_context.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, ContentActivity::class.java))
            }
        }
        tv_service.setSingleClickListener {
            activity?.apply{
                // Passes customer_service data; when info is absent, both name and phone are null.
                startActivity(Intent(this, ServiceActivity::class.java).apply {
                    putExtra("qrcode", mDatabind.model?.customer_service?.qrcode)
                    putExtra("name", mDatabind.model?.customer_service?.info?.name)
                    putExtra("phone", mDatabind.model?.customer_service?.info?.phone)
                })
            }
        }
        tv_Sign.setSingleClickListener {
            activity?.apply{
                // Forwards the whole sign record so the sign screen can render without its own
                // request.
                startActivity(Intent(this, SignActivity::class.java).apply {
                    putExtra("is_sign", mDatabind.model?.sign_record?.is_sign)
                    putExtra("count", mDatabind.model?.sign_record?.count)
                    putExtra("exp", mDatabind.model?.sign_record?.exp)
                    putExtra("detail", mDatabind.model?.sign_record?.detail)
                })
            }
        }
        tv_set.setSingleClickListener {
            // Opens nothing directly; it calls JPush's getAllTags, whose second argument is the
            // request sequence number, here userId.
            JPushInterface.getAllTags(activity, userId)
        }
        tv_about.setSingleClickListener {
            activity?.apply{
                startActivity(Intent(this, AboutActivity::class.java))
            }
        }
    }
    // Opens SetActivity with the received tags unless it is already in front
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun getChangeMessage(event: JPushEvent) {
        // Opens SetActivity unless it is already on top. Top is SetActivity: the check gives 2 and
        // nothing opens. Top is another app: 0, so it opens. With no attached activity the check
        // is null, which is not 2, but the apply below then does nothing.
        if (!(activity?.let { isBackground(it) } == 2)) {
            activity?.apply {
                startActivity(Intent(this, SetActivity::class.java).apply {
                    putExtra("tags", event.tags)
                })
            }
        }
    }
    // 2: SetActivity is on top, 1: another screen of this app is on top, 0: otherwise
    fun isBackground(context: Context): Int {
        val am: ActivityManager =
            context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Asks for a single task, so only the front task is examined.
        val tasks: List<ActivityManager.RunningTaskInfo> = am.getRunningTasks(1)
        if (tasks.isNotEmpty()) {
            val topActivity: ComponentName? = tasks[0].topActivity
            // A null topActivity also lands here, because null is not equal to the package string,
            // and yields 0.
            if (topActivity?.packageName != "com.raltazo.yipinkaiyuan") {
                return 0
            }
            if (topActivity?.className == "com.raltazo.yipinkaiyuan.ui.mine.activity.SetActivity") {
                return 2
            }
        } else {
            return 0
        }
        // Reached when the front task belongs to this app but its top activity is not SetActivity.
        return 1
    }
}
