package com.raldavik.raldavik.base

import android.app.Dialog
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * A dialog fragment shown as a draggable bottom sheet.
 */
abstract class BaseBottomSheetDialogFrag<VB : ViewDataBinding> : BaseDialogFrag<VB>() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(requireContext(), theme)
}
