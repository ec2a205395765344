@file:JvmName("BlankFragmentKt")

package com.raltazo.yipinkaiyuan.ui.home.fragment

import android.os.Bundle
import com.raltazo.yipinkaiyuan.R
import com.raltazo.yipinkaiyuan.base.BaseFragment
import com.raltazo.yipinkaiyuan.databinding.FragmentBlankBinding
import com.raltazo.yipinkaiyuan.vm.HomeViewModel

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
private const val ARG_PARAM1 = "param1"
/**
 * Bundle keys written in newInstance and read in onCreate; both sides must use these.
 */
private const val ARG_PARAM2 = "param2"

/**
 * A simple [Fragment] subclass.
 * Use the [BlankFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class BlankFragment : BaseFragment<HomeViewModel, FragmentBlankBinding>() {

    //TODO: Rename and changed types of parameters
    private var param1: String? = null
    private var param2: String? = null

    override fun layoutId() = R.layout.fragment_blank

    override fun initView(savedInstanceState: Bundle?) {

    }

    /**
     * The remaining overrides are left empty, so this fragment loads no data and shows no loading
     * state.
     */
    override fun lazyLoadData() {

    }

    override fun createObserver() {

    }

    override fun showLoading(message: String) {

    }

    override fun dismissLoading() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without newInstance arguments, both params stay null.
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment BlankFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            BlankFragment().apply {
                // Values go into arguments, not fields, so the framework can restore them when it
                // recreates the fragment; onCreate reads them back.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
