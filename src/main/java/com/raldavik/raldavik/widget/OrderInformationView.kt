/*
 * A compound view that inflates one fixed layout and fills it from an OrderDetail in one of three
 * modes picked by a string key. The layout holds a title, six label and value row pairs, a copy
 * link and a time-offset notice. Both constructors bind the views, and setInformation or
 * setInformationStyle must then be called to fill them. Every mode writes into the same shared
 * rows and shows or hides only the rows whose data may be missing. Rows a mode leaves alone keep
 * the state set by the layout or by an earlier call.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible

class OrderInformationView : LinearLayout {

    private lateinit var title: TextView
    private lateinit var tvCopy: TextView

    /**
     * Each numbered pair is a label (infoName) and its value (info); every mode puts different
     * fields into the same pairs.
     */
    private lateinit var infoName1: TextView
    private lateinit var info1: TextView
    private lateinit var infoName2: TextView
    private lateinit var info2: TextView
    private lateinit var infoName3: TextView
    private lateinit var info3: TextView
    private lateinit var infoName4: TextView
    private lateinit var info4: TextView
    private lateinit var infoName5: TextView
    private lateinit var info5: TextView
    private lateinit var infoName6: TextView
    private lateinit var info6: TextView
    /**
     * Only the delivery and pick-up modes change this notice, and only through showTimeOffset.
     */
    private lateinit var timeOffset: TextView

    /**
     * The lateinit fields are assigned only in initViews, which both constructors call, so every
     * setter can rely on them being bound.
     */
    constructor(mContext: Context) : super(mContext, null) {
        initViews()
    }

    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initViews()
    }

    fun initViews() {
        // With attachToRoot set to true, the inflated children are added to this LinearLayout and
        // the returned view is this layout, so the lookups below search its own children.
        val view = LayoutInflater.from(context).inflate(R.layout.view_order_information, this, true)
        // Each !! throws a NullPointerException during construction if the layout lacks that id.
        title = view.findViewById(R.id.title)!!
        infoName1 = view.findViewById(R.id.info_name1)!!
        info1 = view.findViewById(R.id.info1)!!
        infoName2 = view.findViewById(R.id.info_name2)!!
        info2 = view.findViewById(R.id.info2)!!
        infoName3 = view.findViewById(R.id.info_name3)!!
        info3 = view.findViewById(R.id.info3)!!
        infoName4 = view.findViewById(R.id.info_name4)!!
        info4 = view.findViewById(R.id.info4)!!
        infoName5 = view.findViewById(R.id.info_name5)!!
        info5 = view.findViewById(R.id.info5)!!
        infoName6 = view.findViewById(R.id.info_name6)!!
        info6 = view.findViewById(R.id.info6)!!
        tvCopy = view.findViewById(R.id.tv_copy)!!
        timeOffset = view.findViewById(R.id.time_offset)!!
    }

    /**
     * Delegates directly and adds no behavior of its own.
     */
    fun setInformation(type: String, orderDetail: OrderDetail) = setInformationStyle(type, orderDetail)

    fun setInformationStyle(type: String, orderDetail: OrderDetail) {
        // The type must exactly match one of the three keys; any other string leaves every view as
        // it was.
        when (type) {

            //Order Information
            "INFORMATION_ORDER" -> {
                title.text = context.getString(R.string.order_order_information)
                // Only this mode makes the copy link visible, and no mode hides it.
                tvCopy.visible()
                infoName1.text = context.getString(R.string.order_order_no)
                info1.text = orderDetail.orderNumber
                infoName2.text = context.getString(R.string.order_order_time)
                info2.text = orderDetail.orderTime

                val paymentMethod = orderDetail.orderPaymentMethodText(context)
                // Row 3 appears only when both hold, so a paid order with a blank method text
                // still hides it.
                if (orderDetail.isShowTotalPaid && paymentMethod.isNotBlank()) {
                    infoName3.visible(); info3.visible()
                    infoName3.text = context.getString(R.string.order_payment_method)
                    info3.text = paymentMethod
                } else {
                    infoName3.gone(); info3.gone()
                }

                val paymentStatus = orderDetail.paymentStatusText(context)
                if (paymentStatus.isNotBlank()) {
                    infoName4.visible(); info4.visible()
                    infoName4.text = context.getString(R.string.order_payment_status)
                    info4.text = paymentStatus
                } else {
                    infoName4.gone(); info4.gone()
                }

                // isNullOrBlank covers null, empty and whitespace-only notes; a note of "  " hides
                // row 5.
                if (orderDetail.note.isNullOrBlank()) {
                    infoName5.gone(); info5.gone()
                } else {
                    infoName5.visible(); info5.visible()
                    info5.text = orderDetail.note
                    infoName5.text = context.getString(R.string.order_note)
                }
                // The click handler captures this orderDetail, so it copies the order number from
                // the call that set it.
                tvCopy.onClick {
                    copyToClipboard(orderDetail.orderNumber, context)
                    showToast(context.getString(R.string.share_copy_success), context)
                }
            }
            //Delivery Information
            "INFORMATION_DELIVERY" -> {
                title.text = context.getString(R.string.order_delivery_information)
                infoName1.text = context.getString(R.string.order_delivery_type)
                info1.text = orderDetail.shippingType(context)
                // The safe call sends a null shippingPickup down the same path as a blank name,
                // and row 2 is hidden.
                if (orderDetail.shippingPickup?.name.isNullOrBlank()) {
                    infoName2.gone(); info2.gone()
                } else {
                    infoName2.visible(); info2.visible()
                    infoName2.text = context.getString(R.string.order_delivery_method)
                    info2.text = orderDetail.shippingPickup?.name
                }

                if (orderDetail.showDeliveryTimeText()) {
                    infoName3.text = context.getString(R.string.order_delivery_time)

                    info3.text = orderDetail.deliveryTime(context)
                    info3.visible(); infoName3.visible()
                } else {
                    info3.gone(); infoName3.gone()
                }
                if (orderDetail.showTimeOffset) {
                    timeOffset.visible()
                    timeOffset.text = orderDetail.offsetTips(context)
                } else {
                    timeOffset.gone()
                }
                // Rows 4 to 6 are filled without any visibility change, and a null shippingAddress
                // sets their values to null, which TextView shows as empty text.
                infoName4.text = context.getString(R.string.order_contact_name)
                info4.text = orderDetail.shippingAddress?.displayName
                infoName5.text = context.getString(R.string.order_contact_mobile)
                info5.text = orderDetail.shippingAddress?.callingCodePhone
                infoName6.text = context.getString(R.string.order_delivery_address)
                info6.text = orderDetail.shippingAddress?.deliveryAddress
            }
            //Pick up Information

            "INFORMATION_PICK_UP" -> {
                title.text = context.getString(R.string.order_pick_up_information)
                // Rows 1 to 4 are never made visible here, so a row hidden by an earlier call in
                // another mode (for example row 2 in delivery mode) stays hidden. Row 6 is not
                // touched at all.
                infoName5.gone(); info5.gone()

                infoName1.text = context.getString(R.string.order_pick_up_name)
                infoName2.text = context.getString(R.string.order_pick_up_phone)
                infoName3.text = context.getString(R.string.order_pick_up_time)
                infoName4.text = context.getString(R.string.order_pick_up_address)

                if (orderDetail.showTimeOffset) {
                    timeOffset.visible()
                    timeOffset.text = orderDetail.offsetTips(context)
                } else {
                    timeOffset.gone()
                }

                info1.text = orderDetail.shippingPickup?.name
                info2.text = orderDetail.shippingPickup?.phone
                info3.text = orderDetail.pickupTimeText(context)
                info4.text = orderDetail.shippingPickup?.pickupAddress()

                // The address is read again when the row is clicked, and it may be null if
                // shippingPickup is missing.
                info4.onClick {
                    val address = orderDetail.shippingPickup?.pickupAddress()
                    copyToClipboard(address, context)
                    showToast(context.getString(R.string.stores_address_copy_success), context)
                }

            }
        }

    }
}
