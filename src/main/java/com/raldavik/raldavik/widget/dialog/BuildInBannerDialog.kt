/*
 * Centred, screen-wide popup that shows a banner of images built from pairs of image and optional
 * link. The banner uses an adapter set to show close controls and scaling, with indicator colours
 * taken from the current skin. It dismisses itself when the bus emits an event with code 3.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lxj.xpopup.core.CenterPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.Link
import com.raldavik.raldavik.databinding.DialogBannerBinding
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.adapter.reusable.ImageBannerAdapter
import skin.support.content.res.SkinCompatResources

@SuppressLint("ViewConstructor")
internal class BuildInBannerDialog(
    context: Context,
    private val imgList: List<Pair<String, Link?>>,
    private val heightType: Int
) : CenterPopupView(context) {

    private lateinit var binding: DialogBannerBinding

    override fun onCreate() {
        super.onCreate()
        DataBindingUtil.bind<DialogBannerBinding>(popupImplView)?.let { binding = it }
        val adapter = ImageBannerAdapter(
            context,
            heightType = heightType,
            isShowClose = true,
            isScale = true
        )
        // Colours are read through the skin library so they follow the active skin; the banner is
        // tied to the activity lifecycle before create(imgList) fills it.
        binding.banner.setAdapter(adapter).setIndicatorSliderColor(
            SkinCompatResources.getColor(context, R.color.global_complementaryColor),
            SkinCompatResources.getColor(context, R.color.global_themeColor)
        ).setLifecycleRegistry((context as AppCompatActivity).lifecycle).create(imgList)

        // Both casts require the popup's context to be an AppCompatActivity; any other context
        // throws ClassCastException here.
        RxBusProvider.getInstance()
            .bindLifecycle(context as AppCompatActivity)
            .code(3)
            .subscribe {
                dismiss()
            }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_banner
    }


    /**
     * Lets the popup grow as wide as the whole screen.
     */
    override fun getMaxWidth(): Int {
        return ScreenMetrics(context).screenWidth
    }
}
