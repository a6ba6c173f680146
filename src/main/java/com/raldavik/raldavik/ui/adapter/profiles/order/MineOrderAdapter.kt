/*
 * Lists orders. Each row binds its OrderList, nests a fresh product list limited to two products,
 * and forwards taps to three optional callbacks that callers set from outside. Taps on the row
 * container and taps on any shown product both reach the card callback, while the two action
 * buttons each have their own callback.
 */
package com.raldavik.raldavik.ui.adapter.profiles.order

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.databinding.ItemMineOrderBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ui.adapter.order.OrderProductAdapter

class MineOrderAdapter :
    BaseQuickAdapter<OrderList, BaseDataBindingHolder<ItemMineOrderBinding>>(R.layout.item_mine_order) {

    var cardClickListener: ((OrderList) -> Unit)? = null
    /**
     * JvmName is needed because the var already compiles to a setter with the same JVM signature.
     * Callbacks are read at tap time, so setting one after rows are bound still takes effect.
     */
    @JvmName("cardClickListenerSet") fun setCardClickListener(listener: (OrderList) -> Unit) { cardClickListener = listener }
    var secondaryClickListener: ((OrderList) -> Unit)? = null
    @JvmName("secondaryClickListenerSet") fun setSecondaryClickListener(listener: (OrderList) -> Unit) { secondaryClickListener = listener }
    var actionClickListener: ((OrderList) -> Unit)? = null
    @JvmName("actionClickListenerSet") fun setActionClickListener(listener: (OrderList) -> Unit) { actionClickListener = listener }


    @SuppressLint("ClickableViewAccessibility")
    override fun convert(
        holder: BaseDataBindingHolder<ItemMineOrderBinding>,
        item: OrderList
    ) {
        holder.dataBinding?.setItem(item)
        holder.dataBinding?.setAdapter(this)
        //orderProductAdapter
        val orderProductAdapter = OrderProductAdapter()
        // A new product adapter is made on every bind, so no product state carries over when a row
        // is recycled.
        orderProductAdapter.clickListener = {
            cardClickListener?.invoke(item)
        }
        holder.dataBinding?.productList?.adapter = orderProductAdapter
        //数量限制两行
        if (item.detail.size > 2) {
            // Only the first two products are shown; an order with five details shows items 0 and
            // 1. subList is a view over item.detail, not a copy.
            orderProductAdapter.setList(item.detail.subList(0, 2))
        } else orderProductAdapter.setList(item.detail.toList())

        //禁用 RecyclerView 的滚动
        holder.dataBinding?.productList?.layoutManager =
            object : LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false) {
                override fun canScrollVertically(): Boolean = false
            }
        //点击事件
        holder.dataBinding?.orderContainer?.onClick {
            cardClickListener?.invoke(item)
        }
        //订单操作
        holder.dataBinding?.secondaryAction?.onClick {
            secondaryClickListener?.invoke(item)
        }
        //订单操作
        holder.dataBinding?.primaryAction?.onClick {
            actionClickListener?.invoke(item)
        }
    }


    private companion object


}
