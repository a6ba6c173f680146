package com.raldavik.raldavik.ui.adapter.reusable

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages get setUserVisibleHint as they come into view; the pages that load lazily rely on it.
 * A page new to the pager gets it once the pager has added it, so a page that loads on the hint
 * is attached to its host by then.
 */
@Suppress("DEPRECATION")
class PagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    private var pendingPrimary: Pair<Int, Any>? = null

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size

    override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
        pendingPrimary = null
        if ((item as Fragment).isAdded) super.setPrimaryItem(container, position, item) else pendingPrimary = position to item
    }

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        pendingPrimary?.let { (position, item) ->
            pendingPrimary = null
            super.setPrimaryItem(container, position, item)
        }
    }
}
