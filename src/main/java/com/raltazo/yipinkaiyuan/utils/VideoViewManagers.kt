package com.raltazo.yipinkaiyuan.utils

import xyz.doikki.videoplayer.player.VideoViewManager

/**
 * The player registry as a property, beside getVideoViewManager() of VideoUtils.kt.
 */
val videoViewManager: VideoViewManager
    get() = getVideoViewManager()
