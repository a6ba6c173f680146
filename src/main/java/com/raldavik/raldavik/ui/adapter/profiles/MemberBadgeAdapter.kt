/*
 * Binds each member badge to a list row, showing the badge's own icon or a bundled default along
 * with its name. Tapping the row opens the member screen for that badge.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.MemberBadge
import com.raldavik.raldavik.databinding.ItemMemberBadgeBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ui.activity.profiles.member.MyMemberActivity
import com.raldavik.raldavik.ext.loadImage

/**
 * 会员标签列表
 */
class MemberBadgeAdapter :
    BaseQuickAdapter<MemberBadge, BaseDataBindingHolder<ItemMemberBadgeBinding>>(R.layout.item_member_badge) {
    override fun convert(holder: BaseDataBindingHolder<ItemMemberBadgeBinding>, item: MemberBadge) {
        holder.dataBinding?.run {
            // A null or empty icon URL falls back to the bundled badge drawable. Setting an image
            // on every bind also replaces any image left over from a recycled row.
            if (item.icon.isNullOrEmpty()) {
                icon.setImageResource(R.drawable.member_ic_badge)
            } else {
                icon.loadImage(item.icon)
            }
            name.text = item.name
            container.onClick {
                // The badge's numeric id is passed on as a string.
                MyMemberActivity.start(context, item.id.toString())
            }
        }
    }
}
