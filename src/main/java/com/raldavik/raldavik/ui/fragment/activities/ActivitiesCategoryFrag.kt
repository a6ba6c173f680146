/*
 * Shows a refreshable list of activities for the id and recommend flag passed in the fragment
 * arguments, filtered by a type from a dropdown and by either a date range or a single date.
 * Loading is deferred: the first time the fragment becomes visible it asks the view model for the
 * type list, and when that arrives the first type is selected and its activities are fetched. Each
 * filter change stores its value in fields and calls fetchActivities, which combines the stored
 * filters with the arguments. The view model's full and extra activity lists replace or extend the
 * adapter's data, and item taps open either a custom page or a detail page.
 */
package com.raldavik.raldavik.ui.fragment.activities

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.AttachViewOption
import com.raldavik.raldavik.databinding.FragActivitiesCategoryBinding
import com.raldavik.raldavik.ext.BundleIntProperty
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.parseUrlParams
import com.raldavik.raldavik.ui.activity.activities.ActivitiesDetailActivity
import com.raldavik.raldavik.ui.activity.home.CustomPageActivity
import com.raldavik.raldavik.ui.adapter.activities.ActivitiesAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.activities.ActivitiesVM
import com.raldavik.raldavik.widget.dialog.AttachViewOptionDialog
import com.raldavik.raldavik.widget.dialog.DatePickerDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import skin.support.content.res.SkinCompatResources

class ActivitiesCategoryFrag : BaseFrag<FragActivitiesCategoryBinding>() {
    companion object {
        /**
         * A null isRecommend is stored as 0, so the view model always receives an Int flag.
         */
        fun newInstance(id: Int, isRecommend: Int?): ActivitiesCategoryFrag {
            val bundle = Bundle()
            bundle.id = id
            bundle.isRecommend = isRecommend ?: 0
            return ActivitiesCategoryFrag().apply {
                arguments = bundle
            }
        }

        // Fragment arguments stored in the argument bundle
        private var Bundle.id: Int by BundleIntProperty()

        private var Bundle.isRecommend: Int by BundleIntProperty()
    }

    /**
     * Built only after the type list arrives, so tapping the type filter before then shows
     * nothing.
     */
    private var optionDialog: AttachViewOptionDialog<Unit>? = null
    /**
     * The date callbacks keep the date filters exclusive: choosing a range clears selectedDate,
     * and choosing a single date clears rangeStart and rangeEnd.
     */
    private var rangeStart: String? = null
    private var rangeEnd: String? = null
    private var selectedDate: String? = null
    private var selectedType: String? = null
    /**
     * Stays true until the fragment is first shown, so the type list is requested only once.
     */
    private var pendingLoad = true

    /**
     * Lazy, so requireContext and binding are touched only when the time filter is first tapped.
     */
    private val datePickerDialog by lazy {
        DatePickerDialog(requireContext(), binding.sortLayout).apply {
            onDateSelected = { start, end, formattedRange ->
                binding.timeText.text = formattedRange
                rangeStart = start
                rangeEnd = end
                selectedDate = null
                selectedType?.let { fetchActivities(it) }
            }
            onDisplayDateSelected = { apiDate, displayText ->
                binding.timeText.text = displayText
                rangeStart = null
                rangeEnd = null
                selectedDate = apiDate
                selectedType?.let { fetchActivities(it) }
            }
            onDismiss = {
                collapseFilter(binding.timeText, binding.timeArrow)
            }
        }
    }

    /**
     * Sends no request when the arguments are missing or no type is known yet.
     */
    private fun fetchActivities(type: String?) {
        val args = arguments ?: return
        type ?: return
        activitiesVM.fetchActivities(
            type,
            args.isRecommend,
            args.id,
            rangeStart,
            rangeEnd,
            selectedDate,
        )
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // Reloads with the current type and date filters, and requests nothing until a type is known.
        selectedType?.let { fetchActivities(it) }
        refreshLayout.finishRefresh()
    }

    /**
     * Restores the inactive look, a fixed grey text colour and a down arrow, when a filter dialog
     * closes.
     */
    private fun collapseFilter(tv: TextView, iv: ImageView) {
        tv.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_a6222b45))
        iv.setImageResource(R.drawable.common_ic_arrow_drop_down)
    }

    /**
     * Uses the current skin's theme colour, so the highlighted filter follows skin changes.
     */
    private fun expandFilter(tv: TextView, iv: ImageView) {
        tv.setTextColor(SkinCompatResources.getColor(requireContext(), R.color.global_themeColor))
        iv.setImageResource(R.drawable.common_ic_arrow_drop_up)
    }

    val activitiesVM by lazy {
        ViewModelProvider(this, ViewModelFactories.activitiesVMFactory())
            .get(ActivitiesVM::class.java)
    }

    val adapter: ActivitiesAdapter by lazy {
        ActivitiesAdapter().apply {
            setOnLikeClick { product ->
                activitiesVM.toggleLike(product)
            }
            // Nothing opens when the URL is null or empty; for type "custom" the page opens only
            // if parseUrlParams yields an "id" value, otherwise the full path and name go to the
            // detail page.
            setOnItemClick { activities ->
                val path = activities.activityUrl?.url
                if (!path.isNullOrEmpty()) {
                    if (activities.activityUrl?.type == "custom") {
                        path.parseUrlParams()["id"]?.let {
                            CustomPageActivity.start(context, it)
                        }
                    } else {
                        ActivitiesDetailActivity.start(context, path, activities.activityUrl?.name)
                    }
                }
            }
        }
    }

    override fun inflateBinding(): FragActivitiesCategoryBinding {
        return FragActivitiesCategoryBinding.inflate(layoutInflater).apply {
            fragment = this@ActivitiesCategoryFrag
        }
    }

    override fun registerObservers() {
        // Every emission resets the type filter to the first entry and rebuilds the dialog with
        // that entry checked; an empty list leaves selectedType unchanged but still builds a
        // dialog with no options.
        activitiesVM.typeList.observe(this) {
            if (it.isNotEmpty()) {
                binding.conditionText.text = it[0].value
                selectedType = it[0].type
                fetchActivities(it[0].type)
            }
            optionDialog = AttachViewOptionDialog(requireContext(), binding.sortLayout, it.mapIndexed { index, activitiesTypeItem ->
                AttachViewOption(type = activitiesTypeItem.type, name = activitiesTypeItem.value, data = Unit, checked = index == 0)
            }).apply {
                setOnOptionSelected { option ->
                    binding.conditionText.text = option.name
                    selectedType = option.type
                    fetchActivities(option.type)
                }
                setOnDismiss {
                    collapseFilter(binding.conditionText, binding.conditionArrow)
                }
            }
        }
        // A fresh result replaces the whole list, while moreActivitiesList is appended to what is
        // already shown.
        activitiesVM.activitiesList.observe(this) {
            adapter.setList(it.toMutableList())
        }
        activitiesVM.moreActivitiesList.observe(this) {
            adapter.addData(it)
        }
    }

    override fun setEvent() {
        binding.conditionLayout.onClick {
            expandFilter(binding.conditionText, binding.conditionArrow)
            optionDialog?.show()
        }
        binding.timeLayout.onClick {
            expandFilter(binding.timeText, binding.timeArrow)
            datePickerDialog.show()
        }
        binding.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Later visibility changes do not reload the types; refresh and filter changes reuse the
        // stored selections instead.
        if (isVisibleToUser && pendingLoad) {
            activitiesVM.fetchTypeList()
            pendingLoad = false
        }
    }
}
