/*
 * Rebuilds each option group's check boxes on every bind. Each box keeps selectedCounts in step
 * with its state and reports the item's price to the add or remove listener. Counts start from the
 * cart's options, keyed by group id and then item id as strings, and a group's entry is dropped
 * once its last item is unchecked.
 */
package com.raldavik.raldavik.ui.adapter.product

import android.widget.CheckBox
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.CartOption
import com.raldavik.raldavik.data.bean.response.OptionGroup

/**
 * Option groups with their items; a checked item counts once and adds its price. Items checked
 * in the cart line come in already checked (convertToProductOptionGroup).
 */
class ProductOptionAdapter(selectedOptionList: MutableList<CartOption>?) :
    BaseQuickAdapter<OptionGroup, BaseViewHolder>(R.layout.item_product_option) {

    /** Group id to (item id to count). */
    val selectedCounts = mutableMapOf<String, MutableMap<String, Int>>()
    /** Group id to (minimum, maximum, required); the option group bean carries no limits yet. */
    val optionLimits = mutableMapOf<String, Triple<Int, Int, Boolean>>()
    /**
     * Filled only as groups are bound, so a group that has never been shown has no title here.
     */
    val optionTitles = mutableMapOf<String, String?>()

    private var onPriceAdded: ((Double) -> Unit)? = null
    private var onPriceRemoved: ((Double) -> Unit)? = null

    init {
        selectedOptionList?.forEach {
            // Seeds the cart quantities, which may exceed 1; unchecking that item later removes
            // its count, and checking it again sets the count to 1.
            selectedCounts.getOrPut(it.optionGroupId) { mutableMapOf() }[it.optionGroupItemId] = it.quantity
        }
    }

    fun setOnPriceAdded(listener: (Double) -> Unit) {
        onPriceAdded = listener
    }

    fun setOnPriceRemoved(listener: (Double) -> Unit) {
        onPriceRemoved = listener
    }

    override fun convert(holder: BaseViewHolder, item: OptionGroup) {
        val groupId = item.id.toString()
        optionTitles[groupId] = item.name
        holder.setText(R.id.option_title, item.name)
        val container = holder.getView<LinearLayout>(R.id.option_items)
        // Cleared first because holders are reused; without this, a recycled row would stack
        // another group's boxes under its own.
        container.removeAllViews()
        item.item.forEach { option ->
            val price = option.price?.toDoubleOrNull() ?: 0.0
            container.addView(CheckBox(context).apply {
                // A missing or unparsable price counts as 0.0 and drops the suffix; e.g. a price
                // of 1.50 labels the box as its name followed by +1.50.
                text = if (price != 0.0) "${option.name} +${option.price}" else option.name
                // Set before the listener is attached, so restoring the checked state on bind
                // reports no price.
                isChecked = option.isChecked
                setOnCheckedChangeListener { _, checked ->
                    option.isChecked = checked
                    val counts = selectedCounts.getOrPut(groupId) { mutableMapOf() }
                    if (checked) {
                        counts[option.id.toString()] = 1
                        onPriceAdded?.invoke(price)
                    } else {
                        counts.remove(option.id.toString())
                        if (counts.isEmpty()) selectedCounts.remove(groupId)
                        onPriceRemoved?.invoke(price)
                    }
                }
            })
        }
    }
}
