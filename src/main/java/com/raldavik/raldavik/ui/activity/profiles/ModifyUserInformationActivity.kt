/*
 * Lets the user edit their user information and submit it through ProfilesVM. The confirm button
 * sends the edit field's current text to updateUserInfo. The activity then reacts to the view
 * model's streams: a true update closes the screen, toast values are shown as they arrive, and a
 * true networkError shows a generic network-error message.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityModifyUserInformationBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVM

class ModifyUserInformationActivity : BaseActivity<ActivityModifyUserInformationBinding>() {

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ModifyUserInformationActivity::class.java))
        }
    }

    override fun inflateBinding() = ActivityModifyUserInformationBinding.inflate(layoutInflater).apply { activity = this@ModifyUserInformationActivity }

    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.profilesVMFactory()).get(ProfilesVM::class.java)
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        binding.header.title = getString(R.string.user_information_name)
    }

    override fun observeData() {
        viewModel.update.observe(this) {
            // A false update keeps the screen open, so the user can correct the text and confirm
            // again.
            if (it) {
                finish()
            }
        }

        viewModel.toast.observe(this) {
            // The view model chooses the message, and the activity only displays it.
            it.showToast(this)
        }

        viewModel.networkError.observe(this) {
            if (it) {
                R.string.network_error.showToast(this)
            }
        }
    }

    override fun setEvent() {
        binding.apply {
            confirmButton.onClick {
                // The text is read when the button is clicked, so the latest edit is the one sent.
                viewModel.updateUserInfo(edit.textOf())
            }
        }
    }
}
