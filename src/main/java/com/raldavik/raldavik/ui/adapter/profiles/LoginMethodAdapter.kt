/*
 * Labels each LoginType row by id. Ids 1 and 2 are the phone-code and phone-password methods, 3
 * and 4 both read as email, and any other id collapses and hides the method tag. The row whose id
 * equals the current login type id gets the current mark. tagSize is shared by all rows and keeps
 * the tag's original size from the first collapse.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.LoginType
import com.raldavik.raldavik.databinding.ItemLogionMethodBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.restoreSize
import com.raldavik.raldavik.ext.visible
import helper.CurrencyHelper

class LoginMethodAdapter : BaseQuickAdapter<LoginType, BaseDataBindingHolder<ItemLogionMethodBinding>>(R.layout.item_logion_method) {

    override fun convert(holder: BaseDataBindingHolder<ItemLogionMethodBinding>, loginType: LoginType) {
        val binding = holder.dataBinding
        binding?.methodView?.onClick {
            onItemClickListener?.invoke(loginType)
        }
        val currentId = CurrencyHelper.currentLoginTypeId()

        if(loginType.loginTypeId == currentId){
            binding?.currentMark.visible()
        }else{
            binding?.currentMark.gone()
        }

        // The saved size is passed on every bind, before the id check, so a tag collapsed on a
        // recycled row can be shown again at its size.
        binding?.methodTag.restoreSize(tagSize)
        when (loginType.loginTypeId) {

            1 -> {
                binding?.methodTag.visible()
                binding?.methodView?.text = context.getString(R.string.login_with_phone_code)
            }
            2 -> {
                binding?.methodTag.visible()
                binding?.methodView?.text = context.getString(R.string.login_with_phone_password)
            }

            3, 4 -> {
                binding?.methodTag.visible()
                binding?.methodView?.text = context.getString(R.string.login_with_email)
            }
            else -> {
                // Unsupported login type: collapse the item
                if (tagSize == null) binding?.methodTag?.layoutParams?.let { tagSize = it.width to it.height }
                // tagSize is captured just above and only while it is null. A tag of 40 x 20 stays
                // saved as (40, 20) even after later rows zero their tags here.
                binding?.methodTag?.layoutParams?.width = 0
                binding?.methodTag?.layoutParams?.height = 0
                binding?.methodTag.gone()
            }
        }


    }
    var onItemClickListener: ((LoginType) -> Unit)? = null

    private var tagSize: Pair<Int, Int>? = null
}
