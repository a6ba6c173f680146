/*
 * Shows the membership levels in a banner and, below it, the rights of one level. loadData asks
 * MemberVM for the levels. When they arrive they fill the banner and the first level's detail is
 * requested, and each later page change requests the detail of the level on that page. Every
 * detail that memberDetail emits replaces the rights list.
 */
package com.raldavik.raldavik.ui.activity.profiles.member

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.MemberCentre
import com.raldavik.raldavik.databinding.ActivityMemberCentreBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.profiles.member.MemberCentreBannerAdapter
import com.raldavik.raldavik.ui.adapter.profiles.member.MemberRightsAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.MemberVM

/**
 * The membership levels as a banner; the rights of the level on show are listed below it.
 */
class MemberCentreActivity : BaseActivity<ActivityMemberCentreBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MemberCentreActivity::class.java))
        }
    }

    val vm: MemberVM by lazy {
        ViewModelProvider(this, ViewModelFactories.memberVMFactory()).get(MemberVM::class.java)
    }
    private val bannerAdapter by lazy { MemberCentreBannerAdapter() }
    private val rightsAdapter by lazy { MemberRightsAdapter() }

    override fun inflateBinding(): ActivityMemberCentreBinding {
        return ActivityMemberCentreBinding.inflate(layoutInflater)
    }

    override fun getThemeColorKey(): String {
        return "WHITE"
    }

    override fun initView() {
        binding.header.setTitle(R.string.am_member_centre)
        binding.welfareList.adapter = rightsAdapter
        // setAdapter returns the banner, so the page callback is registered on it.
        binding.banner.setAdapter(bannerAdapter).registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // getOrNull skips positions that have no level; the level id is handed to the vm
                // as text.
                bannerAdapter.data.getOrNull(position)?.let { vm.loadMember(it.id.toString()) }
            }
        })
    }

    override fun observeData() {
        vm.memberCentre.observe(this) { levels: List<MemberCentre> ->
            binding.loadingView.gone()
            binding.banner.create(levels)
            // The first level is requested here directly. An empty list leaves the banner empty
            // and the rights list untouched.
            levels.firstOrNull()?.let { vm.loadMember(it.id.toString()) }
        }
        // A null memberWelfare shows an empty rights list.
        vm.memberDetail.observe(this) { detail ->
            rightsAdapter.setList(detail.memberWelfare.orEmpty().toMutableList())
        }
        // Any message from the vm is shown as a toast, whichever request produced it.
        vm.toastMessage.observe(this) { message ->
            message.showToast(this)
        }
    }

    override fun loadData() {
        vm.loadMemberData()
    }
}
