/*
 * Shows a member's card, description and rights for a member id passed in the launching intent.
 * start stores the id through a delegated extension property, loadData hands it to MemberVM, and
 * the memberDetail observer then shows or hides each section depending on whether its field is
 * null or empty. After those checks the observer reads the global fit-up configuration, and its
 * member menu entry can hide the name row and the icon regardless of the earlier icon check. Toast
 * messages from the view model are shown as they arrive.
 */
package com.raldavik.raldavik.ui.activity.profiles.member

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityMyMemberBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.activity.profiles.VoucherWalletActivity
import com.raldavik.raldavik.ui.adapter.profiles.member.MemberRightsAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MemberVM
import bindingadapter.ImageBindingAdapter

class MyMemberActivity : BaseActivity<ActivityMyMemberBinding>() {

    companion object {
        // member id carried as an intent extra
        private var Intent.id: String by IntentExtraDelegate()

        fun start(context: Context, id: String) {
            val intent = Intent(context, MyMemberActivity::class.java)
            intent.id = id
            context.startActivity(intent)
        }
    }

    /**
     * The view model is created on first access with the member factory, and because the provider
     * is scoped to this activity it returns the same instance after a configuration change.
     */
    val vm: MemberVM by lazy {
        ViewModelProvider(this, ViewModelFactories.memberVMFactory()).get(MemberVM::class.java)
    }
    val memberRightsAdapter: MemberRightsAdapter by lazy { MemberRightsAdapter() }

    override fun inflateBinding(): ActivityMyMemberBinding {
        return ActivityMyMemberBinding.inflate(layoutInflater)
            .apply { lifecycleOwner = this@MyMemberActivity; setActivity(this@MyMemberActivity) }
    }

    override fun loadData() {
        // This reads the id that start stored, and the result comes back through the memberDetail
        // observer rather than as a return value.
        vm.loadMember(intent.id)
    }

    override fun getThemeColorKey(): String {
        return "WHITE"
    }

    override fun observeData() {
        vm.memberDetail.observe(this) { memberDetail ->
            // member card
            binding.loadingView.gone()
            val memberIconUrl = memberDetail.icon
            // Only visibility is decided here: a null or empty icon value hides the view and any
            // other value shows it.
            if (memberIconUrl.isNullOrEmpty()) {
                binding.memberIcon.gone()
            } else {
                binding.memberIcon.visible()
            }
            val memberCardUrl = memberDetail.cover
            // With no cover value the cover view keeps whatever it already showed.
            if (!memberCardUrl.isNullOrEmpty()) {
                ImageBindingAdapter.loadImage(binding.cover, memberCardUrl)
            }
            // member description
            if (memberDetail.describe.isNullOrEmpty()) {
                binding.describeTitle.gone()
                binding.describe.gone()
            } else {
                binding.describeTitle.visible()
                binding.describe.visible()
                binding.describe.setRichText(memberDetail.describe)
            }
            // member rights
            val rights = memberDetail.memberWelfare
            // The rights are copied into a new mutable list before they go to the adapter, so
            // later changes in the adapter do not touch the view model's list.
            if (rights.isNullOrEmpty()) {
                binding.memberRightsLayout.gone()
            } else {
                binding.memberRightsLayout.visible()
                memberRightsAdapter.setList(rights.toMutableList())
            }

            // member
            val floatView = BaseFitUpConfigurator.getInstance().getBaseFitUp()
            // Only the first menu whose module is member is used, and a null configuration, a null
            // menu list or no match skips the block and leaves the earlier visibility as it was.
            val dynamicMenu = floatView?.menus?.filter { dynamicMenu ->
                dynamicMenu.module == "member"
            }
            if (!dynamicMenu.isNullOrEmpty()) {
                val data = dynamicMenu.first().data
                // This runs after the icon check, so the false branch hides the icon even when a
                // value was present; a null data object changes nothing.
                data?.showMemberNameIcon ( doTrue = {
                    binding.memberNameLabel.visible()
                    binding.memberName.visible()
                },doFalse = {
                    binding.memberIcon.gone()
                    binding.memberNameLabel.gone()
                    binding.memberName.gone()
                })

            }

        }
        vm.toastMessage.observe(this) { message ->
            message.showToast(this)
        }
    }


    override fun initView() {
        binding.titleBar.setTitle(R.string.member_my_member)
    }

    override fun setEvent() {
        binding.memberCentre.onClick {
            MemberCentreActivity.start(this)
        }
        binding.voucherWallet.onClick {
            VoucherWalletActivity.start(this)
        }
    }

}
