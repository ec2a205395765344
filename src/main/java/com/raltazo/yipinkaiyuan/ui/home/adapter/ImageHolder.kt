package com.raltazo.yipinkaiyuan.ui.home.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView

/**
 * Holds the one image of a banner page.
 */
class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)
