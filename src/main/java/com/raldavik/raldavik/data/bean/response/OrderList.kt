/*
 * Holds one order parsed by Moshi from snake_case JSON and turns its status strings into UI
 * decisions and text. The boolean properties and is... functions compare orderStatus,
 * paymentStatus and type against fixed string values. showDealBtn and dealBtnStr both build on
 * those checks, so changing one check changes both the button and its label. The text and color
 * helpers need an Android Context to resolve resources. The amount helpers read shop data from the
 * ShopCoreDataConfigurator singleton, which must be ready before they are called.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import androidx.core.content.ContextCompat
import com.raldavik.freshbag.R
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderList(
    val id: String,
    val detail: List<OrderProductList>,
    val type: String,
    @Json(name = "cancel_time")
    var cancelTime: Long? = null,
    @Json(name = "customer_id")
    val customerId: String,
    @Json(name = "customer_name")
    val customerName: String,
    @Json(name = "is_price_include_tax")
    val isPriceIncludeTax: Int,
    @Json(name = "order_time")
    val orderTime: String,
    @Json(name = "payment_status")
    val paymentStatus: String,
    @Json(name = "payment_time")
    val paymentTime: String? = null,
    @Json(name = "product_amount")
    val productAmount: String,
    @Json(name = "product_expect_amount")
    val productExpectAmount: String,
    @Json(name = "shipping_fee")
    val shippingFee: String,
    @Json(name = "shipping_status")
    val shippingStatus: String,
    @Json(name = "shop_full_order_number")
    val shopFullOrderNumber: String,
    @Json(name = "shop_id")
    val shopId: Int,
    @Json(name = "tax_fee")
    val taxFee: String,
    @Json(name = "total_amount")
    val totalAmount: String,
    val shipping: List<Shipping>? = null,
    @Json(name = "order_status")
    val orderStatus: String?,
    @Json(name = "has_paid_amount")
    val hasPaidAmount: String?,
    @Json(name = "amount_gap")
    val amountGap: String?,
){

    /**
     * Only these three statuses count. For example, "partially_refunded" does not show this
     * option.
     */
    val showOneMore: Boolean
        get() = orderStatus=="refunded" || orderStatus == "cancelled"|| orderStatus== "completed"

    val showTrackOrder: Boolean
        get() = type=="shipping" && (orderStatus== "shipped" || orderStatus=="partial_shipped")

    /**
     * Uses the same four checks as dealBtnStr, so whenever this is false, dealBtnStr returns an
     * empty string.
     */
    val showDealBtn: Boolean
        get() = isShowPayNow() ||showTrackOrder|| isRefunded() || isShowOrderRedeem()
    /**
     * Plain string concatenation with no formatting: a symbol of "$" and a totalAmount of "12.50"
     * give "$12.50".
     */
    val totalAmountWithUnit: String
        get() = ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + totalAmount


    fun isShowOrderRedeem():Boolean{
        return (type == "voucher"&& (orderStatus == "to_be_redeemed" || orderStatus =="partial_redeemed"))
    }

    /**
     * A null cancelTime also leaves an unpaid order payable, because null != 0 is true. A
     * "partially_paid" order is payable whatever its cancelTime.
     */
    fun isShowPayNow():Boolean{
        // an unpaid order stays payable unless its cancel time is zero
        return (paymentStatus  =="unpaid" && cancelTime?.toInt() != 0) || paymentStatus  =="partially_paid"
    }

    fun isRefunded():Boolean{
        return paymentStatus == "refunded" || paymentStatus == "partially_refunded"
    }

    fun isShippedAll(): Boolean {
        return orderStatus == "shipped"
    }

    /**
     * The JvmName annotations give these getters JVM names that do not clash with the isX()
     * functions above. Java and binding code reach them as shippedAll, showPayNow and
     * showOrderRedeem.
     */
    @get:JvmName("shippedAll")
    val isShippedAll get() = isShippedAll()

    @get:JvmName("showPayNow")
    val isShowPayNow get() = isShowPayNow()

    @get:JvmName("showOrderRedeem")
    val isShowOrderRedeem get() = isShowOrderRedeem()

    fun isShowPartialPayment():Boolean{
        return orderStatus == "partial_payment"
    }

    /**
     * The branch order sets the priority. A "shipped" shipping order whose paymentStatus is
     * "partially_paid" gets the pay-now label, not track-order, because isShowPayNow is checked
     * first.
     */
    fun dealBtnStr(context:Context): String {
        return when {
            isShowPayNow()->{
                context.getString(R.string.order_pay_now)
            }
            showTrackOrder->{
                context.getString(R.string.order_track_order)
            }
            isShowOrderRedeem()->{
                context.getString(R.string.order_redeem)
            }
            isRefunded()->{
                context.getString(R.string.order_refund_detail)
            }
            else -> ""
        }
    }

    /**
     * Any status not listed, including null, gets the same color resource as the pending group.
     */
    fun orderStatusBg(context:Context): Int {
        return when (orderStatus) {
            "wait_for_picking_up","completed","shipped" -> {
                ContextCompat.getColor(context,R.color.color_52c41a)
            }
            "refunded","partially_refunded" -> {
                ContextCompat.getColor(context,R.color.color_fa5151)
            }
            "cancelled" -> {
                ContextCompat.getColor(context,R.color.color_707070)
            }
            "partial_shipped","wait_for_payment","to_be_redeemed",
                "partial_redeemed","payment_processing","processing","partial_payment" -> {
                ContextCompat.getColor(context,R.color.color_ff9f2a)
            }
            else -> {
                ContextCompat.getColor(context,R.color.color_ff9f2a)
            }
        }
    }

    /**
     * A null or unlisted status gives an empty string, so callers get blank text rather than an
     * error.
     */
    fun orderStatusText(context: Context): String {
        return when (orderStatus) {
            "wait_for_picking_up"->{
                context.getString(R.string.order_status_wait_for_picking_up)
            }
            "completed"->{
                context.getString(R.string.order_status_completed)
            }
            "partial_shipped"->{
                context.getString(R.string.order_status_partial_shipped)
            }
            "to_be_redeemed"->{
                context.getString(R.string.order_status_to_redeemed)
            }
            "refunded"->{
                context.getString(R.string.order_status_refund)
            }
            "shipped"->{
                context.getString(R.string.order_status_shipped)
            }
            "partial_redeemed"->{
                context.getString(R.string.order_status_partial_redeemed)
            }
            "payment_processing"->{
                context.getString(R.string.order_status_payment_processing)
            }
            "wait_for_payment"->{
                context.getString(R.string.order_status_wait_payment)
            }
            "cancelled"->{
                context.getString(R.string.order_status_canceled)
            }
            "partially_refunded"->{
                context.getString(R.string.order_partially_refunded)
            }
            "processing"->{
                context.getString(R.string.order_list_status_processing)
            }
            "partial_payment"->{
                context.getString(R.string.order_status_partial_payment)
            }
            else -> ""
        }
    }

    fun orderNumberText(context: Context): String {
        return context.getString(R.string.placeholder_order_no,shopFullOrderNumber)
    }
    fun partialPaymentStr(context: Context):String{
        // The paid amount is prefixed with the shop symbol in the same way as totalAmountWithUnit,
        // then inserted into the placeholder string.
        return context.getString(R.string.placeholder_order_paid, ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol+hasPaidAmount)
    }
    fun totalItems(context: Context): String {
        val size = detail.size
        // Three or more products use the see-all wording. For example, a size of 3 picks the first
        // string, while 0, 1 or 2 pick the plain count.
        return if (size > 2) {
            context.getString(R.string.placeholder_order_see_all_total_items, size)
        } else {
            context.getString(R.string.placeholder_order_total_items, size)
        }
    }
}
