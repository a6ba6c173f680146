/*
 * Drives a variant picker in which each attribute row holds an inner ValueAdapter, and both read
 * the shared selectedPairs map. A value tap edits that map, redraws every row so that enablement
 * is recomputed against stockGoods, and then calls dispatchSelection. That call resolves the
 * matching variant and reports its price, stock, image, step, minimum and sold-out state. A
 * preselected variant seeds the map at construction, and the first report comes on attachment.
 */
package com.raldavik.raldavik.ui.adapter.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.product.ProductCombination
import com.raldavik.raldavik.databinding.ItemProductCombinationBinding
import com.raldavik.raldavik.ext.onClick
import theme.ColorUtils

/**
 * One row per variant group. A value is enabled while some variant holds it together with the
 * values chosen in the other rows; once every row has a value, that variant is the selected goods.
 */
class ProductCombinationAdapter(
    private val context: Context,
    private val attributes: List<ProductCombination.AttributesBean>,
    private val stockGoods: List<ProductCombination.StockGoodsBean>,
    selectedVariantId: String?
) : RecyclerView.Adapter<ProductCombinationAdapter.Holder>() {

    class Holder(val binding: ItemProductCombinationBinding) : RecyclerView.ViewHolder(binding.root)

    /** Row index to (attribute name, chosen value). */
    val selectedPairs = mutableMapOf<Int, Pair<String, String>>()
    /**
     * Returns the constructor list itself, not just the groups that have a chosen value.
     */
    val selectedAttributes: List<ProductCombination.AttributesBean> get() = attributes
    val attributeNames: List<String> = attributes.map { it.name }
    /**
     * Null until every row has a value that matches a variant; only dispatchSelection sets it.
     */
    var selectedGoodsId: String? = null
        private set

    private var onSelectionChanged: ((Double?, Long, String?, Int, Int, Boolean?) -> Unit)? = null

    init {
        // Seeds only from the variant whose id equals selectedVariantId; e.g. goodsInfo {Size: L,
        // Color: Red} with names [Color, Size] gives row 0 Red and row 1 L. Keys missing from the
        // names are skipped.
        stockGoods.firstOrNull { it.id == selectedVariantId }?.goodsInfo?.forEach { info ->
            val row = attributeNames.indexOf(info.key)
            if (row >= 0) selectedPairs[row] = info.key to info.value
        }
    }

    /**
     * Set this before the adapter is attached, or the first report from onAttachedToRecyclerView
     * finds no listener and is lost.
     */
    fun setOnSelectionChanged(listener: (price: Double?, stock: Long, cover: String?, stepValue: Int, minNumUnit: Int, soldOut: Boolean?) -> Unit) {
        onSelectionChanged = listener
    }

    /**
     * With no seed and at least one group, nothing is reported until a tap.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // a product without groups has its one variant chosen from the start
        if (selectedPairs.isNotEmpty() || attributes.isEmpty()) dispatchSelection()
    }

    override fun getItemCount() = attributes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_product_combination, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val attribute = attributes[position]
        holder.binding.tvName.text = attribute.name
        holder.binding.recyclerView.adapter = ValueAdapter(position, attribute)
    }

    /**
     * A variant matches when it holds every given key-value pair; an empty collection matches all
     * of stockGoods.
     */
    private fun goodsMatching(pairs: Collection<Pair<String, String>>) = stockGoods.filter { goods ->
        pairs.all { (key, value) -> goods.goodsInfo.any { it.key == key && it.value == value } }
    }

    private fun isSelectable(row: Int, value: String): Boolean {
        // Checks the value against the other rows' choices, replacing this row's own; e.g. with
        // Color=Red chosen, Size=XL is selectable only if some variant holds both.
        val pairs = selectedPairs.filterKeys { it != row }.values + (attributeNames[row] to value)
        return goodsMatching(pairs).isNotEmpty()
    }

    private fun dispatchSelection() {
        // Resolves a variant only when every row is chosen. With zero attributes, both sizes are
        // 0, so the empty pair set matches and the first variant is taken.
        val goods = if (selectedPairs.size == attributes.size) goodsMatching(selectedPairs.values).firstOrNull() else null
        selectedGoodsId = goods?.id
        // With a resolved variant, soldOut is that variant's own stock flag; otherwise it is true
        // only when no variant at all is in stock.
        val soldOut = goods?.let { !it.is_in_stock } ?: stockGoods.none { it.is_in_stock }
        onSelectionChanged?.invoke(
            goods?.price, goods?.stock ?: 0L, goods?.img, goods?.stepValue ?: 1, goods?.minNum ?: 1, soldOut
        )
    }

    private inner class ValueAdapter(private val row: Int, private val attribute: ProductCombination.AttributesBean) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount() = attribute.values.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val text = TextView(parent.context).apply {
                val padding = (8 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
                layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
            return object : RecyclerView.ViewHolder(text) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val value = attribute.values[position]
            val selected = selectedPairs[row]?.second == value
            (holder.itemView as TextView).apply {
                text = value
                // The chosen value stays enabled even when no variant matches it any more, so it
                // can always be tapped off.
                isEnabled = selected || isSelectable(row, value)
                alpha = if (isEnabled) 1f else 0.4f
                setTextColor(if (selected) ColorUtils.getColor(context, R.color.global_themeColor) else ContextCompat.getColor(context, R.color.color_8f9bb3))
                onClick {
                    if (selected) selectedPairs.remove(row) else selectedPairs[row] = attribute.name to value
                    // The outer redraw builds fresh ValueAdapters, so every row's enablement is
                    // recomputed from the new map.
                    this@ProductCombinationAdapter.notifyDataSetChanged()
                    dispatchSelection()
                }
            }
        }
    }
}
