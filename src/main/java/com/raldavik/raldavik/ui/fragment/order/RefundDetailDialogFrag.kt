/*
 * Lists an order's refunds: initData asks MineOrderVM for the details of the order id in the
 * arguments, and the observer puts them in a RefundDetailAdapter list. Errors show as a toast.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFixedDialogFrag
import com.raldavik.raldavik.databinding.DialogFragRefundDetailBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.order.RefundDetailAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM

/** The refunds of one order. */
class RefundDetailDialogFrag : BaseFixedDialogFrag<DialogFragRefundDetailBinding>() {
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.mineOrderVMFactory())[MineOrderVM::class.java]
    }

    private val adapter by lazy { RefundDetailAdapter() }

    override fun inflateBinding() = DialogFragRefundDetailBinding.inflate(layoutInflater)

    override fun initView() {
        binding.recyclerView.adapter = adapter
    }

    override fun observeData() {
        // Each emission replaces the whole list with a mutable copy.
        viewModel.refundDetails.observe(this) { adapter.setList(it.toMutableList()) }
        viewModel.errorMessage.observe(this) { it.showToast(requireContext(), R.drawable.common_ic_exclamatory_mark) }
    }

    override fun setEvent() {
        binding.closeButton.onClick { dismiss() }
    }

    override fun initData() {
        // Without arguments no request is made, and the list stays empty.
        arguments?.let { viewModel.fetchRefundDetails(it.orderId) }
    }

    companion object {
        private var Bundle.orderId: String by BundleStringProperty()

        /**
         * The order id is the only argument, and initData reads it back.
         */
        fun newInstance(orderId: String) = RefundDetailDialogFrag().apply {
            arguments = Bundle().also { it.orderId = orderId }
        }
    }
}
