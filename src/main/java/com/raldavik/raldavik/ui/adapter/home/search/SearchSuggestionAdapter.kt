/*
 * Shows keyword strings as text rows. A tap always reports the keyword to the click listener
 * first. It then goes to the action listener as well, but only in an adapter built with isHistory
 * true.
 */
package com.raldavik.raldavik.ui.adapter.home.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.ItemSearchSuggestionBinding
import com.raldavik.raldavik.ext.onClick

/** Keywords to search again; a tapped history keyword also moves up in the history. */
class SearchSuggestionAdapter(private val isHistory: Boolean = false) :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemSearchSuggestionBinding>>(R.layout.item_search_suggestion) {

    private var onKeywordClick: ((String) -> Unit)? = null
    /**
     * Called only when isHistory is true, and always after onKeywordClick for the same tap.
     */
    private var onKeywordAction: ((String) -> Unit)? = null

    fun setOnKeywordClick(listener: (String) -> Unit) {
        onKeywordClick = listener
    }

    fun setOnKeywordAction(listener: (String) -> Unit) {
        onKeywordAction = listener
    }

    override fun convert(holder: BaseDataBindingHolder<ItemSearchSuggestionBinding>, item: String) {
        holder.dataBinding?.tvSuggestion?.text = item
        holder.itemView.onClick {
            onKeywordClick?.invoke(item)
            // A plain suggestion list never calls the action listener, even when one has been set.
            if (isHistory) onKeywordAction?.invoke(item)
        }
    }
}
