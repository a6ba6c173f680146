/*
 * Shows a block's photos as a horizontal-style list built from two item types registered in init:
 * photo tiles and a "view all" entry. Each photo tile keeps a fixed base size and stretches its
 * width by the image's parsed size ratio. Both tap handlers pass data without its first element,
 * so they rely on the view-all item sitting at position 0. Tapping a photo opens
 * FitUpPhotoActivity at that photo, and tapping "view all" opens PhotoListActivity.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.FitUpBlockAttribute
import com.raldavik.raldavik.databinding.ItemPhotoBinding
import com.raldavik.raldavik.databinding.ItemViewAllBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.parseImageSize
import com.raldavik.raldavik.ui.activity.home.FitUpPhotoActivity
import com.raldavik.raldavik.ui.activity.home.PhotoListActivity

class FitUpPhotoAdapter : BaseMultiItemQuickAdapter<FitUpBlockAttribute, BaseDataBindingHolder<*>>() {

    init {
        // 123: single photo, 321: "view all" entry
        addItemType(123, R.layout.item_photo)
        addItemType(321, R.layout.item_view_all)
    }

    override fun convert(
        holder: BaseDataBindingHolder<*>,
        item: FitUpBlockAttribute
    ) {
        // Each branch casts dataBinding to the binding of its own layout, so an item type
        // registered with the wrong layout fails with ClassCastException.
        when (holder.itemViewType) {
            123 -> {
                val binding = holder.dataBinding as ItemPhotoBinding
                binding.image = item.image
                binding.ivPhoto.onClick {
                    // The list passed leaves out the "view all" entry at 0, so the index does too.
                    FitUpPhotoActivity.start(
                        context,
                        data.drop(1).toMutableList(),
                        holder.layoutPosition - 1
                    )
                }
                val params = binding.ivPhoto.layoutParams
                val width = context.resources.getDimension(R.dimen.px_135)
                // The width is base times first divided by second. For a parsed size of (800,
                // 400), realWidth is twice px_135, and the view uses FIT_XY.
                val size = binding.image?.parseImageSize()
                val realWidth: Float
                val scaleType: ImageView.ScaleType
                // Keep the image's aspect ratio at a fixed height when its size is known
                if (size == null || size.first == 0 || size.second == 0) {
                    realWidth = width
                    scaleType = ImageView.ScaleType.CENTER_CROP
                } else {
                    realWidth = width.times(size.first.toFloat().div(size.second))
                    scaleType = ImageView.ScaleType.FIT_XY
                }
                // toInt truncates toward zero, so a computed 270.9 px becomes 270 px.
                params.width = realWidth.toInt()
                binding.ivPhoto.layoutParams = params
                binding.ivPhoto.scaleType = scaleType
            }
            321 -> {
                val binding = holder.dataBinding as ItemViewAllBinding
                binding.viewAll.onClick {
                    // This passes the same dropped list as the photo tap but gives no start index.
                    PhotoListActivity.start(
                        context,
                        data.drop(1).toMutableList()
                    )
                }
            }
        }
    }
}
