/*
 * Screen that only supplies a launcher, a theme key and its binding, so everything it shows comes
 * from the inflated layout.
 */
package com.raldavik.raldavik.ui.activity.cart

import android.content.Context
import android.content.Intent
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityCartBinding

/** The cart outside the main screen's tabs; the layout's container holds CartFrag. */
class CartActivity : BaseActivity<ActivityCartBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, CartActivity::class.java))
        }
    }

    /**
     * Uses the global theme colour key.
     */
    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun inflateBinding() = ActivityCartBinding.inflate(layoutInflater)
}
