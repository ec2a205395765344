package com.raltazo.yipinkaiyuan.ui

import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.raltazo.mvvm.ext.lastClickTime
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.databinding.FragmentPicListBinding
import com.raltazo.yipinkaiyuan.vm.MainViewModel

/**
 * Shared key between newInstance and initView for the image address.
 */
private const val ARG_PARAM1 = "ARG_PARAM1"

/**
 * A simple [Fragment] subclass.
 * Use the [PicListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class PicListFragment : BaseFragment<MainViewModel, FragmentPicListBinding>() {
    override fun layoutId(): Int = R.layout.fragment_pic_list

    override fun initView(savedInstanceState: Bundle?) {
        // Without an address nothing is loaded. The same icon serves as both placeholder and error
        // image.
        arguments?.getString(ARG_PARAM1)?.let {
            Glide.with(this).load(it)
                .placeholder(R.drawable.error_icon)
                .error(R.drawable.error_icon)
                .into(view?.findViewById<ImageView>(R.id.Photo_view))
        }
        // Tapping the image closes the whole viewer activity. The last tap time is stored on the
        // view, so a second tap within 1000 ms is ignored unless the view is Checkable.
        view?.findViewById<View>(R.id.Photo_view)!!.setOnClickListener {

            // 防止重复点击，1秒内只响应一次
            val now = System.currentTimeMillis()
            if (now - it.lastClickTime > 1000 || it is Checkable) {
                it.lastClickTime = now
                activity?.finish()
            }
        }
    }

    override fun createObserver() {

    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @return A new instance of fragment PicListFragment.
         */
        fun newInstance(param1: String) =
            PicListFragment().apply {
                // The address travels in arguments so it survives fragment recreation.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                }
            }
    }
}
