/*
 * Popup anchored to a view that lists options through an adapter and reports the tapped option to
 * a listener before closing. The listener is read at click time, so it can be set before or after
 * the popup is created. The option list passed to the constructor decides in onCreate whether the
 * list or the placeholder is shown.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.raldavik.raldavik.databinding.DialogAttachViewOptionBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.reusable.AttachViewOptionAdapter

@SuppressLint("ViewConstructor")
class BuildInAttachViewOptionDialog<T>(
    context: Context,
    private val attachViewOptions: List<AttachViewOption<T>>?
) : AttachPopupView(context) {

    private lateinit var binding: DialogAttachViewOptionBinding

    private val attachViewOptionAdapterLazy = lazy {
        AttachViewOptionAdapter<T>().apply {
            // The listener runs first, then the popup dismisses; with no listener set, a tap only
            // dismisses.
            onItemClick = {
                onItemClickListener?.invoke(it)
                dismiss()
            }
        }
    }

    private var onItemClickListener: ((AttachViewOption<T>) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogAttachViewOptionBinding>(popupImplView)?.let { binding = it }
        binding.setDialog(this)

        // Without options only the placeholder is shown
        if (attachViewOptions == null) {
            binding.optionList.gone()
            binding.placeholder.visible()
        } else {
            // An empty but non-null list still takes this branch and shows an empty list, not the
            // placeholder.
            binding.optionList.visible()
            binding.placeholder.gone()

            (binding.optionList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            // toMutableList copies the options, so the adapter never edits the caller's list.
            getAttachViewOptionAdapter().setList(attachViewOptions.toMutableList())
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_attach_view_option
    }

    fun getAttachViewOptionAdapter(): AttachViewOptionAdapter<T> {
        return attachViewOptionAdapterLazy.value
    }

    // Same width as the view the popup is attached to
    override fun getPopupWidth(): Int {
        return popupInfo.atView.width
    }

    fun getOnItemClickListener(): ((AttachViewOption<T>) -> Unit)? {
        return onItemClickListener
    }

    fun setOnItemClickListener(onItemClickListener: ((AttachViewOption<T>) -> Unit)?) {
        this.onItemClickListener = onItemClickListener
    }
}
