/*
 * Shows a paged, pull-to-refresh list of tokens filtered by a status string carried in the
 * fragment arguments. newInstance stores the status, and initData requests the first load. The
 * refresh and load-more gestures re-read that status and ask TokenVM for a fresh list or the next
 * page. A full list replaces the adapter contents and toggles the empty view, while an extra page
 * is appended; each path stops its own spinner, and errors appear as toasts.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.Token
import com.raldavik.raldavik.databinding.FragMyTokenBinding
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.profiles.TokenAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.TokenVM

class MyTokenFrag : BaseFrag<FragMyTokenBinding>() {

    val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactories.tokenVMFactory()).get(TokenVM::class.java)
    }
    /**
     * The click listener is a no-op, so tapping a token does nothing in this screen.
     */
    val tokenAdapter by lazy { TokenAdapter().apply { clickListener = { } } }

    companion object {
        /** Helper property to make Bundle-based property declarations simple. */
        private val bundleHelper = BundleStringProperty()

        /** Token status filter stored in the fragment arguments. */
        private var Bundle.status: String by bundleHelper

        fun newInstance(status: String): MyTokenFrag {
            val args = Bundle()
            args.status = status

            val fragment = MyTokenFrag()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData() {
        // With no arguments, as when the fragment is not built through newInstance, no initial
        // load is requested.
        arguments?.let {
            val status = it.status
            viewModel.refreshTokens(status)
        }
    }

    override fun registerObservers() {
        viewModel.errorLiveData.observe(this) { doToast(it) }
        viewModel.tokens.observe(this) { doTokens(it) }
        viewModel.moreTokens.observe(this) { doMoreTokens(it) }
    }

    override fun setEvent() {
        // Listeners are attached only when arguments exist, so without them the refresh gestures
        // have no effect.
        arguments?.let { args ->
            binding.refreshLayout.setOnRefreshListener { doRefreshTokens(args) }
            binding.refreshLayout.setOnLoadMoreListener { doLoadMoreTokens(args) }
        }
    }

    override fun inflateBinding(): FragMyTokenBinding =
        FragMyTokenBinding.inflate(layoutInflater).also { it.lifecycleOwner = this; it.frag = this }

    private fun doRefreshTokens(bundle: Bundle) {
        val status = bundle.status
        viewModel.refreshTokens(status)
    }

    private fun doLoadMoreTokens(bundle: Bundle) {
        val status = bundle.status
        viewModel.loadMoreTokens(status)
    }

    private fun doToast(msg: String) {
        msg.showToast(requireContext())
    }

    private fun doTokens(list: List<Token>) {
        gone(binding.loadingView)
        binding.refreshLayout.finishRefresh()
        // The empty view is only visible when there are no tokens
        if (list.isNotEmpty()) gone(binding.emptyView)
        else visible(binding.emptyView)

        // toList() passes a new list, separate from the one the LiveData delivered.
        tokenAdapter.setList(list.toList())
    }

    private fun doMoreTokens(list: List<Token>) {
        // Unlike doTokens, this leaves the loading view and empty view unchanged when a page is
        // appended.
        tokenAdapter.addData(list)
        binding.refreshLayout.finishLoadMore()
    }
}
