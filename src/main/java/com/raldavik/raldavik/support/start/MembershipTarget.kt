/*
 * Opens the member centre screen, then hands itself to the follow-up action via the default
 * perform.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity

class MembershipTarget(private val context: Context) : StartTarget {
    override fun perform(action: (StartTarget) -> Unit) {
        MemberCentreActivity.start(context)
        super.perform(action)
    }
}
