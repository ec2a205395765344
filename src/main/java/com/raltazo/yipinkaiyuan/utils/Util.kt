/*
 * Top-level helpers shared across screens: an Activity launch shortcut, EventBus posting and
 * handling of like and comment count changes, MagicIndicator tabs over a ViewPager2, a left-icon
 * setter, a WeChat install check and JPush alias and tag setup. Praise and CommentNum post an
 * EventPraAndcom. A receiver passes it to notifiItem, which copies only the fields above -1 into
 * the matching list rows.
 */
package com.raltazo.yipinkaiyuan.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import cn.jpush.android.api.JPushInterface
import com.chad.library.adapter.base.BaseQuickAdapter
import com.raltazo.yipinkaiyuan.bean.HomeListEntity
import com.raltazo.yipinkaiyuan.event.EventPraAndcom
import com.raltazo.yipinkaiyuan.view.ColorFlipPagerTitleView
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import org.greenrobot.eventbus.EventBus

/**
 * The reified T builds an explicit Intent, and block can add extras before the start, e.g.
 * launch<SomeActivity> { putExtra("k", 1) }.
 */
inline fun <reified T : Any> Activity.launch(block: Intent.() -> Unit) {
    this.startActivity(Intent(this, T::class.java).apply(block))
}


//发送点赞变化事件
fun Praise(id: Int,isLike:Int,like_num:Int) {
    // Only itemId, isLike and like_num are set here. commentNum keeps its EventPraAndcom initial
    // value, and notifiItem copies it only when that value is above -1.
    val andcom = EventPraAndcom()
    andcom.itemId = id
    andcom.isLike = isLike
    andcom.like_num = like_num
    EventBus.getDefault().post(andcom)

}

//发送评论数变化事件
fun CommentNum(id: Int,commentNum:Int) {
    val andcom = EventPraAndcom()
    andcom.itemId = id
    andcom.commentNum= commentNum
    EventBus.getDefault().post(andcom)
}


/**
 * Every row whose id equals event.itemId is updated and refreshed. For example, itemId 7 with
 * isLike 1, like_num 12 and commentNum -1 sets is_like 1 and like_num 12 and keeps comment_num.
 * The list index is used as the adapter position, so mList must be in the adapter's order.
 */
fun <T> notifiItem( mList: List<HomeListEntity> ,event: EventPraAndcom,mAdapter:BaseQuickAdapter<T, *>){
    mList.forEachIndexed{ index, homeListEntity ->
        if (homeListEntity.id == event.itemId) {
            if (event.isLike > -1) {
                homeListEntity.is_like = event.isLike
            }
            if (event.commentNum >-1){
                homeListEntity.comment_num = event.commentNum
            }
            if (event.like_num >-1){
                homeListEntity.like_num = event.like_num
            }

            mAdapter.notifyItemChanged(index)
        }

    }
}
fun setTab(contex:Context, isAd:Boolean, textSize:Int, normalCol:String, selectedCol:String, lineH:Int, lineW:Int, roundRad:Int, indiCol:String, list:List<String>, ind:MagicIndicator, vp2:ViewPager2){
    val commonNavigator = CommonNavigator(contex)
    commonNavigator.isAdjustMode=isAd
    // scrollPivotX 0.65f sets where in the strip a selected tab is scrolled to when isAdjustMode
    // is false.
    commonNavigator.scrollPivotX = 0.65f
    commonNavigator.adapter = object : CommonNavigatorAdapter() {
        override fun getCount(): Int {
            return list.size
        }
        override fun getTitleView(context: Context, index: Int): IPagerTitleView {
            val simplePagerTitleView = ColorFlipPagerTitleView(context)
            simplePagerTitleView.text = list[index]
            simplePagerTitleView.textSize = textSize.toFloat()
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, for
            // example a hex value without '#'.
            simplePagerTitleView.normalColor = Color.parseColor(normalCol)
            simplePagerTitleView.selectedColor = Color.parseColor(selectedCol)
            // A title click moves vp2 to that page. Page swipes reach the indicator through the
            // bindVP2 call at the end.
            simplePagerTitleView.setOnClickListener {
                vp2.currentItem = index
            }
            return simplePagerTitleView
        }
        override fun getIndicator(context: Context): IPagerIndicator {
            val indicator = LinePagerIndicator(context)
            // MODE_EXACTLY draws the line at the fixed lineWidth. lineH, lineW and roundRad arrive
            // in dp and are converted to pixels.
            indicator.mode = LinePagerIndicator.MODE_EXACTLY
            indicator.lineHeight = UIUtil.dip2px(context, lineH.toDouble()).toFloat()
            indicator.lineWidth = UIUtil.dip2px(context, lineW.toDouble()).toFloat()
            indicator.roundRadius = UIUtil.dip2px(context, roundRad.toDouble()).toFloat()
            indicator.startInterpolator = AccelerateInterpolator()
            indicator.endInterpolator = DecelerateInterpolator(2.0f)
            indicator.setColors(Color.parseColor(indiCol))
            return indicator
        }
    }
    ind.navigator = commonNavigator
    bindViewPager2.bindVP2(ind,vp2)
}

fun setDrawbleLeft(contex:Context,view: TextView,rec:Int) {
    var drawable = contex.getResources().getDrawable(rec)
    // The padding is a raw 4 pixels, not dp.
    view.setCompoundDrawablesWithIntrinsicBounds(drawable!!, null, null, null)
    view.setCompoundDrawablePadding(4)
}

//检测微信是否安装
fun isWeixinAvilible(context: Context): Boolean {
    var packageManager: PackageManager = context.getPackageManager() // 获取packagemanager //获取所有已安装程序的包信息
    // The scan returns true at the first package named com.tencent.mm and false when none matches.
    var pinfo: MutableList<PackageInfo> = packageManager.getInstalledPackages(0);
    for (i in pinfo.indices) {
        val pn = pinfo.get(i).packageName;
        if (pn == "com.tencent.mm") {
            return true;
        }
    }
    return false;
}

fun setJPushTag(contex:Context,id:Int,tag:String) {
    // id serves as both the JPush request sequence number and the alias suffix: id 42 gives alias
    // "user_42".
    JPushInterface.setAlias(contex, id, "user_" + id); // 设置别名，参数： 上下文对象，RequestCode序列号，要设置的别名
    var tags = HashSet<String>() // 设置Tag
    tags.add(tag) // 添加传入的Tag
    // The set holds only the one tag passed in.
    JPushInterface.setTags(contex, id, tags) // 参数，上下文对象，RequestCode序列号，要设置的Tag
}
