/*
 * A bottom popup where the user picks a product combination and option items, sets a quantity, and
 * then adds to cart, goes to checkout, or confirms an edited cart line, depending on whereFrom.
 * onCreate binds the layout and fills ProductOptionAdapter with option groups and
 * ProductCombinationAdapter with attributes and stock goods. The combination callback resets
 * basePrice, stock, minimum, step and count, while the option callbacks adjust optionPrice, and
 * both feed setTotalPrice. The buy and confirm handlers run validateSelection first, then flatten
 * the option adapter's selectedCounts into lists for the listeners or SettleActivity.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.net.Uri
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import byc.imagewatcher.ImageWatcherHelper
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.request.SpecificationProductOption
import com.raldavik.raldavik.data.bean.response.CartOption
import com.raldavik.raldavik.data.bean.response.ProductDetail
import com.raldavik.raldavik.data.bean.response.ProductOption
import com.raldavik.raldavik.data.bean.response.convertToProductOptionGroup
import com.raldavik.raldavik.databinding.DialogProductOptionBinding
import com.raldavik.raldavik.ext.formatPrice
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.parsePrice
import com.raldavik.raldavik.ext.setVisible
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.activity.order.SettleActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.adapter.product.ProductCombinationAdapter
import com.raldavik.raldavik.ui.adapter.product.ProductOptionAdapter
import com.raldavik.raldavik.widget.ImageWatcherIndicator
import imageloader.ImageWatcherLoader
import com.raldavik.raldavik.ext.loadImage
import theme.ColorUtils

/**
 * @RequestFlow: 添加购物车/购买/编辑购物车
 */
