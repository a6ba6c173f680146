/*
 * A search bar shown at the top of a screen. On construction it reads the shared fit-up
 * configuration to decide whether the store logo, the language switch and the search entry are
 * shown. A tap on search opens SearchActivity. A tap on the language switch opens a
 * LanguageDialog, and the chosen code goes to LanguageVM. The view then follows that view model's
 * language, error and loading LiveData to apply the locale, show toasts and toggle the loading
 * dialog. The context must be an AppCompatActivity, because it serves as both lifecycle owner and
 * ViewModel store owner.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.ViewSearchBarBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setVisibleAndEnabled
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.LocaleHelper
import com.raldavik.raldavik.ui.activity.home.SearchActivity
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.LanguageVM
import com.raldavik.raldavik.widget.dialog.LanguageDialog
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import bindingadapter.ImageBindingAdapter

class SearchBarView @JvmOverloads @Throws(Exception::class) constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access and attached to this view, so the first use inside init creates the
     * child views.
     */
    private val binding: ViewSearchBarBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_search_bar,
            this,
            true
        )
    }

    /**
     * Scoped to the activity's ViewModelStore. It is first touched by the observers in init, so
     * viewModelStoreOwner must already be assigned by then.
     */
    private val languageVM by lazy {
        ViewModelProvider(viewModelStoreOwner, ViewModelFactories.languageVMFactory())
            .get(LanguageVM::class.java)
    }

    private val lifecycleOwner: LifecycleOwner
    private val viewModelStoreOwner: ViewModelStoreOwner

    /**
     * Construction throws for any other context, for example an application context or a plain
     * ContextWrapper.
     */
    init {
        if (context !is AppCompatActivity) {
            throw Exception("Context must be AppCompatActivity")
        }
        lifecycleOwner = context

        if (context !is AppCompatActivity) {
            throw Exception("Context must be AppCompatActivity")
        }
        viewModelStoreOwner = context
        // Apply the top bar and search settings from the fit-up configuration
        BaseFitUpConfigurator.getInstance().getBaseFitUp()?.let { it ->
            setStoreLogoVisible(it.setting?.topBar?.isLogo == 1)
            // A missing setting or topBar compares unequal to 1, so the logo and language switch
            // are hidden unless the config sets them to 1.
            setLanguageSwitchVisible(it.setting?.topBar?.isLanguage == 1)
            it.setting?.topBar?.logoImg?.let { url ->
                setLogo(url)
            }
            // Any null link in this chain falls back to 1, which keeps the search entry visible.
            // When getBaseFitUp returns null, this whole block is skipped and the views keep their
            // layout defaults.
            val show =
                it.getTargetFitUpPageConfig("search")?.searchFitUpBlock?.setting?.show
                    ?: 1
            binding.search.setVisibleAndEnabled(
                show == 1,
                true
            )
        }

        binding.search.onClick {
            SearchActivity.start(context)
        }

        binding.switchLanguage.onClick {
            LanguageDialog(context, binding.switchLanguage).apply {
                // Only the selected code is passed on; the locale change itself arrives later
                // through languageLive.
                onLanguageSelected = {
                    languageVM.changeLanguage(it.code)
                }
            }.show()
        }

        // Observers are tied to the activity's lifecycle, so updates are delivered only while it
        // is active.
        languageVM.languageLive.observe(lifecycleOwner) { code ->
            LocaleHelper.setLocale(context, LocaleHelper.parseLocale(code), true)
        }
        languageVM.errorLiveData.observe(lifecycleOwner) {
            it.showToast(context)
        }

        // LoadingDialog is a single shared instance, so a false value here dismisses whatever that
        // instance is showing.
        languageVM.changeLoadingLive.observe(lifecycleOwner) {
            if (it) {
                LoadingDialog.getInstance().show(context = context)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
    }

    fun setStoreLogoVisible(isShow: Boolean) {
        if (isShow) {
            binding.storeLogo.visible()
        } else {
            binding.storeLogo.gone()
        }
    }

    fun setLanguageSwitchVisible(isShow: Boolean) {
        if (isShow) {
            binding.switchLanguage.visible()
        } else {
            binding.switchLanguage.gone()
        }
    }


    /**
     * Replaces the logo with a back button. Nothing here restores the logo afterwards.
     */
    fun showBack(finish: () -> Unit) {
        binding.storeLogo.gone()
        binding.back.visible()
        binding.back.onClick { finish.invoke() }
    }

    /**
     * Only loads the image; whether the logo is visible is still controlled by
     * setStoreLogoVisible.
     */
    fun setLogo(url: String) {
        ImageBindingAdapter.loadImage(binding.storeLogo, url)
    }
}
