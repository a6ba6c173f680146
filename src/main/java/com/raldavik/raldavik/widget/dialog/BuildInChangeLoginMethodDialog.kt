/*
 * Bottom popup that lets the user pick a login method from two lists: regular methods and
 * third-party methods, each with its own adapter. onCreate binds the layout, splits loginTypes
 * between the adapters and wires the close button; populateAdapters must run after binding is set
 * because it may hide the divider. Tapping an item in either list dismisses the popup first and
 * then passes the chosen LoginType to onLoginMethodChose.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.LoginType
import com.raldavik.raldavik.databinding.DialogChangeLoginMethodBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ui.adapter.profiles.LoginMethodAdapter
import com.raldavik.raldavik.ui.adapter.profiles.LoginThirdMethodAdapter

/**
 * 功能简述: 选择登录方式弹窗
 */
class BuildInChangeLoginMethodDialog(
    context: Context,
    private val loginTypes: List<LoginType>
) : BottomPopupView(context) {

    private lateinit var binding: DialogChangeLoginMethodBinding

    /**
     * Null by default; a tap still dismisses the popup, but the choice is dropped unless this is
     * set first.
     */
    var onLoginMethodChose: ((LoginType) -> Unit)? = null

    val loginMethodAdapter: LoginMethodAdapter by lazy {
        LoginMethodAdapter().apply {
            onItemClickListener = {
                // dismiss() runs before the callback here and in the third-party adapter.
                this@BuildInChangeLoginMethodDialog.dismiss()
                onLoginMethodChose?.invoke(it)
            }
        }
    }

    val thirdMethodAdapter: LoginThirdMethodAdapter by lazy {
        LoginThirdMethodAdapter().apply {
            onItemClickListener = {
                this@BuildInChangeLoginMethodDialog.dismiss()
                onLoginMethodChose?.invoke(it)
            }
        }
    }

    private fun populateAdapters() {
        // Regular methods drop third-party types and any type whose isDefault() is 1. For example,
        // [A default=1, B default=0, C third-party] gives [B] here and [C] below.
        val loginMethod = loginTypes.filter {
            !it.isThirdMethod()
        }.filter { it.isDefault() != 1 }
        // Third-party types are kept whatever their isDefault() value.
        val thirdMethod = loginTypes.filter {
            it.isThirdMethod()
        }
        loginMethodAdapter.setList(loginMethod.toMutableList())
        thirdMethodAdapter.setList(thirdMethod.toMutableList())
        // The divider is hidden when either group is empty; an empty loginTypes already makes both
        // groups empty.
        if (loginTypes.isEmpty() || thirdMethod.isEmpty() || loginMethod.isEmpty()) {
            binding.divider.gone()
        }
    }

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogChangeLoginMethodBinding>(popupImplView)?.let {
            binding = it
        }
        binding.setDialog(this)
        populateAdapters()
        bindEvents()
    }

    private fun bindEvents() {
        binding.close.onClick { dismiss() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_change_login_method
    }

}
