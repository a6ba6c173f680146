package com.raldavik.raldavik.util

import android.content.Context
import com.raldavik.freshbag.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Texts of delivery and pick-up times and of the dates of coupons and vouchers. The backend sends
 * times as "HH:mm" or "HH:mm:ss", dates as "yyyy-MM-dd" and date-times as "yyyy-MM-dd HH:mm:ss"
 * (an ISO "T" form or epoch seconds are read as well). allDay is 1 for an all-day slot.
 */
object DeliveryTimeFormatter {
    private val dateTimePatterns = listOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd")

    /** "09:00:00" and "12:00:00" give "09:00-12:00"; an all-day slot gives the all-day text. */
    @JvmStatic
    fun format(start: String?, end: String?, allDay: Int?, context: Context): String =
        if (allDay == 1) context.getString(R.string.delivery_all_day) else formatTimeRange(start, end, allDay, "HH:mm")

    /** The date followed by the time slot ("2024-05-01 09:00-12:00"); "" when nothing is set. */
    @JvmStatic
    fun format(context: Context, startAt: String?, endAt: String?, date: String?, allDay: Int?): String {
        val time = if (allDay == 1 || !startAt.isNullOrBlank() || !endAt.isNullOrBlank()) format(startAt, endAt, allDay, context) else ""
        return listOfNotNull(date?.takeIf { it.isNotBlank() }, time.takeIf { it.isNotBlank() }).joinToString(" ")
    }

    /** The slot with the times in the [option] pattern ("HH:mm" or "h:mm a"); "" for an all-day slot. */
    @JvmStatic
    fun formatTimeRange(start: String?, end: String?, allDay: Int?, option: String): String {
        if (allDay == 1) return ""
        val from = formatClock(start, option)
        val to = formatClock(end, option)
        return when {
            from.isEmpty() -> to
            to.isEmpty() -> from
            else -> "$from-$to"
        }
    }

    /** A date-time as "yyyy-MM-dd HH:mm"; text that is not a date-time is returned as it is. */
    @JvmStatic
    fun format(dateTime: String?): String = parse(dateTime)?.let { pattern("yyyy-MM-dd HH:mm").format(it) } ?: dateTime ?: ""

    @JvmStatic
    fun formatDate(dateTime: String?): String = formatWith(dateTime, "yyyy-MM-dd")

    @JvmStatic
    fun formatTime(dateTime: String?): String = formatWith(dateTime, "HH:mm")

    /** The short month name ("May"). */
    @JvmStatic
    fun formatMonth(dateTime: String?): String = formatWith(dateTime, "MMM")

    @JvmStatic
    fun formatDay(dateTime: String?): String = formatWith(dateTime, "dd")

    @JvmStatic
    fun getCurrentDate(format: String): String = pattern(format).format(Date())

    /** The Sunday that ends the current week (today when it is Sunday). */
    @JvmStatic
    fun getWeekEndDate(format: String): String {
        val calendar = Calendar.getInstance()
        val daysToSunday = (Calendar.SUNDAY - calendar.get(Calendar.DAY_OF_WEEK) + 7) % 7
        calendar.add(Calendar.DAY_OF_MONTH, daysToSunday)
        return pattern(format).format(calendar.time)
    }

    @JvmStatic
    fun getMonthEndDate(format: String): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return pattern(format).format(calendar.time)
    }

    private fun pattern(format: String) = SimpleDateFormat(format, Locale.getDefault())

    private fun formatWith(dateTime: String?, format: String): String =
        parse(dateTime)?.let { pattern(format).format(it) } ?: ""

    private fun formatClock(time: String?, option: String): String {
        if (time.isNullOrBlank()) return ""
        val date = listOf("HH:mm:ss", "HH:mm").firstNotNullOfOrNull { tryParse(time.trim(), it) } ?: parse(time)
        return date?.let { pattern(option).format(it) } ?: time
    }

    private fun parse(dateTime: String?): Date? {
        val text = dateTime?.trim()
        if (text.isNullOrEmpty()) return null
        if (text.all { it.isDigit() }) {
            val value = text.toLongOrNull() ?: return null
            return Date(if (text.length > 10) value else value * 1000)
        }
        return dateTimePatterns.firstNotNullOfOrNull { tryParse(text, it) }
    }

    private fun tryParse(text: String, format: String): Date? = try {
        SimpleDateFormat(format, Locale.US).apply { isLenient = false }.parse(text)
    } catch (e: ParseException) {
        null
    }
}
