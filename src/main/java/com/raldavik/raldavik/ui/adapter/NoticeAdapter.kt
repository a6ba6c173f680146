/*
 * Shows each string in the list as the text of one notice row.
 */
package com.raldavik.raldavik.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.ItemNoticeBinding

class NoticeAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemNoticeBinding>>(R.layout.item_notice) {

    override fun convert(holder: BaseDataBindingHolder<ItemNoticeBinding>, item: String) {

        // If the holder has no data binding, the row is left unchanged.
        holder.dataBinding?.tvNoticeContent?.text = item
    }
}
