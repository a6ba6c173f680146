/*
 * Shows a list of plain strings, one per item_phone_code row, writing each into phoneCodeText and
 * passing the tapped row's string to itemClickListener when one is set.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.ItemPhoneCodeBinding
import com.raldavik.raldavik.ext.onClick

class PhoneCodeAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemPhoneCodeBinding>>(R.layout.item_phone_code) {

    var itemClickListener: ((String) -> Unit)? = null
        private set

    override fun convert(holder: BaseDataBindingHolder<ItemPhoneCodeBinding>, item: String) {
        val viewBinding = holder.dataBinding
        viewBinding?.phoneCodeText?.text = item
        // The handler is attached again on every bind, so a recycled row reports the string it
        // shows now, not the one it first displayed.
        viewBinding?.itemLayout?.onClick {
            itemClickListener?.invoke(item)
        }
    }
}
