/*
 * Shows an order's shipping entries in a list, inflating its data-binding layout into this view on
 * first use.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.databinding.ViewTrackingBinding
import com.raldavik.raldavik.ui.adapter.profiles.order.TrackingNoAdapter

class TrackingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation happens only when binding is first read, which is in setTracking.
     */
    private val bindingLazy = lazy {
        DataBindingUtil.inflate<ViewTrackingBinding>(
            LayoutInflater.from(context),
            R.layout.view_tracking,
            this,
            true
        )
    }
    private val binding by bindingLazy

    fun setTracking(orderDetail: OrderDetail) {
        // Each call installs a fresh adapter holding only this order's shipping entries.
        val trackingNoAdapter = TrackingNoAdapter()
        binding.recyclerView.adapter = trackingNoAdapter
        trackingNoAdapter.setList(orderDetail.shipping?.toList())
    }
}
