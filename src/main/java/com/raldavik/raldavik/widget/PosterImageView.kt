/*
 * Renders a shareable poster made of the shop logo and name, a product image, a title, a QR code
 * and optional price text. Each public show method first calls bindShopInfo, which fills the parts
 * every poster shares. It then calls loadImage, which shows the shared loading dialog, and finally
 * shows or hides the price views for that variant. ImageLoadCallback closes the dialog when
 * loading finishes. The logo, shop name and currency symbol come from the BaseFitUpConfigurator
 * and ShopCoreDataConfigurator singletons, so those must be filled before a poster is shown.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ScrollView
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import qrcode.QrCodeUtils
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.ViewPosterImageBinding
import com.raldavik.raldavik.ext.fullUrl
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.loadImage
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.support.ImageLoader
import com.raldavik.raldavik.support.ScreenMetrics
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.raldavik.raldavik.support.SimpleRequestListener
import com.raldavik.raldavik.widget.dialog.LoadingDialog

/**
 * 使用 DataBinding 实现的海报资源显示控件。
 */
class PosterImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

    /**
     * Dismisses the singleton dialog opened in loadImage whether the request succeeds or fails, so
     * a broken image URL does not leave it on screen.
     */
    private class ImageLoadCallback : SimpleRequestListener<Drawable>() {

        override fun onFailed() {
            LoadingDialog.getInstance().dismiss()
        }

        override fun onResourceReady(resource: Drawable) {
            LoadingDialog.getInstance().dismiss()
        }
    }

    private val binding: ViewPosterImageBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_poster_image,
            this,
            true
        )
    }

    private fun loadImage(imageUrl: String?, @DrawableRes placeholder: Int) {
        // The dialog can be closed with back or by touching outside it, so the user can leave a
        // load that stalls.
        LoadingDialog.getInstance().show(context, cancelable = true, canceledOnTouchOutside = true)
        ImageLoader.with(context)
            .load(fullUrl(imageUrl))
            .placeholder(placeholder)
            .addListener(ImageLoadCallback())
            .into(binding.image)
    }

    /**
     * 海报信息绑定。
     */
    private fun bindShopInfo(imageUrl: String?, title: String, qrCodeUrl: String) {
        // If any level of the fit-up config is missing, the safe-call chain passes null to
        // fullUrl. The store drawable is the placeholder.
        ImageLoader.with(context)
            .load(fullUrl(BaseFitUpConfigurator.getInstance().getBaseFitUp()?.setting?.topBar?.logoImg))
            .placeholder(R.drawable.share_ic_store)
            .into(binding.shopLogo)
        // Target width is the screen width minus px_66 on each side. If px_66 resolves to 66 px on
        // a 1080 px screen, that gives 1080 - 132 = 948.
        binding.image.loadImage(
            imageUrl,
            ScreenMetrics(context).screenWidth - resources.getDimensionPixelSize(
                R.dimen.px_66
            ) * 2
        )
        val shop = ShopCoreDataConfigurator.getInstance().getCoreData().shop
        // Falls back to the app name when core data has no shop.
        binding.shopName.text = shop?.name ?: context.getString(R.string.app_name)
        binding.title.text = title
        // The QR bitmap's size comes from the px_70 dimension.
        binding.qrCode.setImageBitmap(
            QrCodeUtils.createQrCode(
                qrCodeUrl,
                resources.getDimensionPixelSize(R.dimen.px_70)
            )
        )
    }

    /**
     * 显示基础海报资源。
     */
    fun showBasicPoster(imageUrl: String?, title: String, qrCodeUrl: String) {
        bindShopInfo(imageUrl, title, qrCodeUrl)
        loadImage(imageUrl, R.drawable.common_ic_default)
        // The basic poster shows its label and hides every price view, which clears any price left
        // from an earlier show call on this view.
        binding.basicPosterLabel.visible()
        binding.price.gone()
        binding.originalPrice.gone()
        binding.priceLabel.gone()
    }

    /**
     * 显示包含价格的海报。
     */
    fun showPricedPoster(imageUrl: String?, title: String, price: String?, qrCodeUrl: String) {
        bindShopInfo(imageUrl, title, qrCodeUrl)
        loadImage(imageUrl, R.drawable.share_ic_store)
        // The priced variant shows its price only in priceLabel; the separate price and
        // original-price views stay hidden.
        binding.price.gone()
        binding.originalPrice.gone()
        if (price.isNullOrEmpty()) {
            binding.priceLabel.gone()
        } else {
            binding.priceLabel.visible()
            binding.priceLabel.text = price
        }
    }

    /**
     * 显示包含价格与原价的海报。
     */
    fun showDetailedPoster(
        imageUrl: String?,
        price: String?,
        originalPrice: String?,
        unit: String?,
        title: String,
        qrCodeUrl: String
    ) {
        bindShopInfo(imageUrl, title, qrCodeUrl)
        loadImage(imageUrl, R.drawable.common_ic_default)
        if (price.isNullOrEmpty()) {
            binding.price.gone()
        } else {
            binding.price.visible()
            if (price.toDouble() == 0.0) {
                binding.price.text = context.getString(R.string.product_free)
            } else {
                val shop = ShopCoreDataConfigurator.getInstance().getCoreData().shop
                val currencySymbol = shop?.currencySymbol
                // Example: symbol "$", price "3.5", unit "kg" gives "$3.5/kg". A null or blank
                // unit gives "$3.5".
                binding.price.text = if (unit == null || unit.isBlank()) {
                    "${currencySymbol}${price}"
                } else {
                    "${currencySymbol}${price}/${unit}"
                }
            }
        }
        if (originalPrice.isNullOrEmpty()) {
            binding.originalPrice.gone()
        } else if (originalPrice.toDouble() <= (price?.toDouble() ?: 0.0)) {
            binding.originalPrice.gone()
        } else {
            // Setting the paint flags to strike-through draws the original price crossed out.
            binding.originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            binding.originalPrice.visible()
            val shop = ShopCoreDataConfigurator.getInstance().getCoreData().shop
            binding.originalPrice.text = "${shop?.currencySymbol}${originalPrice}"
        }

        // The detailed variant never uses priceLabel, so it is hidden here.
        binding.priceLabel.gone()
    }
}
