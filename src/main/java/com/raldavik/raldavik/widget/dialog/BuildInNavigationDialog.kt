/*
 * Shows a popup of four navigation shortcuts. onCreate binds the layout and then attaches the
 * click handlers. Home, cart and profiles all open MainActivity and differ only in the string key
 * they pass, while search opens SearchActivity. The popup is not dismissed by any of these clicks.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.DialogNavigationBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.activity.home.SearchActivity

@SuppressLint("ViewConstructor")
internal class BuildInNavigationDialog(context: Context) : AttachPopupView(context) {


    override fun getImplLayoutId(): Int = R.layout.dialog_navigation

    private lateinit var binding: DialogNavigationBinding

    /**
     * Reads binding, so it may only run after onCreate has assigned it.
     */
    private fun setupClickListeners() {
        binding.homeItem.onClick {
            MainActivity.start(context, "home")
        }
        binding.searchItem.onClick {
            SearchActivity.start(context)
        }
        binding.cartItem.onClick {
            MainActivity.start(context, "cart")
        }
        binding.profilesItem.onClick {
            MainActivity.start(context, "profiles")
        }
    }

    override fun onCreate() {
        super.onCreate()

        val contentView = popupImplView
        DataBindingUtil.bind<DialogNavigationBinding>(contentView)?.let { binding = it }
        // Must come after the bind above, because the handlers read binding.
        setupClickListeners()
    }

}
