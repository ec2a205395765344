/*
 * Swaps the left compound drawable of a TextView between four drawable resources, loading each
 * through Glide and applying it only when the load finishes. The four methods share the same
 * callback body and keep no state, so the caller picks the icon by which method it calls. Only the
 * left drawable and its padding change; the text is not touched.
 */
package com.raltazo.yipinkaiyuan.utils

import android.graphics.drawable.Drawable
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.youth.banner.util.BannerUtils

class Thumbs {


    fun like(view: TextView) {
        // Glide ties the request to the view, and the icon and padding are set later in
        // onResourceReady, not when like returns. If the load fails, nothing is changed and the
        // earlier icon stays.
        Glide.with(view).asDrawable().load(com.raltazo.yipinkaiyuan.R.drawable.icon_home_like).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                // BannerUtils.dp2px turns 4dp into pixels, so the gap scales with screen density.
                // setDrawbleLeft in Util instead passes a raw 4 pixels.
                view.compoundDrawablePadding = BannerUtils.dp2px(4f)
            }
        })

    }


    fun unLike(view: TextView) {
        // Same flow as like, but with the icon_home_thumbs resource.
        Glide.with(view).asDrawable().load(com.raltazo.yipinkaiyuan.R.drawable.icon_home_thumbs).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                view.compoundDrawablePadding = BannerUtils.dp2px(4f)
            }
        })

    }


    fun colo(view: TextView) {
        // Same flow as like, but with the icon_coll_select resource; unColo below uses
        // icon_coll_unselect.
        Glide.with(view).asDrawable().load(com.raltazo.yipinkaiyuan.R.drawable.icon_coll_select).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                view.compoundDrawablePadding = BannerUtils.dp2px(4f)
            }
        })


    }

    fun unColo(view: TextView) {
        Glide.with(view).asDrawable().load(com.raltazo.yipinkaiyuan.R.drawable.icon_coll_unselect).into(object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null)
                view.compoundDrawablePadding = BannerUtils.dp2px(4f)
            }
        })


    }

}
