/*
 * Binds each customer-service entry to its row. It puts the item and context on the row's data
 * binding and wires a copy icon that copies the entry's copyText and shows a success toast. The
 * item's type then chooses the row's icon and what a tap on the whole row does.
 */
package com.raldavik.raldavik.ui.adapter.customservice

import com.blankj.utilcode.util.PhoneUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.CustomerServiceItem
import com.raldavik.raldavik.databinding.ItemCustomerServiceBinding
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.util.ContactLauncher

class CustomServiceAdapter
    : BaseQuickAdapter<CustomerServiceItem, BaseDataBindingHolder<ItemCustomerServiceBinding>>(R.layout.item_customer_service) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemCustomerServiceBinding>,
        item: CustomerServiceItem
    ) {
        holder.dataBinding?.item = item
        holder.dataBinding?.context = context
        holder.dataBinding?.ivCopy?.onClick {
            item.copyText.copyToClipboard(context)
            R.string.share_copy_success.showToast(context)
        }

        // Rows are recycled, so every branch sets both icon views' visibility and the container
        // listener. The else branch clears the listener so a tap action left from an earlier phone
        // or email row does not carry over.
        when (item.type) {
            "phone" -> {
                holder.dataBinding?.tvIconFont.visible()
                holder.dataBinding?.ivIcon.gone()
                holder.dataBinding?.tvIconFont?.text = context.getString(R.string.icon_font_contact_phone)
                holder.dataBinding?.clContainer?.onClick {
                    // The number dialed is code and copyText joined with no separator, so the
                    // country or area part must already be in code.
                    PhoneUtils.dial(item.code + item.copyText)
                }
            }

            "email" -> {
                holder.dataBinding?.tvIconFont.visible()
                holder.dataBinding?.ivIcon.gone()
                holder.dataBinding?.tvIconFont?.text = context.getString(R.string.icon_font_contact_email)
                holder.dataBinding?.clContainer?.onClick {
                    // A null text still opens the email screen, with an empty string as the
                    // address.
                    ContactLauncher.sendEmail(context, item.text ?: "")
                }
            }

            else -> {
                holder.dataBinding?.tvIconFont.invisible()
                holder.dataBinding?.ivIcon.visible()
                holder.dataBinding?.clContainer?.setOnClickListener(null)
            }
        }
    }
}
