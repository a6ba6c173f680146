/*
 * Shows a popup listing the languages held in the shared core-data configuration. onCreate binds
 * the layout, attaches the lazily built adapter and fills it with those languages. Tapping an item
 * passes its Language to languageSelectedCallback and dismisses the popup.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Language
import com.raldavik.raldavik.databinding.DialogLanguageBinding
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.adapter.home.TopBarLanguageAdapter

@SuppressLint("ViewConstructor")
class BuildInLanguageDialog(context: Context) : AttachPopupView(context) {

    /**
     * The adapter is built on first use in onCreate. Its listener reads languageSelectedCallback
     * only when an item is tapped, so a callback assigned after construction still receives the
     * click.
     */
    private val languageAdapter: TopBarLanguageAdapter by lazy {
        val adapter = TopBarLanguageAdapter()
        adapter.itemClickListener = { language ->
            languageSelectedCallback?.invoke(language)
            dismiss()
        }
        adapter
    }

    private lateinit var binding: DialogLanguageBinding
    var languageSelectedCallback: ((Language) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        val contentView = popupImplView
        DataBindingUtil.bind<DialogLanguageBinding>(contentView)?.let { binding = it }
        binding.recyclerView.adapter = languageAdapter
        // The list is read from the configurator each time onCreate runs, so it shows the
        // languages loaded at that moment.
        languageAdapter.setList(ShopCoreDataConfigurator.getInstance().getCoreData().languages.toList())
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_language
    }
}
