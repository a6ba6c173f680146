/*
 * Shows a row of order actions (contact shop, cancel, pay, track, reorder, redeem) and decides,
 * from one OrderDetail, which of them are visible. The host assigns the four callbacks, then calls
 * initMenu with an order. initMenu hides or shows each button and attaches a click handler that
 * keeps that order. shouldShowMenu tests the phone, cancel, track and reorder conditions, so the
 * host can hide the whole menu ahead of time.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.PhoneUtils
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.databinding.ViewOrderMenuBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity

class OrderMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated into this view the first time it is read, which is normally the first initMenu
     * call.
     */
    private val binding: ViewOrderMenuBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_order_menu,
            this,
            true
        )
    }

    /**
     * 取消订单的回调。
     */
    var onCancelClick: ((OrderDetail) -> Unit)? = null
    /**
     * The JvmName keeps this method from having the same JVM signature as the setter generated for
     * the property above; the same applies to the three setters below.
     */
    @JvmName("onCancelClickSet") fun setOnCancelClick(listener: (OrderDetail) -> Unit) { onCancelClick = listener }

    /**
     * 支付的回调。
     */
    var onPayClick: ((OrderDetail) -> Unit)? = null
    @JvmName("onPayClickSet") fun setOnPayClick(listener: (OrderDetail) -> Unit) { onPayClick = listener }

    /**
     * 重新下单的回调。
     */
    var onRepeatOrderClick: ((OrderDetail) -> Unit)? = null
    @JvmName("onRepeatOrderClickSet") fun setOnRepeatOrderClick(listener: (OrderDetail) -> Unit) { onRepeatOrderClick = listener }

    /**
     * 物流跟踪的回调。
     */
    var onTrackClick: ((OrderDetail) -> Unit)? = null
    @JvmName("onTrackClickSet") fun setOnTrackClick(listener: (OrderDetail) -> Unit) { onTrackClick = listener }

    /**
     * 是否展示菜单。
     */
    fun shouldShowMenu(orderDetail: OrderDetail): Boolean {
        // Example: empty phone, paymentStatus "paid", showTrackOrder and showOneMore false gives
        // false. A null cancelTime makes the inner comparison false, so an unpaid order counts
        // toward showing.
        return !(orderDetail.shop.phone.isNullOrEmpty() &&
                (orderDetail.paymentStatus != "unpaid" || orderDetail.cancelTime?.toInt() == 0) &&
                !orderDetail.showTrackOrder &&
                !orderDetail.showOneMore)
    }

    fun initMenu(orderDetail: OrderDetail) {
        if (orderDetail.shop.phone.isNullOrEmpty()) {
            binding.contactShop.gone()
        } else {
            binding.contactShop.visible()
            // The lambda holds the orderDetail passed to this call and reads the callback only at
            // tap time, so a callback set after initMenu is still used.
            binding.contactShop.onClick {
                PhoneUtils.dial(orderDetail.shop.phone)
            }
        }
        // A null cancelTime gives null != 0, which is true, so an unpaid order with no cancel time
        // still shows cancel. Only an explicit zero hides it.
        if (orderDetail.paymentStatus == "unpaid" && orderDetail.cancelTime?.toInt() != 0) {
            binding.cancelOrder.visible()
            binding.cancelOrder.onClick {
                onCancelClick?.invoke(orderDetail)
            }
        } else {
            binding.cancelOrder.gone()
        }
        // Partially paid orders show pay but never cancel, because the cancel check above requires
        // "unpaid".
        if ((orderDetail.paymentStatus == "unpaid" || orderDetail.paymentStatus == "partially_paid")) {
            binding.payOrder.visible()
            binding.payOrder.onClick {
                onPayClick?.invoke(orderDetail)
            }
        } else {
            binding.payOrder.gone()
        }

        if (orderDetail.showTrackOrder) {
            binding.trackOrder.visible()
            binding.trackOrder.onClick {
                onTrackClick?.invoke(orderDetail)
            }
        } else {
            binding.trackOrder.gone()
        }

        if (orderDetail.showOneMore) {
            binding.repeatOrder.visible()
            binding.repeatOrder.onClick {
                onRepeatOrderClick?.invoke(orderDetail)
            }
        } else {
            binding.repeatOrder.gone()
        }

        if (orderDetail.showOrderRedeem) {
            binding.redeemOrder.visible()
            binding.redeemOrder.onClick {
                // Tapping needs the view's context to be a FragmentActivity; any other context
                // throws ClassCastException here.
                ScannerActivity.start(context as FragmentActivity)
            }
        } else {
            binding.redeemOrder.gone()
        }
    }
}
