package com.raldavik.raldavik.ext

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.method.PasswordTransformationMethod
import android.util.Patterns
import android.widget.EditText
import android.widget.TextView
import java.math.BigDecimal
import java.math.RoundingMode

/** The view's text as a trimmed String ("" when empty). */
fun TextView.textOf(): String = text?.toString()?.trim() ?: ""

fun EditText.clearText() {
    setText("")
}

fun EditText.setMaxLength(maxLength: Int) {
    filters = filters.filterNot { it is InputFilter.LengthFilter }.toTypedArray() +
            InputFilter.LengthFilter(maxLength)
}

fun TextView.clearErrorState() {
    error = null
}

/** Hidden password entry: password keyboard and dots instead of letters. */
fun EditText.setupPasswordInput() {
    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
    transformationMethod = PasswordTransformationMethod.getInstance()
    setSelection(text?.length ?: 0)
}

fun String?.isValidEmail(): Boolean =
    !isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(this.trim()).matches()

fun String?.isDigits(): Boolean = !isNullOrEmpty() && all { it.isDigit() }

fun String?.hasValue(): Boolean = !isNullOrBlank() && this != "null"

@JvmName("copyTextToClipboard")
fun copyToClipboard(text: String?, context: Context) {
    val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager ?: return
    clipboard.setPrimaryClip(ClipData.newPlainText("text", text ?: ""))
}

fun String?.copyToClipboard(context: Context) = copyToClipboard(this, context)

/** The number in a price text ("$1,234.50" gives "1234.50"), or null when there is none. */
fun String?.parsePrice(): String? {
    val digits = this?.filter { it.isDigit() || it == '.' }?.trim('.') ?: return null
    return digits.ifEmpty { null }?.toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString()
}

/** Two decimals, e.g. "5" gives "5.00"; text that is not a number is returned as it is. */
fun String.formatPrice(): String =
    toBigDecimalOrNull()?.setScale(2, RoundingMode.HALF_UP)?.toPlainString() ?: this

fun Double.formatPrice(): String = BigDecimal.valueOf(this).setScale(2, RoundingMode.HALF_UP).toPlainString()

/** "15.50" gives "15.5%", "10.00" gives "10%". */
fun String?.formatPercentage(context: Context): String {
    val value = this?.toBigDecimalOrNull() ?: return ""
    return value.stripTrailingZeros().toPlainString() + "%"
}

fun Number?.formatPercentage(context: Context): String = this?.toString().formatPercentage(context)

/** A time-zone offset in hours without a needless ".0": "2.5" stays, "8.0" gives "8". */
fun formatOffset(offset: String): String {
    val value = offset.toBigDecimalOrNull() ?: return offset
    return value.stripTrailingZeros().toPlainString()
}

/** An Australian mobile number written without its country code (nine digits from 4, or 04...). */
fun needsAuPrefix(phone: String): Boolean {
    val digits = phone.filter { it.isDigit() }
    return !phone.trim().startsWith("+") &&
            ((digits.length == 9 && digits.startsWith("4")) || (digits.length == 10 && digits.startsWith("04")))
}

/**
 * Hands a count to one of three callbacks: none or zero, a count up to 99, or a text for more
 * ("99+").
 */
fun Int?.dispatchCount(onZero: () -> Unit, onCount: (Int) -> Unit, onCountText: (String) -> Unit) {
    when {
        this == null || this <= 0 -> onZero()
        this > 99 -> onCountText("99+")
        else -> onCount(this)
    }
}

/** A badge count: [onZero] gets the count when there is none, [onText] the text to show otherwise. */
fun bindCount(count: Int?, onZero: (Int) -> Unit, onText: (String) -> Unit) {
    count.dispatchCount({ onZero(count ?: 0) }, { onText(it.toString()) }, onText)
}

/** Like [dispatchCount], with [zero] as the count that hides the badge. */
fun Int?.bindBadgeCount(zero: Int, onZero: () -> Unit, onCount: () -> Unit, onText: (Any) -> Unit) {
    when {
        this == null || this <= zero -> onZero()
        this > 99 -> onText("99+")
        else -> onCount()
    }
}
