/*
 * Custom title bar that inflates its own layout into itself and gives setters for the title text
 * and colour and for the left and right icons. The left arrow does nothing until setLeftFinish
 * installs a listener that finishes the activity. The caller sets the right icon's click and
 * visibility.
 */
package com.raltazo.mvvm.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.raltazo.mvvm.R

/**
 * A screen's title bar: back arrow on the left, title in the middle, an optional icon on the right.
 */
class RxTitle(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val left: ImageView
    private val title: TextView
    private val right: ImageView

    init {
        // Passing this as the root attaches the inflated views as children, so the findViewById
        // calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.mvvm_rx_title, this)
        left = findViewById(R.id.mvvm_title_left)
        title = findViewById(R.id.mvvm_title_text)
        right = findViewById(R.id.mvvm_title_right)
    }

    fun setTitle(text: String) {
        title.text = text
    }

    fun setTitleColor(color: Int) {
        title.setTextColor(color)
    }

    fun setLeftIcon(resId: Int) {
        left.setImageResource(resId)
    }

    /**
     * The back arrow finishes [activity].
     */
    fun setLeftFinish(activity: Activity) {
        left.setOnClickListener { activity.finish() }
    }

    fun setRightIcon(resId: Int) {
        right.setImageResource(resId)
    }

    fun setRightIconVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden icon takes no space in the bar.
        right.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setRightIconOnClickListener(listener: View.OnClickListener) {
        right.setOnClickListener(listener)
    }
}
