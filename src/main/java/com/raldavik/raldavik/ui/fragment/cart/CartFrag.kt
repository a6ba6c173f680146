/*
 * Shows the shopping cart and lets the user select, re-quantify, re-specify, delete and check out
 * items. Cart state arrives through CartVM LiveData into the local products list, which
 * CartAdapter renders, and adapter callbacks send changes back to CartVM. In edit mode, selection
 * is kept only in products and drives the delete button, and leaving edit mode fetches the cart
 * again so the server's selection replaces it. Tapping a product's option or spec records it in
 * selectedProduct and fetches its detail through ProductVM, whose result opens
 * ProductOptionDialog. The cart is loaded on resume and whenever the page becomes visible.
 */
package com.raldavik.raldavik.ui.fragment.cart

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.CartProduct
import com.raldavik.raldavik.databinding.FragCartBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.dispatchCount
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.cart.CartActivity
import com.raldavik.raldavik.ui.activity.order.SettleActivity
import com.raldavik.raldavik.ui.adapter.cart.CartAdapter
import com.raldavik.raldavik.ui.fragment.product.ProductArrivalNoticeDialogFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.cart.CartVM
import com.raldavik.raldavik.viewmodel.product.ProductVM
import com.raldavik.raldavik.widget.dialog.CartDiscountDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.raldavik.raldavik.widget.dialog.ProductOptionDialog
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import theme.ColorUtils

class CartFrag : BaseFrag<FragCartBinding>() {

    /**
     * Stable ids are on so rows keep identity across the in-place range updates made when the list
     * size is unchanged.
     */
    val cartAdapter: CartAdapter by lazy {
        CartAdapter().apply {
            setHasStableIds(true)
            // In edit mode a tick only changes the local copy used for deletion; otherwise the
            // selection goes to CartVM and comes back through its observers.
            setOnSelectListener { cartId, b ->
                if (editMode.value == true) {
                    products.forEachIndexed { index, cartProductBean ->
                        if (cartProductBean.cartId == cartId.toInt()) {
                            products[index].isSelect = if (b) 1 else 0
                            refreshSelectAllCheck()
                            updateCheckoutEnabled()
                        }
                    }
                } else {
                    cartVM.selectProduct(cartId, b)
                }
            }
            setOnQuantityChangeListener { cartId, quantity ->
                cartVM.updateQuantity(cartId, quantity)
            }
            // selectedProduct is read later by the productDetailData observer to seed and submit
            // ProductOptionDialog.
            setOnOptionClickListener {
                productVM.fetchProductDetail(it.productId.toString())
                selectedProduct = it
            }
            setOnSpecClickListener {
                productVM.fetchProductDetail(it.productId.toString())
                selectedProduct = it
            }
        }
    }
    private var selectedProduct: CartProduct? = null
    val cartVM: CartVM by lazy {
        ViewModelProvider(this, ViewModelFactories.cartVMFactory()).get(CartVM::class.java)
    }
    private val productVM: ProductVM by lazy {
        ViewModelProvider(this, ViewModelFactories.productVMFactory()).get(ProductVM::class.java)
    }

    /**
     * Null until first set, which the editMode checks treat the same as false.
     */
    val editMode = MutableLiveData<Boolean>()
    private var products = mutableListOf<CartProduct>()
    private var discountDialog: CartDiscountDialog? = null

    /**
     * Checkout is enabled when at least one non-disabled product is selected, so an empty list
     * leaves it disabled.
     */
    private fun updateCheckoutEnabled() {
        val enabledProducts = products.filter { !it.disable }
        binding.tvCheckout.isEnabled = enabledProducts.any { it.isSelect == 1 }
    }

    /**
     * all() is true on an empty list, so with no enabled products the box is checked; with A
     * disabled and B selected, only B counts and the box is checked.
     */
    private fun refreshSelectAllCheck() {
        val enabledProducts = products.filter { !it.disable }
        binding.cbSelectAll.isChecked = enabledProducts.all { it.isSelect != 0 }
    }

    companion object {
        fun newInstance(): CartFrag {
            return CartFrag()
        }
    }

    override fun inflateBinding(): FragCartBinding {
        return FragCartBinding.inflate(layoutInflater).also { it.lifecycleOwner = this; it.frag = this }
    }

