/*
 * Shows a pageable list of orders for one order page key, passed in through the fragment
 * arguments, and routes each card's buttons to the detail, cart, payment, scanner, tracking or
 * refund screens. initData and the swipe listeners ask MineOrderVM for the first or next page. Its
 * orderList replaces the adapter contents, moreOrderList appends to them, and refreshFinished
 * stops both spinners. The card buttons feed PayVM and CartVM, whose observed results open the
 * payment result or cart screen or show a toast.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.request.AddCartRequest
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.request.SpecificationRequest
import com.raldavik.raldavik.data.bean.response.AddOrder
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.databinding.FragOrderListBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.PayConfirmHelper
import com.raldavik.raldavik.ui.activity.WebViewActivity
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.order.PaymentResultActivity
import com.raldavik.raldavik.ui.activity.order.TrackDetailActivity
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity
import com.raldavik.raldavik.ui.activity.profiles.order.OrderDetailActivity
import com.raldavik.raldavik.ui.adapter.profiles.order.MineOrderAdapter
import com.raldavik.raldavik.ui.fragment.order.RefundDetailDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM

class OrderListFrag: BaseFrag<FragOrderListBinding>() {

    companion object {
        /**
         * The page key is stored in the arguments Bundle through a property delegate, so the same
         * key is read back on every first load, refresh and load more.
         */
        private var Bundle.orderPage: String? by BundleStringProperty()

        fun newInstance(orderPage: String) =
            OrderListFrag().apply {
                arguments = Bundle().apply {
                    this.orderPage = orderPage
                }
            }
    }

    /**
     * The card opens the order detail. For voucher orders the secondary button opens the product
     * of the first detail line; for any other type it re-adds every line to the cart.
     */
    val orderAdapter: MineOrderAdapter by lazy {
        MineOrderAdapter().apply {
            setCardClickListener {
                OrderDetailActivity.start(requireContext(), it.id, "FROM_ORDER_LIST")
            }
            setSecondaryClickListener {
                if (it.type=="voucher"){
                    ProductDetailActivity.start(requireContext(),it.detail[0].productId)
                }else{
                    addOrderToCart(it)
                }
            }
            setActionClickListener {
                // The first matching flag wins, in this order: pay now, then redeem, then track.
                // An order with none of these set opens the refund detail dialog.
                when {
                    it.isShowPayNow -> showPayDialog(it)
                    it.isShowOrderRedeem ->  ScannerActivity.start(context as FragmentActivity)
                    it.showTrackOrder -> openTracking(it)
                    else -> {
                        val dialogFrag = RefundDetailDialogFrag.newInstance(it.id)
                        dialogFrag.show(childFragmentManager,"") }
                }
            }
        }
    }

    private val payVM: PayVM by lazy {
        ViewModelProvider(this, ViewModelFactories.payVMFactory()).get(PayVM::class.java)
    }

    private val cartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.cartVMFactory()).get(CartVM::class.java)
    }

    private val orderVM: MineOrderVM by lazy {
        ViewModelProvider(this, ViewModelFactories.mineOrderVMFactory()).get(MineOrderVM::class.java)
    }


    override fun inflateBinding(): FragOrderListBinding {
        val binding = FragOrderListBinding.inflate(layoutInflater)
        binding.fragment = this
        return binding
    }

    override fun initData() {
        // Loads the first page; the same call on pull-to-refresh replaces the list rather than
        // appending.
        orderVM.loadOrders(arguments?.orderPage)
    }

    override fun setEvent() {
        binding.swipeRefresh.setOnRefreshListener {
            orderVM.loadOrders(arguments?.orderPage)
        }
        binding.swipeRefresh.setOnLoadMoreListener {
            orderVM.loadMoreOrders(arguments?.orderPage)
        }
    }

    override fun registerObservers() {
        // The loading view is hidden on the first delivered page, and setList receives a mutable
        // copy of that page.
        orderVM.orderList.observe(this, {
            binding.loadingView.gone()
            orderAdapter.setList(it.toMutableList())
        })

        orderVM.moreOrderList.observe(this, {
            orderAdapter.addData(it)
        })

        // One event ends both indicators, since the same signal follows both a refresh and a load
        // more.
        orderVM.refreshFinished.observe(this, {
            binding.swipeRefresh.finishRefresh()
            binding.swipeRefresh.finishLoadMore()
        })

        // The status string passed on is "SUCCESS" or "FAILED", depending on the boolean result.
        payVM.payResult.observe(this,{ success->
            if (success) {
                // If payOrderId holds no value, neither result screen opens, whatever the outcome.
                payVM.payOrderId.value?.let { orderId ->
                    PaymentResultActivity.start(requireContext(),"SUCCESS",orderId)
                }
            } else {
                payVM.payOrderId.value?.let { orderId ->
                    PaymentResultActivity.start(requireContext(),"FAILED",orderId)
                }
            }
        })

        cartVM.getAddSuccessData().observe(this,{
            // The cart screen opens only on success. Messages arrive through errorLiveData.
            if (it) CartActivity.start(requireContext())
        })

        cartVM.errorLiveData.observe(this,{
            it.showToast(requireContext())
        })
    }


    /**
     * For a partially paid order with amountGap "12.50", the dialog shows 12.50 and addTime 0.
     * With a blank or null gap it falls back to totalAmount and cancelTime, the same as any other
     * status.
     */
    private fun showPayDialog(order: OrderList) {
        // A partially paid order only asks for the outstanding gap, without a cancel countdown
        val amount: String? = if (order.orderStatus == "partial_payment") {
            if (!order.amountGap.isNullOrBlank()) order.amountGap else order.totalAmount
        } else {
            order.totalAmount
        }

        val addTime: Long? = if (order.orderStatus == "partial_payment") {
            if (!order.amountGap.isNullOrBlank()) 0 else order.cancelTime
        } else {
            order.cancelTime
        }
        val addOrder = AddOrder(
            addTime,
            order.id,
            amount
        )

        // payOrder runs only from the confirm callback, and its outcome reaches the payResult
        // observer.
        PayConfirmHelper.show(childFragmentManager,addOrder){
            payVM.payOrder(order.id)
        }
    }


    private fun openTracking(order: OrderList) {
        // A single shipment opens its carrier tracking page directly
        if (order.isShippedAll && order.shipping?.size==1 ) {
            val pickup=order.shipping.first().shipping
            val url = pickup?.url
            // A missing or blank carrier URL shows a toast instead of opening an empty page.
            if (url.isNullOrBlank()){
                R.string.order_tracking_not_provided.showToast(requireContext())
            }else{
                WebViewActivity.start(requireContext(),url)
            }
        } else {
            // Orders that are not fully shipped, or that have several shipments, or a null
            // shipping list, open the in-app tracking screen by order id.
            TrackDetailActivity.start(requireContext(),order.id)
        }
    }

    /**
     * Rebuilds one cart request per order line, copying the product, variant, selected SKU options
     * and quantity. A line without a SKU gets an empty option list.
     */
    private fun addOrderToCart(order: OrderList) {
        val productList = mutableListOf<AddCartRequest>()
        order.detail.forEach {
            val options = mutableListOf<SpecificationProductOption>()
            it.productSku?.option?.forEach {
                options.add(
                    SpecificationProductOption(
                        it.productOptionItemId,
                        it.optionGroupId.toString(),
                        it.num
                    )
                )
            }

            productList.add(
                AddCartRequest(
                    SpecificationRequest(
                        it.productId,
                        it.productVariantId,
                        options
                    ),
                    it.productQuantity
                )
            )

        }
        // All lines are sent in a single call, and the observers above report the outcome.
        cartVM.addToCart(productList)

    }



}
