/*
 * Shows third-party login buttons. Id 5 gets the WeChat icon and label, id 7 the Facebook icon and
 * label, and every other id collapses the button container to zero size and hides it. The row
 * matching the current login type id gets the current mark, and taps on the label go to
 * onItemClickListener. containerSize is shared by all rows. It holds the container's size from the
 * first collapse and is handed back when a known id reuses the row.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.LoginType
import com.raldavik.raldavik.databinding.ItemLogionThirdMethodBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.restoreSize
import com.raldavik.raldavik.ext.visible
import helper.CurrencyHelper

class LoginThirdMethodAdapter : BaseQuickAdapter<LoginType, BaseDataBindingHolder<ItemLogionThirdMethodBinding>>(R.layout.item_logion_third_method) {

    override fun convert(holder: BaseDataBindingHolder<ItemLogionThirdMethodBinding>, loginType: LoginType) {
        val binding = holder.dataBinding

        binding?.loginText?.onClick {
            onItemClickListener?.invoke(loginType)
        }

        val currentId = CurrencyHelper.currentLoginTypeId()

        if(loginType.loginTypeId == currentId){
            binding?.currentMark.visible()
        }else{
            binding?.currentMark.gone()
        }
        when (loginType.loginTypeId) {

            5 -> {
                // Passing the saved size means a row collapsed earlier for another id is given its
                // size back.
                binding?.buttonContainer.restoreSize(containerSize)
                binding?.buttonContainer.visible()
                binding?.loginText?.let {
                    val drawable = it.context.resources.getDrawable(R.drawable.wechat_ic_black)
                    // setCompoundDrawables draws with the drawable's current bounds, which start
                    // empty. Setting them to its minimum width and height first is what makes the
                    // icon appear.
                    drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                    it.setCompoundDrawables(drawable, null,null, null)
                    it.text = it.context.getString(R.string.login_with_wechat)
                }
            }

            7 -> {
                binding?.buttonContainer.restoreSize(containerSize)
                binding?.buttonContainer.visible()
                binding?.loginText?.let {
                    val drawable = it.context.resources.getDrawable(R.drawable.facebook_ic_black)
                    drawable.setBounds(0,0,drawable.minimumWidth,drawable.minimumHeight)
                    it.setCompoundDrawables(drawable, null,null, null)
                    it.text = it.context.getString(R.string.login_with_facebook)
                }
            }

            else -> {
                // Unsupported login type: collapse the item
                if (containerSize == null) {
                    binding?.buttonContainer?.layoutParams?.let { containerSize = it.width to it.height }
                }
                // The size was captured above only while containerSize is null. A row already
                // zeroed here therefore cannot overwrite it with (0, 0).
                binding?.buttonContainer?.layoutParams?.width = 0
                binding?.buttonContainer?.layoutParams?.height = 0
                binding?.buttonContainer.gone()
            }
        }


    }

    var onItemClickListener: ((LoginType) -> Unit)? = null

    private var containerSize: Pair<Int, Int>? = null

}
