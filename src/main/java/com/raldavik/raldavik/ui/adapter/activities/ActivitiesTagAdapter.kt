/*
 * Renders activity tags as small rounded labels whose background and text colours come from each
 * Tags item.
 */
package com.raldavik.raldavik.ui.adapter.activities

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Tags
import com.raldavik.raldavik.databinding.ItemActivitiesTagBinding
import com.raldavik.raldavik.util.HexStringUtil

class ActivitiesTagAdapter : BaseQuickAdapter<Tags, BaseDataBindingHolder<ItemActivitiesTagBinding>>(R.layout.item_activities_tag) {

    companion object {}

    override fun convert(holder: BaseDataBindingHolder<ItemActivitiesTagBinding>, item: Tags) {

        holder.dataBinding?.setItem(item)
        val colorDrawable = GradientDrawable()
        // A new drawable is built on each bind so that recycled rows do not share one background.
        // Color.parseColor throws if the reordered string is not a valid colour.
        colorDrawable.setColor(Color.parseColor(HexStringUtil.reorderHexString(item.backgroundColor)))
        // The radius is in pixels, not dp, so the corners look smaller on denser screens.
        colorDrawable.cornerRadius = 4f
        holder.dataBinding?.tvTag?.background = colorDrawable
        holder.dataBinding?.tvTag?.setTextColor(Color.parseColor(item.rebuildFontColor()))
    }

}
