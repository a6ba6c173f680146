/*
 * Shows a coupon picker through XPopup, built lazily on the first showDialog call, and relays the
 * chosen coupon (which may be null) and the add-coupon string to this wrapper's callbacks.
 */
package com.raldavik.raldavik.widget.dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.raldavik.raldavik.data.bean.response.Coupon

class ChooseCouponDialog(context: Context, private val coupons: List<Coupon>?) {

    var onCouponChose: ((Coupon?) -> Unit)? = null

    var onAddCouponClick: ((String) -> Unit)? = null

    private val dialog by lazy {
        BuildInChooseCouponDialog(context, coupons).apply {
            onCouponChose = {
                this@ChooseCouponDialog.onCouponChose?.invoke(it)
            }
            onAddCouponClick = {
                this@ChooseCouponDialog.onAddCouponClick?.invoke(it)
            }
        }
    }

    private val xPopup by lazy {
        // With moveUpToKeyboard(false), the popup does not shift up when the soft keyboard opens.
        XPopup.Builder(context).moveUpToKeyboard(false).asCustom(dialog)
    }

    fun showDialog() {
        xPopup.show()
    }
}
