/*
 * Lets the user open the system notification settings and toggle in-app message notifications.
 * initView sets the switch from the value stored in CurrencyHelper, and each change is written
 * back there. onResume reads the system-level notification state into the status text.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import android.widget.CompoundButton
import com.blankj.utilcode.util.NotificationUtils
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityNotificationSettingsBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.util.ContactLauncher
import helper.CurrencyHelper

class NotificationSettingsActivity : BaseActivity<ActivityNotificationSettingsBinding>() {

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun inflateBinding(): ActivityNotificationSettingsBinding =
        ActivityNotificationSettingsBinding.inflate(layoutInflater)


    override fun setEvent() {
        binding.systemNotificationItem.onClick {
            ContactLauncher.openNotificationSettings(this)
        }
        binding.messageSwitch.setOnCheckedChangeListener { button, isChecked ->
            onSwitchChanged(button, isChecked)
        }
    }

    override fun onResume() {
        super.onResume()
        // Refresh the status text after returning from the system settings
        if (NotificationUtils.areNotificationsEnabled()) {
            binding.notificationStatus.text = getString(R.string.settings_enabled)
        } else {
            binding.notificationStatus.text = getString(R.string.settings_go_to_enable)
        }
    }

    private fun onSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        CurrencyHelper.setNotificationEnabled(isChecked)
    }

    override fun initView() {
        // Setting isChecked fires the change listener if setEvent has already attached it, which
        // would only write the same stored value back.
        binding.messageSwitch.isChecked = CurrencyHelper.isNotificationEnabled()
    }

    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, NotificationSettingsActivity::class.java))
        }
    }
}
