/*
 * Binds the tiles of an image-and-text navigation block. Image visibility, title color and corner
 * radius are fixed per adapter instance and applied the same way to every row. Tile width depends
 * on the total item count, and tapping a tile calls jump on the item's link, if it has one.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.graphics.Color
import android.view.ViewGroup
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.FitUpBlockAttribute
import com.raldavik.raldavik.databinding.ItemImageTextNavigationBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible

class FitUpImageTextNavigationAdapter(
    private val showImage: Boolean,
    private val textColor: String?,
    private val cornerRadius: Int?
) : BaseQuickAdapter<FitUpBlockAttribute, BaseDataBindingHolder<ItemImageTextNavigationBinding>>(
    R.layout.item_image_text_navigation
) {

    override fun convert(
        holder: BaseDataBindingHolder<ItemImageTextNavigationBinding>,
        item: FitUpBlockAttribute
    ) {
        holder.dataBinding?.item = item
        var layoutParams: ViewGroup.LayoutParams? = holder.dataBinding?.llContainer?.layoutParams
        // data.size is the whole list, so all tiles switch together. Six items give every tile the
        // px_65 width, while five items replace the params so each tile fills its parent's width.
        if (data.size > 5) {
            layoutParams?.width = context.resources.getDimensionPixelSize(R.dimen.px_65)
        } else {
            layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
        }
        holder.dataBinding?.llContainer?.layoutParams = layoutParams
        // Color.parseColor throws IllegalArgumentException for strings it cannot parse, so
        // textColor must be a valid color string such as "#FF0000".
        textColor?.let {
            holder.dataBinding?.tvTitle?.setTextColor(Color.parseColor(it))
        }
        // A null or non-positive radius leaves ivImage's corner radius as the recycled view
        // already had it.
        if (cornerRadius != null && cornerRadius > 0) {
            holder.dataBinding?.ivImage?.setCornerRadius(cornerRadius.toFloat())
        }
        if (showImage) {
            holder.dataBinding?.ivImage.visible()
        } else {
            holder.dataBinding?.ivImage.gone()
            // The zero padding is never restored, but showImage is fixed per adapter, so every row
            // agrees.
            holder.dataBinding?.llContainer?.setPadding(0, 0, 0, 0)
        }
        holder.dataBinding?.llContainer?.onClick {
            item.link?.jump(context)
        }
    }

    companion object
}
