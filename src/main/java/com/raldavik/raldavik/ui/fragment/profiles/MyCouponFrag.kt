/*
 * Shows a paged, pull-to-refresh list of coupons filtered by a status string stored in the
 * fragment's arguments. newInstance writes that status into a Bundle, and initData, refresh and
 * load-more read it back to ask MyCouponVM for coupons, passing true for a first page and false
 * for the next one. Two LiveData streams feed the adapter: coupons replaces the whole list and
 * toggles the content layout, while moreCoupons appends items and ends the load-more spinner.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragMyCouponsBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.category.CategoryActivity
import com.raldavik.raldavik.ui.adapter.profiles.MyCouponAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyCouponVM

class MyCouponFrag : BaseFrag<FragMyCouponsBinding>() {

    val viewModel: MyCouponVM by lazy {
        ViewModelProvider(this, ViewModelFactories.myCouponVMFactory()).get(MyCouponVM::class.java)
    }

    /**
     * Null when the fragment has no arguments, so every adapter call below is then skipped through
     * the safe call.
     */
    val adapter: MyCouponAdapter? by lazy {
        arguments?.let { MyCouponAdapter(it.status) }
            ?.apply {
                // Tapping use opens CategoryActivity with the clicked item and the "unused_coupon"
                // tag.
                onUseClickListener = {
                    CategoryActivity.start(context, it, "unused_coupon")
                }
            }
    }

    override fun initData() {
        arguments?.let { viewModel.loadCoupons(it.status, true) }
    }

    override fun registerObservers() {
        // Handles a full reload: the list is copied with toList before setList, and an empty
        // result hides contentLayout while dataLayout stays visible.
        viewModel.coupons.observe(this) {
            binding.dataLayout.visible()
            binding.refreshLayout.finishRefresh()
            adapter?.setList(it.toList())
            if (it.isNotEmpty()) {
                binding.contentLayout.visible()
            } else {
                binding.contentLayout.gone()
            }
        }
        viewModel.moreCoupons.observe(this) {
            adapter?.addData(it)
            binding.refreshLayout.finishLoadMore()
        }
    }

    override fun setEvent() {
        binding.refreshLayout.setOnRefreshListener {
            onRefresh()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            onLoadMore()
        }
    }

    private fun onLoadMore() {
        arguments?.let { viewModel.loadCoupons(it.status, false) }
    }

    private fun onRefresh() {
        arguments?.let { viewModel.loadCoupons(it.status, true) }
    }

    override fun inflateBinding(): FragMyCouponsBinding {
        return FragMyCouponsBinding.inflate(layoutInflater).apply {
            fragment = this@MyCouponFrag
        }
    }

    /**
     * Reloads the first page with the fixed "unused" status, whatever status the arguments hold.
     */
    fun refresh() {
        viewModel.loadCoupons("unused", true)
    }

    companion object {
        private val bundleStorage = BundleStringProperty()

        // The coupon status is kept in the fragment's arguments
        private var Bundle.status: String by bundleStorage

        /**
         * Creating the fragment with the plain constructor leaves arguments null, so no coupons
         * would ever load.
         */
        fun newInstance(status: String): MyCouponFrag {

            val bundle = Bundle()
            bundle.status = status
            val frag = MyCouponFrag()
            frag.arguments = bundle

            return frag
        }
    }


}
