/*
 * Lists the user's NFTs in an adapter whose item clicks open the product detail screen for the
 * clicked item's productId. loadData calls refresh on the view model. The first page arrives
 * through nfts and replaces the adapter's list, later pages arrive through moreNfts and are added
 * to it, and errors become toasts.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityMyNftBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.product.ProductDetailActivity
import com.raldavik.raldavik.ui.adapter.profiles.MyNftAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MyNftVM

class MyNftActivity : BaseActivity<ActivityMyNftBinding>() {

    val vm: MyNftVM by lazy {
        ViewModelProvider(
            this, ViewModelFactories.myNftVMFactory()
        )[MyNftVM::class.java]
    }

    val myNftAdapter: MyNftAdapter by lazy {
        MyNftAdapter().apply {
            this.onNftClickListener = {
                ProductDetailActivity.start(
                    this@MyNftActivity, it.productId
                )
            }
        }
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun inflateBinding(): ActivityMyNftBinding =
        ActivityMyNftBinding.inflate(layoutInflater).apply { setActivity(this@MyNftActivity) }

    override fun loadData() {
        vm.refresh()
    }

    override fun observeData() {
        vm.nfts.observe(this) {
            gone(binding.loadingView)
            // A non-empty page replaces the whole list. An empty one only shows the empty view and
            // leaves whatever the adapter held before.
            if (it.isNotEmpty()) {
                myNftAdapter.setList(it.toMutableList())
                gone(binding.emptyView)
            } else {
                visible(binding.emptyView)
            }
        }
        // Further pages are appended to the list
        vm.moreNfts.observe(this) {
            myNftAdapter.addData(it)
        }
        // Only a toast is shown; the loading view is hidden solely by the nfts observer, so an
        // error before the first page leaves it visible.
        vm.errorLiveData.observe(this) {
            it.showToast(this)
        }
    }


    companion object Launcher {

        fun start(context: Context) {
            context.startActivity(Intent(context, MyNftActivity::class.java))
        }
    }
}
