/*
 * Bottom sheet that lists opening hours through a lazily built adapter and has a close button.
 * onCreate binds the layout, fills the list and then wires the close click.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OpeningHours
import com.raldavik.raldavik.databinding.DialogBusinessHoursBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.ui.adapter.stores.BusinessHoursAdapter

class BuildInBusinessHoursDialog(
    context: Context,
    private val openingHoursList: List<OpeningHours>
) : BottomPopupView(context) {

    private companion object

    private lateinit var binding: DialogBusinessHoursBinding

    private val businessHoursAdapterLazy = lazy {
        BusinessHoursAdapter()
    }

    private fun setupList() {
        // Attaches the adapter, then gives it a copy of the hours, so later changes to the
        // caller's list are not seen.
        binding.businessHoursList.adapter = getBusinessHoursAdapter()
        getBusinessHoursAdapter().setList(openingHoursList.toMutableList())
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogBusinessHoursBinding>(popupImplView)?.let { binding = it }
        setupList()
        bindEvents()
    }

    private fun bindEvents() {
        binding.close.onClick {
            dismiss()
        }
    }

    private fun getBusinessHoursAdapter(): BusinessHoursAdapter {
        return businessHoursAdapterLazy.value
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_business_hours
    }

    /**
     * Caps the sheet at 85% of screen height; for example, a 2000 px screen gives 1700, and toInt
     * drops any fraction.
     */
    override fun getMaxHeight(): Int {
        return (ScreenMetrics(context).screenHeight * 0.85f).toInt()
    }
}
