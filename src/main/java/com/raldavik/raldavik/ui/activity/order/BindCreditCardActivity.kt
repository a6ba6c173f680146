/*
 * Collects credit card details to pay an order and passes them to PayVM in two stages. The confirm
 * button checks that every field is filled and then asks the view model to check the card. Only
 * when cardChecked emits true does the activity submit the payment, with the order id from the
 * launching intent and the month and year held in the two LiveData fields that the pickers fill.
 * Text watchers on all five inputs keep the button enabled only while isFormValid holds, and a
 * card scan can fill the number field.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityBindCreditCardBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import io.card.payment.CardIOActivity
import io.card.payment.CreditCard
import skin.support.content.res.SkinCompatResources
import java.util.Calendar
import java.util.regex.Pattern
import com.github.gzuliyujiang.wheelpicker.NumberPicker

class BindCreditCardActivity : BaseActivity<ActivityBindCreditCardBinding>() {

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so it lasts
     * across configuration changes.
     */
    val vm by lazy {
        ViewModelProvider(this, ViewModelFactories.payVMFactory()).get(PayVM::class.java)
    }

    /**
     * Month in the two-digit form sent with the payment; only the month picker sets it, while the
     * visible month field shows the unpadded number.
     */
    private val monthValue = MutableLiveData<String>()
    /**
     * Last two digits of the picked year, e.g. 2027 becomes "27"; stays null until a year is
     * picked.
     */
    private val yearValue = MutableLiveData<String>()

    override fun initView() {
        binding.titleBar.setTitle(R.string.pay_add_card)
        // The amount from the launching intent is shown with a "$" prefix inside the localized
        // confirm label.
        binding.btnConfirm.text = String.format(getString(R.string.pay_confirm_payment), "$" + intent.amount)
        // NameInputFilter runs before the 100-character length cap.
        binding.edCardholderName.filters = arrayOf(NameInputFilter(), InputFilter.LengthFilter(100))
    }

    override fun observeData() {
        vm.creditCardPay.observe(this) {
            it.next(this)
        }

        vm.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        vm.errorMsg.observe(this) {
            it.showToast(this)
        }

        vm.networkError.observe(this) {
            if (it) {
                R.string.network_error.showToast(this)
            }
        }

        vm.cardNumberError.observe(this) {
            R.string.pay_please_enter_card_number.showToast(this)
        }

        vm.cvvError.observe(this) {
            R.string.pay_please_enter_card_cvv.showToast(this)
        }

        // Second stage of confirm, reached after checkCard. The card number has its spaces
        // stripped again, and month and year come from the picker LiveData rather than the visible
        // text.
        vm.cardChecked.observe(this) {
            if (it) {
                vm.payWithCreditCard(intent.orderId, binding.edCardholderName.textOf(), binding.edCardNumber.textOf().replace(" ", ""),
                        monthValue.value.toString(), yearValue.value.toString(), binding.edCvv.textOf(), binding.checkbox.isChecked)
            }
        }
    }

    override fun setEvent() {
        binding.btnConfirm.onClick {
            // Checks run top to bottom and only the first blank field gets a toast, so an empty
            // card number is reported before an empty name.
            when {
                binding.edCardNumber.textOf().isBlank() -> R.string.pay_please_enter_card_number.showToast(this)
                binding.edCardholderName.textOf().isBlank() -> R.string.pay_please_enter_card_name.showToast(this)
                binding.month.textOf().isBlank() -> R.string.pay_please_enter_card_month.showToast(this)
                binding.year.textOf().isBlank() -> R.string.pay_please_enter_card_year.showToast(this)
                binding.edCvv.textOf().isBlank() -> R.string.pay_please_enter_card_cvv.showToast(this)
                else -> {
                    // Spaces are removed before the check, e.g. "4111 1111" becomes "41111111";
                    // the result comes back through cardChecked, cardNumberError or cvvError.
                    vm.checkCard(binding.edCardNumber.textOf().replace(" ", ""), binding.edCvv.textOf())
                }
            }
        }

        binding.scanCard.onClick {
            val scanIntent = Intent(this, CardIOActivity::class.java)
            // Request code 10 must match the one tested in onActivityResult, or scan results are
            // ignored.
            startActivityForResult(scanIntent, 10)
        }

        binding.year.onClick {
            NumberPicker(this@BindCreditCardActivity).apply {
                setOnNumberPickedListener { _, picked ->
                    binding.year.setText(picked.toString())
                    // substring(2) keeps the last two digits; the 1949 to 2100 range below
                    // guarantees four-digit years.
                    yearValue.value = picked.toString().substring(2)
                }
                applyPickerTheme(this)
                setRange(1949, 2100, 1)
                val calendar = Calendar.getInstance()
                setDefaultValue(calendar.get(Calendar.YEAR))
            }.show()
        }

        binding.month.onClick {
            NumberPicker(this@BindCreditCardActivity).apply {
                setOnNumberPickedListener { _, picked ->
                    binding.month.setText(picked.toString())
                    // Single-digit months get a leading zero, e.g. 3 becomes "03", while 10 to 12
                    // pass unchanged.
                    if (picked != 10 && picked != 11 && picked != 12) {
                        monthValue.value = "0$picked"
                    } else {
                        monthValue.value = picked.toString()
                    }
                }
                applyPickerTheme(this)
                setRange(1, 12, 1)
            }.show()
        }

        binding.edCardNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Each watcher re-checks the whole form, not just its own field, so clearing any
                // one input disables the button.
                binding.btnConfirm.isEnabled = isFormValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.edCardholderName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnConfirm.isEnabled = isFormValid()
                // The name tip follows the same name check that gates the button.
                if (isCardholderNameValid()) {
                    binding.nameTip.visible()
                } else {
                    binding.nameTip.gone()
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.month.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnConfirm.isEnabled = isFormValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.year.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnConfirm.isEnabled = isFormValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
        binding.edCvv.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.btnConfirm.isEnabled = isFormValid()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }

    private fun applyPickerTheme(picker: NumberPicker) {
        picker.getTopLineView().visible()
        picker.getOkView().setTextColor(SkinCompatResources.getColor(this, R.color.global_themeColor))
        picker.getCancelView().setTextColor(SkinCompatResources.getColor(this, R.color.global_themeColor))
    }

    // Valid when the first and last words, with hyphens removed, form a "first last" name
    private fun isCardholderNameValid(): Boolean {
        // Trims the name and collapses runs of whitespace, so "  Ann   Lee " becomes "Ann Lee"
        // before it is split.
        val s: String = binding.edCardholderName.text.trim().replace("\\s+".toRegex(), " ")
        // A single word can never be valid.
        if (s.split(" ").size < 2) return false
        // Middle words are ignored, e.g. "Mary-Ann J. Lee" is tested as "MaryAnn Lee".
        return Pattern.matches("^[A-z,.&']+\\s[A-z,.&']+\$", s.split(" ")[0].replace("-", "") + " " + s.split(" ")[s.split(" ").size - 1].replace("-", ""))
    }

    private fun isFormValid(): Boolean {
        // Unlike the confirm click, this also requires a valid cardholder name, so the button
        // stays disabled for one-word names.
        return !(binding.edCardNumber.text.isNullOrBlank() || binding.edCardholderName.text.isNullOrBlank() || !isCardholderNameValid() ||
                binding.month.text.isNullOrBlank() || binding.year.text.isNullOrBlank() || binding.edCvv.text.isNullOrBlank())
    }

    override fun inflateBinding(): ActivityBindCreditCardBinding {
        return ActivityBindCreditCardBinding.inflate(layoutInflater).also { it.setActivity(this) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // data is null when the scan is cancelled; the extra check skips results without a scanned
        // card.
        if (requestCode == 10 && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            val scanResult: CreditCard? = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT)
            scanResult?.cardNumber?.let {
                // setText fires the card number watcher, so the button state updates after a scan.
                binding.edCardNumber.setText(it)
            }
        }
    }

    override fun getThemeColorKey(): String {
        return "WHITE"
    }

    // Rejects input containing surrogate or other-symbol characters such as emoji
    inner class NameInputFilter : InputFilter {
        override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
            for (index in start until end) {
                val type = Character.getType(source[index])
                if (type == Character.SURROGATE.toInt() || type == Character.OTHER_SYMBOL.toInt()) {
                    // Returning an empty string drops the whole inserted chunk, so pasted text
                    // with one emoji is rejected entirely; returning null accepts the input
                    // unchanged. Emoji outside the basic plane arrive as surrogate pairs, which
                    // the SURROGATE test catches char by char.
                    return ""
                }
            }
            return null
        }
    }

    companion object Launcher {
        /**
         * Extension properties kept on the Intent through IntentExtraDelegate; start writes them
         * and this activity reads them back in initView and in the cardChecked observer.
         */
        var Intent.orderId: String? by IntentExtraDelegate()
        var Intent.amount: String? by IntentExtraDelegate()

        /**
         * Entry point for other screens, which supply the order id and the display amount.
         */
        fun start(context: Context, orderId: String, amount: String) {
            context.startActivity(Intent(context, BindCreditCardActivity::class.java).apply {
                this.orderId = orderId
                this.amount = amount
            })
        }
    }
}
