/*
 * Shows a paged, pull-to-refresh list of vouchers for one status string carried in the fragment
 * arguments. setEvent connects the refresh and load-more gestures to VoucherVM and starts a
 * refresh at once. The view model's LiveData then drives the loading, empty and list views through
 * the observers in registerObservers. The status reaches the arguments only through newInstance. A
 * redeem tap opens a scanner or a voucher screen, depending on the voucher's pattern.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragVoucherWalletBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.activity.profiles.ScannerActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherActivity
import com.raldavik.raldavik.ui.adapter.profiles.VoucherAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM
import com.scwang.smart.refresh.layout.api.RefreshLayout

class VoucherWalletFrag : BaseFrag<FragVoucherWalletBinding>() {

    /**
     * ViewModel
     */
    val _vm by lazy {
        ViewModelProvider(this, ViewModelFactories.voucherVMFactory()).get(VoucherVM::class.java)
    }

    /**
     * Adapter
     */
    val voucherAdapter by lazy {
        VoucherAdapter(false).apply {
            // Only the patterns "customer" and "shop" react; any other value does nothing.
            redeemListener = {
                when (it.pattern){
                    "customer"  ->{
                        // This cast throws unless the context here is a FragmentActivity.
                        ScannerActivity.start(context as FragmentActivity)
                    }
                    "shop"  ->{
                        VoucherActivity.start(context,it.id)
                    }
                }

            }
        }
    }

    /**
     * 刷新
     */
    private fun onRefresh(it: RefreshLayout) {
        // Without arguments or a status, nothing is requested from the view model.
        val statusType = this.arguments?.voucherStatus
        statusType?.run {
            _vm.refreshVouchers(this)
        }
    }

    /**
     * 加载刷新
     */
    private fun onLoadMore(it: RefreshLayout) {
        _vm.loadMoreVouchers()
    }


    /**
     * 监听liveData
     */
    override fun registerObservers() {
        // Every full result hides the loading view and ends the refresh animation. An empty list
        // turns off load-more and swaps the list for the empty view.
        _vm.vouchers.observe(this, Observer {
            /**
             * 优惠券列表
             */
            gone(binding.loadingView)
            stopRefreshing()
            if (it.isEmpty()) {
                binding.refreshLayout.setEnableLoadMore(false)
                visible(binding.emptyView)  // 空图
                gone(binding.recyclerView)
            } else {
                binding.refreshLayout.setEnableLoadMore(true)
                gone(binding.emptyView)
                visible(binding.recyclerView)
                // Replaces the adapter's items with a new mutable copy of the list.
                voucherAdapter.setList(it.toMutableList())
            }
        })


        _vm.moreVouchers.observe(this, Observer {
            /**
             * 加载更多
             */
            voucherAdapter.addData(it.toMutableList())
            binding.refreshLayout.finishLoadMore()
        })

        // The vouchers observer also sets load-more, so whichever of the two emits last decides
        // whether paging stays on.
        _vm.hasMore.observe(this, Observer {
            binding.refreshLayout.setEnableLoadMore(it)
        })

        _vm.errorMsg.observe(this, Observer {
            showToast(it, requireContext())
        })
    }


    /**
     * 监听事件
     */
    override fun setEvent() {
        binding.refreshLayout.setOnRefreshListener { onRefresh(it) }
        binding.refreshLayout.setOnLoadMoreListener { onLoadMore(it) }
        // Shows the refresh header and fires the listener set above, so the first load runs
        // through onRefresh with the status.
        binding.refreshLayout.autoRefresh()
    }

    override fun inflateBinding(): FragVoucherWalletBinding {
        val b = FragVoucherWalletBinding.inflate(layoutInflater)
        b.lifecycleOwner = this
        b.frag = this
        return b
    }


    fun stopRefreshing() {
        binding.refreshLayout.finishRefresh()
    }


    companion object {

        /**
         * bundle属性
         */
        private val statusDelegate = BundleStringProperty()
        private var Bundle.voucherStatus:String? by statusDelegate

        /**
         * 创建实例
         */
        fun newInstance(status: String): VoucherWalletFrag {
            val args = Bundle().apply {
                voucherStatus = status
            }
            val f = VoucherWalletFrag()
            f.arguments = args
            return f
        }
    }
}
