/*
 * Shows photo attributes as images loaded at half the screen width. Tapping one opens
 * FitUpPhotoActivity with the whole list and that row's position.
 */
package com.raldavik.raldavik.ui.adapter.home

import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.FitUpBlockAttribute
import com.raldavik.raldavik.databinding.ItemPhotoBinding
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.activity.home.FitUpPhotoActivity

class PhotoAdapter : BaseQuickAdapter<FitUpBlockAttribute, BaseDataBindingHolder<ItemPhotoBinding>>(R.layout.item_photo) {
    override fun convert(holder: BaseDataBindingHolder<ItemPhotoBinding>, item: FitUpBlockAttribute) {
        holder.dataBinding?.image = item.image
        // Runs the binding's unsized load of image now, so that the sized load below replaces it.
        holder.dataBinding?.executePendingBindings()
        holder.dataBinding?.ivPhoto?.onClick {
            // The position is read when the tap happens, so it is the row's current position
            // rather than its position at bind time.
            FitUpPhotoActivity.start(context, data, holder.layoutPosition)
        }
        holder.dataBinding?.ivPhoto?.layoutParams = ViewGroup.LayoutParams(-1, -2)
        holder.dataBinding?.ivPhoto?.loadImage(item.image, ScreenMetrics(context).screenWidth / 2)
    }

    private companion object {

    }
}
