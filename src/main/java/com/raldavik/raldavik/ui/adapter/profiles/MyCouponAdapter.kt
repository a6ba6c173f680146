/*
 * Binds coupons for one tab of the coupon list; the tab's status string ("used", "unused" or
 * "expired") is fixed when the adapter is built. Each bind writes the coupon and context into the
 * binding and formats the validity period from startsAt and endsAt. It then styles the status
 * label and the split two-colour coupon background according to the tab. The status label reports
 * taps to onUseClickListener, passing the coupon id, only in the unused tab.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import theme.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Coupon
import com.raldavik.raldavik.databinding.ItemMyCouponsBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.raldavik.widget.SplitShapeDrawable

/**
 * Chooses the styling branch in convert and gates the use click. Any value other than the three
 * handled leaves the label and background untouched.
 */
class MyCouponAdapter(private val status: String) :
    BaseQuickAdapter<Coupon, BaseDataBindingHolder<ItemMyCouponsBinding>>(R.layout.item_my_coupons) {

    /**
     * Receives the coupon id when the status label is tapped in the unused tab; while it is null,
     * taps are ignored.
     */
    var onUseClickListener: ((Int) -> Unit)? = null
    override fun convert(holder: BaseDataBindingHolder<ItemMyCouponsBinding>, item: Coupon) {
        holder.dataBinding?.coupon = item
        holder.dataBinding?.context = context
        // The range format is used only when both dates exist. It receives the start date, time,
        // month and day, followed by the same four fields for endsAt. The inner let yields null
        // when startsAt is missing, so that case also falls into the run branch below, which then
        // sets nothing.
        item.endsAt?.let { endsAt ->
            item.startsAt?.let {
                holder.dataBinding?.timeText?.text = String.format(
                    context.getString(R.string.placeholder_mycoupons_time),
                    DeliveryTimeFormatter.formatDate(it), DeliveryTimeFormatter.formatTime(it),
                    DeliveryTimeFormatter.formatMonth(it), DeliveryTimeFormatter.formatDay(it),
                    DeliveryTimeFormatter.formatDate(endsAt),
                    DeliveryTimeFormatter.formatTime(endsAt),
                    DeliveryTimeFormatter.formatMonth(endsAt),
                    DeliveryTimeFormatter.formatDay(endsAt)
                )
            }
        } ?: run {
            // With no end date, the start-only placeholder is filled with the four start fields.
            item.startsAt?.let {
                holder.dataBinding?.timeText?.text = String.format(
                    context.getString(
                        R.string.placeholder_mycoupons_time_null
                    ), DeliveryTimeFormatter.formatDate(it),
                    DeliveryTimeFormatter.formatTime(it),
                    DeliveryTimeFormatter.formatMonth(it),
                    DeliveryTimeFormatter.formatDay(it)
                )
            }
        }
        holder.dataBinding?.statusText?.onClick {
            // This check uses the adapter's tab status, not the coupon's own status field.
            if (status == "unused") {
                onUseClickListener?.invoke(item.id)
            }
        }
        when (status) {
            "used" -> {
                holder.dataBinding?.statusText?.setText(R.string.common_used)
                holder.dataBinding?.statusText?.setBackgroundResource(R.drawable.shape_c5cee0_r4)
                // Used and expired coupons share the grey gradient; only the unused tab uses the
                // theme and complementary colours.
                holder.dataBinding?.couponLayout?.background =
                    SplitShapeDrawable.create(holder.dataBinding?.couponLayout!!)
                        .startColor(ColorUtils.getColor(context, R.color.color_a6b3cf))
                        .endColor(ColorUtils.getColor(context, R.color.color_c6cfe1))
                        .topLeftRounded(false)
                        .topRightRounded(false)
                        .strokeWidth(1f)
                        .cornerRadius(1f / 3f)
                        .build()
            }

            "unused" -> {
                // Within the unused tab, the label depends on the coupon itself: active coupons
                // read as usable now, and scheduled ones as not yet valid.
                if (item.status == "active") {
                    holder.dataBinding?.statusText?.setText(R.string.mycoupons_use_now)
                    holder.dataBinding?.statusText?.setBackgroundResource(R.drawable.shape_white_r8)
                } else if (item.status == "scheduled") {
                    holder.dataBinding?.statusText?.setText(R.string.mycoupons_not_yet_valid)
                    holder.dataBinding?.statusText?.setBackgroundResource(R.drawable.shape_c5cee0_r4)
                }
                holder.dataBinding?.couponLayout?.background =
                    SplitShapeDrawable.create(holder.dataBinding?.couponLayout!!)
                        .startColor(ColorUtils.getColor(context, R.color.global_themeColor))
                        .endColor(ColorUtils.getColor(context, R.color.global_complementaryColor))
                        .topLeftRounded(false)
                        .topRightRounded(false)
                        .strokeWidth(1f)
                        .cornerRadius(1f / 3f)
                        .build()
            }

            "expired" -> {
                holder.dataBinding?.statusText?.setText(R.string.mycoupons_expired)
                holder.dataBinding?.statusText?.setBackgroundResource(R.drawable.shape_c5cee0_r4)
                holder.dataBinding?.couponLayout?.background =
                    SplitShapeDrawable.create(holder.dataBinding?.couponLayout!!)
                        .startColor(ColorUtils.getColor(context, R.color.color_a6b3cf))
                        .endColor(ColorUtils.getColor(context, R.color.color_c6cfe1))
                        .topLeftRounded(false)
                        .topRightRounded(false)
                        .strokeWidth(1f)
                        .cornerRadius(1f / 3f)
                        .build()
            }
        }
    }
}
