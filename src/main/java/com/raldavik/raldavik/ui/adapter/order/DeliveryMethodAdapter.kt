/*
 * Binds delivery methods into chips with single selection held in each method's nullable isChecked
 * flag. A tap reports the method through onMethodSelected first. Then, only if the method was
 * unselected, it clears every flag, marks the tapped one and refreshes the whole list. convert
 * draws selected and unselected chips with a different fill, stroke, text color and corner radius.
 */
package com.raldavik.raldavik.ui.adapter.order

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Method
import com.raldavik.raldavik.databinding.ItemNewDeliveryMethodBinding
import com.raldavik.raldavik.ext.onClick
import skin.support.content.res.SkinCompatResources

class DeliveryMethodAdapter :
    BaseQuickAdapter<Method, BaseDataBindingHolder<ItemNewDeliveryMethodBinding>>(R.layout.item_new_delivery_method) {

    // 回调函数：选中方式时触发
    var onMethodSelected: ((Method) -> Unit)? = null
    /**
     * Function-style setter for the callback; the JvmName keeps its JVM name apart from the
     * property's generated setter, which has the same signature.
     */
    @JvmName("onMethodSelectedSet") fun setOnMethodSelected(listener: (Method) -> Unit) { onMethodSelected = listener }

    override fun convert(
        holder: BaseDataBindingHolder<ItemNewDeliveryMethodBinding>,
        item: Method
    ) {
        // isChecked is compared with == true and == false, so a null flag draws the chip as
        // unselected and also keeps a tap from selecting it, though the callback still fires.
        holder.dataBinding?.apply {
            // 绑定当前项数据到布局
            this.item = item

            // 设置整个item的点击事件
            itemLayout.onClick {
                // 触发选中回调
                onMethodSelected?.invoke(item)

                // 如果当前项未被选中，则执行选中逻辑
                if (item.isChecked == false) {
                    // 取消所有项的选中状态
                    data.forEach { method ->
                        method.isChecked = false
                    }

                    // 设置当前项为选中状态
                    item.isChecked = true

                    // 刷新列表显示
                    notifyDataSetChanged()
                }
            }

            // 根据当前项的选中状态，动态设置 TextView 的样式
            if (item.isChecked == true) {
                // 选中状态样式
                methodText.apply {
                    setFillColor(SkinCompatResources.getColor(context, R.color.global_themeDisableColor)) // 填充色
                    setStroke(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.global_themeColor)) // 边框色
                    setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor)) // 选中字体色
                    // Selected chips use the larger px_15 radius against px_12 when unselected, so
                    // selection changes the shape as well as the colors.
                    setCornerRadius(R.dimen.px_15) // 圆角
                    updateBackground() // 应用样式
                }
            } else {
                // 未选中状态样式
                methodText.apply {
                    setFillColor(SkinCompatResources.getColor(context, R.color.color_f7f9fc)) // 填充色
                    setStroke(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.color_f7f9fc)) // 边框色
                    setTextColor(SkinCompatResources.getColor(context, R.color.color_99252a2d)) // 非选中字体色
                    setCornerRadius(R.dimen.px_12) // 圆角
                    updateBackground() // 应用样式
                }
            }
        }
    }

}
