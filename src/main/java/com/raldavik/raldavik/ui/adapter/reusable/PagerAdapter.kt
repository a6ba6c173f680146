package com.raldavik.raldavik.ui.adapter.reusable

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * Pages get setUserVisibleHint as they come into view; the pages that load lazily rely on it.
 */
@Suppress("DEPRECATION")
class PagerAdapter(fm: FragmentManager, private val fragments: List<Fragment>) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_SET_USER_VISIBLE_HINT) {

    override fun getItem(position: Int) = fragments[position]

    override fun getCount() = fragments.size
}
