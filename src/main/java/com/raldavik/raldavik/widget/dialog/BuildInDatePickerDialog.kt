/*
 * Shows a date picker that spans the full screen width, offering a calendar or one of three
 * presets: all time, this week and this month. onCreate binds the layout named by getImplLayoutId,
 * then wires the calendar listener and the three preset clicks. A calendar pick reports through
 * dateRangeCallback, set with setDateRangeCallback, and a preset reports through the public
 * presetCallback. Each path then updates the preset borders and dismisses the popup. A callback
 * that is still null when the user taps is skipped, so the popup closes without reporting
 * anything.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.CalendarView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.AttachPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.DialogDatePickerBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.util.DeliveryTimeFormatter
import com.raldavik.raldavik.widget.BorderFillTextView
import skin.support.content.res.SkinCompatResources

@SuppressLint("ViewConstructor")
class BuildInDatePickerDialog(context: Context) : AttachPopupView(context) {

    private lateinit var binding: DialogDatePickerBinding
    private var dateRangeCallback: ((String, String) -> Unit)? = null
    /**
     * Receives a start date, an end date and a display label. All time passes null for both dates,
     * and the week and month presets pass yyyy-MM-dd strings.
     */
    var presetCallback: ((String?, String?, String) -> Unit)? = null

    // 选择具体日期后以 yyyy-MM-dd 和 dd/MM/yyyy 两种格式回调，并将预设选项恢复为默认样式
    private fun onCalendarDateChanged(view: CalendarView, year: Int, month: Int, dayOfMonth: Int) {
        // CalendarView months are zero-based, hence month + 1, and every part is padded to two
        // digits. For example, month 0 and day 5 become "01" and "05", giving year-01-05 first and
        // 05/01/year second.
        dateRangeCallback?.invoke(
            "$year-${String.format("%02d", month + 1)}-${String.format("%02d", dayOfMonth)}",
            "${String.format("%02d", dayOfMonth)}/${String.format("%02d", month + 1)}/$year"
        )
        // A concrete date is not a preset, so all three preset options lose their highlight.
        applyNormalStyle(binding.tvAllTime)
        applyNormalStyle(binding.tvThisWeek)
        applyNormalStyle(binding.tvThisMonth)
        dismiss()
    }

    // 将日期点击的文本框处理成选中的样式
    private fun applySelectedStyle(view: BorderFillTextView) {

        // The selected border colour is resolved through the skin library, so it follows the
        // active skin.
        view.setBorderColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        view.refresh()
    }

    // 将日期点击的文本框处理成默认的样式
    private fun applyNormalStyle(view: BorderFillTextView) {
        // The normal border uses a fixed colour that the skin does not change.
        view.setBorderColor(ContextCompat.getColor(context, R.color.color_8f9bb3))
        view.refresh()
    }

    override fun onCreate() {
        super.onCreate()
        val contentView = popupImplView
        // If bind returns null, binding stays unassigned, and the first use of binding below
        // throws.
        DataBindingUtil.bind<DialogDatePickerBinding>(contentView)?.let { binding = it }

        // 为日历选择器设置最小日期为当前日期（避免选择过去的日期）
        binding.calendarView.minDate = System.currentTimeMillis()

        // 为日历选择器设置日期变更监听器，当用户选择日期后触发回调函数
        binding.calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
            onCalendarDateChanged(
                view, year, month, dayOfMonth
            )
        }

        // 为“全部时间”选项设置点击事件，调用预设回调函数并选中该文本视图，取消选中其他预设选项
        binding.tvAllTime.onClick {
            presetCallback?.invoke(null, null, context.getString(R.string.activities_all_time))
            applySelectedStyle(binding.tvAllTime)
            applyNormalStyle(binding.tvThisWeek)
            applyNormalStyle(binding.tvThisMonth)
            dismiss()
        }

        // 为“本周”选项设置点击事件，调用预设回调函数并选中该文本视图，取消选中其他预设选项
        binding.tvThisWeek.onClick {
            // Runs from today to the end of the week, in the same yyyy-MM-dd format as the first
            // string of the calendar callback.
            presetCallback?.invoke(
                DeliveryTimeFormatter.getCurrentDate("yyyy-MM-dd"),
                DeliveryTimeFormatter.getWeekEndDate("yyyy-MM-dd"),
                context.getString(R.string.activities_this_week)
            )
            applySelectedStyle(binding.tvThisWeek)
            applyNormalStyle(binding.tvAllTime)
            applyNormalStyle(binding.tvThisMonth)
            dismiss()
        }

        // 为“本月”选项设置点击事件，调用预设回调函数并选中该文本视图，取消选中其他预设选项
        binding.tvThisMonth.onClick {
            // Runs from today to the end of the month, not from the first day of the month.
            presetCallback?.invoke(
                DeliveryTimeFormatter.getCurrentDate("yyyy-MM-dd"),
                DeliveryTimeFormatter.getMonthEndDate("yyyy-MM-dd"),
                context.getString(R.string.activities_this_month)
            )
            applySelectedStyle(binding.tvThisMonth)
            applyNormalStyle(binding.tvAllTime)
            applyNormalStyle(binding.tvThisWeek)
            dismiss()
        }
    }


    override fun getImplLayoutId(): Int {
        return R.layout.dialog_date_picker
    }

    override fun getPopupWidth(): Int {
        // The popup width is the full screen width, measured each time the width is requested.
        return ScreenMetrics(context).screenWidth
    }


    fun setDateRangeCallback(dateRangeCallback: ((String, String) -> Unit)?) {
        this.dateRangeCallback = dateRangeCallback
    }

    private companion object
}
