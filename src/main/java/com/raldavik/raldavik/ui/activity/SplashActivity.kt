package com.raldavik.raldavik.ui.activity

import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivitySplashBinding
import com.raldavik.raldavik.support.VersionChecker
import com.raldavik.raldavik.support.start.Starter

class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    private companion object {}

    //<editor-fold  desc="生命周期">
    override fun getThemeColorKey(): String
        = "TRANSPARENT"

    override fun inflateBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initView() {}

    override fun observeData() {
        // Leaves only once readyState turns true. False values keep the splash on screen.
        configVM.readyState.observe(this) {
            if (it) {
                startNextScreen()
            }
        }
    }

    override fun loadData() {
        VersionChecker(this, false, false).startCheck().resultCallback = {
            // Config is loaded once the version check reports false: no upgrade, or a suggested
            // one's dialog closed. A forced upgrade never reports false, so it holds the start.
            if (!it) {
                configVM.loadConfig()
            }
        }
    }
    //</editor-fold>

    //<editor-fold  desc="业务">
    private fun startNextScreen() {
        Starter.resolveOrDefault(this, intent)
            .perform {
                // Finishing after the hand-off keeps the splash out of the back stack.
                finish()
            }
    }
    //</editor-fold>

}
