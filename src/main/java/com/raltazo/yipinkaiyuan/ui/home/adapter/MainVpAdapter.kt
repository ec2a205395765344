/*
 * Backs a ViewPager2 with the caller's fragment list, one page per entry.
 */
package com.raltazo.yipinkaiyuan.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class MainVpAdapter(ac: FragmentActivity, val fragment: ArrayList<Fragment>) :
    FragmentStateAdapter(ac) {

    override fun getItemCount(): Int = fragment.size

    /**
     * Hands back the stored instance instead of building a new one.
     */
    override fun createFragment(position: Int): Fragment = fragment[position]

}
