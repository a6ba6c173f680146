/*
 * Shows proof images from LoadingImage items, loading each compressed local file with Glide. A
 * loading indicator shows while isLoading is set. Delete and image taps report the item's position
 * to listeners the owner sets. replaceItem swaps a new LoadingImage in at a position and redraws
 * just that row.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.LoadingImage
import com.raldavik.raldavik.databinding.ItemProofBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible

class ProofAdapter :
    BaseQuickAdapter<LoadingImage, BaseDataBindingHolder<ItemProofBinding>>(R.layout.item_proof) {

    var deleteListener: ((Int) -> Unit)? = null
    /**
     * The JvmName keeps this function's JVM signature apart from the Kotlin property setter, which
     * takes the same parameter type.
     */
    @JvmName("deleteListenerSet") fun setDeleteListener(listener: (Int) -> Unit) { deleteListener = listener }

    var imageClickListener: ((Int) -> Unit)? = null
    @JvmName("imageClickListenerSet") fun setImageClickListener(listener: (Int) -> Unit) { imageClickListener = listener }

    override fun convert(holder: BaseDataBindingHolder<ItemProofBinding>, item: LoadingImage) {
        holder.dataBinding?.ivProof?.run {
            Glide.with(this)
                .load(item.localMedia?.compressPath)
                .override(500, 500)
                .placeholder(R.drawable.common_ic_default)
                .error(R.drawable.common_ic_default)
                .into(this)
        }
        holder.dataBinding?.tvDelete?.onClick {
            // The position is looked up at tap time, not captured at bind, so it stays right after
            // earlier rows are removed or moved.
            deleteListener?.invoke(getItemPosition(item))
        }
        holder.dataBinding?.ivProof?.onClick {
            imageClickListener?.invoke(getItemPosition(item))
        }
        // Both branches set visibility, so a recycled row never keeps a stale indicator.
        if (item.isLoading) {
            holder.dataBinding?.ivLoading.visible()
        } else {
            holder.dataBinding?.ivLoading.gone()
        }
    }

    fun replaceItem(position: Int, newLoadingImage: LoadingImage) {
        setData(position, newLoadingImage)
        notifyItemChanged(position)
    }
}
