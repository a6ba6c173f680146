/*
 * Bottom sheet for picking a head image. When created, it binds its layout. The gallery button
 * opens the picture picker, whose result is posted on the RxBus with code 1 for any subscriber.
 * The cancel button only closes the sheet.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.DialogChooseHeadBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.PictureSelectHelper
import com.raldavik.raldavik.support.rxbus.RxBusProvider

class ChooseHeadDialog(context: Context) : BottomPopupView(context) {

    private lateinit var binding: DialogChooseHeadBinding
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_choose_head
    }

    override fun onCreate() {
        super.onCreate()
        // If bind returns null, binding stays unassigned and the next line throws, because a
        // lateinit property cannot be read before it is set.
        DataBindingUtil.bind<DialogChooseHeadBinding>(popupImplView)?.let { binding = it }
        binding.gallery.onClick {
            PictureSelectHelper.openGallery2(context) {
                RxBusProvider.getInstance().post(1, it)
            }
            // The picker callback runs later; dismiss() is called right away without waiting for a
            // selection.
            dismiss()
        }
        binding.cancel.onClick {
            dismiss()
        }
    }
}
