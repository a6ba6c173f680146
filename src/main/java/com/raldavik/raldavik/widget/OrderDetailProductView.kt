/*
 * A compound view that shows an order's products plus a folded and an expanded price summary. The
 * constructor that takes attributes calls initView, which inflates the layout, binds every child
 * view, attaches the payment adapter and wires the click handlers. After that, setData fills the
 * product list, the folded summary and the expanded breakdown. Which rows appear depends on the
 * order's paymentStatus, orderStatus and tax flag. A toggle row swaps between the folded and
 * expanded summaries, and a See All row opens a dialog holding every product.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.data.bean.response.PaymentList
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.order.OrderProductAdapter
import com.raldavik.raldavik.ui.adapter.order.PaymentListAdapter
import com.raldavik.raldavik.widget.dialog.SeeAllProductDialog

class OrderDetailProductView : LinearLayout {

    companion object {
        /**
         * Most product rows shown inline. With 5 products, the first 2 are shown and the dialog
         * gets all 5; with exactly 2, both are shown and See All is hidden.
         */
        private const val SHOW_PRODUCT = 2
    }

    constructor(mContext: Context) : super(mContext, null)
    constructor(mContext: Context, attrs: AttributeSet) : super(mContext, attrs, 0) {
        initView()
    }

    private lateinit var rvProduct: RecyclerView
    private lateinit var rvDetailInfo: RecyclerView

    private lateinit var seeAllLayout: LinearLayout
    /**
     * Built only in initProductRegion when the list exceeds SHOW_PRODUCT, so the click handler
     * reaches it through a safe call.
     */
    private var seeAllDialog: SeeAllProductDialog? = null

    private lateinit var paymentLayout: ConstraintLayout
    private lateinit var showDetailLayout: LinearLayout
    private lateinit var showDetail: TextView
    private lateinit var showDetailArrow: TextView
    private lateinit var foldTotal: TextView
    private lateinit var foldTotalPrice: TextView
    private lateinit var foldTaxFee: TextView
    private lateinit var foldTotalLayout: ConstraintLayout
    private lateinit var totalPrice: TextView
    private lateinit var taxFee: TextView
    private lateinit var transactionFeeLayout: ConstraintLayout
    private lateinit var tvTransactionFee: TextView
    private lateinit var totalPaidLayout: ConstraintLayout
    private lateinit var tvTotalPaid: TextView
    private lateinit var amountDueLayout: ConstraintLayout
    private lateinit var tvAmountDue: TextView
    private lateinit var amountPaidLayout: ConstraintLayout
    private lateinit var tvAmountPaid: TextView
    private lateinit var foldAmountDueLayout: ConstraintLayout
    private lateinit var foldTvAmountDue: TextView
    private lateinit var foldAmountPaidLayout: ConstraintLayout
    private lateinit var foldTvAmountPaid: TextView


    /**
     * Created with the view and attached to rvDetailInfo in initView; updateSummary replaces its
     * rows on each setData.
     */
    private val paymentListAdapter = PaymentListAdapter()

    /**
     * Only the unpaid and payment_processing branch sets foldTaxFee's visibility; other statuses
     * leave it as it was. For partially_paid, the else branch still sets the total-paid label, but
     * the second block then hides it and shows the due and paid rows instead.
     */
    private fun updateFoldSummary(detail: OrderDetail) {
        if (detail.paymentStatus == "unpaid" || detail.paymentStatus == "payment_processing") {
            foldTotal.text = context.getString(R.string.order_total)
            foldTotalPrice.text = detail.expectAmountWithUnit
            if (detail.isPriceIncludeTax == 1) {
                // The tax text is the shop currency symbol followed directly by taxFee's string
                // form, passed as the placeholder argument.
                val currencySymbol =
                    ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + detail.taxFee
                foldTaxFee.text = context.getString(
                    R.string.placeholder_check_out_tax,
                    currencySymbol
                )
                foldTaxFee.visible()
            } else {
                foldTaxFee.gone()
            }
        } else {
            foldTotal.text = context.getString(R.string.order_total_paid)
            foldTotalPrice.text = detail.totalAmountWithUnit
        }

        if (detail.paymentStatus == "partially_paid") {
            foldTotal.gone()
            foldTotalPrice.gone()
            foldAmountDueLayout.visible()
            foldAmountPaidLayout.visible()
            foldTvAmountDue.text = detail.amountGapWithUnit
            foldTvAmountPaid.text = detail.hasPaidAmountWithUnit
        } else {
            foldTotal.visible()
            foldTotalPrice.visible()
            foldAmountDueLayout.gone()
            foldAmountPaidLayout.gone()
        }
    }

    private fun updateSummary(detail: OrderDetail) {
        // Each surcharge becomes a PaymentList row, and a null name becomes an empty method
        // string; a null surcharge list yields null.
        val surcharge = detail.surcharge?.map { list ->
            PaymentList(
                paymentMethod = list.name ?: "",
                amount = list.amountWithUnit
            )
        }
        val list = ArrayList<PaymentList>()
        detail.paymentList?.let { list.addAll(it) }
        // surcharges go right after the first payment entry
        if (list.isNotEmpty() && !surcharge.isNullOrEmpty()) {
            // With payments [A, B] and surcharges [S1, S2], the rows become [A, S1, S2, B]. With
            // no payment entries, the surcharges are not shown at all.
            list.addAll(1, surcharge)
        }
        paymentListAdapter.setList(list)
        totalPrice.text = detail.expectAmountWithUnit

        if (detail.isPriceIncludeTax == 1) {
            val currencySymbol =
                ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + detail.taxFee
            taxFee.text = context.getString(R.string.placeholder_check_out_tax, currencySymbol)
            taxFee.visible()
        } else {
            taxFee.gone()
        }

        // total_paid_layout
        if (detail.isPaid && detail.orderStatus != "partial_payment" && detail.orderStatus != "payment_processing") {
            // This checks orderStatus, not paymentStatus: a paid order still hides this row while
            // its orderStatus is partial_payment or payment_processing.
            totalPaidLayout.visible()
            tvTotalPaid.text = detail.totalAmountWithUnit
        } else {
            totalPaidLayout.gone()
        }

        // Uses the same unpaid or payment_processing test as the folded summary; transactionFee
        // needs the context to build its text.
        if (detail.paymentStatus == "unpaid" || detail.paymentStatus == "payment_processing") {
            transactionFeeLayout.gone()
        } else {
            transactionFeeLayout.visible()
            tvTransactionFee.text = detail.transactionFee(context)
        }

        // The due row shows amountGapWithUnit and the paid row shows hasPaidAmountWithUnit,
        // mirroring the folded rows.
        if (detail.paymentStatus == "partially_paid") {
            amountDueLayout.visible()
            amountPaidLayout.visible()
            tvAmountDue.text = detail.amountGapWithUnit
            tvAmountPaid.text = detail.hasPaidAmountWithUnit
        } else {
            amountDueLayout.gone()
            amountPaidLayout.gone()
        }
    }

    /**
     * A new adapter is created on every call, so clickListener and isShowRedeemed follow the
     * latest order. A click opens the product page using the adapter's context and the item's
     * productId.
     */
    private fun initProductRegion(detail: OrderDetail) {
        val isShowRedeemed = detail.isShowRedeemed
        val productAdapter = OrderProductAdapter(isShowRedeemed)
        productAdapter.clickListener = { item ->
            ProductDetailActivity.start(
                productAdapter.context,
                item.productId
            )
        }
        rvProduct.adapter = productAdapter

        if (detail.detail.size > SHOW_PRODUCT) {
            seeAllLayout.visible()
            // Only the first SHOW_PRODUCT items go inline, while the dialog below receives a copy
            // of the whole list with the same redeemed flag.
            productAdapter.setList(detail.detail.take(SHOW_PRODUCT).toList())

            val toList = detail.detail.toList()
            val showRedeemed = detail.isShowRedeemed
            seeAllDialog = SeeAllProductDialog(context, productList = toList, showRedeemed = showRedeemed)
        } else {
            seeAllLayout.gone()
            productAdapter.setList(detail.detail.toList())
        }
    }

    /**
     * Called once from initView, so each listener is registered a single time.
     */
    private fun setEvent() {
        seeAllLayout.onClick {
            seeAllDialog?.showDialog()
        }

        showDetailLayout.onClick {
            // The expanded or folded state is not stored; it is read from the label text. Any text
            // other than the exact order_show_detail string is treated as expanded, so this click
            // folds the summary again. The starting state comes from the inflated layout.
            if (showDetail.textOf() == context.getString(R.string.order_show_detail)) {
                foldTotalLayout.gone()
                paymentLayout.visible()
                showDetail.text = context.getString(R.string.order_close)
                showDetailArrow.text = context.getString(R.string.icon_font_arrow_up)
            } else {
                foldTotalLayout.visible()
                paymentLayout.gone()
                showDetail.text = context.getString(R.string.order_show_detail)
                showDetailArrow.text = context.getString(R.string.icon_font_arrow_down)
            }
        }
    }

    /**
     * Inflating with attachToRoot true adds the children to this LinearLayout. Each findViewById
     * is forced non-null, so a missing id in the layout throws here. Every lateinit field used by
     * setData is assigned only in this method.
     */
    fun initView() {
        val view = LayoutInflater.from(context).inflate(
            R.layout.view_order_detail_product,
            this,
            true
        )

        rvProduct = view.findViewById(R.id.rv_product)!!
        rvDetailInfo = view.findViewById(R.id.rv_detail_info)!!
        seeAllLayout = view.findViewById(R.id.see_all_layout)!!
        paymentLayout = view.findViewById(R.id.payment_layout)!!
        foldTaxFee = view.findViewById(R.id.fold_tax_fee)!!
        foldTotal = view.findViewById(R.id.fold_total)!!
        foldTotalPrice = view.findViewById(R.id.fold_total_price)!!
        foldTotalLayout = view.findViewById(R.id.fold_total_info)!!
        showDetailLayout = view.findViewById(R.id.show_detail_layout)!!
        showDetail = view.findViewById(R.id.show_detail)!!
        showDetailArrow = view.findViewById(R.id.show_detail_arrow)!!
        taxFee = view.findViewById(R.id.tax_fee)!!
        totalPrice = view.findViewById(R.id.total_price)!!
        transactionFeeLayout = view.findViewById(R.id.transaction_fee_layout)!!
        tvTransactionFee = view.findViewById(R.id.tv_transaction_fee)!!
        totalPaidLayout = view.findViewById(R.id.total_paid_layout)!!
        tvTotalPaid = view.findViewById(R.id.tv_total_paid)!!
        amountDueLayout = view.findViewById(R.id.amount_due_layout)!!
        tvAmountDue = view.findViewById(R.id.tv_amount_due)!!
        amountPaidLayout = view.findViewById(R.id.amount_paid_layout)!!
        tvAmountPaid = view.findViewById(R.id.tv_amount_paid)!!
        foldAmountDueLayout = view.findViewById(R.id.fold_amount_due_layout)!!
        foldTvAmountDue = view.findViewById(R.id.fold_tv_amount_due)!!
        foldAmountPaidLayout = view.findViewById(R.id.fold_amount_paid_layout)!!
        foldTvAmountPaid = view.findViewById(R.id.fold_tv_amount_paid)!!


        // The payment adapter is attached once here, and later updates only swap its list.
        rvDetailInfo.adapter = paymentListAdapter

        setEvent()
    }

    /**
     * Runs the product region, then the folded summary, then the expanded summary. It can be
     * called again with a new order, which rebuilds the product adapter and replaces the payment
     * rows.
     */
    fun setData(orderDetail: OrderDetail) {
        initProductRegion(orderDetail)
        updateFoldSummary(orderDetail)
        updateSummary(orderDetail)
    }
}
