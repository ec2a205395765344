@file:JvmName("BlankFragmentKt")

package com.raltazo.yipinkaiyuan.ui.home.fragment

// TODO: Rename parameter arguments, choose names that match
// the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
internal const val ARG_PARAM1 = "param1"
/**
 * Bundle keys written in newInstance and read in onCreate; both sides must use these.
 */
internal const val ARG_PARAM2 = "param2"
