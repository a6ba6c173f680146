/*
 * Profile screen that shows either a logged-in view or a login prompt, depending on
 * LoginStatusManager. initView picks the branch, toggles visibility and starts the ProfilesVM and
 * MemberVM loads. registerObservers writes the LiveData results into the views, and the refreshed
 * signal ends the spinner. Pulling to refresh, bus code 12 and onResume all lead back to initView
 * or updateProfileVisibility, so login status is checked again each time. Menu items come from the
 * fit-up configuration, with defaults when it lacks them.
 */
package com.raldavik.raldavik.ui.fragment.profiles

import androidx.lifecycle.ViewModelProvider
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.response.FitUpProfileMenu
import com.raldavik.raldavik.databinding.FragProfilesBinding
import com.raldavik.raldavik.ext.bindCount
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.fullUrl
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.ImageLoader
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.profiles.SettingsActivity
import com.raldavik.raldavik.ui.activity.profiles.UserInformationActivity
import com.raldavik.raldavik.ui.activity.profiles.auth.LoginActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MemberCentreActivity
import com.raldavik.raldavik.ui.activity.profiles.member.MyPointsActivity
import com.raldavik.raldavik.ui.activity.profiles.order.MineOrderActivity
import com.raldavik.raldavik.ui.adapter.profiles.MemberBadgeAdapter
import com.raldavik.raldavik.ui.adapter.profiles.ProfileMenuAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MemberVM
import com.raldavik.raldavik.viewmodel.profiles.ProfilesVM
import helper.CurrencyHelper

/**
 * 我的页面 Fragment
 */
class ProfilesFrag : BaseFrag<FragProfilesBinding>() {

    /**
     * Created lazily on first access and scoped to this fragment through the factory, so the
     * observers and loads all share one instance.
     */
    val profilesVM: ProfilesVM by lazy {
        ViewModelProvider(this, ViewModelFactories.profilesVMFactory()).get(ProfilesVM::class.java)
    }

    private val memberVM: MemberVM by lazy {
        ViewModelProvider(this, ViewModelFactories.memberVMFactory()).get(MemberVM::class.java)
    }

    val memberBadgeAdapter by lazy { MemberBadgeAdapter() }
    val menuAdapter by lazy { ProfileMenuAdapter() }

    override fun inflateBinding(): FragProfilesBinding =
        FragProfilesBinding.inflate(layoutInflater).also { it.setFrag(this) }

