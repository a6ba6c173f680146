/*
 * Binds Token items to item_my_token rows and paints each row's topLayout with a
 * SplitShapeDrawable whose two colours depend on the token's status. Colours are read through
 * SkinCompatResources, so they come from the active skin rather than straight from the app's
 * resources.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Token
import com.raldavik.raldavik.databinding.ItemMyTokenBinding
import com.raldavik.raldavik.widget.SplitShapeDrawable
import skin.support.content.res.SkinCompatResources

class TokenAdapter :
    BaseQuickAdapter<Token, BaseDataBindingHolder<ItemMyTokenBinding>>(R.layout.item_my_token) {

    var clickListener: ((Token) -> Unit)? = null

    override fun convert(holder: BaseDataBindingHolder<ItemMyTokenBinding>, item: Token) {
        // A null binding skips the row entirely, so neither the item nor the background is set.
        holder.dataBinding?.let { binding ->
            binding.item = item
            // Only "unused" and "used" assign a background, and the match is exact and
            // case-sensitive. For any other status, topLayout keeps whatever background it already
            // had.
            when (item.status) {
                "unused" -> {
                    // Both branches use the same builder settings: left corners unrounded,
                    // cornerRadius 1f and splitRatio 1f / 3f. They differ only in the start and
                    // end colours, which here are the skin's theme and complementary colours.
                    binding.topLayout.background =
                        SplitShapeDrawable.create(binding.topLayout)
                            .startColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
                            .endColor(SkinCompatResources.getColor(context, R.color.global_complementaryColor))
                            .topLeftRounded(false)
                            .bottomLeftRounded(false)
                            .cornerRadius(1f)
                            .splitRatio(1f / 3f)
                            .build()
                }

                "used" -> {
                    // Same shape as the unused case, built from the color_a6b3cf and color_c6cfe1
                    // resources instead of the theme colours.
                    binding.topLayout.background =
                        SplitShapeDrawable.create(binding.topLayout)
                            .startColor(SkinCompatResources.getColor(context, R.color.color_a6b3cf))
                            .endColor(SkinCompatResources.getColor(context, R.color.color_c6cfe1))
                            .topLeftRounded(false)
                            .bottomLeftRounded(false)
                            .cornerRadius(1f)
                            .splitRatio(1f / 3f)
                            .build()
                }
            }
        }
    }


}
