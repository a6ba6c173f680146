/*
 * Shows each opening-hours entry through data binding, passes the adapter's context to the layout,
 * and nests a list of time strings inside each row.
 */
package com.raldavik.raldavik.ui.adapter.stores

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.OpeningHours
import com.raldavik.raldavik.databinding.ItemBusinessHoursBinding
import com.raldavik.raldavik.databinding.ItemHoursBinding

class BusinessHoursAdapter :
    BaseQuickAdapter<OpeningHours, BaseDataBindingHolder<ItemBusinessHoursBinding>>(R.layout.item_business_hours) {

    override fun convert(holder: BaseDataBindingHolder<ItemBusinessHoursBinding>, item: OpeningHours) {
        holder.dataBinding?.run {
            setData(item)
            setContext(context)
            // A fresh inner adapter is made on each bind. A null time leaves the nested list
            // empty, and a set one gives it exactly one row.
            rvHours.adapter = HoursAdapter().apply { setList(listOfNotNull(item.time)) }
        }
    }

    private class HoursAdapter :
        BaseQuickAdapter<String, BaseDataBindingHolder<ItemHoursBinding>>(R.layout.item_hours) {
        override fun convert(holder: BaseDataBindingHolder<ItemHoursBinding>, item: String) {
            holder.dataBinding?.tvHours?.text = item
        }
    }
}
