package com.raldavik.raldavik.support.start

interface StartTarget {
    // Hands this target on to the follow-up action.
    fun perform(action: (StartTarget) -> Unit) {
        action.invoke(this)
    }
}