    override fun initView() {
        if (activity is CartActivity) binding.titleBar.ivBack.onClick {
            activity?.finish()
        } else binding.titleBar.ivBack.gone()
        binding.titleBar.tvTitle.setText(R.string.shopping_cart)
        binding.titleBar.tvRight.setText(R.string.shopping_cart_edit)
        (binding.rvCart.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.rvCart.setSwipeMenuCreator(swipeMenuCreator)
    }

    /**
     * The getter builds a new creator on each read; initView reads it once.
     */
    private val swipeMenuCreator: SwipeMenuCreator
        get() = SwipeMenuCreator { swipeLeftMenu, swipeRightMenu, _ ->
            val width = resources.getDimensionPixelSize(R.dimen.px_80)
            val deleteItem = SwipeMenuItem(requireContext())
            deleteItem.setText(requireContext().getString(R.string.shopping_cart_delete))
            deleteItem.setTextColor(requireContext().getColor(R.color.white))
            deleteItem.setBackgroundColor(
                ColorUtils.getColor(
                    requireContext(), R.color.global_themeColor))
            // -1 is the MATCH_PARENT value, so the delete button fills the row height.
            deleteItem.setHeight(-1)
            deleteItem.setWidth(width)
            deleteItem.setTextSize(resources.getDimensionPixelSize(R.dimen.px_5))
            // Swiping a row left reveals this right-hand menu; its click is handled in setEvent by
            // adapter position.
            swipeRightMenu.addMenuItem(deleteItem)
        }

    override fun registerObservers() {
        cartVM.getLoadingData().observe(this) {
            // Both CartVM loading sources share one singleton LoadingDialog, so whichever reports
            // false first dismisses it.
            if (it) LoadingDialog.getInstance().show(requireContext(), false)
            else LoadingDialog.getInstance().dismiss()
        }
        cartVM.operateLoadingData.observe(this) {
            if (it) LoadingDialog.getInstance().show(requireContext(), false)
            else LoadingDialog.getInstance().dismiss()
        }
        cartVM.errorLiveData.observe(this) {
            it.showToast(requireContext())
        }
        cartVM.cartProductListData.observe(this) {
            // Same size, such as a quantity change on a 3-item cart, updates rows in place; a
            // different size, such as 3 to 2 after a delete, replaces the adapter list.
            if (it.size == products.size) {
                products = it.toMutableList()
                cartAdapter.setData(products)
                cartAdapter.notifyItemRangeChanged(0, products.size)
            } else {
                products = it.toMutableList()
                cartAdapter.setList(it.toMutableList())
            }
        }
        // True shows the empty layout and hides the list, bottom bar and edit button.
        cartVM.cartEmptyData.observe(this) {
            if (it) changeEditToolbar()
            else changeDefaultToolbar()
        }
        cartVM.updateProductData.observe(this) {
            // Replaces the product with the matching cartId and redraws only that row.
            products.forEachIndexed { position, cartProduct ->
                if (cartProduct.cartId == it.cartId) {
                    products[position] = it
                    refreshSelectAllCheck()
                    cartAdapter.setData(position, products[position])
                }
            }
        }
        // Each cart update rebuilds the discount dialog, counting the products selected at that
        // moment; with no discount data discountDialog becomes null and tapping the discount bar
        // does nothing.
        cartVM.cartData.observe(this) {
            it?.let {
                refreshSelectAllCheck()
                updateCheckoutEnabled()
                discountDialog = it.discount?.let { discountData ->
                    CartDiscountDialog(
                        context = requireContext(),
                        cartDiscountList = discountData.toMutableList(),
                        atView = binding.rlDiscount,
                        count = products.count { product -> product.isSelect == 1 },
                        expectAmount = it.expectAmountWithUnit
                    ).apply {
                        setOnShowListener {
                            binding.tvDiscountArrow.text =
                                getString(R.string.icon_font_arrow_down)
                        }
                        setOnDismissListener {
                            binding.tvDiscountArrow.text =
                                getString(R.string.icon_font_arrow_up)
                        }
                    }
                }
            }
        }
        // A successful delete shows a toast and reloads the cart so the list reflects the removal.
        cartVM.deleteSuccessData.observe(this) {
            if (it) {
                R.string.shopping_cart_delete_toast.showToast(requireContext())
                cartVM.refreshCart()
            }
        }
        // dispatchCount calls one of three callbacks; zero shows the plain title and the other two
        // format the title with the count.
        cartVM.getCartCountData().observe(this) { num ->
            num.dispatchCount(
                onZero = {
                    binding.titleBar.tvTitle.setText(R.string.shopping_cart)
                }, onCount = {
                    binding.titleBar.tvTitle.text = getString(R.string.shopping_cart_number, it.toString())
                }, onCountText = {
                    binding.titleBar.tvTitle.text = getString(R.string.shopping_cart_number, it)
                }
            )
        }
        productVM.detailLoadingData.observe(this) {
            if (it) LoadingDialog.getInstance().show(requireContext())
            else LoadingDialog.getInstance().dismiss()
        }
        // Ignores a null detail and any detail that arrives with no product selected.
        productVM.productDetailData.observe(this) {
            if (it == null || selectedProduct == null) return@observe
            ProductOptionDialog(
                context = requireContext(),
                productDetailBean = it,
                variantId = selectedProduct?.productVariantId,
                optionList = selectedProduct?.option?.toMutableList()
            ).apply {
                // When the chosen variant equals the current one, "0" is sent as the variant id
                // instead of the id itself.
                setOnConfirmListener { variantId, optionList ->
                    cartVM.updateSpecification(selectedProduct?.cartId.toString(), it.id.toString(),
                        if (variantId == selectedProduct?.productVariantId) "0"
                        else variantId, optionList)
                }
                setArrivalNoticeListener { productId, variantId ->
                    ProductArrivalNoticeDialogFrag.newInstance(productId, variantId).show(childFragmentManager, "")
                }
                show("COME_FROM_CART")
            }
        }
        editMode.observe(this) {
            if (it) {
                binding.titleBar.tvRight.text = getString(R.string.shopping_cart_done)
                binding.tvCheckout.text = getString(R.string.shopping_cart_delete)
                binding.rlDiscount.gone()
                // Entering edit mode clears every product's disable flag, so unavailable items can
                // also be ticked for deletion and count in the select-all and button checks.
                products.forEachIndexed { index, cartProductBean ->
                    cartProductBean.disable = false
                    cartAdapter.setData(index, products[index])
                }
            } else {
                binding.titleBar.tvRight.text = getString(R.string.shopping_cart_edit)
                binding.tvCheckout.text = getString(R.string.shopping_cart_checkout)
                binding.rlDiscount.visible()
                // Leaving edit mode fetches the cart again, which replaces local ticks and
                // restores disable flags from the server.
                cartVM.fetchCart()
            }
        }
    }

    override fun setEvent() {
        binding.llDiscount.setOnClickListener {
            // Does nothing until a cart update has built a dialog from discount data.
            discountDialog?.show()
        }
        binding.titleBar.tvRight.onClick {
            // The current mode is read from the button text, so this relies on the text matching
            // the string resources.
            if (binding.titleBar.tvRight.text == getString(R.string.shopping_cart_edit)) {
                editMode.value = true
                binding.titleBar.tvRight.text = getString(R.string.shopping_cart_done)
                binding.tvCheckout.text = getString(R.string.shopping_cart_delete)
            } else {
                editMode.value = false
                binding.titleBar.tvRight.text = getString(R.string.shopping_cart_edit)
                binding.tvCheckout.text = getString(R.string.shopping_cart_checkout)
            }
        }
        // In edit mode the checkbox state is copied to every product locally; otherwise CartVM
        // applies it and the observers refresh the rows.
        binding.cbSelectAll.onClick {
            if (editMode.value == true) {
                products.forEachIndexed { index, _ ->
                    if (binding.cbSelectAll.isChecked) products[index].isSelect = 1
                    else products[index].isSelect = 0
                    cartAdapter.setData(index, products[index])
                }
                updateCheckoutEnabled()
            } else {
                cartVM.selectAll(binding.cbSelectAll.isChecked)
            }
        }
        binding.tvCheckout.onClick {
            // The checkout button's text decides whether it settles or deletes the selected
            // products.
            if (binding.tvCheckout.text == getString(R.string.shopping_cart_checkout)) {
                var cartIds = ArrayList<Int>()
                products.forEach {
                    if (it.isSelect == 1) {
                        cartIds.add(it.cartId)
                    }
                }
                // Only products with isSelect equal to 1 are passed to SettleActivity, tagged with
                // the "CART" source.
                SettleActivity.start(requireContext(), cartIds, "CART")
            } else {
                var cartIds = ArrayList<Int>()
                products.forEach {
                    if (it.isSelect == 1) {
                        cartIds.add(it.cartId)
                    } else cartIds.remove(it.cartId)
                }
                // Sends the ticked products of edit mode to CartVM; success is handled by the
                // deleteSuccessData observer.
                cartVM.deleteCartProducts(cartIds)
            }
        }
        binding.rvCart.setOnItemMenuClickListener { menuBridge, adapterPosition ->
            val cartIds = mutableListOf<Int>()
            // adapterPosition indexes products directly, so this relies on products matching the
            // adapter's order.
            cartIds.add(products[adapterPosition].cartId)
            cartVM.deleteCartProducts(cartIds)
            menuBridge.closeMenu()
        }
    }

    override fun onResume() {
        super.onResume()
        // Only the visible page reloads; setting editMode to false also runs its observer, which
        // leaves edit mode and fetches the cart.
        if (userVisibleHint) {
            editMode.value = false
            cartVM.fetchCart()
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The pager can make this page the visible one before adding it (the main screen opened at
        // the cart tab); onResume then fetches the cart.
        if (isVisibleToUser && isAdded) {
            // A logged-out user sees the empty layout instead of a cart request.
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                cartVM.fetchCart()
            } else {
                changeEditToolbar()
            }
        }
    }

    /**
     * Shows the list, bottom bar and edit button and hides the empty and tip layouts.
     */
    private fun changeDefaultToolbar() {
        binding.titleBar.tvRight.visible()
        binding.tipLayout.gone()
        binding.clBottom.visible()
        binding.emptyLayout.gone()
        binding.rvCart.visible()
    }

    /**
     * Used for both an empty cart and a logged-out user: it hides the list and controls, shows the
     * empty layout and resets the title to drop any count.
     */
    private fun changeEditToolbar() {
        binding.titleBar.tvRight.gone()
        binding.tipLayout.gone()
        binding.clBottom.gone()
        binding.emptyLayout.visible()
        binding.rvCart.gone()
        binding.titleBar.tvTitle.setText(R.string.shopping_cart)
    }
}
