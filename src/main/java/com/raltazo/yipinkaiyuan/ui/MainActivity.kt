/*
 * Hosts the app's five bottom tabs. It builds or recovers one root fragment per tab, then fills a
 * MagicIndicator navigator with icon-and-title views whose clicks switch which fragment is shown.
 * The tab index is shared state: the same position picks the title in mDataList, the icon in
 * mImgDataList and the fragment in mFragments, so the three must stay aligned. Selecting a tab
 * also posts a StopVideoEvent carrying that index on EventBus. Back presses go first to the list
 * and seamless video players, then to a double-press exit check, and an addDownLoadNum event is
 * forwarded to the view model as a one-entry map.
 */
package com.raltazo.yipinkaiyuan.ui

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityMainBinding
import com.raltazo.yipinkaiyuan.event.StopVideoEvent
import com.raltazo.yipinkaiyuan.event.addDownLoadNum
import com.raltazo.yipinkaiyuan.ui.home.fragment.BlankFragment
import com.raltazo.yipinkaiyuan.ui.home.fragment.HomeFragment
import com.raltazo.yipinkaiyuan.ui.mine.MineFragment
import com.raltazo.yipinkaiyuan.ui.soure.SourceFragment
import com.raltazo.yipinkaiyuan.ui.study.ClassroomFragment
import com.raltazo.yipinkaiyuan.utils.Tag
import com.raltazo.yipinkaiyuan.vm.MainViewModel
import me.yokeyword.fragmentation.SupportFragment
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory
import xyz.doikki.videoplayer.player.VideoViewConfig
import xyz.doikki.videoplayer.player.VideoViewManager

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>() {
    override fun layoutId(): Int = R.layout.activity_main
    /**
     * Index of the home tab; it can be read from outside but only set here, and it is also the tab
     * shown first by loadMultipleRootFragment.
     */
    var FIRST = 0
        private set
    private val mainViewModel by viewModels<MainViewModel>()

    var exitTime: Long = 0//退出时间

    /**
     * One slot per tab, indexed by tab position; the tab click handler reads mFragments[index], so
     * its size must match the length of CHANNEL.
     */
    private val mFragments = arrayOfNulls<SupportFragment>(5)
    val SECOND = 1
    val THREE = 2
    val FOUR = 3
    val FIVE = 4
    private val mFragmentContainerHelper = FragmentContainerHelper()

    //定义标题头
    private val CHANNEL = arrayOf(
        "首页",
        "课堂", "", "素材库", "我的"
    )
    /**
     * Title per tab position; slot 2 is an empty string, so that tab shows no text.
     */
    private val mDataList: List<String> = listOf(*CHANNEL)


    private val CHANNELS = arrayOf(
        R.drawable.select_tab_main_home,
        R.drawable.select_tab_main_class,
        0,
        R.drawable.select_tab_main_mater,
        R.drawable.select_tab_main_mine
    )
    /**
     * Icon per tab position, parallel to mDataList; slot 2 holds 0 instead of a drawable.
     */
    private val mImgDataList: List<Int> = listOf(*CHANNELS)

    override fun initView(savedInstanceState: Bundle?) {

        /**
         * 播放器全局配置，使用 IjkPlayer 内核
         */
        VideoViewManager.setConfig(
            VideoViewConfig.newBuilder()
                .setPlayerFactory(IjkPlayerFactory.create())
                .build()
        );
        setNoStatusBar()
        // Marks index 0 as selected, without smooth scrolling, before the indicator is attached in
        // initMagicIndicator.
        mFragmentContainerHelper.handlePageSelected(0,false)

        if (savedInstanceState == null) {

            // On a fresh start each tab's fragment is created at its tab index, then all five are
            // loaded into viewpager_main with FIRST shown.
            mFragments[FIRST] = HomeFragment.newInstance()
            mFragments[SECOND] = ClassroomFragment.newInstance()
            mFragments[THREE] = BlankFragment.newInstance("", "")
            mFragments[FOUR] = SourceFragment.newInstance()
            mFragments[FIVE] = MineFragment.newInstance()

            loadMultipleRootFragment(
                R.id.viewpager_main, FIRST,
                mFragments[FIRST],
                mFragments[SECOND],
                mFragments[THREE],
                mFragments[FOUR],
                mFragments[FIVE]
            )
        } else {
            // 这里库已经做了Fragment恢复,所有不需要额外的处理了, 不会出现重叠问题

            // 这里我们需要拿到mFragments的引用
            mFragments[FIRST] = findFragment(HomeFragment::class.java)
            // Each lookup finds the already restored instance by class, so every tab needs a
            // distinct fragment class for this to work.
            mFragments[SECOND] = findFragment(ClassroomFragment::class.java)
            mFragments[THREE] = findFragment(BlankFragment::class.java)
            mFragments[FOUR] = findFragment(SourceFragment::class.java)
            mFragments[FIVE] = findFragment(MineFragment::class.java)
        }


        initUI()
    }

    private fun initUI() {
        initMagicIndicator()
        mDatabind.imgPublish.setOnClickListener {
            PubActivity().show(this)
        }
    }

    override fun createObserver() {
        super.createObserver()
    }

    private fun initMagicIndicator() {
        val commonNavigator = CommonNavigator(this)
        // Adjust mode spreads the five title views evenly across the indicator width instead of
        // letting them scroll.
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mDataList.size
            }
            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val commonPagerTitleView = CommonPagerTitleView(context)

                // load custom layout
                val customLayout =
                    LayoutInflater.from(context).inflate(R.layout.main_pager_title_layout, null)
                val titleImg = customLayout.findViewById<ImageView>(R.id.title_img)
                val titleText = customLayout.findViewById<TextView>(R.id.title_text)
                titleImg.setImageResource(mImgDataList[index])

                titleText.text = mDataList[index]
                commonPagerTitleView.setContentView(customLayout)

                commonPagerTitleView.onPagerTitleChangeListener = object :
                    CommonPagerTitleView.OnPagerTitleChangeListener {
                    //选中
                    override fun onSelected(index: Int, totalCount: Int) {

                        // Selection is shown by red text and the icon's selected state; the index
                        // is then posted so EventBus subscribers learn which tab is now active.
                        titleText.setTextColor(Color.parseColor("#FF5F5F"))
                        titleImg.isSelected = true
                        val event = StopVideoEvent()
                        event.index = index
                        EventBus.getDefault().post(event)
                    }

                    //没选中
                    override fun onDeselected(index: Int, totalCount: Int) {
                        titleText.setTextColor(Color.parseColor("#B4B4B4"))
                        titleImg.isSelected = false
                    }

                    //离开时缩放
                    override fun onLeave(
                        index: Int,
                        totalCount: Int,
                        leavePercent: Float,
                        leftToRight: Boolean
                    ) {
                        // Shrinks linearly as 1.3 − 0.3 × leavePercent: 0 gives 1.3, 0.5 gives
                        // 1.15 and 1 gives 1.0, so a selected icon ends at 1.3 and a left one at
                        // normal size.
                        val  ty = 1.3f + (1.0f - 1.3f) * leavePercent
                        titleImg.scaleX = ty
                        titleImg.scaleY = ty
                    }

                    //进入时缩放
                    override fun onEnter(
                        index: Int,
                        totalCount: Int,
                        enterPercent: Float,
                        leftToRight: Boolean
                    ) {
                        // Grows linearly as 1.0 + 0.3 × enterPercent, the reverse of onLeave: 0
                        // gives 1.0, 0.5 gives 1.15 and 1 gives 1.3.
                        val  ty = 1.0f + (1.3f - 1.0f) * enterPercent
                        titleImg.scaleX = ty
                        titleImg.scaleY = ty
                    }
                }

                commonPagerTitleView.setOnClickListener {

                    // Moves the indicator first, then shows this tab's fragment and hides the one
                    // currently shown, all by the same index.
                    mFragmentContainerHelper.handlePageSelected(index)
                    showHideFragment(mFragments[index]);
                }
                return commonPagerTitleView
            }

            // Returning null means no indicator line is drawn; selection shows only through
            // colour, icon state and scale.
            override fun getIndicator(context: Context?): IPagerIndicator? {
                return null
            }
        }

        mDatabind.indicatorMain.navigator = commonNavigator
        // Attaching lets the handlePageSelected calls on the helper drive this indicator's
        // selection callbacks.
        mFragmentContainerHelper.attachMagicIndicator(mDatabind.indicatorMain)
    }

    /*
     * 返回键先交给视频播放器处理（如退出全屏），未处理时再交给Fragmentation
     */
    override fun onBackPressedSupport() {
        if (VideoViewManager.instance().onBackPress(Tag.LIST)) return;
        if (VideoViewManager.instance().onBackPress(Tag.SEAMLESS)) return;
        super.onBackPressedSupport()
    }

    /**
     * Double-press to exit, once the video players have had the press (e.g. to leave fullscreen).
     * exitTime starts at 0, so the first press always shows the toast. A
     * press at t+1500 ms after one at t finishes the activity. A press at t+2500 ms shows the
     * toast again and resets the timer.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A press taken by either video player is consumed here and never reaches the exit
            // timer.
            if (VideoViewManager.instance().onBackPress(Tag.LIST) || VideoViewManager.instance().onBackPress(Tag.SEAMLESS)) return true
            if (System.currentTimeMillis() - exitTime > 2000) {
                showToast("再返回一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                finish()
            }
            false
        } else super.onKeyDown(keyCode, event)
    }

    /**
     * Runs on the main thread for each addDownLoadNum posted while this activity is registered on
     * EventBus.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: addDownLoadNum) {
        // The event's id is sent as the single "id" entry of the map passed to addDownnun.
        val map = HashMap<String, Any?>()
        map["id"] = event.id
        mainViewModel.addDownnun(map)
    }
}
