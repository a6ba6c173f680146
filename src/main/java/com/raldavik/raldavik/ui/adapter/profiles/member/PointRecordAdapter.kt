/*
 * Lists point records by passing each PointRecord to the item layout's item variable. The layout's
 * own binding expressions decide what each row shows, and this adapter adds no formatting or click
 * handling.
 */
package com.raldavik.raldavik.ui.adapter.profiles.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.PointRecord
import com.raldavik.raldavik.databinding.ItemPointRecordBinding

class PointRecordAdapter :
    BaseQuickAdapter<PointRecord, BaseDataBindingHolder<ItemPointRecordBinding>>(R.layout.item_point_record) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPointRecordBinding>,
        item: PointRecord
    ) {
        holder.dataBinding?.setItem(item)
    }
}
