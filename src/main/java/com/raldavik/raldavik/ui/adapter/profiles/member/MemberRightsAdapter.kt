/*
 * Shows a list of plain strings, one per row, by writing each string into the content text view of
 * the welfare item layout. Nothing is written when the holder has no binding.
 */
package com.raldavik.raldavik.ui.adapter.profiles.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.ItemMemberWelfareBinding

class MemberRightsAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemMemberWelfareBinding>>(R.layout.item_member_welfare) {

    override fun convert(holder: BaseDataBindingHolder<ItemMemberWelfareBinding>, item: String) {
        holder.dataBinding?.content?.text = item

    }
}
