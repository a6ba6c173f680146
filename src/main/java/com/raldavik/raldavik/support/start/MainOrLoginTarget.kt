/*
 * Default start target: opens the main screen unless core data forces login and the user is logged
 * out, in which case the login screen opens; the follow-up action runs afterwards either way.
 */
package com.raldavik.raldavik.support.start

import android.content.Context
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity

class MainOrLoginTarget(private val context: Context) : StartTarget {
    override fun perform(action: (StartTarget) -> Unit) {
        val examineCollection = ShopCoreDataConfigurator.getInstance().getCoreData().examineCollection
        // A missing examineCollection counts as no forced login.
        if (examineCollection != null && examineCollection.isForceLogin) {
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                MainActivity.start(context)
            } else {
                LoginActivity.start(context)
            }
        } else {
            MainActivity.start(context)
        }
        super.perform(action)
    }
}
