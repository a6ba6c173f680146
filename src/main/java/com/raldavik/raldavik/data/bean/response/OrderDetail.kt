/*
 * Models one order parsed by Moshi from a JSON response, and derives from it the text and
 * visibility flags an order screen reads. Amounts arrive as decimal strings. The WithUnit getters
 * and transactionFee prefix them with the currency symbol, fetched from ShopCoreDataConfigurator
 * on every call, so that configurator must already hold core data. Status strings are matched
 * against fixed literals and mapped to string resources, and unmatched values give empty text. The
 * shipping, address and payment lists are read only at index 0, after a check that they are not
 * empty. Delivery and pickup times come from DeliveryTimeFormatter, with the selected Pickup's own
 * text as the fallback.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.freshbag.R
import com.raldavik.raldavik.ext.formatOffset
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.math.BigDecimal

/**
 * The Moshi-generated adapter fills only the constructor parameters; the body properties are
 * computed on each access. Non-null parameters without defaults, such as customerId, detail or
 * shop, must be present in the JSON for parsing to succeed.
 */
@JsonClass(generateAdapter = true)
data class OrderDetail(
    @Json(name = "cancel_time")
    var cancelTime: Long? = null,
    @Json(name = "customer_id")
    val customerId: Int,
    @Json(name = "customer_name")
    val customerName: String,
    @Json(name = "discount_amount")
    val discountAmount: String,
    @Json(name = "expect_amount")
    val expectAmount: String,
    @Json(name = "is_price_include_tax")
    val isPriceIncludeTax: Int,
    @Json(name = "order_time")
    val orderTime: String,
    //unpaid | paid | partially_paid | payment_processing | refunded | partially_refunded | voided
    @Json(name = "payment_status")
    val paymentStatus: String,
    @Json(name = "payment_time")
    val paymentTime: String? = null,
    @Json(name = "product_amount")
    val productAmount: String,
    @Json(name = "product_quantity")
    val productQuantity: Int,
    @Json(name = "tax_fee")
    val taxFee: String,
    @Json(name = "total_amount")
    val totalAmount: String,
    @Json(name = "shop_id")
    val shopId: Int,
    @Json(name = "product_expect_amount")
    val productExpectAmount: String,
    @Json(name = "refund_sum_amount")
    val refundSumAmount: String? = null,
    @Json(name = "shipping_status")
    val shippingStatus: String,
    @Json(name = "shop_full_order_number")
    val orderNumber: String,
    @Json(name = "pay_processing_fee")
    val payProcessingFee: String,
    @Json(name = "discount_list")
    val discountList: List<Discounts>?,
    @Json(name = "gateway_fee")
    val gatewayFee: String,
    @Json(name = "product_tax_fee")
    val productTaxFee: String,
    @Json(name = "shipping_tax_fee")
    val shippingTaxFee: String,
    @Json(name = "shipping_fee")
    val shippingFee: String? = null,
    val id: String,
    val note: String?,
    val detail: List<OrderProductList>,
    val payment: List<OrderPayment>,
    val refund: List<Refund>? = null,
    val shipping: List<Shipping>? = null,
    val address: List<Pickup>? = null,
    val shop: Shop,
    val type: String,
    @Json(name = "payment_list")
    var paymentList: MutableList<PaymentList>?,
    val points: Double?,
    @Json(name = "delivery_date")
    val deliveryDate: String?,
    @Json(name = "delivery_start_at")
    val deliveryStartAt: String?,
    @Json(name = "delivery_end_at")
    val deliveryEndAt: String?,
    @Json(name = "all_day")
    val allDay: Int?,
    @Json(name = "shop_time_offset")
    val shopTimeOffset: Double?,
    @Json(name = "user_time_offset")
    val userTimeOffset: Double?,
    @Json(name = "order_status")
    val orderStatus: String?,
    @Json(name = "has_paid_amount")
    val hasPaidAmount: String?,
    @Json(name = "amount_gap")
    val amountGap: String?,
    val surcharge: List<Surcharge>?,
) {
    // The symbol and the amount are joined with no formatting, so "$" and "12.50" give "$12.50".
    // The amount is shown exactly as the server sent it.
    val totalAmountWithUnit get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + totalAmount

    val expectAmountWithUnit get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + expectAmount

    // A null amountGap leaves only the symbol, with no number after it.
    val amountGapWithUnit get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + (amountGap ?: "")

    val hasPaidAmountWithUnit get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + (hasPaidAmount ?: "")


    // This is also true when exactly one offset is null. Two null offsets compare equal and hide
    // the offset display.
    val showTimeOffset: Boolean get() = shopTimeOffset != userTimeOffset

    // A null points value renders as the text "null", so display is gated by showPoints.
    val pointsStr: String get() = "${points}"
    val showPoints: Boolean get() = points != null && points > 0

    //after payment
    val isPaid: Boolean get() = paymentTime?.isNotEmpty() == true
    // A cancelTime of null or 0 means there is no cancel deadline to show, even on an unpaid
    // order.
    val isShowCancelTime: Boolean get() = paymentStatus == "unpaid" && cancelTime != 0L && cancelTime != null
    val isShowRefund: Boolean get() = paymentStatus == "refunded" || paymentStatus == "partially_refunded"
    val isShowShipping: Boolean get() = shippingStatus == "fulfilled" || shippingStatus == "partial_fulfilled"
    val isShowShipped: Boolean get() = type == "shipping"
    val isShowDelivery: Boolean get() = type == "delivery"
    val isShowPickup: Boolean get() = type == "pickup"
    val isShowRedeemed: Boolean get() = type == "voucher"

    val isShippedAll get() = orderStatus == "shipped"
    val showOrderRedeem get() = type == "voucher" && (orderStatus == "to_be_redeemed" || orderStatus == "partial_redeemed")
    val showTrackOrder get() = type == "shipping" && (orderStatus == "shipped" || orderStatus == "partial_shipped")
    // Only the first shipping entry's delivery notice is consulted, matching deliveryNotice below.
    val showDeliveryNotice get() = type == "delivery" && shipping?.isNotEmpty() == true && (shipping[0].delivery?.notice?.isNotEmpty() == true)
    // For type "pickup", shippingPickup resolves to shipping[0].pickup, so this checks that
    // entry's notice.
    val showPickupNotice get() = type == "pickup" && shippingPickup?.notice?.isNotBlank() == true
    val showOneMore get() = orderStatus == "refunded"  || orderStatus == "cancelled" || orderStatus == "completed"

    val isShowCancelled: Boolean get() = orderStatus == "cancelled"
    // Only an empty method string hides the total-paid row; any other value shows it.
    val isShowTotalPaid get() = payment.isNotEmpty() && payment[0].paymentMethod != ""
    val deliveryNotice get() = if (shipping?.isNotEmpty() == true) (shipping[0].delivery?.notice ?: "") else ""
    // With no Pickup or a null notice, toString yields the text "null", so this is meant to be
    // read only when showPickupNotice is true.
    val pickupNotice get() = shippingPickup?.notice.toString()
    val showCancelOrRefund get() = isShowRefund || isShowCancelled

    // Only the first address is used; a null or empty list yields null.
    val shippingAddress: Pickup? get() = if (address == null || address.isEmpty()) null else address[0]
    // The type picks which sub-object of the first shipping entry applies. Any type other than
    // "shipping" or "delivery", including "voucher", falls through to the pickup sub-object.
    val shippingPickup: Pickup? get() = if (shipping == null || shipping.isEmpty()) null else {
        when (type) {
            "shipping" -> shipping[0].shipping
            "delivery" -> shipping[0].delivery
            else -> shipping[0].pickup
        }
    }

    // All three branches make the same call, so the result depends only on whether a first
    // shipping entry exists.
    fun shippingType(context: Context): String {
        return if (shipping == null || shipping.isEmpty()) "" else {
            when (type) {
                "shipping" -> shipping[0].deliveryTypeText(context)
                "delivery" -> shipping[0].deliveryTypeText(context)
                else -> shipping[0].deliveryTypeText(context)
            }

        }
    }

    // A null or unrecognised orderStatus gives an empty string rather than throwing.
    fun orderStatusText(context: Context) = when (orderStatus) {
        "completed" -> context.getString(R.string.order_status_completed)
        "wait_for_payment" -> context.getString(R.string.order_status_wait_payment)
        "partial_payment" -> context.getString(R.string.order_status_partial_payment)
        "partial_shipped" -> context.getString(R.string.order_status_partial_shipped)
        "processing" -> context.getString(R.string.order_list_status_processing)
        "refunded" -> context.getString(R.string.order_status_refund)
        "partially_refunded" -> context.getString(R.string.order_partially_refunded)
        "cancelled" -> context.getString(R.string.order_status_canceled)
        "shipped" -> context.getString(R.string.order_status_shipped)
        "wait_for_picking_up" -> context.getString(R.string.order_status_wait_for_picking_up)
        "to_be_redeemed" -> context.getString(R.string.order_status_to_redeemed)
        "partial_redeemed" -> context.getString(R.string.order_status_partial_redeemed)
        "payment_processing" -> context.getString(R.string.order_status_payment_processing)
        else -> ""
    }

    fun paymentStatusText(context: Context) = when (paymentStatus) {
        "paid" -> context.getString(R.string.order_paid)
        "unpaid" -> context.getString(R.string.order_unpaid)
        "partially_paid" -> context.getString(R.string.order_partially_paid)
        "refunded" -> context.getString(R.string.order_refunded)
        "partially_refunded" -> context.getString(R.string.order_partially_refunded)
        "voided" -> context.getString(R.string.order_voided)
        "payment_processing" -> context.getString(R.string.order_payment_processing)
        else -> ""
    }

    fun orderPaymentMethodText(context: Context): String {
        if (payment.isEmpty()) {
            return ""
        }
        val stringBuilder = StringBuilder()
        // Each payment maps to display text. Unknown methods, and stripe with a payWay other than
        // automatic or card, map to "" and are dropped by the blank check below. PC_PAYMENT and
        // NIL both show the not-applicable string.
        payment.forEachIndexed { index, orderPayment ->
            val orderPaymentMethod = when (orderPayment.paymentMethod) {
                //ALIPAY WXPAY BANK_DEPOSIT APPLE_PAY GOOGLE_PAY CREDIT_CARD_TOKEN OFFLINE_PAYMENT stripe
                "ALIPAY" -> context.getString(R.string.pay_alipay)
                "WXPAY" -> context.getString(R.string.pay_wechat_pay)
                "BANK_DEPOSIT" -> context.getString(R.string.pay_manual_bank_transfer)
                "APPLE_PAY" -> context.getString(R.string.pay_apple_pay)
                "GOOGLE_PAY" -> context.getString(R.string.pay_google_pay)
                "CREDIT_CARD_TOKEN" -> context.getString(R.string.pay_credit_card)
                "OFFLINE_PAYMENT" -> context.getString(R.string.pay_cash)
                "stripe" -> {
                    //automatic card
                    when {
                        orderPayment.payWay == "automatic" -> context.getString(R.string.pay_stripe_online)
                        orderPayment.payWay == "card" -> context.getString(R.string.pay_stripe_card)
                        else -> ""
                    }
                }
                "PC_PAYMENT" -> context.getString(R.string.common_na)
                "NIL" -> context.getString(R.string.common_na)
                else -> ""
            }
            if (orderPaymentMethod.isNotBlank()) {
                // The separator goes only between non-blank entries. Entries that map
                // to blank text are skipped. For ALIPAY and WXPAY the result is "<alipay text>
                // ,<wechat text>".
                if (stringBuilder.isNotEmpty()) {
                    stringBuilder.append(" ,")
                }
                stringBuilder.append(orderPaymentMethod)
            }
        }
        return stringBuilder.toString()
    }

    fun showDeliveryTimeText(): Boolean {
        // All four fields are required. allDay only has to be non-null, so a value of 0 still
        // counts.
        if (allDay != null && !deliveryDate.isNullOrBlank() && !deliveryEndAt.isNullOrBlank() && !deliveryStartAt.isNullOrBlank()) {
            return true
        }
        return false
    }

    fun deliveryTime(context: Context) = DeliveryTimeFormatter.format(
        context,
        deliveryStartAt,
        deliveryEndAt,
        deliveryDate,
        allDay
    )

    // The formatter's text is preferred. When it is null or blank, the selected Pickup supplies
    // its own time text, which may itself be null when there is no shipping entry.
    fun formatPickupTimeText(context: Context): String? {
        val text = DeliveryTimeFormatter.format(
            context,
            deliveryStartAt,
            deliveryEndAt,
            deliveryDate,
            allDay
        )
        if (!text.isNullOrBlank()) return text
        return shippingPickup?.pickupTimeText(context)
    }

    fun offsetTips(context: Context): String {
        // The offsets are Doubles, so their text carries a decimal. For example, a shop offset of
        // 8.0 and a user offset of 5.0 pass "8.0" and formatOffset("3.0") to the resource.
        return if (shopTimeOffset != null && userTimeOffset != null) {
            context.getString(
                R.string.delivery_gmt_tips, "${shopTimeOffset}",
                formatOffset("${shopTimeOffset - userTimeOffset}")
            )
        } else {
            ""
        }
    }

    fun pickUpTips(context: Context): String {
        // Cancellation takes precedence over refund. Among refunds, paymentStatus
        // "partially_refunded" selects the partial text and "refunded" selects the full one.
        val text = if (isShowCancelled) {
            context.getString(R.string.order_cancel)
        } else if (isShowRefund) {
            context.getString(if (paymentStatus == "partially_refunded") R.string.order_refund_partial else R.string.order_refund)
        } else {
            ""
        }

        return text
    }

    // This gives the same result as formatPickupTimeText: deliveryTime first, then the Pickup's
    // text when deliveryTime is blank.
    fun pickupTimeText(context: Context): String? {
        val text = deliveryTime(context)
        if (text.isNullOrBlank()) {
            return shippingPickup?.pickupTimeText(context)
        }
        return text
    }

    fun transactionFee(context: Context): String {
        // BigDecimal(String) throws NumberFormatException when either fee string is not a number,
        // including an empty one.
        val payProcessingFee = BigDecimal(payProcessingFee)
        val gatewayFee = BigDecimal(gatewayFee)
        val sum = ((payProcessingFee + gatewayFee).toDouble())
        // The zero test compares the Double's text. For example, "0.00" plus "0" gives 0.0, which
        // prints "0.0" and shows not-applicable, while "1.50" plus "0.25" gives 1.75 and shows the
        // symbol followed by "1.75".
        if ("$sum" == "0.0") {
            return context.getString(R.string.common_na)
        }
        return ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + sum
    }

    // Only the first payment's description is returned, and null becomes "".
    fun getPaymentInstructionText(): String {
        if (payment.isEmpty()) {
            return ""
        }
        return payment[0].description ?: ""
    }

    val showPaymentInstruction: Boolean get() {
        // The instruction shows only when the first payment is OFFLINE_PAYMENT with a non-blank
        // description, which is the same entry getPaymentInstructionText reads.
        if (payment.isNotEmpty() && payment[0].paymentMethod == "OFFLINE_PAYMENT" && !payment[0].description.isNullOrBlank()) {
            return true
        }
        return false
    }
}
