/*
 * Shows the points rules in a bottom popup. Once the popup's content view exists, onCreate binds
 * it, fills a PointsRuleAdapter with the rules given at construction and makes the close button
 * dismiss the sheet.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.PointsRule
import com.raldavik.raldavik.databinding.DialogPointsRuleBinding
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ui.adapter.profiles.member.PointsRuleAdapter

/**
 * The points rules in a bottom sheet.
 */
class PointsRuleDialog(context: Context, private val rules: List<PointsRule>) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.dialog_points_rule

    override fun onCreate() {
        super.onCreate()
        // If the content view has no binding, nothing is filled and the close button gets no
        // handler.
        DataBindingUtil.bind<DialogPointsRuleBinding>(popupImplView)?.let {
            it.recyclerView.adapter = PointsRuleAdapter().apply { setList(rules) }
            it.closeButton.onClick { dismiss() }
        }
    }
}
