/*
 * Serves a caller-supplied list of fragments to a ViewPager2, one page per entry, and returns the
 * same instance held at each position.
 */
package com.raltazo.yipinkaiyuan.ui.home.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class HomeVpAdapter(ac: FragmentActivity, val fragment:ArrayList<Fragment>) : FragmentStateAdapter(ac) {

    override fun getItemCount() =  fragment.size

    override fun createFragment(position: Int) = fragment[position]
}
