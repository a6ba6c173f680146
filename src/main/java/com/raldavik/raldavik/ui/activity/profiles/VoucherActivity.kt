/*
 * Shows one voucher, chosen by an id passed as an Intent extra, either as a scannable QR code or
 * as a redeemed marker. loadData asks VoucherVM for the voucher. The voucherDetail observer then
 * hides the loading view and picks the image, while messages from errorMsg appear as toasts.
 */
package com.raldavik.raldavik.ui.activity.profiles

import android.content.Context
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityVoucherBinding
import com.raldavik.raldavik.ext.IntExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.VoucherVM
import com.raldavik.freshbag.R
import com.king.zxing.util.CodeUtils

class VoucherActivity : BaseActivity<ActivityVoucherBinding>() {

    val vm by lazy {
        ViewModelProvider(this, ViewModelFactories.voucherVMFactory()).get(VoucherVM::class.java)
    }


    override fun inflateBinding(): ActivityVoucherBinding {
        val binding = ActivityVoucherBinding.inflate(layoutInflater)
        binding.voucherActivity = this
        return binding
    }

    override fun loadData() {
        // intent.id reads, through IntExtraDelegate, the same extra that start wrote.
        vm.loadVoucher(intent.id)
    }

    override fun observeData() {
        vm.voucherDetail.observe(this, Observer {
            binding.loadingView.gone()
            // A used voucher gets a static redeemed image instead of a code, so no scannable code
            // is shown for it.
            if (it.isUsed) {
                binding.barcodeImage.setImageResource(R.drawable.voucher_ic_redeemed)
            } else {
                // The QR code encodes it.code, sized to the px_154 dimension converted to pixels.
                binding.barcodeImage.setImageBitmap(CodeUtils.createQRCode(it.code, resources.getDimensionPixelSize(R.dimen.px_154)))
            }
        })
        vm.errorMsg.observe(this, Observer {
            it.showToast(this)
        })
    }

    override fun initView() {
        binding.header.setTitle(R.string.voucher)
    }

    override fun getThemeColorKey(): String = "WHITE"

    companion object {
        // Voucher id carried as an Intent extra
        private var Intent.id: Int by IntExtraDelegate()

        /**
         * Writes the id into the Intent extra before launching, which is what loadData later reads
         * back.
         */
        fun start(context: Context, id: Int) {
            val intent = Intent(context, VoucherActivity::class.java)
            intent.id = id
            context.startActivity(intent)
        }
    }
}
