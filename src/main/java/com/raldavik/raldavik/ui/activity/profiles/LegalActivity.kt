/*
 * Lists legal documents loaded by LegalVM and opens LegalDetailActivity with the tapped item's
 * title and code. loadData starts the request, and the results come back through three live data
 * streams. The loading stream toggles the shared LoadingDialog and hides the shimmer placeholder.
 * The list stream fills the adapter. The error stream shows a fixed network error toast. The
 * layout binding receives this activity so the layout can reach the adapter and view model.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityLegalBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.profiles.LegalAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.LegalVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class LegalActivity : BaseActivity<ActivityLegalBinding>() {
    companion object {
        fun start(context: Context) {
            context.startActivity(
                Intent(
                    context,
                    LegalActivity::class.java,
                ),
            )
        }
    }

    val viewModel: LegalVM by lazy {
        ViewModelProvider(
            this,
            ViewModelFactories.legalVMFactory(),
        ).get(
            LegalVM::class.java,
        )
    }

    val adapter: LegalAdapter by lazy {
        LegalAdapter().apply {
            // Only the title and code are passed to the detail screen, not the whole item.
            setOnItemClickCallback { item ->
                LegalDetailActivity.start(
                    this@LegalActivity,
                    item.title,
                    item.code,
                )
            }
        }
    }

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun initView() {
        binding.header.setTitle(R.string.settings_legal)
    }

    override fun inflateBinding(): ActivityLegalBinding {
        val binding = ActivityLegalBinding.inflate(layoutInflater)
        binding.activity = this

        return binding
    }

    override fun loadData() {
        viewModel.loadLegals()
    }

    override fun observeData() {
        viewModel.run {
            loading.observe(this@LegalActivity) {
                if (it) {
                    LoadingDialog.getInstance().show(this@LegalActivity)
                } else {
                    LoadingDialog.getInstance().dismiss()
                    // The shimmer is hidden on every false value, including after an error, and
                    // nothing here makes it visible again.
                    binding.shimmer.gone()
                }
            }
            legalList.observe(this@LegalActivity) {
                // Each emission replaces the adapter's whole list with a fresh mutable copy.
                adapter.setList(it.toMutableList())
            }
            error.observe(this@LegalActivity) {
                // The emitted error value is ignored, so every failure shows the same network
                // error message.
                R.string.network_error.showToast(this@LegalActivity)
            }
        }
    }
}
