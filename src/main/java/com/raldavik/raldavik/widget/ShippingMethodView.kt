/*
 * A panel that lists shipping rules through a ShippingAdapter and tracks the chosen rule as a
 * SelectedDeliveryMethod. updateShippingRules records the delivery tab, takes the last checked
 * rule as the selection and hands the rules to the adapter. A later tap in the adapter replaces
 * the selection and notifies onSelectedShippingListener.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Method
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.data.bean.response.ShippingRule
import com.raldavik.raldavik.databinding.ViewShippingMethodBinding
import com.raldavik.raldavik.ui.adapter.order.ShippingAdapter

class ShippingMethodView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {


    private val binding: ViewShippingMethodBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shipping_method,
            this,
            true
        )
    }

    var onSelectedShippingListener: Function1<SelectedDeliveryMethod, Unit>? = null
    /**
     * The property already generates a JVM setter with this signature, so this one is renamed;
     * both assign the same field.
     */
    @JvmName("onSelectedShippingListenerSet") fun setOnSelectedShippingListener(listener: Function1<SelectedDeliveryMethod, Unit>) { onSelectedShippingListener = listener }
    var selectedDeliveryMethod: SelectedDeliveryMethod = SelectedDeliveryMethod()
    /**
     * Renamed for the same reason as the setter above, clashing with the property's generated
     * getter.
     */
    @JvmName("currentDeliveryMethod") fun getSelectedDeliveryMethod() = selectedDeliveryMethod

    val shippingAdapter by lazy {
        ShippingAdapter().apply {
            setOnItemSelectedListener {
                // A new object is built on every tap, so shippingTabId and hasCustomTime take the
                // constructor defaults instead of the values set by updateShippingRules.
                selectedDeliveryMethod = SelectedDeliveryMethod(
                    notice = it.deliveryInformation,
                    fee = it.fee,
                    type = "shipping",
                    cacheName = it.name,
                    shippingId = it.id
                )
                onSelectedShippingListener?.invoke(selectedDeliveryMethod)
            }
        }
    }

    init {
        // Turns off change animations so that rebinding a selected item does not cross-fade. The
        // cast throws if the animator is not a SimpleItemAnimator.
        binding.setView(this)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

    }

    fun updateShippingRules(rules: List<ShippingRule>, deliveryTabMethod: Method) {
        // These are written to the current object; if a checked rule is found below, the object is
        // replaced and these values are lost.
        selectedDeliveryMethod.shippingTabId = deliveryTabMethod.id
        selectedDeliveryMethod.hasCustomTime = false
        // The last checked rule becomes the selected delivery method
        rules.forEach {
            // A null isChecked counts as unchecked. With rules A unchecked, B checked and C
            // checked, C ends up selected. With none checked, the previous selection stays.
            if (it.isChecked == true) {
                selectedDeliveryMethod = SelectedDeliveryMethod(
                    notice = it.deliveryInformation,
                    fee = it.fee,
                    type = "shipping",
                    cacheName = it.name,
                    shippingId = it.id
                )
            }
        }
        // The adapter gets a fresh copy of the list. This path does not call
        // onSelectedShippingListener.
        shippingAdapter.setList(rules.toMutableList())
    }
}
