/*
 * Shows a list of products in a bottom popup. showDialog picks the adapter that fits the data it
 * was given, and the private BuildInSeeAllProductDialog only attaches that ready adapter to its
 * RecyclerView and wires the close button. Pass either settleProducts or productList; if both are
 * given, settleProducts wins.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderProductList
import com.raldavik.raldavik.data.bean.response.Products
import com.raldavik.raldavik.databinding.DialogSeeAllProductBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ui.adapter.order.OrderProductAdapter
import com.raldavik.raldavik.ui.adapter.order.SettleProductAdapter

/** Every product of a checkout (settle products) or of an order (order lines), in a bottom sheet. */
class SeeAllProductDialog(
    private val context: Context,
    private val settleProducts: List<Products>? = null,
    private val productList: List<OrderProductList>? = null,
    private val showRedeemed: Boolean? = false
) {
    fun showDialog() {
        // Only whether settleProducts is null decides this, so an empty settleProducts list still
        // gets the settle adapter. Only a null settleProducts falls back to productList, which may
        // itself be null.
        val adapter: RecyclerView.Adapter<*> = if (settleProducts != null) {
            SettleProductAdapter().apply { setList(settleProducts) }
        } else {
            // showRedeemed goes to OrderProductAdapter as it is; the settle adapter does not take
            // it.
            OrderProductAdapter(showRedeemed).apply { setList(productList) }
        }
        XPopup.Builder(context).asCustom(BuildInSeeAllProductDialog(context, adapter)).show()
    }
}

@SuppressLint("ViewConstructor")
private class BuildInSeeAllProductDialog(context: Context, private val adapter: RecyclerView.Adapter<*>) :
    BottomPopupView(context) {
    override fun getImplLayoutId() = R.layout.dialog_see_all_product

    override fun onCreate() {
        super.onCreate()
        // Without a binding, onCreate returns early and leaves both the list and the close button
        // unset.
        val binding = DataBindingUtil.bind<DialogSeeAllProductBinding>(popupImplView) ?: return
        binding.recyclerView.adapter = adapter
        binding.closeButton.onClick { dismiss() }
    }
}
