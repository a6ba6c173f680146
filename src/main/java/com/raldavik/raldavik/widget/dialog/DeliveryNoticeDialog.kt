/*
 * Dialog fragment that shows a delivery notice with a title and a close button. newInstance stores
 * both strings in the fragment's arguments Bundle through delegated extension properties, and
 * initView reads them back into the two text views.
 */
package com.raldavik.raldavik.widget.dialog

import android.os.Bundle
import com.raldavik.raldavik.base.BaseFixedDialogFrag
import com.raldavik.raldavik.databinding.DialogDeliveryNoticeBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.onClick

class DeliveryNoticeDialog : BaseFixedDialogFrag<DialogDeliveryNoticeBinding>() {

    companion object {
        /**Args**/
        private var Bundle.title by BundleStringProperty()
        private var Bundle.notice by BundleStringProperty()

        /**
         * The values go through arguments rather than constructor parameters, so they are restored
         * when the system recreates the fragment.
         */
        fun newInstance(title: String, notice: String): DeliveryNoticeDialog {
            return DeliveryNoticeDialog().apply {
                arguments = Bundle().apply {
                    this.notice = notice
                    this.title = title
                }
            }
        }
    }

    override fun inflateBinding() = DialogDeliveryNoticeBinding.inflate(layoutInflater)

    override fun initView() {
        // If there are no arguments, both text views keep whatever text the layout gives them.
        arguments?.let { bundle ->
            val noticeTv = binding.tvNotice
            noticeTv.text = bundle.notice
            binding.tvTitle.text = bundle.title
        }
    }

    override fun setEvent() {
        binding.close.onClick {
            dismiss()
        }
    }
}
