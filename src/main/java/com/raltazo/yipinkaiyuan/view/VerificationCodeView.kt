package com.raltazo.yipinkaiyuan.view

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import com.raltazo.mvvm.util.RxRegUtil

/**
 * The "send code" button. start() arms it for a phone field; a click with a valid number counts
 * 60 seconds down once a second on the main thread (timeCountdown 59 … 1, then stop()), during
 * which the button takes no clicks.
 */
class VerificationCodeView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    interface Countdown {
        /** False keeps the countdown from starting. */
        fun beforeStart(): Boolean

        fun timeCountdown(time: Int)

        fun stop()
    }

    private var countdown: Countdown? = null

    private val handler = Handler(Looper.getMainLooper())

    private var remaining = 0

    private val tick = object : Runnable {
        override fun run() {
            remaining--
            if (remaining > 0) {
                countdown?.timeCountdown(remaining)
                handler.postDelayed(this, 1000)
            } else {
                isEnabled = true
                countdown?.stop()
            }
        }
    }

    fun setOnCountDownListener(l: Countdown) {
        countdown = l
    }

    fun start(activity: Activity, phone: EditText) {
        setOnClickListener {
            val number = phone.text.toString().trim()
            if (number.isEmpty()) {
                Toast.makeText(activity, "请输入手机号", Toast.LENGTH_SHORT).show()
            } else if (!RxRegUtil.isMobileExact(number)) {
                Toast.makeText(activity, "请输入正确的手机号", Toast.LENGTH_SHORT).show()
            } else if (countdown?.beforeStart() != false) {
                isEnabled = false
                remaining = 60
                tick.run()
            }
        }
    }

    fun stopCountDown() {
        handler.removeCallbacks(tick)
        isEnabled = true
    }
}
