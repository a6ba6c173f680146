/*
 * Renders profile menu rows from ProfileMenu items and turns a tap on a row into opening the
 * screen chosen by the item's key. Each binding receives the item and the adapter's context. Most
 * keys ask LoginStatusManager at tap time and open LoginActivity instead when no user is logged
 * in, while "language" and "customer" always open their screens directly. A key not listed in the
 * when does nothing on tap.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.ProfileMenu
import com.raldavik.raldavik.databinding.ItemProfileMenuBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.ui.activity.customservice.CustomServiceActivity
import com.raldavik.raldavik.ui.activity.profiles.LanguageActivity
import com.raldavik.raldavik.ui.activity.profiles.MyCouponsActivity
import com.raldavik.raldavik.ui.activity.profiles.MyFavouriteActivity
import com.raldavik.raldavik.ui.activity.profiles.MyLikeActivity
import com.raldavik.raldavik.ui.activity.profiles.MyNftActivity
import com.raldavik.raldavik.ui.activity.profiles.MyTokenActivity
import com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity
import com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity

class ProfileMenuAdapter : BaseQuickAdapter<ProfileMenu, BaseDataBindingHolder<ItemProfileMenuBinding>>(R.layout.item_profile_menu) {

    override fun convert(holder: BaseDataBindingHolder<ItemProfileMenuBinding>, item: ProfileMenu) {
        // When dataBinding is null, nothing is bound and the row gets no click handler.
        holder.dataBinding?.apply {
            setItem(item)
            setContext(this@ProfileMenuAdapter.context)
            // Menu entries other than language and customer service require a logged-in user
            menuLayout.onClick {
                // The login check runs on each tap, not at bind time, so logging in or out changes
                // where a tap leads without rebinding the list. For example, key "address" with no
                // user logged in opens LoginActivity, not AddressActivity.
                when (item.key) {
                    "voucher" -> if (LoginStatusManager.getInstance().isLoggedIn()) VoucherWalletActivity.start(this@ProfileMenuAdapter.context) else startLogin()
                    "token" -> if (LoginStatusManager.getInstance().isLoggedIn()) MyTokenActivity.start(this@ProfileMenuAdapter.context) else startLogin()
                    "card" -> if (LoginStatusManager.getInstance().isLoggedIn()) MyCouponsActivity.start(this@ProfileMenuAdapter.context) else startLogin()
                    "like" -> if (LoginStatusManager.getInstance().isLoggedIn()) MyLikeActivity.start(this@ProfileMenuAdapter.context) else startLogin()
                    "nft" -> if (LoginStatusManager.getInstance().isLoggedIn()) MyNftActivity.start(this@ProfileMenuAdapter.context) else startLogin()
                    "collect" -> if (LoginStatusManager.getInstance().isLoggedIn()) MyFavouriteActivity.start(this@ProfileMenuAdapter.context) else startLogin()
                    "language" -> LanguageActivity.start(this@ProfileMenuAdapter.context)
                    "address" -> if (LoginStatusManager.getInstance().isLoggedIn()) AddressActivity.start(this@ProfileMenuAdapter.context) else startLogin()
                    "customer" -> CustomServiceActivity.start(this@ProfileMenuAdapter.context)
                }
            }
        }
    }

    /**
     * Uses the adapter's context, the same one the menu screens are started with.
     */
    private fun startLogin() {
        LoginActivity.start(context)
    }
}
