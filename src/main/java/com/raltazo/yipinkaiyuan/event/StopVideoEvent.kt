package com.raltazo.yipinkaiyuan.event

/**
 * Carries the index of the tab just selected; players of other tabs stop.
 */
class StopVideoEvent {
    var index = 0
}
