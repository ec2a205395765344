/*
 * Mirrors ViewPager2 paging onto a MagicIndicator, so the indicator follows swipe offsets,
 * selections and scroll states. bindVP2 registers one callback that calls the base method and then
 * the indicator method of the same name. Every call adds another callback and none is ever
 * unregistered, so it should be called once per pager.
 */
package com.raltazo.yipinkaiyuan.utils

import androidx.viewpager2.widget.ViewPager2

import net.lucode.hackware.magicindicator.MagicIndicator

class bindViewPager2 {
    companion object {
     fun bindVP2(magicIndicator: MagicIndicator, viewpager: ViewPager2){
       viewpager.registerOnPageChangeCallback(object:ViewPager2.OnPageChangeCallback(){
           override fun onPageScrolled(
               position: Int,
               positionOffset: Float,
               positionOffsetPixels: Int
           ) {
               // The offset arguments are passed through unchanged, so the indicator can draw
               // partial movement during a drag.
               super.onPageScrolled(position, positionOffset, positionOffsetPixels)
               magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
           }

           override fun onPageSelected(position: Int) {
               super.onPageSelected(position)
               magicIndicator.onPageSelected(position)
           }

           override fun onPageScrollStateChanged(state: Int) {
               super.onPageScrollStateChanged(state)
               magicIndicator.onPageScrollStateChanged(state)
           }
       })
    }
    }
}
