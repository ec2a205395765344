/*
 * Shows a swipeable full-screen gallery with one PicListFragment per image string in the "images"
 * extra. It opens at the "position" extra and keeps a "current/total" label updated as pages
 * change.
 */
package com.raltazo.yipinkaiyuan.ui

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseActivity
import com.raltazo.yipinkaiyuan.databinding.ActivityPicListBinding
import com.raltazo.yipinkaiyuan.ui.home.adapter.MainVpAdapter
import com.raltazo.yipinkaiyuan.vm.MainViewModel

class PicListActivity : BaseActivity<MainViewModel, ActivityPicListBinding>() {
    override fun layoutId(): Int = R.layout.activity_pic_list
    private var mFragmentList: ArrayList<Fragment> = ArrayList()
    /**
     * Read from the intent on each access; the caller must supply an "images" string list, since a
     * missing extra makes the cast throw.
     */
    private val mList: ArrayList<String>
        get() = intent.getStringArrayListExtra("images") as ArrayList<String>
    /**
     * Starting page, defaulting to 0 when the caller gives no position.
     */
    private val mPos: Int
        get() = intent.getIntExtra("position",0)

    override fun initView(savedInstanceState: Bundle?) {

        mList.forEach {
            val fragment: Fragment = PicListFragment.newInstance(it)
            mFragmentList.add(fragment)
        }

        mDatabind.vp2.adapter = MainVpAdapter(this, mFragmentList)
        mDatabind.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            //当页面滑动后，获取当前页面，为标题栏赋值
            override fun onPageSelected(position: Int) {
                // Positions are zero-based, so page 0 of 3 shows "1/3".
                findViewById<TextView>(R.id.tv_position).text="${position+1}/${mList.size}"
            }
        })
        // Jumps straight to the requested page with no scroll animation.
        mDatabind.vp2.setCurrentItem(mPos, false)

    }
}