@SuppressLint("ViewConstructor")
class BuildInProductOptionDialog(
    context: Context,
    val productDetail: ProductDetail,
    private val whereFrom: String,
    private val selectedVariantId: String?,
    private val selectedOptionList: MutableList<CartOption>?
) :
    BottomPopupView(context) {

    companion object {
    }

    /**
     * Assigned only in onCreate. setTotalPrice and the option adapter's price callbacks write to
     * it, so they must not run before onCreate. If bind returns null the property stays unset and
     * the next line of onCreate throws.
     */
    private lateinit var binding: DialogProductOptionBinding

    /**
     * Lazy, so the cast of context to Activity happens on the first cover tap. A popup built with
     * a non-Activity context fails there with a ClassCastException.
     */
    private val iwHelper by lazy {
        ImageWatcherHelper.with(context as Activity, ImageWatcherLoader())
            .setErrorImageRes(R.drawable.common_ic_default)
            .setIndexProvider(ImageWatcherIndicator())
    }

    /**
     * Starts from the product and is replaced by the combination callback, which stores
     * Long.MAX_VALUE when the chosen variant reports 0.
     */
    private var stock = productDetail.stock  //当前库存
    /**
     * Falls back to 1 when the product gives no minimum. The decrease handler never goes below
     * this value.
     */
    private var minNumUnit = productDetail.minNumUnit?.toLong() ?: 1L   //当前最小起订量
    private var currentCount = minNumUnit  // 当前商品数量
    private var stepValue = productDetail.stepValue?.toLong() ?: 1L   //设置购买步长
    private var cover = productDetail.cover
    /**
     * basePrice is the chosen variant's price and optionPrice the running sum of checked option
     * prices. When either is selected the shown price is their sum, e.g. 12.5 + 2.0 gives the
     * currency symbol plus 14.5 formatted.
     */
    private var basePrice: Double = 0.0
    private var optionPrice: Double = 0.0
    /**
     * Each flag is cleared or set by its own callback, and setTotalPrice receives their OR, so one
     * source alone is enough to show the summed price.
     */
    private var hasCombinationSelected: Boolean = false
    private var hasOptionSelected: Boolean = false

    /**
     * Holds one Uri per variant, in productDetail.variant order. It is the gallery the cover tap
     * opens in the image viewer.
     */
    private val arrivalCovers = mutableListOf<Uri>()

    // 完成、加入购物车回调
    var onConfirmClickListener: ((goodsId: String?, optionList: MutableList<SpecificationProductOption>) -> Unit?)? =
        null
    /**
     * Receives the count text, the goods id (an empty string when no combination is resolved) and
     * the flattened option list.
     */
    var onAddCartClickListener: ((goodsCount: String, goodsId: String, optionList: MutableList<SpecificationProductOption>) -> Unit)? =
        null
    // 商品到货通知
    var onProductArrivalNoticeClickListener: ((productId: Int?, goodsId: String) -> Unit)? =
        null

    /**
     * Stays null until the end of onCreate. Every use is a safe call: with null the combination
     * check in validateSelection is skipped and string templates give "null".
     */
    private var combinationAdapter: ProductCombinationAdapter? = null

    /**
     * Built with selectedOptionList so earlier choices can start checked. The two callbacks
     * receive one item's price as a delta.
     */
    val productOptionAdapter by lazy {
        ProductOptionAdapter(selectedOptionList).apply {
            // The selected flag comes from the sum, not from the count of checked items. Adding
            // 2.0 and 1.5 gives 3.5; removing 2.0 leaves 1.5. A zero-priced option alone leaves
            // hasOptionSelected false.
            setOnPriceAdded {
                binding.priceRange.gone()
                binding.priceRangeUnit.gone()
                optionPrice += it
                hasOptionSelected = optionPrice != 0.0
                setTotalPrice(hasCombinationSelected || hasOptionSelected)
            }
            setOnPriceRemoved {
                binding.priceRange.gone()
                binding.priceRangeUnit.gone()
                optionPrice -= it
                hasOptionSelected = optionPrice != 0.0
                setTotalPrice(hasCombinationSelected || hasOptionSelected)
            }
        }
    }

    // 校验登录状态以及规格、配置项是否选择完整
    private fun validateSelection(): Boolean {
        // 用户身份未登录
        if (LoginStatusManager.getInstance().getUser() == null) {
            // Dismisses before opening login, and returns false so the buy and confirm handlers
            // stop.
            dismiss()
            LoginActivity.start(context)
            return false
        }

        // 套餐未选完全
        if (combinationAdapter?.selectedAttributes?.isEmpty() == false && combinationAdapter?.selectedGoodsId == null) {
            // The missing names are attributeNames minus the titles already picked, joined with ",
            // ". With attributes [Size, Color] and Color picked this gives "Size"; with nothing
            // picked it lists every name.
            val noSelectedTitles =
                combinationAdapter?.selectedPairs?.values?.map { it.first }.run {
                    if (isNullOrEmpty()) {
                        combinationAdapter?.attributeNames
                    } else {
                        combinationAdapter?.attributeNames?.minus(this!!)
                    }
                }?.let { names ->
                    buildString {
                        names.forEachIndexed { index, name ->
                            if (index != names.size - 1) append("$name, ") else append("$name")
                        }
                    }
                }.orEmpty()
            context.getString(
                R.string.placeholder_product_select_combination_specification,
                noSelectedTitles
            ).run {
                this.showToast(context)
                return false
            }
        }

        // 配置组未选完
        for ((titleId, triple) in productOptionAdapter.optionLimits) {
            val type = triple.third
            if (type) {
                val minCount = triple.first
                val selected = productOptionAdapter.selectedCounts[titleId]
                val title = productOptionAdapter.optionTitles[titleId]
                var selectCounts = 0
                // Adds up the per-item counts of the group. With minimum 2 and one item at count 1
                // the sum is 1, so the toast shows and validation fails.
                selected?.mapValues { it.value }?.forEach { (_, value) ->
                    selectCounts += value
                }
                if (selected.isNullOrEmpty() || selectCounts < minCount) {
                    context.getString(
                        R.string.placeholder_product_require_select,
                        minCount,
                        title
                    ).run {
                        this.showToast(context)
                        return false
                    }

                }
            }
        }
        return true
    }

    /**
     * Acts on the increase button, not on confirm. It greys it out once another step would exceed
     * stock.
     */
    private fun disableConfirmButton() {
        binding.increase.isEnabled = false
        binding.increase.setTextColor(ContextCompat.getColor(context, R.color.color_66ff9c29))
    }

    private fun enableConfirmButton() {
        binding.increase.isEnabled = true
        binding.increase.setTextColor(ColorUtils.getColor(context, R.color.global_themeColor))
    }

    /**
     * CENTER_INSIDE suits the default placeholder shown without a cover; a real cover is cropped
     * to fill.
     */
    private fun updateCoverScaleType() {
        if (cover.isNullOrBlank()) {
            binding.cover.scaleType = ImageView.ScaleType.CENTER_INSIDE
        } else {
            binding.cover.scaleType = ImageView.ScaleType.CENTER_CROP
        }
    }

    /**
     * With a selection the text is the shop currency symbol plus basePrice + optionPrice;
     * otherwise it falls back to the product's own price text.
     */
    private fun setTotalPrice(hasSelected: Boolean) {
        if (hasSelected) {
            binding.price.text =
                ShopCoreDataConfigurator.getInstance().getCoreData().shop.currencySymbol + (basePrice + optionPrice).formatPrice()
        } else {
            binding.price.text = productDetail.currentPriceSymbol(context)
        }
        // Only the product-page flow relabels the buy button. It parses the price text just
        // written and shows the free label when that equals "0.00".
        if (whereFrom == "COME_FROM_PRODUCT") {
            if (binding.price.textOf().parsePrice() == "0.00") {
                binding.buy.setText(R.string.product_get_free)
            } else {
                binding.buy.setText(R.string.product_buy_now)
            }
        }
    }

    /**
     * Order matters. The binding must exist before any view work, optionPrice is summed only after
     * setList, the canNotSell block must follow the whereFrom branch, and the combination adapter
     * is created last.
     */
    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogProductOptionBinding>(popupImplView)?.let {
            binding = it
        }

        binding.setDialog(this)
        binding.setContext(context)

        binding.price.text = productDetail.currentPriceSymbol(context)
        // The unit next to the price shows only when the product has variant groups.
        binding.priceUnit.setVisible(productDetail.variantGroup.isNotEmpty())

        // Each option group is converted against selectedOptionList, so items from the cart line
        // arrive checked.
        productOptionAdapter.setList(productDetail.optionGroup.map {
            it.convertToProductOptionGroup(
                selectedOptionList
            )
        }.toMutableList())
        // the line's options come ticked: their prices start the sum that taps then follow
        optionPrice = productOptionAdapter.data.sumOf { g -> g.item.filter { it.isChecked }.sumOf { it.price?.toDoubleOrNull() ?: 0.0 } }
        hasOptionSelected = optionPrice != 0.0

        updateCoverScaleType()

        // 规格封面图列表，用于查看大图
        arrivalCovers.clear()
        // The image viewer can page through these parsed variant covers.
        productDetail.variant.forEach {
            arrivalCovers.add(Uri.parse(it.cover))
        }

        // Any other whereFrom value leaves the layout's default visibility untouched.
        when (whereFrom) {
            "COME_FROM_CART" -> {
                binding.confirm.visible()
                binding.buy.gone()
                binding.increase.gone()
                binding.totalCount.gone()
                binding.decrease.gone()
            }

            "COME_FROM_ADD_CART" -> {
                binding.confirm.gone()
                binding.buy.visible()
                binding.increase.visible()
                binding.totalCount.visible()
                binding.decrease.visible()
                binding.buy.setText(context.getString(R.string.product_add_to_cart))
            }

            "COME_FROM_PRODUCT" -> {
                binding.confirm.gone()
                binding.buy.visible()
                binding.increase.visible()
                binding.totalCount.visible()
                binding.decrease.visible()
                binding.buy.setText(productDetail.buyText(context))
            }
        }

        // Placed after the branch so an unsellable product hides every purchase control whatever
        // the source, leaving only the arrival notice.
        if (productDetail.canNotSell) {
            binding.productArrivalNotice.visible()
            binding.confirm.gone()
            binding.buy.gone()
            binding.increase.gone()
            binding.totalCount.gone()
            binding.decrease.gone()
        }

        // 关闭
        binding.close onClick {
            dismiss()
        }

        // 商品到货通知
        binding.productArrivalNotice.onClick {
            // Without a resolved combination the template passes the string "null" as the goods
            // id.
            onProductArrivalNoticeClickListener?.invoke(
                productDetail.id, "${combinationAdapter?.selectedGoodsId}"
            )
        }

        // 查看商品详情图
        binding.cover onClick {
            dismiss()

            // Opens at the current cover's position. When that cover is not among the variant
            // covers, such as the product cover, indexOf gives -1 and the viewer starts at 0.
            if (arrivalCovers.isNotEmpty()) {
                //查看附件图片
                val index = arrivalCovers.indexOf(Uri.parse(cover))

                val realIdx = if (index == -1) 0 else index
                iwHelper.show(arrivalCovers, realIdx)
            }
        }

        //++
        binding.increase onClick {
            // Increase only while the next step stays within stock; the button is disabled once
            // another step would pass it. With stock 10, step 3 and count 4, two taps give 10, and
            // the button then disables because 10 + 3 > 10.
            if (currentCount + stepValue > stock) return@onClick
            currentCount += stepValue
            binding.totalCount.text = currentCount.toString()
            if (currentCount + stepValue > stock) {
                disableConfirmButton()
            }
        }

        //--
        binding.decrease onClick {
            // Stops at the minimum. With minimum 2 and step 3 the count goes 2, 5, back to 2.
            // Going below stock re-enables the increase button.
            if (currentCount <= minNumUnit) return@onClick
            currentCount -= stepValue
            binding.totalCount.text = currentCount.toString()
            if (currentCount < stock) {
                enableConfirmButton()
            }
        }

        // 加入购物车
        binding.buy onClick {

            // The add-to-cart branch reports to the listener; every other source goes to checkout.
            if (validateSelection()) {

                if (whereFrom == "COME_FROM_ADD_CART") {

                    // The outer key of selectedCounts is the group, the inner key the item and the
                    // value its count. For example {7: {21: 2}} becomes (21, 7, "2").
                    val cartOptionList = mutableListOf<SpecificationProductOption>()
                    productOptionAdapter.selectedCounts.forEach { it1 ->
                        it1.value.forEach {
                            cartOptionList.add(
                                SpecificationProductOption(
                                    it.key,
                                    it1.key,
                                    it.value.toString()
                                )
                            )
                        }
                    }

                    if (combinationAdapter?.selectedGoodsId != null) {
                        onAddCartClickListener?.invoke(
                            binding.totalCount.textOf(),
                            "${combinationAdapter?.selectedGoodsId}",
                            cartOptionList
                        )
                    } else {
                        onAddCartClickListener?.invoke(
                            binding.totalCount.textOf(),
                            "", cartOptionList
                        )
                    }

                    // Dismisses only after the listener has been called.
                    dismiss()

                } else {

                    // Holds the same flattening as the cart path, but ProductOption keeps the
                    // count as its raw value instead of a string.
                    val optionList =
                        mutableListOf<ProductOption>()
                    productOptionAdapter.selectedCounts.forEach { it1 ->
                        it1.value.forEach {
                            optionList.add(ProductOption(it.key, it1.key, it.value))
                        }
                    }
                    // 商品购买，跳转结算页
                    val productPrice = binding.price.textOf().parsePrice()

                    if (productPrice != null) {
                        SettleActivity.start(
                            context,
                            "${productDetail.id}",
                            "${combinationAdapter?.selectedGoodsId}",
                            optionList,
                            binding.totalCount.textOf(),
                            productPrice,
                            productDetail.isVoucherProduct,
                            "PRODUCT"
                        )
                    }
                }
            }
        }

        // 完成
        binding.confirm onClick {
            // Confirm shows only for cart edits. It validates, flattens options the same way and
            // hands back the new goods id.
            if (validateSelection()) {

                val optionList = mutableListOf<SpecificationProductOption>()
                productOptionAdapter.selectedCounts.forEach { it1 ->
                    it1.value.forEach {
                        optionList.add(
                            SpecificationProductOption(
                                it.key,
                                it1.key,
                                it.value.toString()
                            )
                        )
                    }
                }

                // 购物车已选规格和弹窗选中规格不一致时提示
                if (selectedVariantId != "${combinationAdapter?.selectedGoodsId}") {
                    // Compares the cart's original variant with the new pick. When their minimum
                    // or step differ, a toast says the count will be reset. If neither id matches
                    // a variant, both lookups are null and nothing shows.
                    val originalVariant =
                        productDetail.variant.firstOrNull { it.id.toString() == selectedVariantId }
                    val selectedVariant =
                        productDetail.variant.find { it.id.toString() == combinationAdapter?.selectedGoodsId }
                    if (originalVariant?.minNumUnit != selectedVariant?.minNumUnit || originalVariant?.stepValue != selectedVariant?.stepValue) {
                        R.string.product_reset_count.showToast(context)
                    }
                }

                // When no combination is resolved, the elvis and template together pass the string
                // "null".
                onConfirmClickListener?.invoke(
                    "${combinationAdapter?.selectedGoodsId ?: null}", optionList
                )

                dismiss()
            }
        }

        // Supplies the attribute rows and the stock goods the combination adapter resolves picks
        // against.
        val items = productDetail.generateProductCombination()
        val attributes = items.attributes
        val stockGoods = items.stockGoods
        combinationAdapter =
            ProductCombinationAdapter(context, attributes, stockGoods, selectedVariantId).apply {
                // The arrival notice shows unless the callback's last argument is exactly false,
                // so null also shows it.
                setOnSelectionChanged { price, stock, cover, stepValue, minNumUnit, list ->
                    binding.productArrivalNotice.setVisible(list != false)
                    // 重置状态
                    if (price == null) {
                        basePrice = 0.0
                        hasCombinationSelected = false
                        setTotalPrice(hasCombinationSelected || hasOptionSelected)
                        enableConfirmButton()
                        this@BuildInProductOptionDialog.stock = productDetail.stock
                        this@BuildInProductOptionDialog.minNumUnit =
                            productDetail.minNumUnit?.toLong() ?: 1L
                        this@BuildInProductOptionDialog.stepValue =
                            productDetail.stepValue?.toLong() ?: 1L
                        this@BuildInProductOptionDialog.currentCount =
                            this@BuildInProductOptionDialog.minNumUnit
                        binding.totalCount.text = currentCount.toString()
                    } else {
                        binding.priceUnit.visible()
                        binding.priceRange.gone()
                        binding.priceRangeUnit.gone()
                        // A resolved variant supplies its own price, minimum and step, and the
                        // count restarts at that minimum.
                        basePrice = price
                        hasCombinationSelected = true
                        setTotalPrice(true)
                        enableConfirmButton()
                        this@BuildInProductOptionDialog.minNumUnit = minNumUnit.toLong()
                        currentCount = minNumUnit.toLong()
                        this@BuildInProductOptionDialog.stepValue = stepValue.toLong()
                        binding.totalCount.text = currentCount.toString()
                        // A variant stock of 0 is stored as Long.MAX_VALUE, so the increase
                        // handler's stock check never stops it.
                        if (stock == 0L) {
                            this@BuildInProductOptionDialog.stock = Long.MAX_VALUE
                        } else {
                            this@BuildInProductOptionDialog.stock = stock
                            // If the minimum already reaches stock, the count is clamped to stock
                            // and increase is disabled. With minimum 10 and stock 6 the count
                            // shows 6.
                            if (binding.totalCount.textOf().toInt() >= stock) {
                                disableConfirmButton()
                                binding.totalCount.text = stock.toString()
                                this@BuildInProductOptionDialog.currentCount = stock
                            }
                        }
                    }
                    // An empty variant cover falls back to the product cover. The stored cover
                    // then drives both the scale type and the viewer's start index.
                    this@BuildInProductOptionDialog.cover = if (cover.isNullOrBlank()) {
                        binding.cover.loadImage(productDetail.cover)
                        productDetail.cover
                    } else {
                        binding.cover.loadImage(cover)
                        cover
                    }
                    updateCoverScaleType()
                }
            }
        // 设置套餐组合
        binding.combinationList.adapter = combinationAdapter
    }

    /**
     * Inflated by the popup; onCreate binds its root view.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_product_option
    }

    override fun getMaxHeight(): Int {

        // Caps the popup at 85% of the screen height, e.g. 2000 px gives 1700.
        val screenHeight = ScreenMetrics(context).screenHeight
        return (screenHeight * 0.85f).toInt()
    }
}
