/*
 * Lists points rules by passing each PointsRule to the item layout's item variable. The layout's
 * binding expressions decide what each row shows, and this adapter adds no formatting or click
 * handling.
 */
package com.raldavik.raldavik.ui.adapter.profiles.member

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.databinding.ItemPointsRuleBinding

class PointsRuleAdapter :
    BaseQuickAdapter<PointsRule, BaseDataBindingHolder<ItemPointsRuleBinding>>(R.layout.item_points_rule) {
    override fun convert(
        holder: BaseDataBindingHolder<ItemPointsRuleBinding>,
        item: PointsRule
    ) {
        holder.dataBinding?.setItem(item)
    }
}
