package com.raldavik.raldavik.ui.activity.category

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityCategoryBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.replaceFragment
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.category.CategoryDataFrag
import com.raldavik.raldavik.ui.fragment.category.CategoryFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.category.CategoryVM

class CategoryActivity : BaseActivity<ActivityCategoryBinding>() {
    companion object Launcher {
        private var Intent.id: String? by IntentExtraDelegate()
        private var Intent.source: String? by IntentExtraDelegate()

        /** id: the coupon for "unused_coupon", the category for the home items. */
        fun start(context: Context?, id: String?, source: String) {
            context?.startActivity(Intent(context, CategoryActivity::class.java).apply {
                this.id = id
                this.source = source
            })
        }

        fun start(context: Context?, id: Int, source: String) = start(context, id.toString(), source)
    }

    override fun inflateBinding() = ActivityCategoryBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        val source = intent.source ?: "unused_coupon"
        val discountId = if (source == "unused_coupon") intent.id?.toIntOrNull() else null
        val frag = CategoryFrag.newInstance(source, discountId)
        replaceFragment(this, R.id.container, frag)
        // CategoryFrag loads on its first visible hint, which no pager gives it here.
        if (source != "unused_coupon") {
            supportFragmentManager.executePendingTransactions()
            frag.userVisibleHint = true
            // It opens on the tab of the first category it was started for, or of the parent of the
            // sub-category it was started for with that one chosen, once the fragment has built its
            // pages for the list (its observer runs after this one).
            val secondary = source == "home_item_secondary"
            ViewModelProvider(frag, ViewModelFactories.categoryVMFactory())[CategoryVM::class.java].categories.observe(this) { list ->
                list.indexOfFirst { c ->
                    if (secondary) c.subcategories.orEmpty().any { it.id?.toString() == intent.id } else c.id?.toString() == intent.id
                }.takeIf { it > 0 }?.let { tab ->
                    frag.binding.viewpager.run { post {
                        currentItem = tab
                        if (secondary) ((adapter as PagerAdapter).getItem(tab) as CategoryDataFrag).secondaryCategoryAdapter
                            .run { select(data.indexOfFirst { it.id?.toString() == intent.id }) }
                    } }
                }
            }
        }
    }
}
