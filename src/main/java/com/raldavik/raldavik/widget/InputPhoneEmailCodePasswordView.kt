/*
 * Combines phone, email, verification-code and password fields into one form. A single style
 * number decides which fields show, what the button does, the readiness check and the validation;
 * it comes from the XML attribute or from setInputStyle. Every style-dependent method goes through
 * runStyleAction, which picks one of eight lambdas by that number, so a new style needs a lambda
 * added at every call site in the same position. The selected country is shared state: the picker
 * dialog, setDefaultPhoneCode and setCountryAndPhone write it, and the phone checks read it, so
 * one of those must run before validation. Validation reports failure by showing a toast and
 * throwing, while typing reports whole-form readiness through afterInputChanged.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.CountryInfo
import com.raldavik.raldavik.databinding.ViewInputPhoneEmailPasswordCodeBinding
import com.raldavik.raldavik.ext.clearErrorState
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.isValidEmail
import com.raldavik.raldavik.ext.setMaxLength
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.fragment.home.PhoneCountryCodeDialogFrag
import com.raldavik.raldavik.util.KeyboardUtil
import com.raldavik.raldavik.util.PhoneValidator
import java.security.InvalidParameterException

class InputPhoneEmailCodePasswordView : ConstraintLayout {

    /**
     * Receives the result of isNotBlank after any field changes, so it reflects the whole form for
     * the current style, not just the edited field. The JvmName on the setter stops it clashing on
     * the JVM with the explicit setAfterInputChanged function below, which compiles to the same
     * signature.
     */
    var afterInputChanged: ((Boolean) -> Unit)? = null
        @JvmName("assignAfterInputChanged") set

    /**
     * Called with the raw phone or email text once the get-code button's checks pass. It is never
     * called for styles without a code field.
     */
    var onGetCodeClick: ((account: String) -> Unit)? = null
        @JvmName("assignOnGetCodeClick") set

    fun setAfterInputChanged(listener: (Boolean) -> Unit) { afterInputChanged = listener }

    fun setOnGetCodeClick(listener: (account: String) -> Unit) { onGetCodeClick = listener }

    // Property forms of the getters below, as the login screen reads them
    val phone: String @JvmName("phoneValue") get() = getPhone()
    val code: String @JvmName("codeValue") get() = getCode()
    val email: String @JvmName("emailValue") get() = getEmail()
    val password: String @JvmName("passwordValue") get() = getPassword()
    val callingCode: String @JvmName("callingCodeValue") get() = getCallingCode()
    /**
     * Assigning a list also runs setDefaultPhoneCode, so the shop's country gets selected as a
     * side effect. The getter returns the last assigned list.
     */
    var defaultPhoneCode: List<CountryInfo> = emptyList()
        @JvmName("assignDefaultPhoneCode") set(value) { field = value; setDefaultPhoneCode(value) }

    /**
     * Inflated and attached to this layout on first access, which happens in the constructor
     * through setInputStyle, so every later binding reference sees the same views.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ViewInputPhoneEmailPasswordCodeBinding>(
            LayoutInflater.from(context),
            R.layout.view_input_phone_email_password_code,
            this,
            true
        )
    }

    /**
     * Country the phone number is checked against. It stays uninitialized until the picker,
     * setDefaultPhoneCode, setCountryAndPhone or setup assigns it. Until then, isPhoneValid,
     * isPhoneFormatValid, getCountryCode and getCallingCode throw on access.
     */
    private lateinit var selectedCountryInfo: CountryInfo
    /**
     * Index into the eight style lambdas; see setInputStyle for the fields each value shows.
     */
    private var inputStyle = 0

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Reads the style from the first attribute of the view's styleable, defaulting to 0 (phone
        // plus code). The TypedArray is recycled right after the value is stored.
        context.obtainStyledAttributes(
            attrs,
            com.raldavik.raldavik.R.styleable.InputPhoneEmailCodePasswordView
        ).apply {
            // first attribute of the styleable: the input style
            inputStyle = getInt(0, 0)
        }.recycle()
        setInputStyle(inputStyle)

        binding.phoneCode.onClick {
            // Requires the view's context to be a FragmentActivity; the cast throws for any other
            // context.
            val activity = context as FragmentActivity
            KeyboardUtil.hideKeyboard(activity)
            // The dialog receives the current code text. Picking a country updates the shown code,
            // the selected country and the phone length limit together, so the checks and the max
            // length stay in step.
            PhoneCountryCodeDialogFrag.newInstance(binding.phoneCode.textOf())
                .let {
                    it.onCountryPicked = {
                        binding.phoneCode.setText(it.countryCodeCallingCode)
                        selectedCountryInfo = it
                        setPhoneLengthLimit(it.callingCode)
                    }
                    it
                }.show(activity.supportFragmentManager, "")
        }

        // Styles 2, 3, 6 and 7 have no code field and ignore the click. Phone styles check the
        // format first, then full parsing, and both failures show the same incorrect-mobile text;
        // email styles only check the address.
        binding.getCodeButton.onClick {
            runStyleAction({
                if (!isPhoneFormatValid()) {
                    showMobileHintToast()
                } else if (!isPhoneValid()) {
                    showIncorrectMobileToast()
                } else {
                    onGetCodeClick?.invoke(binding.inputPhone.textOf())
                }
            }, {
                if (!isEmailValid()) {
                    showIncorrectEmailToast()
                } else {
                    onGetCodeClick?.invoke(binding.inputEmail.textOf())
                }
            }, {
                // do nothing
            }, {
                // do nothing
            }, {
                if (!isPhoneFormatValid()) {
                    showMobileHintToast()
                } else if (!isPhoneValid()) {
                    showIncorrectMobileToast()
                } else {
                    onGetCodeClick?.invoke(binding.inputPhone.textOf())
                }
            }, {
                if (!isEmailValid()) {
                    showIncorrectEmailToast()
                } else {
                    onGetCodeClick?.invoke(binding.inputEmail.textOf())
                }
            }, {
                if (!isPhoneFormatValid()) {
                    showMobileHintToast()
                } else if (!isPhoneValid()) {
                    showIncorrectMobileToast()
                } else {
                    onGetCodeClick?.invoke(binding.inputPhone.textOf())
                }
            }, {
                if (!isEmailValid()) {
                    showIncorrectEmailToast()
                } else {
                    onGetCodeClick?.invoke(binding.inputEmail.textOf())
                }
            })
        }
        // All four listeners call the same whole-form check, so editing any field can flip the
        // readiness flag. The setText(null) calls in clearInputs also fire them.
        binding.inputPhone.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                afterInputChanged?.invoke(isNotBlank())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.inputEmail.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                afterInputChanged?.invoke(isNotBlank())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.inputCode.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                afterInputChanged?.invoke(isNotBlank())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Password changes feed the same readiness check as the text fields.
        binding.passwordInput.setTextChangedListener {
            afterInputChanged?.invoke(isNotBlank())
        }
    }

    /**
     * Runs exactly one lambda, chosen by inputStyle. A value outside 0 to 7 runs none, which
     * leaves isNotBlank false and lets isValidInput return without checking anything. The argument
     * order is the style order, so every caller must pass all eight lambdas in that order.
     */
    private fun runStyleAction(
        style1: () -> Unit,
        style2: () -> Unit,
        style3: () -> Unit,
        style4: () -> Unit,
        style5: () -> Unit,
        style6: () -> Unit,
        style7: () -> Unit,
        style8: () -> Unit,
    ) {
        when (inputStyle) {
            INPUT_STYLE_1 -> style1()
            INPUT_STYLE_2 -> style2()
            INPUT_STYLE_3 -> style3()
            INPUT_STYLE_4 -> style4()
            INPUT_STYLE_5 -> style5()
            INPUT_STYLE_6 -> style6()
            INPUT_STYLE_7 -> style7()
            INPUT_STYLE_8 -> style8()
        }
    }

    /**
     * Sets the phone field's max length from a calling code without a plus sign. For example, "61"
     * allows 10 characters, "86" allows 11, and any other code allows 15.
     */
    private fun setPhoneLengthLimit(callingCode: String) {
        if (callingCode == "61") {
            binding.inputPhone.setMaxLength(10)
        } else if (callingCode == "86") {
            binding.inputPhone.setMaxLength(11)
        } else {
            binding.inputPhone.setMaxLength(15)
        }
    }

    /**
     * Success notices use the hook icon; the error toasts below use the exclamation icon.
     */
    private fun getPhoneCodeSuccessNotice() {
        context.getString(R.string.register_phone_code_send).showToast(context, R.drawable.common_ic_hook)
    }

    private fun getEmailCodeSuccessNotice() {
        context.getString(R.string.register_email_code_send).showToast(context, R.drawable.common_ic_hook)
    }

    private fun showIncorrectMobileToast() {
        context.getString(R.string.login_incorrect_mobile).showToast(context, R.drawable.common_ic_exclamatory_mark)
    }

    private fun showIncorrectCodeToast() {
        context.getString(R.string.login_incorrect_code).showToast(context, R.drawable.common_ic_exclamatory_mark)
    }

    private fun showIncorrectEmailToast() {
        context.getString(R.string.login_incorrect_email).showToast(context, R.drawable.common_ic_exclamatory_mark)
    }

    private fun showEnterPasswordToast() {
        context.getString(R.string.login_enter_password).showToast(context, R.drawable.common_ic_exclamatory_mark)
    }

    /**
     * Shows the same string as showIncorrectMobileToast, but it is the call made when the format
     * check fails rather than the parse check.
     */
    private fun showMobileHintToast() {
        context.getString(R.string.login_incorrect_mobile).showToast(context, R.drawable.common_ic_exclamatory_mark)
    }

    /**
     * Valid when PhoneValidator can parse the number for the selected country's code.
     * isPhoneFormatValid checks against the calling code instead, and every caller runs that check
     * first.
     */
    private fun isPhoneValid(): Boolean {
        return PhoneValidator.parseNumber(binding.inputPhone.textOf(), selectedCountryInfo.code) != null
    }

    private fun isCodeValid(): Boolean {
        // Only the length is checked: exactly four characters of any kind, so "12a4" passes and
        // "12345" fails.
        return binding.inputCode.textOf().length == 4
    }

    private fun isEmailValid(): Boolean {
        return binding.inputEmail.textOf().isValidEmail()
    }

    private fun hasPassword(): Boolean {
        // A password made only of spaces counts as missing.
        return binding.passwordInput.password.isNotBlank()
    }

    private fun isPhoneFormatValid(): Boolean {
        return PhoneValidator.isFormatValid(binding.inputPhone.textOf(), selectedCountryInfo.callingCode)
    }

    fun getPhone() = binding.inputPhone.textOf()

    /**
     * Assigning the text fires the phone listener, so afterInputChanged runs.
     */
    fun setPhone(phone: String?) {
        binding.inputPhone.setText(phone)
    }

    /**
     * Stripping the plus makes "+61" and "61" give the same code. The selected country is then
     * built directly instead of being looked up in a list. Unlike the picker and
     * setDefaultPhoneCode, this does not call setPhoneLengthLimit, so the phone field keeps its
     * previous max length.
     */
    fun setCountryAndPhone(phone: String, callingCode: String) {
        val code = callingCode.replace("+", "")
        // The currency is read from the shop's core data at call time.
        selectedCountryInfo = CountryInfo(PhoneValidator.normalizePhone(phone, code), "", code, ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencyCode)
        binding.phoneCode.setText(selectedCountryInfo.countryCodeCallingCode)
        binding.inputPhone.setText(phone)
    }

    fun getCode() = binding.inputCode.textOf()

    fun getEmail() = binding.inputEmail.textOf()

    fun getPassword() = binding.passwordInput.password

    /**
     * Both getters throw if no country has been selected yet; setup guarantees one.
     */
    fun getCountryCode() = selectedCountryInfo.code

    fun getCallingCode() = selectedCountryInfo.callingCode

    /**
     * Each setText fires its listener, so afterInputChanged can run several times here. The call
     * from the code field reports false for every style, because phone and email are both empty by
     * then.
     */
    fun clearInputs() {
        binding.inputPhone.setText(null)
        binding.inputEmail.setText(null)
        binding.inputCode.setText(null)
        binding.passwordInput.clearInput()
    }

    /**
     * Picks the entry whose code matches the shop's country code. The loop does not stop at a
     * match, so if there are duplicates the last one wins, and the core data is fetched again for
     * each entry.
     */
    fun setDefaultPhoneCode(countryInfoList: List<CountryInfo>) {
        countryInfoList.forEach {
            if (it.code == ShopCoreDataConfigurator.getInstance().getCoreData().shop.countryCode) {
                binding.phoneCode.setText(it.countryCodeCallingCode)
                selectedCountryInfo = it
                setPhoneLengthLimit(it.callingCode)
            }
        }
        // fall back to Australia when the shop's country is not in the list
        if (!::selectedCountryInfo.isInitialized) {
            // The fallback sets neither the code text nor the length limit. It applies only when
            // nothing was selected before, so a later call with a non-matching list keeps the
            // earlier country.
            selectedCountryInfo = CountryInfo("AU", "", "61", "")
        }
    }

    /**
     * Stores the style so later calls use it, then shows exactly the fields that style needs. The
     * values map as follows: 0 is phone and code, 1 is email and code, 2 is phone and password,
     * and 3 is email and password. 4 is phone, code and password, 5 is email, code and password, 6
     * is phone only and 7 is email only. Hidden fields keep any text already typed.
     */
    fun setInputStyle(inputStyle: Int) {
        this.inputStyle = inputStyle
        runStyleAction({
            binding.phoneLayout.visible()
            binding.emailLayout.gone()
            binding.codeLayout.visible()
            binding.passwordLayout.gone()
        }, {
            binding.phoneLayout.gone()
            binding.emailLayout.visible()
            binding.codeLayout.visible()
            binding.passwordLayout.gone()
        }, {
            binding.phoneLayout.visible()
            binding.emailLayout.gone()
            binding.codeLayout.gone()
            binding.passwordLayout.visible()
        }, {
            binding.phoneLayout.gone()
            binding.emailLayout.visible()
            binding.codeLayout.gone()
            binding.passwordLayout.visible()
        }, {
            binding.phoneLayout.visible()
            binding.emailLayout.gone()
            binding.codeLayout.visible()
            binding.passwordLayout.visible()
        }, {
            binding.phoneLayout.gone()
            binding.emailLayout.visible()
            binding.codeLayout.visible()
            binding.passwordLayout.visible()
        }, {
            binding.phoneLayout.visible()
            binding.emailLayout.gone()
            binding.codeLayout.gone()
            binding.passwordLayout.gone()
        }, {
            binding.phoneLayout.gone()
            binding.emailLayout.visible()
            binding.codeLayout.gone()
            binding.passwordLayout.gone()
        })
    }

    /**
     * Zero restores the get-code label and re-enables the button. Any other value, negatives
     * included, shows the countdown text and keeps the button disabled; for example, 59 formats
     * the countdown string with 59.
     */
    fun setRemainingSecond(seconds: Long) {
        if (seconds == 0L) {
            binding.getCodeButton.setText(R.string.login_get_code)
            binding.getCodeButton.isEnabled = true
        } else {
            binding.getCodeButton.text = context.getString(R.string.placeholder_login_countdown, seconds)
            binding.getCodeButton.isEnabled = false
        }
    }

    /**
     * Clears error marks on all four inputs, whatever the style, including hidden ones.
     */
    fun resetInputErrors() {
        binding.inputPhone.clearErrorState()
        binding.inputEmail.clearErrorState()
        binding.inputCode.clearErrorState()
        binding.passwordInput.resetError()
    }

    /**
     * Checks readiness for the current style, not full validation. A required phone or email must
     * be non-blank, a required code must be exactly four characters, and a required password must
     * be non-blank. For style 4, phone "555", code "123" and any password give false, because the
     * code has only three characters.
     */
    fun isNotBlank(): Boolean {
        var isNotBlank = false
        runStyleAction({
            isNotBlank = !binding.inputPhone.textOf().isBlank() && binding.inputCode.textOf().length == 4
        }, {
            isNotBlank = !binding.inputEmail.textOf().isBlank() && binding.inputCode.textOf().length == 4
        }, {
            isNotBlank = !binding.inputPhone.textOf().isBlank() && !binding.passwordInput.password.isBlank()
        }, {
            isNotBlank = !binding.inputEmail.textOf().isBlank() && !binding.passwordInput.password.isBlank()
        }, {
            isNotBlank = !binding.inputPhone.textOf().isBlank() && binding.inputCode.textOf().length == 4 && !binding.passwordInput.password.isBlank()
        }, {
            isNotBlank = !binding.inputEmail.textOf().isBlank() && binding.inputCode.textOf().length == 4 && !binding.passwordInput.password.isBlank()
        }, {
            isNotBlank = !binding.inputPhone.textOf().isBlank()
        }, {
            isNotBlank = !binding.inputEmail.textOf().isBlank()
        })
        return isNotBlank
    }

    /**
     * Returns normally when the fields pass. On the first failed check it shows that check's toast
     * and throws InvalidParameterException, so callers must catch it to stop submission. Checks
     * run in order (phone or email, then code, then password), so at most one toast appears per
     * call.
     */
    fun isValidInput() {
        runStyleAction({
            if (!isPhoneFormatValid()) {
                showMobileHintToast()
                throw InvalidParameterException()
            } else if (!isPhoneValid()) {
                showIncorrectMobileToast()
                throw InvalidParameterException()
            } else if (!isCodeValid()) {
                showIncorrectCodeToast()
                throw InvalidParameterException()
            }
        }, {
            if (!isEmailValid()) {
                showIncorrectEmailToast()
                throw InvalidParameterException()
            } else if (!isCodeValid()) {
                showIncorrectCodeToast()
                throw InvalidParameterException()
            }
        }, {
            if (!isPhoneFormatValid()) {
                showMobileHintToast()
                throw InvalidParameterException()
            } else if (!isPhoneValid()) {
                showIncorrectMobileToast()
                throw InvalidParameterException()
            } else if (!hasPassword()) {
                showEnterPasswordToast()
                throw InvalidParameterException()
            }
        }, {
            if (!isEmailValid()) {
                showIncorrectEmailToast()
                throw InvalidParameterException()
            } else if (!hasPassword()) {
                showEnterPasswordToast()
                throw InvalidParameterException()
            }
        }, {
            if (!isPhoneFormatValid()) {
                showMobileHintToast()
                throw InvalidParameterException()
            } else if (!isPhoneValid()) {
                showIncorrectMobileToast()
                throw InvalidParameterException()
            } else if (!isCodeValid()) {
                showIncorrectCodeToast()
                throw InvalidParameterException()
            } else if (!hasPassword()) {
                showEnterPasswordToast()
                throw InvalidParameterException()
            }
        }, {
            if (!isEmailValid()) {
                showIncorrectEmailToast()
                throw InvalidParameterException()
            } else if (!isCodeValid()) {
                showIncorrectCodeToast()
                throw InvalidParameterException()
            } else if (!hasPassword()) {
                showEnterPasswordToast()
                throw InvalidParameterException()
            }
        }, {
            if (!isPhoneFormatValid()) {
                showMobileHintToast()
                throw InvalidParameterException()
            } else if (!isPhoneValid()) {
                showIncorrectMobileToast()
                throw InvalidParameterException()
            }
        }, {
            if (!isEmailValid()) {
                showIncorrectEmailToast()
                throw InvalidParameterException()
            }
        })
    }

    /**
     * Call after the code request succeeds. Styles with a code field show the phone or email sent
     * notice and open the keyboard on the code input; the other styles do nothing.
     */
    fun setGetCodeSuccess() {
        runStyleAction({
            getPhoneCodeSuccessNotice()
            KeyboardUtil.showKeyboard(binding.inputCode)
        }, {
            getEmailCodeSuccessNotice()
            KeyboardUtil.showKeyboard(binding.inputCode)
        }, {
            // do nothing
        }, {
            // do nothing
        }, {
            getPhoneCodeSuccessNotice()
            KeyboardUtil.showKeyboard(binding.inputCode)
        }, {
            getEmailCodeSuccessNotice()
            KeyboardUtil.showKeyboard(binding.inputCode)
        }, {
            // do nothing
        }, {
            // do nothing
        })
    }

    /** Starts with empty fields and a country, so the phone checks work before the country list arrives. */
    fun setup() {
        clearInputs()
        // Falls back only when no country is set yet, so a country chosen earlier survives a reset
        // of the fields.
        if (!::selectedCountryInfo.isInitialized) setDefaultPhoneCode(emptyList())
    }

    /** The code was sent: the notice shows; the seconds left come through setRemainingSecond. */
    fun startCountdown() = setGetCodeSuccess()

    /**
     * Same as startCountdown under the other capitalisation; neither starts a timer.
     */
    fun startCountDown() = setGetCodeSuccess()

    /**
     * This and the next two names all run isValidInput, so they throw on invalid input just as it
     * does.
     */
    fun validateInput() = isValidInput()

    fun validate() = isValidInput()

    fun checkInput() = isValidInput()

    /**
     * The values match the integers the XML attribute gives. The numbering in the names starts at
     * 1, while the values start at 0.
     */
    private companion object {
        const val INPUT_STYLE_1 = 0
        const val INPUT_STYLE_2 = 1
        const val INPUT_STYLE_3 = 2
        const val INPUT_STYLE_4 = 3
        const val INPUT_STYLE_5 = 4
        const val INPUT_STYLE_6 = 5
        const val INPUT_STYLE_7 = 6
        const val INPUT_STYLE_8 = 7
    }
}
