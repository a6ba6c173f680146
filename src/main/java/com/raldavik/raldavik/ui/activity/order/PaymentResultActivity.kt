/*
 * Shows the outcome of a payment and routes the user onward. start packs a result type, an order
 * id and an optional error message into the intent. initView switches between two opposite sets of
 * views for "SUCCESS" and "FAILED", and leaves the layout as inflated for any other value. The
 * buttons wired in setEvent open either the main screen or the order's detail page. The back key
 * is intercepted so that leaving opens the main screen instead of returning to the payment flow.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityPaymentResultBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import helper.CurrencyHelper

class PaymentResultActivity : BaseActivity<ActivityPaymentResultBinding>() {

    companion object Launcher {
        private val resultTypeDelegate = IntentExtraDelegate()
        private val orderIdDelegate = IntentExtraDelegate()
        private val errorMessageDelegate = IntentExtraDelegate()

        private var Intent.resultType by resultTypeDelegate
        private var Intent.orderId by orderIdDelegate
        private var Intent.errorMessage by errorMessageDelegate

        fun start(context: Context, resultType: String, orderId: String, errorMessage: String? = null) {
            val intent = Intent(context, PaymentResultActivity::class.java)
            intent.resultType = resultType
            intent.orderId = orderId
            // A missing message is stored as an empty string, so the failure text shows blank
            // instead of receiving null.
            intent.errorMessage = errorMessage ?: ""
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val resultType = intent.resultType
        // The type strings are the ones ThreeDSActivity passes; the comparison is exact and
        // case-sensitive.
        if (resultType == "SUCCESS") {
            binding.logoText.setText(R.string.icon_font_payment_success)
            visible(binding.doneButton)
            visible(binding.successTipsText)
            visible(binding.viewOrderButton)
            visible(binding.goHomeButton)

            // Failure-only views are hidden so the two result layouts never overlap.
            gone(binding.closeIcon)
            gone(binding.failedText)
            gone(binding.failedTipsText)
            gone(binding.changeMethodButton)
        } else if (resultType == "FAILED") {
            binding.logoText.setText(R.string.icon_font_payment_failure)
            gone(binding.successTipsText)
            gone(binding.viewOrderButton)
            gone(binding.goHomeButton)
            gone(binding.doneButton)

            visible(binding.closeIcon)
            visible(binding.failedText)
            visible(binding.failedTipsText)
            visible(binding.changeMethodButton)
            // When started without an error message, as ThreeDSActivity does, this sets empty
            // text.
            binding.failedTipsText.setText(intent.errorMessage)
        }
    }

    override fun setEvent() {
        binding.closeIcon.onClick {
            // The close icon and the done button both open the tab chosen by
            // CurrencyHelper.targetTab(), while goHomeButton uses MainActivity's default.
            MainActivity.start(this, CurrencyHelper.targetTab())
        }

        binding.doneButton.onClick {
            MainActivity.start(this, CurrencyHelper.targetTab())
        }

        binding.goHomeButton.onClick {
            MainActivity.start(this)
        }

        binding.viewOrderButton.onClick {
            // Opens the order detail with the "FROM_PAYMENT" origin; changeMethodButton passes the
            // same arguments plus true.
            OrderDetailActivity.start(this, intent.orderId, "FROM_PAYMENT")
        }

        binding.changeMethodButton.onClick {
            OrderDetailActivity.start(this, intent.orderId, "FROM_PAYMENT", true)
        }
    }

    override fun inflateBinding(): ActivityPaymentResultBinding {
        return ActivityPaymentResultBinding.inflate(layoutInflater).apply {
            setActivity(this@PaymentResultActivity)
        }
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    // 拦截返回按钮Activity销毁的逻辑
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true consumes the back key, so the default handling that would finish this
        // screen does not run; the main screen is opened instead.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(this, CurrencyHelper.targetTab())
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Mirrors onKeyDown, so a single back press calls MainActivity.start from both the press
        // and the release handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            MainActivity.start(this, CurrencyHelper.targetTab())
            return true
        }
        return super.onKeyUp(keyCode, event)
    }
}
