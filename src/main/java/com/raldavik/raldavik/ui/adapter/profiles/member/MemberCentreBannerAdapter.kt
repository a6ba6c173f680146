/*
 * Binds one banner page of member-centre data into its data-binding layout. The icon is shown and
 * loaded only when present, the cover falls back to a bundled default drawable, and the name is
 * set. The first fit-up menu whose module is "member" then picks one of two callbacks: one shows
 * the name, the other makes both the name and the icon invisible.
 */
package com.raldavik.raldavik.ui.adapter.profiles.member

import androidx.databinding.DataBindingUtil
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.databinding.ItemMemberCentreBannerBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.invisible
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import com.raldavik.raldavik.ext.loadImage

class MemberCentreBannerAdapter : BaseBannerAdapter<MemberCentre>() {
    override fun bindData(
        holder: BaseViewHolder<MemberCentre>,
        data: MemberCentre,
        position: Int,
        pageSize: Int
    ) {
        DataBindingUtil.bind<ItemMemberCentreBannerBinding>(holder.itemView)?.let {
            if (data.icon.isNullOrEmpty())
                gone(it.icon)
            else {
                visible(it.icon)
                it.icon.loadImage(data.icon)
            }
            if (data.cover.isNullOrEmpty()) {
                it.cover.setImageResource(R.drawable.member_background_default)
            } else
                it.cover.loadImage(data.cover)

            // The name is set before the config check. If the config, its menus, a "member" menu
            // or that menu's data is missing, neither callback runs, and the visibility set above
            // stays as it is.
            it.memberName.text = data.name
            //根据配置显示头像icon及member name
            BaseFitUpConfigurator.getInstance().getBaseFitUp()?.menus?.filter { it.module == "member" }

                ?.takeIf { list -> list.isNotEmpty() }?.first()?.data?.showMemberNameIcon(
                    {
                        visible(it.memberName)
                    }, {
                        invisible(it.icon)
                        invisible(it.memberName)
                    })
        }

    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_member_centre_banner
}
