/*
 * Renders credit cards as checkbox rows and keeps the selection in each card's isCheck flag. A tap
 * clears every card's flag. It then marks the tapped card only if its box is checked when the
 * handler runs, and reports that id, or null, through onSelectedId. Last, it redraws the list so
 * every box matches the flags again.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.databinding.ItemCreditCardBinding
import com.raldavik.raldavik.ext.onClick

class CreditCardAdapter :
    BaseQuickAdapter<CreditCard, BaseDataBindingHolder<ItemCreditCardBinding>>(R.layout.item_credit_card) {
    
    // 切换选中id的回调
    var onSelectedId: ((Long?) -> Unit)? = null
    /**
     * Function-style setter for the callback; the JvmName keeps its JVM name apart from the
     * property's generated setter, which has the same signature.
     */
    @JvmName("onSelectedIdSet") fun setOnSelectedId(listener: (Long?) -> Unit) { onSelectedId = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemCreditCardBinding>, item: CreditCard) {
        holder.dataBinding?.apply {
            this.item = item
            checkBox.isChecked = item.isCheck == true
            checkBox.onClick { _ ->
                data.forEach { card ->
                    card.isCheck = false
                }

                if (checkBox.isChecked) {
                    item.isCheck = true
                    onSelectedId?.invoke(item.id)
                } else {
                    onSelectedId?.invoke(null)
                }


                // A full refresh is needed because flags on other rows were cleared as well.
                notifyDataSetChanged()
            }
        }
    }
}
