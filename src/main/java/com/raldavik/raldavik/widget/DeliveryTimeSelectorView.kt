/*
 * Shows a date list and an optional time-slot list for either local delivery or pick-up, and keeps
 * the user's choice in two mutable selection objects. Callers pass a DeliveryDateInfo to
 * updateDeliveryDate for delivery or to setPickUpDate for pick-up. Each of these first copies the
 * server's checked day and slot into its selection object. It then toggles the layouts and
 * installs a day adapter, plus a slot adapter for the checked day when showTimeList is true.
 * Clicks in those adapters overwrite the selection and report the same object through
 * onSelectedTimeListener or onSelectedPickUpListener. Both flows share the two RecyclerViews and
 * the hasDate/hasTime flags, so whichever method ran last decides what is shown.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.SimpleItemAnimator

import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.DeliveryDate
import com.raldavik.raldavik.data.bean.response.DeliveryDateInfo
import com.raldavik.raldavik.data.bean.response.Method
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.data.bean.response.SelectedPickUpMethod
import com.raldavik.raldavik.databinding.ViewDeliveryTimeSelectorBinding
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.ui.adapter.order.DeliveryDayAdapter
import com.raldavik.raldavik.ui.adapter.order.DeliveryTimeIntervalAdapter
import com.raldavik.raldavik.util.DeliveryTimeFormatter

import skin.support.content.res.SkinCompatResources

class DeliveryTimeSelectorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the layout becomes this LinearLayout's child; init reads
     * binding first, which forces inflation during construction.
     */
    private val binding by lazy {
        DataBindingUtil.inflate<ViewDeliveryTimeSelectorBinding>(
            LayoutInflater.from(context),
            R.layout.view_delivery_time_selector,
            this,
            true
        )
    }

    var onSelectedTimeListener: ((SelectedDeliveryMethod) -> Unit)? = null
    @JvmName("onSelectedTimeListenerSet") fun setOnSelectedTimeListener(listener: (SelectedDeliveryMethod) -> Unit) { onSelectedTimeListener = listener }
    var onSelectedPickUpListener: ((SelectedPickUpMethod) -> Unit)? = null
    var onShowNoticeDialog: ((String) -> Unit)? = null
    /**
     * Renamed for the same signature clash as setOnSelectedTimeListenerSet above.
     */
    @JvmName("onShowNoticeDialogSet") fun setOnShowNoticeDialog(listener: (String) -> Unit) { onShowNoticeDialog = listener }

    /**
     * Written only by updateDeliveryDate and setPickUpDate: hasDate is true when a day list is
     * offered, and hasTime when a slot list is offered as well.
     */
    var hasDate = false
    var hasTime = false

    /**
     * Mutated in place and passed to the listener as this same instance each time, so holders of
     * the reference see later changes.
     */
    var selectedDeliveryMethod = SelectedDeliveryMethod()
    @JvmName("currentDeliveryMethod") fun getSelectedDeliveryMethod() = selectedDeliveryMethod

    var selectedPickUpMethod = SelectedPickUpMethod()

    init {
        // The notice border uses the skin library's current theme colour, resolved once at
        // construction.
        binding.noticeLayout.setStroke(R.dimen.px_1, SkinCompatResources.getColor(context, R.color.global_themeColor))
        (binding.deliveryDayList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        (binding.deliveryTimeList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
    }

    private fun setBasicDeliveryInfo(info: DeliveryDateInfo) {
        // Every checked day overwrites the selection, so if several are checked the last one wins;
        // if the checked day's times are null or empty, deliveryTime keeps its previous value.
        info.deliveryTimes?.forEach { deliveryDate ->
            if (deliveryDate.isChecked) {
                // cacheDate takes the day's display text, while the request below uses the raw
                // date field.
                selectedDeliveryMethod.cacheDate = deliveryDate.displayDate
                // The checked entry in times decides deliveryTime. With no checked entry, the
                // request has empty start and end but keeps the date.
                deliveryDate.times?.takeIf { it.isNotEmpty() }?.let { times ->
                    val checked = times.lastOrNull { it.isChecked }
                    // lastOrNull picks the last checked slot; with slots [A, B checked, C checked]
                    // the request gets C's start and end.
                    selectedDeliveryMethod.deliveryTime = if (checked != null) {
                        DeliveryTimeRequest(
                            checked.startTime,
                            checked.endTime,
                            deliveryDate.date,
                            deliveryDate.allDay
                        )
                    } else {
                        DeliveryTimeRequest("", "", deliveryDate.date, deliveryDate.allDay)
                    }
                }
            }
        }
        // These fields are written whether or not any day is checked; null delivery data becomes
        // empty strings.
        selectedDeliveryMethod.fee = info.fee
        selectedDeliveryMethod.notice = info.delivery?.deliveryInformation ?: ""
        selectedDeliveryMethod.cacheZoneName = info.delivery?.zoneName ?: ""
        selectedDeliveryMethod.type = "local_delivery"
        // Stays null, not false, when deliveryTimes is null.
        selectedDeliveryMethod.hasCustomTime = info.deliveryTimes?.isNotEmpty()
    }

    /**
     * Mirrors setBasicDeliveryInfo for pick-up, but sets no cacheDate, fee, zone or type.
     */
    private fun setBasicPickUpInfo(info: DeliveryDateInfo) {
        info.pickUpTimes?.forEach { deliveryDate ->
            if (deliveryDate.isChecked) {
                deliveryDate.times?.takeIf { it.isNotEmpty() }?.let { times ->
                    val checked = times.lastOrNull { it.isChecked }
                    // With no checked slot, start and end are empty but the day's date is kept.
                    selectedPickUpMethod.deliveryTime = if (checked != null) {
                        DeliveryTimeRequest(
                            checked.startTime,
                            checked.endTime,
                            deliveryDate.date,
                            deliveryDate.allDay
                        )
                    } else {
                        DeliveryTimeRequest("", "", deliveryDate.date, deliveryDate.allDay)
                    }
                }
            }
        }
        selectedPickUpMethod.notice = info.pickUpDeliveryInformation?.deliveryInformation ?: ""
        selectedPickUpMethod.hasCustomTime = info.pickUpTimes?.isNotEmpty()
    }

    /**
     * Pick-up never shows the minimum-price tip or the fee row, so both are hidden here on every
     * call.
     */
    private fun setBasicPickUpUI(info: DeliveryDateInfo) {
        gone(binding.minPriceTips)
        visible(binding.timeSelectLayout)
        gone(binding.deliveryFeeLayout)
        if (info.showTimeOffset) {
            visible(binding.timeOffsetTips)
            binding.timeOffsetTips.text = info.offsetTips(context)
        } else {
            gone(binding.timeOffsetTips)
        }
        // The flag is a nullable Boolean, so null counts as false.
        if (info.showPickUpDeliveryNotice == true) {
            visible(binding.noticeLayout)
            binding.noticeTitle.text = context.getString(R.string.delivery_pickup_notice)
            binding.noticeContent.text = info.pickUpDeliveryInformation?.formatDeliveryInformation
            // A new click handler replaces the previous one on each call; it opens the dialog only
            // when there is raw notice text.
            binding.noticeLayout onClick {
                info.pickUpDeliveryInformation?.deliveryInformation?.let {
                    onShowNoticeDialog?.invoke(it)
                }
            }
        } else {
            gone(binding.noticeLayout)
        }
    }

    /**
     * Same layout work as setBasicPickUpUI for delivery, with the delivery notice and the fee
     * text.
     */
    private fun setBasicUI(info: DeliveryDateInfo) {
        gone(binding.minPriceTips)
        visible(binding.timeSelectLayout)
        if (info.showTimeOffset) {
            visible(binding.timeOffsetTips)
            binding.timeOffsetTips.text = info.offsetTips(context)
        } else {
            gone(binding.timeOffsetTips)
        }
        val showNotice = info.showLocalDeliveryNotice == true
        if (showNotice) {
            visible(binding.noticeLayout)
            binding.noticeTitle.text = context.getString(R.string.delivery_notice)
            binding.noticeContent.text = info.delivery?.formatDeliveryInformation
            binding.noticeLayout onClick {
                info.delivery?.deliveryInformation?.let {
                    onShowNoticeDialog?.invoke(it)
                }
            }
        } else {
            gone(binding.noticeLayout)
        }
        // The fee text is the shop's currency symbol followed by the fee, e.g. "$" and 5 give
        // "$5".
        binding.deliveryFee.text = StringBuilder().append(ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol).append(info.fee).toString()
    }

    /**
     * Builds a new day adapter on each call; the local lazy is first read by setList, so it is
     * created right away.
     */
    private fun setDayIntervalAdapter(info: DeliveryDateInfo) {
        val deliveryDayAdapter by lazy {
            DeliveryDayAdapter(!info.showTimeList).apply {
                // Picking a day first blanks deliveryTime, so a slot from the previously chosen
                // day cannot carry over. When slots are shown, nothing is reported until a slot is
                // clicked.
                onDateSelected = {
                    selectedDeliveryMethod.deliveryTime = DeliveryTimeRequest("", "", "", it.allDay)
                    if (info.showTimeList) {
                        setTimeIntervalAdapter(it)
                    } else {
                        // Without a slot list the day alone completes the choice, so the listener
                        // fires at once with empty start and end.
                        selectedDeliveryMethod.cacheDate = it.displayDate
                        selectedDeliveryMethod.deliveryTime = DeliveryTimeRequest("", "", it.date, it.allDay)
                        onSelectedTimeListener?.invoke(selectedDeliveryMethod)
                    }
                }
            }
        }
        deliveryDayAdapter.setList(info.deliveryTimes)
        binding.deliveryDayList.adapter = deliveryDayAdapter
    }

    /**
     * Pick-up twin of setDayIntervalAdapter; it shares deliveryDayList and replaces whatever
     * adapter delivery installed.
     */
    private fun setPickUpDayIntervalAdapter(info: DeliveryDateInfo) {
        val deliveryDayAdapter by lazy {
            DeliveryDayAdapter(!info.showTimeList).apply {
                onDateSelected = {
                    selectedPickUpMethod.deliveryTime = DeliveryTimeRequest("", "", "", it.allDay)
                    if (info.showTimeList) {
                        setPickUpTimeIntervalAdapter(it)
                    } else {
                        // Unlike delivery, no cacheDate is recorded for pick-up.
                        selectedPickUpMethod.deliveryTime = DeliveryTimeRequest("", "", it.date, it.allDay)
                        onSelectedPickUpListener?.invoke(selectedPickUpMethod)
                    }
                }
            }
        }
        // toMutableList gives the adapter a copy, so the adapter's list is not info.pickUpTimes
        // itself.
        deliveryDayAdapter.setList(info.pickUpTimes?.toMutableList())
        binding.deliveryDayList.adapter = deliveryDayAdapter
    }

    /**
     * Replaces the slot list's adapter. A slot click records the slot with its day's date and
     * notifies the pick-up listener, without caching display strings.
     */
    private fun setPickUpTimeIntervalAdapter(date: DeliveryDate) {
        val adapter = DeliveryTimeIntervalAdapter(date.allDay).apply {
            itemClickListener = {
                selectedPickUpMethod.deliveryTime = DeliveryTimeRequest(
                    it.startTime,
                    it.endTime,
                    date.date,
                    date.allDay
                )
                onSelectedPickUpListener?.invoke(selectedPickUpMethod)
            }
        }
        adapter.setList(date.times?.toMutableList())
        binding.deliveryTimeList.adapter = adapter
    }

    /**
     * A slot click stores display text for the slot, formatted with the device's 12/24-hour
     * pattern, and for the day, then builds the request and notifies the delivery listener.
     */
    private fun setTimeIntervalAdapter(date: DeliveryDate) {
        val adapter = DeliveryTimeIntervalAdapter(date.allDay).apply {
            itemClickListener = {
                selectedDeliveryMethod.cacheTime = DeliveryTimeFormatter.formatTimeRange(it.startTime, it.endTime, date.allDay, getTimeFormatOption())
                selectedDeliveryMethod.cacheDate = date.displayDate
                selectedDeliveryMethod.deliveryTime = DeliveryTimeRequest(
                    it.startTime,
                    it.endTime,
                    date.date,
                    date.allDay
                )
                onSelectedTimeListener?.invoke(selectedDeliveryMethod)
            }
        }
        adapter.setList(date.times?.toMutableList())
        binding.deliveryTimeList.adapter = adapter
    }

    fun updateDeliveryDate(deliveryDateInfo: DeliveryDateInfo, deliveryTabMethod: Method) {
        // Runs before the usability check, so the selection is filled even when the method is
        // blocked.
        setBasicDeliveryInfo(deliveryDateInfo)
        if (!deliveryTabMethod.isCanUseMethod) {
            visible(binding.minPriceTips)
            // The format argument joins the currency symbol and minLimit, e.g. "$" and 20 give
            // "$20".
            binding.minPriceTips.text = context.getString(
                R.string.delivery_price_min_tips,
                "${ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol}${deliveryTabMethod.minLimit}"
            )
            // A blocked method hides all date and time choices and clears both flags.
            gone(binding.timeSelectLayout)
            hasDate = false
            hasTime = false
        } else {
            setBasicUI(deliveryDateInfo)
            val date = deliveryDateInfo.deliveryTimes
            if (date.isNullOrEmpty()) {
                gone(binding.deliveryDayList)
                gone(binding.deliveryTimeList)
                hasDate = false
                hasTime = false
            } else if (date.isNotEmpty() && !deliveryDateInfo.showTimeList) {
                visible(binding.deliveryDayList)
                // The day list uses one background alone and another when the slot list sits
                // beside it.
                binding.deliveryDayList.setBackgroundColor(context.getColor(R.color.white))
                gone(binding.deliveryTimeList)
                hasDate = true
                hasTime = false
                setDayIntervalAdapter(deliveryDateInfo)
            } else if (date.isNotEmpty() && deliveryDateInfo.showTimeList) {
                visible(binding.deliveryDayList)
                binding.deliveryDayList.setBackgroundColor(context.getColor(R.color.color_f7f9fc))
                visible(binding.deliveryTimeList)
                hasDate = true
                hasTime = true
                setDayIntervalAdapter(deliveryDateInfo)
                // Each checked day installs its own slot adapter, replacing the previous one, so
                // the last checked day's slots are shown. With no checked day, the slot list keeps
                // its earlier adapter.
                date.forEach { deliveryDate ->
                    if (deliveryDate.isChecked) {
                        setTimeIntervalAdapter(deliveryDate)
                    }
                }
            }
        }
    }

    /**
     * Pick-up has no minimum-price check; the selection and base UI are always set up first.
     */
    fun setPickUpDate(deliveryDateInfo: DeliveryDateInfo) {
        setBasicPickUpInfo(deliveryDateInfo)
        setBasicPickUpUI(deliveryDateInfo)
        val date = deliveryDateInfo.pickUpTimes
        if (date.isNullOrEmpty()) {
            gone(binding.deliveryDayList)
            gone(binding.deliveryTimeList)
            hasDate = false
            hasTime = false
            // Pick-up clears its request when no days exist; the delivery path leaves its request
            // as it was.
            selectedPickUpMethod.deliveryTime = null
        } else if (date.isNotEmpty() && !deliveryDateInfo.showTimeList) {
            visible(binding.deliveryDayList)
            binding.deliveryDayList.setBackgroundColor(context.getColor(R.color.white))
            gone(binding.deliveryTimeList)
            hasDate = true
            hasTime = false
            setPickUpDayIntervalAdapter(deliveryDateInfo)
        } else if (date.isNotEmpty() && deliveryDateInfo.showTimeList) {
            visible(binding.deliveryDayList)
            binding.deliveryDayList.setBackgroundColor(context.getColor(R.color.color_f7f9fc))
            visible(binding.deliveryTimeList)
            hasDate = true
            hasTime = true
            setPickUpDayIntervalAdapter(deliveryDateInfo)
            // As in updateDeliveryDate, the last checked day's slots end up displayed.
            date.forEach { deliveryDate ->
                if (deliveryDate.isChecked) {
                    setPickUpTimeIntervalAdapter(deliveryDate)
                }
            }
        }
    }

    /** The clock pattern of the device's 12/24-hour setting. */
    private fun getTimeFormatOption() = if (android.text.format.DateFormat.is24HourFormat(context)) "HH:mm" else "h:mm a"
}
