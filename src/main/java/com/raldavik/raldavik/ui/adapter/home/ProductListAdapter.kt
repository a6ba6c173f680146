/*
 * Binds Product items into the single item_product_list layout and reshapes it according to the
 * mode string given to the constructor: "scroll", "waterfall", "big", "two" or "three". For each
 * item, convert first sizes the card and shows either layoutTwo or layoutWaterfall for the mode.
 * It then applies the constructor's show flags, the sold-out state and the discount tag text,
 * starts both countdowns and wires taps to the two listener properties. Every bound countdown view
 * is kept in a set, and setList shuts these down and empties the set before handing over new data.
 * A mode string outside the five skips only the sizing step.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.graphics.Paint
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Product
import com.raldavik.raldavik.databinding.ItemProductListBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.setHeight
import com.raldavik.raldavik.ext.setMargins
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setVisible
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ImageLoader
import com.raldavik.raldavik.support.LocaleHelper
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.widget.countdown.CenterCountdownView
import skin.support.content.res.SkinCompatResources

/**
 * productMargin is the right margin in "scroll" and the bottom margin in "big", where null becomes
 * 0. discountTagType "tag" or null shows a fixed label, "name" shows the discount title, and any
 * other value leaves the tag text as the binding set it.
 */
class ProductListAdapter(
    private val productListLayout: String,
    private val productMargin: Int? = 0,
    private val isShowProductName: Boolean = true,
    private val isShowPrice: Boolean = true,
    private val isShowOriginPrice: Boolean = true,
    private val isShowAdd: Boolean = true,
    private val isShowDiscountTag: Boolean = true,
    private val discountTagType: String?,
) : BaseQuickAdapter<Product, BaseDataBindingHolder<ItemProductListBinding>>(
    R.layout.item_product_list
) {

    /**
     * Called with the item when either layoutTwo or layoutWaterfall is tapped; while null, taps do
     * nothing.
     */
    var itemClickListener: ((Product) -> Unit)? = null
    /**
     * Called only for a logged-in user, with item.id, whether isShowOptionDialog equals 1, and
     * minNumUnit or 1 if null; for example isShowOptionDialog 0 and minNumUnit null give (id,
     * false, 1).
     */
    var addToCartListener: ((sku: String, isShowOptionDialog: Boolean, minNum: Int) -> Unit)? = null

    // Every countdown view bound since the data was last replaced, so running timers can be stopped when it is replaced again
    private val countdownViews = mutableSetOf<CenterCountdownView?>()

    /**
     * Timers are shut down before super.setList so the countdowns of the outgoing items stop
     * before the new list is bound.
     */
    override fun setList(list: Collection<Product>?) {
        countdownViews.forEach {
            it?.shutdown()
        }
        countdownViews.clear()
        super.setList(list)
    }

    override fun convert(
        holder: BaseDataBindingHolder<ItemProductListBinding>,
        item: Product,
    ) {
        // With no data binding on the holder, nothing is bound for that row.
        holder.dataBinding?.let {
            // The item and context are handed to the binding so the layout's own expressions can
            // read them.
            it.item = item
            it.context = context
            // There is no else branch, so for an unknown mode a recycled holder keeps whatever
            // sizes and margins its last bind left.
            when (productListLayout) {
                "scroll" -> {
                    it.layoutTwo.gone()
                    it.layoutWaterfall.visible()
                    it.tvTwoPrice.gone()
                    it.tvTwoLine.gone()
                    // A card of the row is as wide as its content, not the row (the grids' match_parent)
                    holder.itemView.layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    val params = it.rootLayout.layoutParams
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.rootLayout.layoutParams = params
                    // When name, price, add button and discount tag are all hidden, only the cover
                    // remains, so the card's height wraps it; otherwise the card gets a fixed
                    // px_200 height. isShowOriginPrice plays no part in this check.
                    if (!isShowProductName && !isShowPrice && !isShowAdd && !isShowDiscountTag) {
                        val params = it.layoutWaterfall.layoutParams
                        params.width = context.resources.getDimensionPixelSize(R.dimen.px_100)
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.layoutWaterfall.layoutParams = params
                    } else {
                        val params = it.layoutWaterfall.layoutParams
                        params.width = context.resources.getDimensionPixelSize(R.dimen.px_100)
                        params.height = context.resources.getDimensionPixelSize(R.dimen.px_200)
                        it.layoutWaterfall.layoutParams = params
                    }
                    // The right margin spaces neighbouring cards in the row.
                    it.rootLayout.setMargins(0, 0, productMargin, 0)
                    it.fixedDiscount.maxWidth =
                        context.resources.getDimensionPixelSize(R.dimen.px_86)
                }
                "waterfall" -> {
                    // Waterfall and big use layoutTwo and hide layoutWaterfall, the reverse of the
                    // other three modes.
                    it.layoutTwo.visible()
                    it.layoutWaterfall.gone()
                    it.tvTwoPrice.visible()
                    it.tvTwoLine.visible()
                    // Fresh FrameLayout params replace the old ones, which drops any margins a
                    // previous bind set before setMargins adds new ones.
                    it.rootLayout.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    // The cover is requested at half the screen width, so a 1080 px wide screen
                    // asks for 540 px.
                    it.cover.loadImage(item.cover, ScreenMetrics(context).screenWidth / 2)
                    // Left and right get px_3 and the top gets px_5. getDimensionPixelOffset
                    // truncates the pixel value rather than rounding it.
                    it.rootLayout.setMargins(
                        context.resources.getDimensionPixelOffset(R.dimen.px_3), context.resources.getDimensionPixelOffset(R.dimen.px_5), context.resources.getDimensionPixelOffset(
                            R.dimen.px_3
                        ), 0
                    )
                    // The tag in layoutTwo is capped at px_86 here and at px_140 in "big".
                    it.discount.maxWidth =
                        context.resources.getDimensionPixelSize(R.dimen.px_86)
                }
                "big" -> {
                    it.layoutTwo.visible()
                    it.layoutWaterfall.gone()
                    it.tvTwoPrice.visible()
                    it.tvTwoLine.visible()
                    it.rootLayout.layoutParams = FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                    it.rootLayout.setMargins(0, 0, 0, productMargin ?: 0)
                    // In "big" the cover is requested at the full screen width.
                    it.cover.loadImage(item.cover, ScreenMetrics(context).screenWidth)
                    it.discount.maxWidth =
                        context.resources.getDimensionPixelSize(R.dimen.px_140)
                }
                "two" -> {
                    it.layoutTwo.gone()
                    it.layoutWaterfall.visible()
                    it.tvTwoPrice.visible()
                    it.tvTwoLine.visible()
                    val params = it.rootLayout.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.rootLayout.layoutParams = params
                    // The same all-hidden rule as in "scroll" applies: a wrapped height, or
                    // otherwise a fixed px_240. The cover and sold-out mask are px_150 high,
                    // against px_220 and px_130 in "three".
                    if (!isShowProductName && !isShowPrice && !isShowAdd && !isShowDiscountTag) {
                        val params = it.layoutWaterfall.layoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.layoutWaterfall.layoutParams = params
                    } else {
                        val params = it.layoutWaterfall.layoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = context.resources.getDimensionPixelSize(R.dimen.px_240)
                        it.layoutWaterfall.layoutParams = params
                    }
                    it.fixedCover.setHeight(context.resources.getDimensionPixelSize(R.dimen.px_150))
                    it.fixedIcSoldOut.setHeight(context.resources.getDimensionPixelSize(R.dimen.px_150))
                    // Margins are reset to zero so a holder reused from another mode keeps none of
                    // that mode's margins.
                    it.rootLayout.setMargins(0, 0, 0, 0)
                    it.fixedDiscount.maxWidth =
                        context.resources.getDimensionPixelSize(R.dimen.px_86)
                }
                "three" -> {
                    it.layoutTwo.gone()
                    it.layoutWaterfall.visible()
                    // This hide holds only while isShowPrice is false, because the price block
                    // below makes tvTwoPrice and tvTwoLine visible again whenever isShowPrice is
                    // true.
                    it.tvTwoPrice.gone()
                    it.tvTwoLine.gone()
                    val params = it.rootLayout.layoutParams
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    it.rootLayout.layoutParams = params
                    if (!isShowProductName && !isShowPrice && !isShowAdd && !isShowDiscountTag) {
                        val params = it.layoutWaterfall.layoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                        it.layoutWaterfall.layoutParams = params
                    } else {
                        val params = it.layoutWaterfall.layoutParams
                        params.width = ViewGroup.LayoutParams.MATCH_PARENT
                        params.height = context.resources.getDimensionPixelSize(R.dimen.px_220)
                        it.layoutWaterfall.layoutParams = params
                    }
                    it.fixedCover.setHeight(context.resources.getDimensionPixelSize(R.dimen.px_130))
                    it.fixedIcSoldOut.setHeight(context.resources.getDimensionPixelSize(R.dimen.px_130))
                    it.rootLayout.setMargins(0, 0, 0, 0)
                    it.fixedDiscount.maxWidth =
                        context.resources.getDimensionPixelSize(R.dimen.px_86)
                }
            }
            // Names are toggled in both layouts at once; the hidden layout's views change too, so
            // the state holds even if the mode changes.
            if (isShowProductName) {
                it.tvOneName.visible()
                it.tvWaterfallProductName.visible()
            } else {
                it.tvOneName.gone()
                it.tvWaterfallProductName.gone()
            }
            if (isShowPrice) {
                it.tvOnePrice.visible()
                it.tvWaterfallPrice.visible()
                it.tvTwoPrice.visible()
                it.tvTwoLine.visible()
            } else {
                it.tvOnePrice.gone()
                it.tvWaterfallPrice.gone()
                it.tvTwoPrice.gone()
                it.tvTwoLine.gone()
            }
            // The original price shows only when the flag and item.isShowOriginalPrice are both
            // true.
            if (isShowOriginPrice) {
                it.originalPrice.setVisible(item.isShowOriginalPrice)
                it.fixedOriginalPrice.setVisible(item.isShowOriginalPrice)
            } else {
                it.originalPrice.gone()
                it.fixedOriginalPrice.gone()
            }
            // Voucher products never get an add button, even when isShowAdd is true.
            if (isShowAdd) {
                if (item.isVoucherProduct){
                    it.tvWaterfallAdd.gone()
                    it.tvOneAdd.gone()
                }else {
                    it.tvWaterfallAdd.visible()
                    it.tvOneAdd.visible()
                }
            } else {
                it.tvWaterfallAdd.gone()
                it.tvOneAdd.gone()
            }
            // The discount type picks the tag: "auto" shows the discount label, "flash_sale" shows
            // the countdown, and a null discount shows neither. The voucher tag follows
            // isVoucherProduct.
            if (isShowDiscountTag) {
                it.discount.setVisible("auto" == item.discount?.type)
                it.fixedDiscount.setVisible("auto" == item.discount?.type)
                it.voucher.setVisible(item.isVoucherProduct)
                it.fixedVoucher.setVisible(item.isVoucherProduct)
                it.countdownView.setVisible("flash_sale" == item.discount?.type)
                it.fixedCountdownView.setVisible("flash_sale" == item.discount?.type)
            } else {
                it.discount.gone()
                it.fixedDiscount.gone()
                it.voucher.gone()
                it.fixedVoucher.gone()
                it.countdownView.gone()
                it.fixedCountdownView.gone()
            }
            // Only the value 1 marks the item as sold out: both add buttons are disabled and
            // greyed, and the sold-out mask is shown. Any other value restores the enabled, themed
            // state.
            if (item.isAddButtonGray == 1) {
                it.tvOneAdd.isEnabled = false
                it.tvWaterfallAdd.isEnabled = false
                it.ivMaskWaterfall.visible()
                it.fixedIcSoldOut.visible()
                // The English drawable is chosen only for the language "en"; every other language
                // gets the zh drawable.
                if (LocaleHelper.getLanguage(context) == "en") {
                    ImageLoader.with(context).placeholder(R.drawable.common_ic_sold_out_en).into(it.ivMaskWaterfall)
                    ImageLoader.with(context).placeholder(R.drawable.common_ic_sold_out_en).into(it.fixedIcSoldOut)
                } else {
                    ImageLoader.with(context).placeholder(R.drawable.common_ic_sold_out_zh).into(it.ivMaskWaterfall)
                    ImageLoader.with(context).placeholder(R.drawable.common_ic_sold_out_zh).into(it.fixedIcSoldOut)
                }
                it.tvOneAdd.setTextColor(ContextCompat.getColor(context, R.color.color_edf1f7))
                it.tvWaterfallAdd.setTextColor(ContextCompat.getColor(context, R.color.color_edf1f7))
            } else {
                it.tvOneAdd.isEnabled = true
                it.tvWaterfallAdd.isEnabled = true
                it.ivMaskWaterfall.gone()
                it.fixedIcSoldOut.gone()
                // SkinCompatResources resolves the theme colour through the skin library, so it
                // follows the active skin.
                it.tvOneAdd.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
                it.tvWaterfallAdd.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
            }
            if (discountTagType == "tag" || discountTagType == null) {
                it.discount.text = context.getString(R.string.home_discount)
                it.fixedDiscount.text = context.getString(R.string.home_discount)
            } else if (discountTagType == "name") {
                it.discount.text = item.discount?.title
                it.fixedDiscount.text = item.discount?.title
            }
            // OR-ing the strike-through flag into the existing flags keeps the other paint flags
            // and has no further effect on a rebind.
            it.originalPrice.paint.flags = it.originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            it.fixedOriginalPrice.paint.flags = it.fixedOriginalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG


            // Both countdowns start for every item, even hidden ones. They are recorded so setList can
            // shut them down when the data is replaced.
            it.countdownView.start(item.discount?.countTime)
            it.fixedCountdownView.start(item.discount?.countTime)
            // Being a set, it gets no duplicate entry when a recycled holder binds the same view
            // again.
            countdownViews.add(it.countdownView)
            countdownViews.add(it.fixedCountdownView)
            // The click handlers are set again on every bind, so each one captures the item the
            // row currently shows.
            it.layoutTwo.onClick {
                itemClickListener?.invoke(item)
            }
            it.layoutWaterfall.onClick {
                itemClickListener?.invoke(item)
            }
            // When no user is logged in, the login screen opens and addToCartListener is not
            // called.
            it.tvOneAdd.onClick {
                if (LoginStatusManager.getInstance().isLoggedIn()) {
                    addToCartListener?.invoke(item.id,item.isShowOptionDialog==1,item.minNumUnit?:1)
                } else {
                    LoginActivity.start(context)
                }
            }
            it.tvWaterfallAdd.onClick {
                if (LoginStatusManager.getInstance().isLoggedIn()) {
                    addToCartListener?.invoke(item.id,item.isShowOptionDialog==1,item.minNumUnit?:1)
                } else {
                    LoginActivity.start(context)
                }
            }

        }
    }

    private companion object
}
