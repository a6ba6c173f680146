/*
 * Lets a user sign up by phone code, by email and password, or by email code, choosing which by
 * the integer login type carried in the launching Intent. initView picks the input style from that
 * type. observeData connects the register and config view models to the loading dialog, toasts,
 * countdown and navigation, and setEvent turns clicks into view-model calls keyed by the same
 * type. loadData requests the country list that seeds the phone code. Closing goes through event
 * bus code 13, which this screen also listens for, so the close icon ends in finish().
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityRegisterEmailBinding
import com.raldavik.raldavik.ext.IntExtraDelegate
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.SpanBuilder
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.LegalDetailActivity
import com.raldavik.raldavik.util.JsonSerializer
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.login.LoginVM
import com.raldavik.raldavik.viewmodel.profiles.RegisterVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import skin.support.content.res.SkinCompatResources
import java.security.InvalidParameterException

class RegisterEmailActivity : BaseActivity<ActivityRegisterEmailBinding>() {

    companion object {
        //登录类型
        private var Intent.loginTypeId by IntExtraDelegate()

        /**
         * Every when below ignores types other than 2, 3 and 4, so only those types set an input
         * style, send a code or submit.
         */
        fun start(context: Context, loginType: Int) {
            val intent = Intent(context, RegisterEmailActivity::class.java)
            intent.loginTypeId = loginType
            context.startActivity(intent)
        }
    }

    /**
     * Both view models are created lazily through their factories, so the first access in
     * observeData or setEvent binds them to this activity's ViewModelStore.
     */
    private val registerVM: RegisterVM by lazy {
        ViewModelProvider(this, ViewModelFactories.registerVMFactory())
            .get(RegisterVM::class.java)
    }

    /**
     * loginVM is used only after a successful registration, to refetch user info before the main
     * screen opens.
     */
    private val loginVM: LoginVM by lazy {
        ViewModelProvider(this, ViewModelFactories.loginVMFactory())
            .get(LoginVM::class.java)
    }

    override fun getThemeColorKey(): String = "WHITE"

    override fun inflateBinding(): ActivityRegisterEmailBinding {
        // Passes the activity into the binding so the layout's bound expressions can refer to it.
        return ActivityRegisterEmailBinding.inflate(layoutInflater).apply { setActivity(this@RegisterEmailActivity) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Closes this screen when a screen started with request code 10 reports RESULT_OK; any
        // other request code or result is ignored.
        if (requestCode == 10 && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    override fun initView() {
        binding.titleBar.setTitle(R.string.register_email_title)
        binding.titleBar.setRightIcon(R.drawable.common_ic_close)
        binding.titleBar.setRightIconVisible(true)

        binding.submitButton.apply {
            setDisabledColor(SkinCompatResources.getColor(this@RegisterEmailActivity, R.color.global_themeDisableColor))
            refresh()
        }
        binding.inputView.setup()

        // Maps the login type to an input style: type 2 gets style 4, type 3 gets style 3 and type
        // 4 gets style 5; any other type keeps whatever setup() left.
        when (intent.loginTypeId) {
            //手机号注册
            2 -> {
                binding.inputView.setInputStyle(4)
            }
            //邮箱注册
            3 -> {
                binding.inputView.setInputStyle(3)
            }
            //邮箱验证码注册
            4 -> {
                binding.inputView.setInputStyle(5)
            }
        }
        //设置注册提示文字
        setupLoginTips()

        //设置注册协议提示文字
        setupAgreementText()
    }

    override fun observeData() {
        // configVM.loading and registerVM.registering share the single LoadingDialog instance, so
        // a false from either one hides the dialog.
        configVM.loading.observe(this) { isLogin ->
            if (isLogin) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        //国家电话区号
        configVM.countryList.observe(this) { phoneCountryList ->
            binding.inputView.setDefaultPhoneCode(phoneCountryList)
        }
        //监听注册页vm
        //注册中
        registerVM.registering.observe(this) { isRegisting ->
            if (isRegisting) {
                LoadingDialog.getInstance().show(this@RegisterEmailActivity)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        //错误信息
        registerVM.errorMsg.observe(this) {
            showToast(it, this, R.drawable.common_ic_exclamatory_mark)
        }
        //发送验证码
        registerVM.codeSent.observe(this) {
            // A sent code starts the input view's countdown, and later remainingSecond values
            // update the number it shows.
            binding.inputView.startCountdown()
        }
        //验证码倒计时
        registerVM.remainingSecond.observe(this) {
            binding.inputView.setRemainingSecond(it)
        }
        //跳转表单页
        registerVM.registeredUser.observe(this) {
            // The registered user is serialized to JSON and handed to FormActivity, and this
            // screen finishes so Back does not return here.
            FormActivity.start(this, JsonSerializer.toJson(it))
            finish()
        }
        //注册成功--> 回首页
        registerVM.registerSuccess.observe(this) {
            // Only a true value acts: it shows a toast, refetches user info through loginVM, then
            // opens MainActivity with clearTask = true.
            if (it) {
                showToast(getString(R.string.register_email_signed_up),
                    this,
                    R.drawable.common_ic_hook)
                loginVM.fetchUserInfo() //重新拉取用户信息
                MainActivity.start(this, clearTask = true)
            }
        }
        //审核提示弹窗
        registerVM.examineLoginUser.observe(this) {
            // Both examine observers join the user's settings.examineMessage lines with newlines;
            // a null settings or list gives an empty message.
            AlertDialogUtil.showAlertDialog(this, message = (it.settings?.examineMessage ?: ArrayList()).joinToString("\n"))
        }
        //审核提示弹窗
        registerVM.examineRegisterUser.observe(this) { userData ->
            AlertDialogUtil.showAlertDialog(this, message = (userData.settings?.examineMessage ?: ArrayList()).joinToString("\n"))
        }
        //邮件已发送页
        registerVM.emailLink.observe(this) { bindingEmail ->
            bindingEmail?.let { EmailSentActivity.start(this, false, it.code) }
        }


        // Code 13 is the close signal posted by the title bar's right icon; the subscription is
        // attached with bindLifecycle(this).
        RxBusProvider.getInstance().bindLifecycle(this).code(13).subscribe {
            finish()
        }
    }

    override fun setEvent() {
        binding.titleBar.setOnRightIconClick {
            // Hides the keyboard before posting, because the finish itself happens later in the
            // code 13 subscriber set up in observeData.
            binding.inputView.hideKeyboard()
            RxBusProvider.getInstance().post(13)
        }
        // The input view reports whether its fields allow submission, and the submit button's
        // enabled state follows that value.
        binding.inputView.afterInputChanged = { enable ->
            binding.submitButton.setEnabled(enable)
        }
        // Only types 2 and 4 send a code; type 3 registers with email and password alone, so a
        // get-code click there does nothing.
        binding.inputView.onGetCodeClick = {
            when (intent.loginTypeId) {
                2 -> {
                    //发送手机验证码
                    registerVM.sendPhoneCode(binding.inputView.getPhone(),
                        binding.inputView.getCallingCode())
                }
                4 -> {
                    //发送邮箱验证码
                    registerVM.sendEmailCode(binding.inputView.getEmail())
                }
            }
        }
        binding.submitButton.onClick {
            try {
                // checkInput runs first; if it throws InvalidParameterException, the catch below
                // skips every register call, so nothing reaches the view model.
                binding.inputView.checkInput()
                when (intent.loginTypeId) {
                    2 -> {
                        //手机号注册
                        registerVM.registerByPhone(binding.inputView.getPhone(),
                            binding.inputView.getCode(),
                            binding.inputView.getPassword(),
                            binding.inputView.getCallingCode())
                    }
                    3 -> {
                        //邮箱注册
                        registerVM.registerByEmail(binding.inputView.getEmail(),
                            binding.inputView.getPassword())
                    }
                    4 -> {
                        //邮箱验证码注册
                        registerVM.registerByEmailCode(binding.inputView.getEmail(),
                            binding.inputView.getCode(),
                            binding.inputView.getPassword())
                    }
                }
            } catch (e: InvalidParameterException) {
            }
        }
        // A plain click on loginNow also finishes the screen, in addition to the clickable span
        // set in setupLoginTips.
        binding.loginNow.onClick {
            finish()
        }
    }


    override fun loadData() {
        // The fetch fills configVM.countryList, whose observer passes the list to the input view
        // as the default phone code.
        configVM.fetchCountryList()
    }


    //邮箱注册提示文字
    private fun setupLoginTips() {
        val tips = getString(R.string.register_email_tips)
        val tipsLine = getString(R.string.register_email_tips_line)
        // Only the tipsLine part of tips is clickable: for a 30-character tips whose last 6
        // characters equal tipsLine, lineStart is 24 and lineEnd is 30, and tapping that range
        // finishes this screen.
        val lineStart = tips.indexOf(tipsLine)
        val lineEnd = lineStart + tipsLine.length

        SpanBuilder(this, tips).setClickSpan(lineStart, lineEnd) {
            finish()
        }.into(binding.loginNow)

    }

    // 用户注册协议提示文字
    private fun setupAgreementText() {
        val agreement = getString(R.string.register_email_agreement)
        val agreementService = getString(R.string.register_email_agreement_service)
        val agreementPrivacyPolicy = getString(R.string.register_email_agreement_privacy)
        // Each link range comes from a substring search in the full agreement text, so both link
        // strings must appear in it verbatim; a service text of length 16 found at index 10 spans
        // 10 to 26.
        val agreementServiceStart = agreement.indexOf(agreementService)
        val agreementServiceEnd = agreementServiceStart + agreementService.length

        val agreementPrivacyPolicyStart = agreement.indexOf(agreementPrivacyPolicy)
        val agreementPrivacyPolicyEnd = agreementPrivacyPolicyStart + agreementPrivacyPolicy.length

        SpanBuilder(this, agreement).setClickSpan(agreementServiceStart,
            agreementServiceEnd) {

            // Tapping either range opens LegalDetailActivity with the matched link text and a
            // fixed key, terms_service or privacy_policy.
            LegalDetailActivity.start(this,
                agreementService,
                "terms_service")

        }.setClickSpan(agreementPrivacyPolicyStart,
            agreementPrivacyPolicyEnd) {
            LegalDetailActivity.start(this,
                agreementPrivacyPolicy,
                "privacy_policy")

        }.into(binding.tvAgreement)

    }

}
