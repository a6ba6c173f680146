/*
 * Shows the tracking detail of one order. start puts the order id into the launching intent,
 * loadData reads it back to ask MineOrderVM for the track detail, and observeData draws each
 * result as two optional sections: the shipped packages and the products not yet shipped. Every
 * emission builds fresh adapters, so the lists always show the latest data and never merge it with
 * earlier results.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityTrcakDetailBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.adapter.order.TrackNoShippingProductDetailAdapter
import com.raldavik.raldavik.ui.adapter.order.TrackShippingAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MineOrderVM

class TrackDetailActivity : BaseActivity<ActivityTrcakDetailBinding>() {
    companion object Launcher {
        // Order id carried as an extra of the launching intent
        private var Intent.orderId: String by IntentExtraDelegate()

        /**
         * The id is written through the intent-extra delegate before startActivity, so loadData
         * can read the same property back from the intent.
         */
        fun start(context: Context, orderId: String) {
            Intent(context, TrackDetailActivity::class.java).apply {
                this.orderId = orderId
                context.startActivity(this)
            }

        }
    }

    /**
     * Lazy, so the view model is created on first use from either observeData or loadData,
     * whichever runs first.
     */
    val viewModel: MineOrderVM by lazy {
        ViewModelProvider(this, ViewModelFactories.mineOrderVMFactory()).get(MineOrderVM::class.java)
    }

    override fun observeData() {
        viewModel.trackDetailData.observe(this) {
            // An empty shipping list hides the whole section rather than showing an empty list.
            if (it.shippingData.isEmpty()) {
                binding.shippingList.gone()
            } else {
                binding.shippingList.visible()
                // A new adapter is made on each emission, sized from packSize() of that result.
                val trackShippingAdapter = TrackShippingAdapter(it.packSize()).also {
                    binding.shippingList.adapter = it
                }
                trackShippingAdapter.setList(it.shippingData.toMutableList())
            }
            // A null list and an empty list are treated alike: both hide the unshipped section.
            if (it.noShipping == null || it.noShipping!!.isEmpty()) {
                binding.noShippingLayout.gone()
            } else {
                binding.noShippingLayout.visible()
                val noShippingProductAdapter = TrackNoShippingProductDetailAdapter().also {
                    binding.noShippingProductList.adapter = it
                }
                noShippingProductAdapter.setList(it.noShipping!!.toMutableList())

                // The item count is the number of unshipped products, so three unshipped products
                // fill the format with 3.
                binding.noShippingItemsText.text = getString(R.string.order_items_product, it.noShipping!!.size)
                // packSize() fills both format arguments, so both numbers in the text are always
                // equal.
                binding.noShippingPartialText.text =
                    getString(R.string.order_tracking_partial, it.packSize(), it.packSize())
            }

        }
    }

    override fun initView() {
        binding.header.setTitle(R.string.order_track_detail)
    }

    override fun inflateBinding(): ActivityTrcakDetailBinding {
        return ActivityTrcakDetailBinding.inflate(layoutInflater).apply {
            // Gives the layout a reference to this activity as its binding variable.
            trackDetailActivity = this@TrackDetailActivity
        }
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun loadData() {
        // The order id comes from the extra that start set.
        viewModel.fetchTrackDetail(intent.orderId)
    }
}
