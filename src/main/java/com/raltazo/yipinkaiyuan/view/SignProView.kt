/*
 * Shows a seven-step progress strip made of a bar, seven labels and seven step icons from one
 * inflated layout. The constructor caches the views in step order, and setProgress redraws all
 * three for one step number. Only a step from 1 to 7 makes a label visible.
 */
package com.raltazo.yipinkaiyuan.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.raltazo.yipinkaiyuan.R

/**
 * The context must be non-null, because it is asserted before it reaches ConstraintLayout.
 */
class SignProView(context: Context?, attrs: AttributeSet?) : ConstraintLayout(context!!, attrs) {
    /**
     * Labels in step order, so index i holds tv_(i+1).
     */
    private val mTvList:ArrayList<TextView> = ArrayList()
    private lateinit var mProgressBar:ProgressBar
    private val mSpTvList = ArrayList<ImageView>()

    init {
        LayoutInflater.from(context).inflate(R.layout.item_sign_pro_view, this).run {
            mTvList.clear()
            this.findViewById<TextView>(R.id.tv_1).let { mTvList.add(it) }
            this.findViewById<TextView>(R.id.tv_2).let { mTvList.add(it) }
            this.findViewById<TextView>(R.id.tv_3).let { mTvList.add(it) }
            this.findViewById<TextView>(R.id.tv_4).let { mTvList.add(it) }
            this.findViewById<TextView>(R.id.tv_5).let { mTvList.add(it) }
            this.findViewById<TextView>(R.id.tv_6).let { mTvList.add(it) }
            this.findViewById<TextView>(R.id.tv_7).let { mTvList.add(it) }
            mProgressBar = this.findViewById<ProgressBar>(R.id.pro_grade)

            mSpTvList.clear()
            this.findViewById<ImageView>(R.id.img_pro1).let { mSpTvList.add(it) }
            this.findViewById<ImageView>(R.id.img_pro2).let { mSpTvList.add(it) }
            this.findViewById<ImageView>(R.id.img_pro3).let { mSpTvList.add(it) }
            this.findViewById<ImageView>(R.id.img_pro4).let { mSpTvList.add(it) }
            this.findViewById<ImageView>(R.id.img_pro5).let { mSpTvList.add(it) }
            this.findViewById<ImageView>(R.id.img_pro6).let { mSpTvList.add(it) }
            this.findViewById<ImageView>(R.id.img_pro7).let { mSpTvList.add(it) }
        }
    }
    fun setProgress(pro:Int,exp:Int){
        // Scales the 7 steps onto the bar, ending slightly before each step marker
        mProgressBar.progress = (((pro/7.0)*70).toInt())-5

        // Every label gets the same "+exp" text, but only the one at index pro-1 is shown, so
        // pro=3 shows tv_3; INVISIBLE keeps the space of hidden labels.
        mTvList.forEachIndexed { index, item ->
            item.text =  "+$exp"
            if ((pro-1) == index){
                item.visibility = View.VISIBLE
            }else{
                item.visibility = View.INVISIBLE
            }
        }
        // Icons up to and including the current step get the selected background, so pro=3 marks
        // img_pro1 to img_pro3.
        mSpTvList.forEachIndexed { index, img ->
            if (pro - 1 >= index){
                img.setBackgroundResource(R.drawable.shape_select_pro_icon)
            }else{
                img.setBackgroundResource(R.drawable.shape_unselect_pro_icon)
            }
        }
    }
}
