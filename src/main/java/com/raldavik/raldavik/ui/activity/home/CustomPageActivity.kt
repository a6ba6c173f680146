/*
 * Hosts a FitUpFrag for one custom page id and turns the page details it reports into the header
 * title and a share dialog. The id travels in the launching Intent. The fragment is built from
 * that id while the binding is inflated, placed into its container in initView and given its
 * detail callback in loadData.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityCustomPageBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.replaceFragment
import com.raldavik.raldavik.support.LocaleHelper
import com.raldavik.raldavik.ui.fragment.home.FitUpFrag
import com.raldavik.raldavik.widget.dialog.ShareDialog

class CustomPageActivity : BaseActivity<ActivityCustomPageBinding>(){
    private var fitUpFrag: FitUpFrag? = null
    private var shareDialog: ShareDialog? = null

    companion object Launcher {
        /**
         * Both start and every later read of the id go through this delegated property, so they
         * use the same extra.
         */
        private var Intent.id: String by IntentExtraDelegate()

        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, CustomPageActivity::class.java).apply {
                this.id = id
            })
        }
    }

    override fun setEvent() {
        binding.header.showRightIcon(true)
        binding.header.setRightIcon(R.drawable.common_ic_share_white)
        binding.header.setOnRightIconClick {
            // shareDialog stays null until the fragment reports details, so a tap before then
            // shows nothing.
            shareDialog?.show()
        }
    }

    override fun getThemeColorKey(): String
        = "GLOBAL_THEME_COLOR"

    override fun loadData() {
        // Each reported detail sets the title and builds a new dialog, replacing the previous one;
        // the share link carries the page id and the current locale tag.
        fitUpFrag?.customCallback = { detail ->
            binding.header.setTitle(detail.template?.title)
            val title = detail.template?.title
            val shareUrl = "https://shop.example/custom-page?id=${intent.id}&scene=1003&locale=${
                LocaleHelper.localeTag(this)
            }"
            val shareCover = detail.template?.setting?.shareCover
            val describe = detail.template?.describe
            shareDialog = ShareDialog(this, title, shareUrl,  shareCover, describe)
        }
    }

    override fun inflateBinding(): ActivityCustomPageBinding {
        fitUpFrag = FitUpFrag.createCustomPage(intent.id)
        return ActivityCustomPageBinding.inflate(layoutInflater)
    }

    override fun initView() {
        replaceFragment(this, R.id.fit_up_frag_container, fitUpFrag)
    }
}
