/*
 * Binds each Places entry to an item_places row through the binding's item variable and reports a
 * tap on the row's itemLayout to itemClickListener.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Places
import com.raldavik.raldavik.databinding.ItemPlacesBinding
import com.raldavik.raldavik.ext.onClick

class PlacesAdapter :
    BaseQuickAdapter<Places, BaseDataBindingHolder<ItemPlacesBinding>>(R.layout.item_places) {

    /**
     * Read when the row is tapped, so it can be assigned after rows are bound; while null, taps do
     * nothing.
     */
    var itemClickListener: ((Places) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemPlacesBinding>, item: Places) {
        holder.dataBinding?.setItem(item)
        holder.dataBinding?.itemLayout?.onClick {
            itemClickListener?.invoke(item)
        }
    }
}
