/*
 * Shows the customer-service contact entries from the app's page configuration in a list, and
 * shows a back button in its header only when it is hosted by CustomServiceActivity.
 */
package com.raldavik.raldavik.ui.fragment.customservice

import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.databinding.FragCustomServiceBinding
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.activity.customservice.CustomServiceActivity
import com.raldavik.raldavik.ui.adapter.customservice.CustomServiceAdapter
import com.raldavik.freshbag.R

class CustomServiceFrag : BaseFrag<FragCustomServiceBinding>() {

    val customServiceAdapter by lazy { CustomServiceAdapter() }

    override fun initData() {
        // Each safe call yields null if any link in the configuration chain is missing, and
        // entries whose text is null or blank are dropped, so a list of three with one empty text
        // shows two rows.
        val configItems =
            BaseFitUpConfigurator.getInstance().getBaseFitUp()
                ?.getTargetFitUpPageConfig("customer_serve")
                ?.customerService
                ?.contactList
                ?.filter { item -> !item.text.isNullOrBlank() }

        customServiceAdapter.setList(configItems?.toMutableList())
    }

    override fun initView() {
        // The back button appears only inside CustomServiceActivity; under any other host activity
        // it is hidden.
        if (activity is CustomServiceActivity) {
            binding.header.showBack(true)
        } else {
            binding.header.showBack(false)
        }
        binding.header.setTitle(R.string.contact_customer_service)
    }

    override fun inflateBinding(): FragCustomServiceBinding =
        FragCustomServiceBinding.inflate(layoutInflater).apply {
            customServiceFrag = this@CustomServiceFrag
        }

    companion object {

        fun newInstance() = CustomServiceFrag()
    }
}
