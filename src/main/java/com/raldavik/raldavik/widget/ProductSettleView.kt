/*
 * Fills a checkout summary panel from an order preparation result and collects the contact email
 * and order note. The panel inflates and binds its own layout. The host sets the three callback
 * properties, then calls setCoupons and setData. setData falls back to the coupon list stored by
 * the last setCoupons call whenever no manual discount is applied. Picking a coupon and toggling
 * points are only passed outward through the callbacks; the panel never changes its own figures.
 * getEmail and getNote read the user's input back when the order is submitted.
 */
package com.raldavik.raldavik.widget

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.databinding.ViewProductSettleBinding
import com.raldavik.raldavik.ext.formatPercentage
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.isValidEmail
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setMirrored
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.support.SpanBuilder
import com.raldavik.raldavik.ui.activity.order.OrderNoteActivity
import com.raldavik.raldavik.ui.adapter.order.SettleAutoCouponAdapter
import com.raldavik.raldavik.ui.adapter.order.SettleProductAdapter
import com.raldavik.raldavik.ui.adapter.order.SettleSurchargeAdapter
import com.raldavik.raldavik.widget.dialog.ChooseCouponDialog
import com.raldavik.raldavik.widget.dialog.SeeAllProductDialog

import helper.CurrencyHelper

import theme.ColorUtils

class ProductSettleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    // 选择优惠券回调
    var onCouponChose: ((Int?) -> Unit)? = null

    // 添加优惠券回调
    var onAddCouponClick: ((String) -> Unit)? = null

    // 切换是否使用积分抵扣回调
    var onUsePointsCheckChanged: ((Boolean) -> Unit)? = null

    /**
     * Lazy and public. setData replaces its list with at most the first two products.
     */
    val settleProductAdapter by lazy { SettleProductAdapter() }

    // 自动生效的优惠
    val autoCouponAdapter by lazy { SettleAutoCouponAdapter() }

    // 查看所有商品Dialog
    private var seeAllProductDialog: SeeAllProductDialog? = null

    // 选择优惠券Dialog
    private var chooseCouponDialog: ChooseCouponDialog? = null

    // 我的所有优惠券
    private var coupons: List<Coupon>? = null

    /**
     * Inflates the layout and attaches it to this view on first access, which happens in init, so
     * every binding call after that uses the same layout.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ViewProductSettleBinding>(
            LayoutInflater.from(context),
            R.layout.view_product_settle,
            this,
            true
        )
    }

    init {
        // Gives the layout this view as its variable.
        binding.setView(this)

        val customer = LoginStatusManager.getInstance().getUser()?.customer
        // A missing user or customer also yields a null email here, so the input field shows
        // whenever there is no stored email to use.
        if (customer?.email.isNullOrEmpty()) {
            binding.emailLayout.visible()
        } else {
            binding.emailLayout.gone()
        }

        binding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Checks the text after every edit: invalid text shows the error line and turns red,
            // and valid text hides the error and restores the normal colour.
            override fun afterTextChanged(s: Editable?) {
                if (binding.editEmail.textOf().isValidEmail()) {
                    binding.emailErrorText.gone()
                    binding.editEmail.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_222b45
                        )
                    )
                } else {
                    binding.emailErrorText.visible()
                    binding.editEmail.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.color_ff0000
                        )
                    )
                }
            }
        })

        binding.seeAllProducts.onClick {
            // The dialog exists only after setData has seen more than two products; before that, a
            // tap does nothing.
            seeAllProductDialog?.showDialog()
        }

        binding.noteLayout.onClick {
            // Requires the view's context to be an Activity. The current note is passed so the
            // editor opens with it.
            val activity = context as Activity
            val orderNote = binding.noteText.textOf()
            OrderNoteActivity.Launcher.start(activity, orderNote)
        }

        // 右转左
        binding.pointsIcon.setMirrored(CurrencyHelper.isRightToLeft())
        binding.pointsNoUseIcon.setMirrored(CurrencyHelper.isRightToLeft())
    }

    fun getEmail(): String? {
        // The account email takes priority. The typed text is used only when the account has none,
        // which is exactly when the field is visible.
        var email = LoginStatusManager.getInstance().getUser()?.customer?.email
        if (email.isNullOrEmpty()) {
            email = binding.editEmail.textOf()
        }
        return email
    }

    fun setNote(note: String?) {
        binding.noteText.text = note
    }

    fun getNote(): String {
        return binding.noteText.textOf()
    }

    fun setNoDeliveryMethodNoticeVisible(visible: Boolean) {
        if (visible) {
            binding.noDeliveryMethodNotice.visible()
        } else {
            binding.noDeliveryMethodNotice.gone()
        }
    }

    fun isNoDeliveryMethodNoticeVisible(): Boolean {
        // INVISIBLE and GONE both count as not visible.
        return binding.noDeliveryMethodNotice.visibility == View.VISIBLE
    }

    fun setCoupons(coupons: List<Coupon>?, showAmount: Boolean) {
        this.coupons = coupons
        // Each call builds a new dialog over the given list and rebinds the tap, so the dialog
        // always reflects the latest list. A null chosen coupon is passed on as a null id.
        chooseCouponDialog = ChooseCouponDialog(context, coupons)
        chooseCouponDialog?.onCouponChose = {
            onCouponChose?.invoke(it?.customerCouponId)
        }
        chooseCouponDialog?.onAddCouponClick = {
            onAddCouponClick?.invoke(it)
        }
        binding.couponLayout.onClick {
            chooseCouponDialog?.showDialog()
        }
        // With showAmount false, only the dialog and listeners are refreshed and the label keeps
        // its current text.
        if (showAmount) {
            val availableCoupons = coupons?.filter { it.isAvailable }
            if (availableCoupons.isNullOrEmpty()) {
                binding.couponValueText.setTextColor(ContextCompat.getColor(context, R.color.color_8f9bb3))
                binding.couponValueText.setText(R.string.check_out_no_coupon)
                binding.couponIndicator.gone()
            } else {
                val size = availableCoupons.size
                binding.couponIndicator.visible()
                binding.couponValueText.setTextColor(ColorUtils.getColor(context, R.color.global_themeColor))
                // Only available coupons are counted. For example, one coupon uses the singular
                // string and three use the plural string, with the count as the format argument.
                if (size == 1) {
                    binding.couponValueText.text = context.getString(R.string.placeholder_check_out_coupon, size)
                } else {
                    binding.couponValueText.text = context.getString(R.string.placeholder_check_out_coupons, size)
                }
            }
        }
    }

    fun setData(orderPreparation: OrderPreparation, showAmount: Boolean, amount: String?) {
        binding.setOrderPreparation(orderPreparation)
        val orderProducts = orderPreparation.products
        // With five products, the list shows the first two and the dialog gets all five. With two
        // or fewer, all are listed and the see-all visibility is not changed here.
        if (orderProducts.size > 2) {
            binding.seeAllProducts.visible()
            // 只展示2个商品
            settleProductAdapter.setList(orderProducts.take(2).toMutableList())
            seeAllProductDialog = SeeAllProductDialog(context, orderProducts.toMutableList())
        } else {
            settleProductAdapter.setList(orderProducts.toMutableList())
        }
        if (showAmount) {
            // The amount is compared as text. Null or exactly "0.00" hides both views. "12.50"
            // with symbol "$" shows "$12.50".
            if (amount == null || amount == "0.00") {
                binding.amountLabel.gone()
                binding.amountText.gone()
            } else {
                binding.amountLabel.visible()
                binding.amountText.visible()
                binding.amountText.text = "${ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol}$amount"
            }
        }

        // 自动生效的优惠
        val autoCoupons = orderPreparation.discount.filter {
            // Auto discounts with a zero amount are left out; the section hides when none remain.
            it.isAuto && !it.isZeroAmount
        }
        if (autoCoupons.isEmpty()) {
            binding.autoCouponLayout.gone()
        } else {
            binding.autoCouponLayout.visible()
            autoCouponAdapter.setList(autoCoupons.toMutableList())
        }

        // 手动添加的优惠券
        val manualCoupons = orderPreparation.discount.filter {
            it.isManual
        }
        if (manualCoupons.isNotEmpty()) {
            // Only the first manual discount is shown, and its title and amount replace the coupon
            // label. Otherwise the label is rebuilt from the stored coupons, which also recreates
            // the dialog.
            val coupon = manualCoupons[0]
            binding.couponTitleText.text = coupon.title
            binding.couponValueText.text = coupon.amount
        } else {
            setCoupons(coupons, true)
        }

        // 折扣
        with(orderPreparation.memberDiscount) {
            // Inside with, this is the member discount, and null hides all three discount views.
            if (this == null) {
                binding.memberDiscountTitle.gone()
                binding.memberDiscountContent.gone()
                binding.memberDiscountDivider.gone()
            } else {
                binding.memberDiscountTitle.visible()
                binding.memberDiscountContent.visible()
                binding.memberDiscountDivider.visible()
                binding.memberDiscountPercentText.text = this.discountPercentageValue.formatPercentage(context)
                binding.memberDiscountAmountText.text = this.discountTotalAmountWithUnit
            }
        }

        if (orderPreparation.memberRedeem?.isShowPoints() == true) {
            // 显示
            binding.pointsLayout.visible()

            // The == true check above guarantees memberRedeem is non-null here.
            if (orderPreparation.memberRedeem.canUsePoints) {
                // 展示积分抵扣
                binding.pointsUseLayout.visible()
                binding.pointsNoUseLayout.gone()

                // The symbol and price are appended at the very end of the formatted text. The
                // highlight span below depends on that position.
                val fullString = context.getString(
                    R.string.placeholder_order_redeem_points,
                    orderPreparation.memberRedeem.deductionRule?.points,
                    CurrencyHelper.getPointsName(context)
                ) + "${ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol}${orderPreparation.memberRedeem.deductionRule?.price}"
                // isChecked is read after the box has toggled itself. The view only reports the
                // new state and does not change any totals.
                binding.pointsCheckBox.onClick {
                    onUsePointsCheckChanged?.invoke(binding.pointsCheckBox.isChecked)
                }

                // 货币符号和金额高亮
                val symbolLength = ShopCoreDataConfigurator.getInstance()
                    .getCoreData().shop?.currencySymbol?.length ?: 0
                // The span covers the trailing symbol plus price. For example, a full length of
                // 30, price "5.00" (4) and symbol "$" (1) highlight 25 to 30. With no price,
                // pointsText is left unchanged.
                orderPreparation.memberRedeem.deductionRule?.price?.let { price ->
                    val spanBuilder = SpanBuilder(context, fullString).setColorSpan(
                        fullString.length - price.length - symbolLength,
                        fullString.length, R.color.global_themeColor, false
                    )
                    spanBuilder.into(binding.pointsText)
                }
            } else {
                // 展示消息提示
                binding.pointsUseLayout.gone()
                binding.pointsNoUseLayout.visible()

                // When points cannot be used, the message supplied by the redeem data replaces the
                // checkbox row.
                binding.pointsNoUseText.text = orderPreparation.memberRedeem.errorMessage
            }
        } else {
            binding.pointsUseLayout.gone()
            binding.pointsNoUseLayout.gone()
            binding.pointsLayout.gone()
        }

        // A new adapter is created on every setData. Surcharges without an amount are dropped, and
        // a null surcharge list is passed to setList as it is.
        val chargeAdapter = SettleSurchargeAdapter()
        val surcharges = orderPreparation.surcharge?.filter {
            it.hasAmount
        }
        chargeAdapter.setList(surcharges)
        binding.surchargeList.adapter = chargeAdapter
    }

    private companion object
}
