/*
 * Holds one payment option parsed from JSON and turns its service-charge strings into display
 * text. Moshi fills the fields from snake_case keys, and the text methods prefix amounts with the
 * current shop's currency symbol from ShopCoreDataConfigurator.
 */
package com.raldavik.raldavik.data.bean.response

import android.content.Context
import com.raldavik.freshbag.R
import com.raldavik.raldavik.support.ShopCoreDataConfigurator
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.text.DecimalFormat

/**
 * Moshi's generated adapter skips isChecked, so it keeps its default of false.
 */
@JsonClass(generateAdapter = true)
data class Payment(
    val type: String,
    @Json(name = "domestic_fee") val domesticFee: String,
    @Json(name = "domestic_gateway_fee") val domesticGatewayFee: String,
    @Json(name = "domestic_is_default") val domesticIsDefault: String,
    @Json(name = "world_fee") val worldFee: String,
    @Json(name = "world_gateway_fee") val worldGatewayFee: String,
    @Json(name = "world_is_default") val worldIsDefault: String,
    @Json(name = "max_service_charge") val maxServiceCharge: String? = null,
    @Json(name = "service_charge") val serviceCharge: String? = null,
    @Json(name = "credit_card_type") val creditCardType: String? = null,
    @Json(name = "payment_method") val paymentMethod: String? = null,
    @Json(ignore = true) var isChecked: Boolean? = false
) {
    companion object {
        /**
         * The trailing % makes DecimalFormat multiply by 100, so 0.05 formats as "5.00%".
         */
        const val PERCENT_100: String = "0.00%"
    }

    fun alipaySurchargeText(context: Context) : String {
        return String.format(context.getString(R.string.pay_surcharge),
            "${ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol}$maxServiceCharge")
    }

    fun creditCardSurchargeText(context: Context) : String {
        // Equal charges show one fixed surcharge; otherwise the approximate text shows both
        // charges.
        return if (serviceCharge == maxServiceCharge) {
            String.format(context.getString(R.string.pay_surcharge),
                "${ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol}$maxServiceCharge")
        } else {
            String.format(context.getString(R.string.pay_appx_surcharge),
                "${ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol}$serviceCharge",
                "${ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol}$maxServiceCharge")
        }
    }

    /**
     * Any other string, including null, counts as a surcharge to show.
     */
    val isShowSurchargeText: Boolean get() = maxServiceCharge != "0.00" && maxServiceCharge != "0" && maxServiceCharge != "0.0"

    fun surchargeFormat(percentage: String, amount: String): String {
        var returnText: String
        val df = DecimalFormat(PERCENT_100)
        val strPercentage = df.format(percentage.toDouble())

        returnText = strPercentage
        // With percentage "0.05", amount "0.30" and symbol "$", the result is "5.00% + $0.30".
        // With amount "0.00" it is just "5.00%".
        if (amount != "0.00") {
            returnText += " + ${ShopCoreDataConfigurator.getInstance().getCoreData().shop?.currencySymbol}$amount"
        }

        return returnText
    }

    fun hasServiceCharge(): Boolean {
        // Only the "0.00" spelling counts as no charge, so "0" or null return true.
        return maxServiceCharge != "0.00"
    }
}
