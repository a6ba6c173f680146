/*
 * Runs the sign-in screen: a form whose fields and submit action depend on the current login type
 * id, plus WeChat and Facebook sign-in. loadData starts the config and country fetches and
 * registers the Facebook callback. observeData copies LoginVM and configVM results into the views,
 * dialogs and the two shared fields, defaultLoginType and loginTypes. setEvent turns clicks into
 * LoginVM calls that read those fields. A successful login either restarts MainActivity or posts
 * 23 on the RxBus and closes; RxBus code 13, which the close icon posts, also closes the screen.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.LoginType
import com.raldavik.raldavik.databinding.ActivityLoginBinding
import com.raldavik.raldavik.ext.BooleanIntentExtra
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setVisible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.support.SpanBuilder
import com.raldavik.raldavik.support.WeChatManager
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity
import com.raldavik.raldavik.util.JsonSerializer
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.login.LoginVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.ChangeLoginMethodDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import java.security.InvalidParameterException
import theme.ColorUtils
import helper.CurrencyHelper

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Built on first access through the factory. ViewModelProvider returns the same LoginVM for
     * this activity's store on later lookups.
     */
    val viewModel: LoginVM by lazy {
        ViewModelProvider(this, ViewModelFactories.loginVMFactory()).get(LoginVM::class.java)
    }
    /**
     * Facebook results reach this manager only through onActivityResult below. It is registered in
     * loadData and unregistered in onDestroy.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Starts empty and is replaced whenever the viewModel publishes types, so the change-method
     * button does nothing until config has arrived.
     */
    private var loginTypes: List<LoginType> = arrayListOf<LoginType>()
    /**
     * Set by the defaultLoginType observer or by applyLoginType. Click handlers check
     * isInitialized before reading it, because config may still be loading.
     */
    private lateinit var defaultLoginType: LoginType

    /**
     * Always clears the inputs first. Id 1 shows the code group with style 0, id 2 the password
     * group with style 2, and ids 3 and 4 the password group with style 3. Any other id leaves the
     * style and groups as they were.
     */
    private fun updateInputStyle() {
        binding.inputView.clearInputs()
        when (defaultLoginType.loginTypeId) {
            1 -> {
                binding.inputView.setInputStyle(0)
                binding.passwordModeGroup.gone()
                binding.codeModeGroup.visible()
            }
            2 -> {
                binding.inputView.setInputStyle(2)
                binding.passwordModeGroup.visible()
                binding.codeModeGroup.gone()
            }
            3, 4 -> {
                binding.inputView.setInputStyle(3)
                binding.passwordModeGroup.visible()
                binding.codeModeGroup.gone()
            }
        }
    }

    /**
     * Ids 5 and 7 only start an external flow and keep the current default. Any other id becomes
     * the single default: choosing id 3 from types [1, 2, 3] sets their default flags to 0, 0, 1,
     * then restyles the form.
     */
    private fun applyLoginType(type: LoginType) {
        // 5 starts the WeChat login, 7 the Facebook login
        when (type.loginTypeId) {
            5 -> {
                WeChatManager.getLazyInstance().sendLoginRequest()
            }
            7 -> {
                LoginManager.getInstance().logInWithReadPermissions(this, listOf("public_profile"))
            }
            else -> {
                loginTypes.forEach {
                    if (it.loginTypeId == type.loginTypeId) {
                        it.default = 1
                    } else {
                        it.default = 0
                    }
                }
                defaultLoginType = type
                updateInputStyle()
            }
        }

    }

    private fun setupAgreementText() {
        val allContent = getString(R.string.register_email_agreement)
        val serviceTerms = getString(R.string.register_email_agreement_service)
        val privacyPolicy = getString(R.string.register_email_agreement_privacy)

        // Each span covers the first occurrence of its phrase inside the full agreement text. A
        // tap opens LegalDetailActivity with the phrase as title and its key.
        SpanBuilder(this, allContent).setClickSpan(allContent.indexOf(serviceTerms), allContent.indexOf(serviceTerms) + serviceTerms.length) {
            LegalDetailActivity.start(this, serviceTerms, "terms_service")
        }.setClickSpan(allContent.indexOf(privacyPolicy), allContent.indexOf(privacyPolicy) + privacyPolicy.length) {
            LegalDetailActivity.start(this, privacyPolicy, "privacy_policy")
        }.into(binding.tvAgreement)

    }

    /**
     * A cancelled Facebook login is ignored, an error is shown as a toast, and on success the
     * token and user id go to the viewModel.
     */
    override fun loadData() {
        viewModel.fetchLoginConfig()
        configVM.fetchCountryList()
        LoginManager.getInstance().registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onCancel() {

            }

            override fun onError(error: FacebookException) {
                error.message.showToast(this@LoginActivity, R.drawable.common_ic_exclamatory_mark)
            }

            override fun onSuccess(result: LoginResult) {
                viewModel.loginByFacebook(result.accessToken.token, result.accessToken.userId)
            }
        })
    }

    override fun initView() {
        binding.headerView.setTitle(R.string.login_title)
        binding.headerView.setRightIcon(R.drawable.common_ic_close)
        // The close icon appears only when start did not force login.
        binding.headerView.setRightIconVisible(intent.isShowClose)
        binding.loginButton.setDisableColor(ColorUtils.getColor(this, R.color.global_themeDisableColor))
        binding.loginButton.refreshStyle()
        setupAgreementText()
    }

    override fun observeData() {
        configVM.loading.observe(this) {
            // Both loading streams drive the same LoadingDialog instance, so a false from either
            // stream dismisses it.
            if (it) LoadingDialog.getInstance().show(this) else LoadingDialog.getInstance().dismiss()
        }
        configVM.countryList.observe(this) { binding.inputView.defaultPhoneCode = it }
        viewModel.loginLoading.observe(this) {
            if (it) LoadingDialog.getInstance().show(this) else LoadingDialog.getInstance().dismiss()
        }
        viewModel.toastMessage.observe(this) { it.showToast(this, R.drawable.common_ic_exclamatory_mark) }
        viewModel.alertMessage.observe(this) {
            AlertDialogUtil.showAlertDialog(this, getString(R.string.common_tips), it, getString(R.string.common_got_it))
        }
        viewModel.codeSent.observe(this) { binding.inputView.startCountdown() }
        viewModel.remainingSecond.observe(this) { binding.inputView.setRemainingSecond(it) }
        // Each new default clears and restyles the form through updateInputStyle.
        viewModel.defaultLoginType.observe(this) {
            defaultLoginType = it
            updateInputStyle()
        }
        viewModel.loginMethodHidden.observe(this) { binding.changeLoginMethod.setVisible(!it) }
        viewModel.loginTypes.observe(this) { loginTypes = it }
        // The user object is passed to FormActivity as a JSON string.
        viewModel.formRequiredUser.observe(this) { FormActivity.start(this, JsonSerializer.toJson(it)) }
        viewModel.loginSuccess.observe(this) {
            // With forced login the task is cleared and MainActivity starts fresh. Otherwise 23 is
            // posted on the RxBus before this screen closes.
            if (it) {
                viewModel.onLoginSuccess()
                if (intent.isForceToMain) {
                    MainActivity.start(this, clearTask = true)
                } else {
                    RxBusProvider.getInstance().post(23)
                    finish()
                }
            }
        }
        viewModel.examiningUser.observe(this) {
            // Null settings or a null message list give an empty list, so the alert shows an empty
            // message.
            val message = it.settings?.examineMessage ?: arrayListOf()
            AlertDialogUtil.showAlertDialog(this, message = message.joinToString("\n"))
        }
        viewModel.examineFailedUser.observe(this) {
            val message = it.settings?.examineMessage ?: arrayListOf()
            AlertDialogUtil.showAlertDialog(this, message = message.joinToString("\n"))
        }
        viewModel.userDisabled.observe(this) {
            if (it) {
                AlertDialogUtil.showAlertDialog(
                    this,
                    message = getString(
                        R.string.placeholder_login_disabled_user,
                        ShopCoreDataConfigurator.getInstance().getCoreData().shop.contactEmail
                    )
                )
            }
        }

        // bindLifecycle ties the subscription to this activity. Because the close icon posts 13,
        // closing also goes through this handler.
        RxBusProvider.getInstance().bindLifecycle(this).code(13).subscribe {
            finish()
        }
    }

    override fun setEvent() {
        binding.headerView.setOnRightIconClick {
            binding.inputView.resetInputErrors()
            RxBusProvider.getInstance().post(13)
        }
        binding.inputView.afterInputChanged = {
            binding.loginButton.isEnabled = it
        }
        binding.inputView.onGetCodeClick = {
            viewModel.sendVerifyCode(it, binding.inputView.callingCode)
        }
        // validateInput throws InvalidParameterException on bad input, which skips the submit.
        // Nothing is sent when the type is unset or outside 1 to 4. The two phone calls take
        // callingCode in different positions: first for codes, last for passwords.
        binding.loginButton.onClick {
            try {
                binding.inputView.validateInput()
                // Ids 3 and 4 both submit email and password and differ only in the type passed
                // on.
                if (::defaultLoginType.isInitialized) when (defaultLoginType.loginTypeId) {
                    1 -> {
                        viewModel.loginByPhoneCode(binding.inputView.callingCode, binding.inputView.phone, binding.inputView.code)
                    }
                    2 -> {
                        viewModel.loginByPhonePassword(binding.inputView.phone, binding.inputView.password, binding.inputView.callingCode)
                    }
                    3 -> {
                        viewModel.loginByEmail(binding.inputView.email, binding.inputView.password, 3)
                    }
                    4 -> {
                        viewModel.loginByEmail(binding.inputView.email, binding.inputView.password, 4)
                    }
                }
            } catch (e: InvalidParameterException) {
                // invalid input: nothing is submitted
            }
        }

        binding.changeLoginMethod.onClick {
            if (loginTypes.isNotEmpty()) {
                // The dialog gets its own mutable copy of the list, and the choice comes back
                // through applyLoginType.
                val dialog = ChangeLoginMethodDialog(
                    this,
                    loginTypes.toMutableList()
                )
                dialog.onLoginMethodChose = { chooseLoginType ->
                    applyLoginType(chooseLoginType)
                }
                dialog.showDialog()
            }
        }

        binding.forgetPassword.onClick {
            // The current type id is passed on so the next screen can match the login method.
            if (::defaultLoginType.isInitialized) ForgetPasswordActivity.start(this, defaultLoginType.loginTypeId)
        }
        binding.register.onClick {
            if (::defaultLoginType.isInitialized) RegisterEmailActivity.start(this, defaultLoginType.loginTypeId)
        }
    }

    /**
     * Adds the slide-out-bottom exit, the counterpart of the slide-in set in inflateBinding.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_change, R.anim.slide_out_bottom)
    }

    companion object LoginLauncher {
        private val showCloseFlag = BooleanIntentExtra()
        private val forceToMainFlag = BooleanIntentExtra()
        /**
         * Forced login comes from the core data's examineCollection; a null collection counts as
         * not forced. A forced start hides the close icon and opens in a new, cleared task.
         */
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            ShopCoreDataConfigurator.getInstance().getCoreData().examineCollection.apply {
                intent.isForceToMain = this?.isForceLogin ?: false
            }
            if (intent.isForceToMain) {
                intent.isShowClose = false
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                intent.isShowClose = true
                context.startActivity(intent)
            }
        }

        /**
         * The flags are stored as intent extras through BooleanIntentExtra delegates, so start
         * writes them and the activity reads them back from its own intent.
         */
        private var Intent.isShowClose by showCloseFlag
        private var Intent.isForceToMain by forceToMainFlag
    }

    override fun inflateBinding() =
        ActivityLoginBinding.inflate(layoutInflater).also {
            it.setActivity(this)
            // The entry animation is set while the binding is created, before the first frame
            // shows.
            overridePendingTransition(R.anim.slide_in_bottom, R.anim.no_change)
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Without this forward, the Facebook LoginManager never delivers its result to the
        // registered callback.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    override fun getThemeColorKey(): String {
        return "WHITE"
    }


    /**
     * Drops the Facebook callback and logs out of the Facebook session, so no Facebook login state
     * is kept once the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        LoginManager.apply {
            getInstance().unregisterCallback(callbackManager)
            getInstance().logOut()
        }
    }

    override fun onPause() {
        super.onPause()
        CurrencyHelper.pause()
    }

    override fun onResume() {
        super.onResume()
        // A non-null pending code from CurrencyHelper is handed to the viewModel as an auth result
        // when the screen comes back.
        CurrencyHelper.pendingCode()?.apply { viewModel.handleAuthResult(this) }
    }
}
