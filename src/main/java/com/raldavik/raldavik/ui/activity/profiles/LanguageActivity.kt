/*
 * Lists the languages stored in the shared core data and lets the user pick one. A tap sends the
 * item's code to LanguageVM.changeLanguage. The view model reports back through live data: the
 * applied language code is passed to LocaleHelper, messages become toasts, and a loading flag
 * shows or hides the shared LoadingDialog. The layout binding receives this activity so the layout
 * can reach its public members.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityLanguageBinding
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LocaleHelper
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.adapter.profiles.LanguageAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.LanguageVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class LanguageActivity : BaseActivity<ActivityLanguageBinding>() {
    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LanguageActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The view model is created lazily with its factory on first access, and ViewModelProvider
     * returns the same instance to this activity while its store lives.
     */
    val viewModel: LanguageVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.languageVMFactory(),
        )[LanguageVM::class.java]
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        binding.header.setTitle(R.string.profiles_my_language)
    }

    /**
     * Each tap forwards only the selected item's code, and the view model does the work of
     * switching.
     */
    val adapter: LanguageAdapter by lazy {
        LanguageAdapter().apply {
            setOnItemClickCallback {
                viewModel.changeLanguage(it.code)
            }
        }
    }

    override fun inflateBinding(): ActivityLanguageBinding {
        val binding = ActivityLanguageBinding.inflate(layoutInflater)
        binding.activity = this
        return binding
    }

    override fun loadData() {
        // The list comes synchronously from the ShopCoreDataConfigurator singleton with no
        // request, and it is copied into a new mutable list for the adapter.
        val languages = ShopCoreDataConfigurator.getInstance().getCoreData().languages
        adapter.setList(languages.toMutableList())
    }

    override fun observeData() {
        viewModel.run {
            // The emitted code is turned into a Locale by parseLocale before it is applied to this
            // activity.
            languageLive.observe(this@LanguageActivity) { languageCode ->
                LocaleHelper.setLocale(
                    this@LanguageActivity,
                    LocaleHelper.parseLocale(languageCode),
                    true,
                )
            }
            getMessageLive().observe(this@LanguageActivity) {
                it.showToast(this@LanguageActivity)
            }
            // A value of true shows the shared loading dialog and false dismisses it.
            changeLoadingLive.observe(this@LanguageActivity) {
                if (it) {
                    LoadingDialog.getInstance().show(this@LanguageActivity)
                } else {
                    LoadingDialog.getInstance().dismiss()
                }
            }
        }
    }
}