    /**
     * Also serves as the pull-to-refresh handler, so each refresh re-checks login and reloads. A
     * logged-in load ends the spinner later, through profilesVM.refreshed. A logged-out pass has
     * no request, so it ends the spinner immediately.
     */
    override fun initView() {
        if (LoginStatusManager.getInstance().isLoggedIn()) {
            binding.loginLayout.gone()
            binding.userInfoLayout.visible()
            binding.pointsLayout.visible()
            // Order badge counts show only when logged in. Whether the member badge list shows is
            // decided later by the userInfo observer.
            binding.unpaidCount.visible()
            binding.unusedCount.visible()
            profilesVM.loadUserInfo()
            profilesVM.loadOrderCount()
            memberVM.loadMemberData()
        } else {
            updateProfileVisibility()
            binding.refreshLayout.finishRefresh()
        }

        val badgeLayoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW)
        badgeLayoutManager.justifyContent = com.google.android.flexbox.JustifyContent.FLEX_START
        badgeLayoutManager.alignItems = AlignItems.CENTER
        // Runs on every refresh, so a new FlexboxLayoutManager replaces the old one each time.
        binding.memberBadgeList.layoutManager = badgeLayoutManager
    }

    /**
     * Puts the screen in its logged-out state and resets the avatar to the default head icon.
     */
    private fun updateProfileVisibility() {
        binding.userInfoLayout.gone()
        binding.loginLayout.visible()
        binding.unpaidCount.gone()
        binding.unusedCount.gone()
        binding.memberBadgeList.gone()
        binding.pointsLayout.gone()
        binding.avatar.setImageDrawable(
            androidx.appcompat.content.res.AppCompatResources.getDrawable(
                requireContext(), R.drawable.profiles_ic_head
            )
        )

        // Member banner visibility (when not logged in)
        val memberModule = BaseFitUpConfigurator.getInstance().getBaseFitUp()?.menus
            ?.filter { it.module == "member" }
        // A missing configuration, missing menus or no "member" module all hide the entry. When
        // several modules match, only the first counts, and it must have isShow true and
        // data.member exactly 1.
        if (memberModule.isNullOrEmpty()) {
            binding.memberCentreEntry.gone()
        } else {
            val menu = memberModule.first()
            if (menu.isShow && menu.data?.member == 1) {
                binding.memberCentreEntry.visible()
            } else {
                binding.memberCentreEntry.gone()
            }
        }
    }

    override fun initData() {
        // Any null link in setting.users.list falls back to the default menu. A present but empty
        // list is kept as it is, which leaves the menu empty.
        menuAdapter.setList(
            BaseFitUpConfigurator.getInstance().getBaseFitUp()?.setting?.users?.list?.toMutableList()
                ?: FitUpProfileMenu.generateDefaultProfileMenuList()
        )
    }

    override fun registerObservers() {
        RxBusProvider.getInstance().bindLifecycle(requireActivity()).code(12)
            .subscribe { binding.refreshLayout.autoRefresh() }

        // A null cover still goes through fullUrl. Both the placeholder and the error image are
        // the default head icon.
        profilesVM.userInfo.observe(this) { info ->
            ImageLoader.with(this)
                .load(fullUrl(info?.cover))
                .placeholder(R.drawable.profiles_ic_head)
                .error(R.drawable.profiles_ic_head)
                .into(binding.avatar)

            // This check covers null info and null or empty members. If it is false, both values
            // are non-null, which is what the two !! assertions rely on.
            if (info?.members.isNullOrEmpty()) {
                binding.memberBadgeList.gone()
            } else {
                binding.memberBadgeList.visible()
                memberBadgeAdapter.setList(info!!.members!!.toMutableList())
            }

            // A null info skips this whole block, so the points views and the member entry keep
            // their earlier state.
            info?.let { user ->
                if (user.memberPoints?.customPointName.isNullOrEmpty()) {
                    // The points name and icon are stored in CurrencyHelper and read straight back
                    // for display. An empty or null custom value falls back to the string or
                    // drawable resource, but a blank name such as " " is kept.
                    CurrencyHelper.setPointsName(getString(R.string.member_points_text))
                } else {
                    CurrencyHelper.setPointsName(user.memberPoints?.customPointName!!)
                }
                binding.pointsText.text = CurrencyHelper.getPointsName(requireContext())

                if (user.memberPoints?.customPointIcon.isNullOrEmpty()) {
                    CurrencyHelper.setPointsIcon(R.drawable.order_ic_points)
                } else {
                    CurrencyHelper.setPointsIcon(user.memberPoints?.customPointIcon)
                }
                binding.pointsIcon.loadImage(CurrencyHelper.getPointsIcon())

                // Member banner
                val memberModule = BaseFitUpConfigurator.getInstance().getBaseFitUp()?.menus
                    ?.filter { it.module == "member" }
                // Uses the same configuration test as updateProfileVisibility plus one more: the
                // user's memberPoints.member must be 1. For example, a config with member 1 and a
                // user with member 0 hides the entry.
                if (memberModule.isNullOrEmpty()) {
                    binding.memberCentreEntry.gone()
                } else {
                    val menu = memberModule.first()
                    if (menu.isShow && menu.data?.member == 1) {
                        if (user.memberPoints?.member == 1) {
                            binding.memberCentreEntry.visible()
                        } else {
                            binding.memberCentreEntry.gone()
                        }
                    } else {
                        binding.memberCentreEntry.gone()
                    }
                }
            }
        }

        profilesVM.orderCount.observe(this) { count ->
            bindCount(count.unpaid, onZero = { binding.unpaidCount.badge.setBadgeText(it.toString()) }) {
                binding.unpaidCount.badge.setBadgeText(it)
            }
            bindCount(count.unused, onZero = { binding.unusedCount.badge.setBadgeText(it.toString()) }) {
                binding.unusedCount.badge.setBadgeText(it)
            }
        }

        // A second subscription to bus code 12, this one bound to the fragment rather than the
        // host activity.
        RxBusProvider.getInstance().bindLifecycle(this).code(12)
            .subscribe { binding.refreshLayout.autoRefresh() }

        // Ends the spinner started by a pull or by autoRefresh.
        profilesVM.refreshed.observe(this) { binding.refreshLayout.finishRefresh() }
    }

    override fun setEvent() {
        binding.refreshLayout.setOnRefreshListener { initView() }

        // The avatar stays visible when logged out, so it needs a login check. userInfoLayout
        // shows only when logged in, so it needs none.
        binding.avatar.onClick {
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                UserInformationActivity.start(requireActivity())
            } else {
                navigateToLogin()
            }
        }

        binding.userInfoLayout.onClick {
            UserInformationActivity.start(requireActivity())
        }

        binding.loginLayout.onClick {
            navigateToLogin()
        }

        binding.settings.onClick {
            SettingsActivity.start(requireContext())
        }

        // Order status entries
        binding.allOrders.onClick {
            // The all-orders entry passes 0 and the four status entries pass 1 to 4. Every one
            // sends a logged-out user to login.
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                MineOrderActivity.start(requireContext(), 0)
            } else {
                navigateToLogin()
            }
        }
        binding.orderStatusOne.onClick {
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                MineOrderActivity.start(requireContext(), 1)
            } else {
                navigateToLogin()
            }
        }
        binding.orderStatusTwo.onClick {
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                MineOrderActivity.start(requireContext(), 2)
            } else {
                navigateToLogin()
            }
        }
        binding.orderStatusThree.onClick {
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                MineOrderActivity.start(requireContext(), 3)
            } else {
                navigateToLogin()
            }
        }
        binding.orderStatusFour.onClick {
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                MineOrderActivity.start(requireContext(), 4)
            } else {
                navigateToLogin()
            }
        }

        // No login check here, because the entry is visible only when the configuration rules in
        // updateProfileVisibility or the userInfo observer allow it.
        binding.memberCentreEntry.onClick {
            MemberCentreActivity.start(requireContext())
        }

        binding.pointsLayout.onClick {
            if (LoginStatusManager.getInstance().isLoggedIn()) {
                MyPointsActivity.start(requireContext())
            } else {
                navigateToLogin()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from login or settings re-checks the status after 200
        // ms. A logged-out user gets the reset views, and a logged-in user triggers a refresh.
        binding.rootLayout.postDelayed({
            if (!LoginStatusManager.getInstance().isLoggedIn()) {
                updateProfileVisibility()
            } else {
                binding.refreshLayout.autoRefresh()
            }
        }, 200)
    }

    private fun navigateToLogin() {
        LoginActivity.start(requireContext())
    }

    /**
     * Builds the fragment with no arguments.
     */
    companion object Factory {
        fun create(): ProfilesFrag = ProfilesFrag()
    }
}
