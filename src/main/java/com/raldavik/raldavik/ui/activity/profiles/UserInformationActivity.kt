/*
 * Displays the user's avatar, nickname and marketing opt-in from ProfilesVM and lets the user
 * change them. An avatar change runs as a chain: a code-1 RxBus event delivers a LocalMedia, its
 * cutPath is stored, MediaVM fetches an OSS certificate, a new OssUploader uploads that file, and
 * the returned URL is passed to updateUserInfo. Every successful update calls loadUserInfo, which
 * refreshes the views through the userInfo observer. onResume also reloads, so the screen shows
 * current data each time it comes back to the front.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityUserInformationBinding
import com.raldavik.raldavik.ext.EmptyEvent
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.fullUrl
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.ImageLoader
import com.raldavik.raldavik.support.OssUploader
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MediaVM
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVM
import com.raldavik.raldavik.widget.dialog.ChooseHeadDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.freshbag.R
import com.lxj.xpopup.XPopup

class UserInformationActivity : BaseActivity<ActivityUserInformationBinding>() {

    private val profilesVM by lazy {
        ViewModelProvider(this, ViewModelFactories.profilesVMFactory()).get(ProfilesVM::class.java)
    }

    /**
     * Set only by the RxBus handler, just before the certificate is requested. The certificate
     * observer reads it, so a certificate arriving before any avatar was picked would throw on
     * this uninitialized property.
     */
    private lateinit var avatarFilePath: String
    private val mediaVM by lazy {
        ViewModelProvider(this, ViewModelFactories.mediaVMFactory()).get(MediaVM::class.java)
    }
    var chooseHeadDialog: ChooseHeadDialog? = null
    private var ossUploader: OssUploader? = null

    override fun inflateBinding(): ActivityUserInformationBinding {
        val binding = ActivityUserInformationBinding.inflate(layoutInflater)
        binding.userInformationActivity = this
        return binding
    }

    override fun observeData() {
        profilesVM.userInfo.observe(this, Observer {
            ImageLoader.with(this).load(fullUrl(it?.cover))
                    .placeholder(R.drawable.home_ic_avatar)
                    .error(R.drawable.home_ic_avatar)
                    .into(binding.avatarImage)
            binding.nameText.text = it?.nickname

            // Null user data or a null acceptsMarketing is not equal to 0, so the box ends up
            // checked. Only an explicit 0 unchecks it: 0 gives false, 1 gives true and null gives
            // true.
            binding.acceptsMarketingCheckBox.isChecked = !(it?.acceptsMarketing == 0)
        })

        profilesVM.errorMessage.observe(this, Observer {
            it.showToast(this)
        })

        mediaVM.uploadFailed.observe(this, Observer {
            if (it) {
                R.string.profiles_update_error.showToast(this)
            }
        })
        mediaVM.ossCertificate.observe(this, Observer {
            // Each certificate emission builds a new uploader that replaces the previous one. The
            // loading dialog stays up from the start callback until either the success or the
            // failure callback runs.
            ossUploader = OssUploader(this, it).also { uploader ->
                uploader.startCallback = {
                    LoadingDialog.getInstance().show(this)
                }

                // The uploaded file's URL becomes the new icon, and the outcome comes back through
                // the updateResult observer below.
                uploader.successCallback = { url ->
                    LoadingDialog.getInstance().dismiss()
                    profilesVM.updateUserInfo(icon = url)
                }

                uploader.failureCallback = {
                    LoadingDialog.getInstance().dismiss()
                    R.string.profiles_update_error.showToast(this)
                }
            }

            ossUploader?.uploadFile(avatarFilePath)
        })

        profilesVM.updateResult.observe(this, Observer {
            if (it) {
                // Reloading makes userInfo emit again, so the new avatar, name or opt-in flag
                // appears on screen.
                profilesVM.loadUserInfo()
                R.string.profiles_update_completed.showToast(this)
            } else {
                R.string.profiles_update_error.showToast(this)
            }
        })

        RxBusProvider.getInstance().bindLifecycle(this).code(1).subscribe {
            // Non-null data that is not a LocalMedia is ignored without a toast, because
            // EmptyEvent() keeps the let result non-null. Only null data reaches the avatar error
            // toast.
            it.data?.let { content ->
                if (content is LocalMedia) {
                    avatarFilePath = content.cutPath
                    mediaVM.fetchOssCertificate("image")
                }
                EmptyEvent()
            } ?: run { R.string.profiles_error_avatar.showToast(this) }
        }
    }

    override fun setEvent() {
        binding.nameLayout.onClick {
            ModifyUserInformationActivity.start(this)
        }

        binding.acceptsMarketingLayout.onClick {
            // The box is flipped locally first, and its new state is what gets sent. Success or
            // failure is then reported through updateResult.
            binding.acceptsMarketingCheckBox.isChecked = !binding.acceptsMarketingCheckBox.isChecked
            profilesVM.updateUserInfo(acceptsMarketing = binding.acceptsMarketingCheckBox.isChecked)
        }

        binding.headLayout.onClick {
            // A fresh dialog is created on each tap and kept in chooseHeadDialog.
            chooseHeadDialog = ChooseHeadDialog(this)
            XPopup.Builder(this).asCustom(chooseHeadDialog).show()
        }
    }

    override fun initView() {
        binding.header.setTitle(R.string.user_information_title)
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun onResume() {
        super.onResume()
        // This covers the first load and any return from the screen opened by the name row.
        profilesVM.loadUserInfo()
    }

    companion object {
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, UserInformationActivity::class.java))
        }
    }
}
