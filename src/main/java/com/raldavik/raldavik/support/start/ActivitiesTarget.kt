/*
 * Opens the activities screen, then hands itself to the follow-up action via the default perform.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.ui.activity.activities.ActivitiesActivity

class ActivitiesTarget(private val context: Context) : StartTarget {
    override fun perform(action: (StartTarget) -> Unit) {
        ActivitiesActivity.start(context)
        super.perform(action)
    }
}
