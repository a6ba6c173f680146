package com.raldavik.raldavik.ui.activity.category

import android.content.Context
import android.content.Intent
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityCategoryBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.replaceFragment
import com.raldavik.raldavik.ui.fragment.category.CategoryFrag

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
        }
    }
}
