/*
 * Binds each Account to an item_account row. The value line shows the bound value or a "to bind"
 * prompt. The wechat, apple, email, phone and facebook types get a localized label, and any other
 * type collapses the container to zero size and hides it. One containerSize, shared by every row,
 * holds the container's original layout size so that a reused row can be given it back. Taps on
 * the container go to onItemClickListener with the row's Account.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Account
import com.raldavik.raldavik.databinding.ItemAccountBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.restoreSize
import com.raldavik.raldavik.ext.visible

class AccountAdapter : BaseQuickAdapter<Account, BaseDataBindingHolder<ItemAccountBinding>>(R.layout.item_account) {

    override fun convert(holder: BaseDataBindingHolder<ItemAccountBinding>, item: Account) {

        val binding = holder.dataBinding

        if(item.isBind){
            binding?.valueView?.text = item.value
        }else{
            binding?.valueView?.text = context.getString(R.string.account_security_to_bind)
        }



        // This runs before the type check. A recycled row that was collapsed for an unknown type
        // is handed the saved size and shown again.
        binding?.container.restoreSize(containerSize)
        binding?.container.visible()

        when (item.type) {
            "wechat" -> {
                binding?.typeView?.text = context.getString(R.string.account_security_wechat)
            }
            "apple" -> {

                binding?.typeView?.text = context.getString(R.string.account_security_apple)
            }
            "email" -> {
                binding?.typeView?.text = context.getString(R.string.account_security_email)
            }
            "phone" -> {

                binding?.typeView?.text = context.getString(R.string.account_security_mobile)
            }
            "facebook" -> {

                binding?.typeView?.text = context.getString(R.string.account_security_facebook)
            }
            else -> {
                // Unknown account type: collapse the item
                if (containerSize == null) binding?.container?.layoutParams?.let { containerSize = it.width to it.height }
                // The size is captured just above, before the zeroing, and only while
                // containerSize is null. For example, params of -1 x 120 are saved as (-1, 120),
                // and a row already zeroed here cannot overwrite that with (0, 0).
                binding?.container?.layoutParams?.width = 0
                binding?.container?.layoutParams?.height = 0
                binding?.container.gone()
            }
        }
        binding?.container?.onClick {
            onItemClickListener?.invoke(item)
        }
    }

    var onItemClickListener: ((Account) -> Unit)? = null

    private var containerSize: Pair<Int, Int>? = null
}
