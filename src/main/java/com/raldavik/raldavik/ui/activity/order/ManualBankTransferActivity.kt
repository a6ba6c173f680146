/*
 * Shows an order's number, amount and bank deposit details for a manual bank transfer, collects up
 * to three proof images, uploads them and submits their URLs. loadData fetches the order and bank
 * details, and the observers copy them into tappable fields that copy their text. Picking images
 * rebuilds loadingImages, refreshes the adapter and requests an upload certificate. The
 * certificate observer then uploads every image still lacking an ossUrl, and the submit button
 * turns on once all have one. Any submit result opens PaymentResultActivity with SUCCESS or FAILED
 * and closes this screen.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.luck.picture.lib.entity.LocalMedia
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.LoadingImage
import com.raldavik.raldavik.databinding.ActivityManualBankTransferBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.support.OssUploader
import com.raldavik.raldavik.support.PictureSelectHelper
import com.raldavik.raldavik.ui.adapter.order.ProofAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.viewmodel.profiles.MediaVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class ManualBankTransferActivity : BaseActivity<ActivityManualBankTransferBinding>() {
    private val proofAdapter: ProofAdapter by lazy {
        ProofAdapter().apply {
            // Removes the same position from loadingImages and from the adapter's own copy,
            // keeping the two lists aligned, then rechecks the add button and the submit state.
            setDeleteListener { position ->
                AlertDialogUtil.showAlertDialog(
                    this@ManualBankTransferActivity,
                    title = null,
                    message = getString(com.raldavik.freshbag.R.string.manual_bank_transfer_remove_image),
                    confirmText = getString(com.raldavik.freshbag.R.string.common_confirm),
                    cancelText = getString(com.raldavik.freshbag.R.string.common_cancel),
                    onConfirm = {
                        loadingImages.removeAt(position)
                        this.removeAt(position)
                        updateAddPicVisibility()
                        refreshSubmitState()
                    }
                )
            }
            // The preview opens on the tapped position, read from loadingImages.
            setImageClickListener { position ->
                PictureSelectHelper.openPreview2(this@ManualBankTransferActivity, position, loadingImages)
            }
        }
    }

    private val mediaVM: MediaVM by lazy {
        ViewModelProvider(this, ViewModelFactories.mediaVMFactory()).get(
            MediaVM::class.java
        )
    }

    private val payVM: PayVM by lazy {
        ViewModelProvider(this, ViewModelFactories.payVMFactory()).get(
            PayVM::class.java
        )
    }
    /**
     * Holds the chosen proof images and their upload state; openImagePicker replaces the whole
     * list, while the adapter keeps a separate copy.
     */
    private var loadingImages: MutableList<LoadingImage> = mutableListOf()
    /**
     * Replaced with a new uploader each time a certificate arrives.
     */
    private var uploader: OssUploader? = null

    companion object {
        /**
         * The order id travels as an Intent extra; start writes it, and the screen reads it back
         * from its own intent.
         */
        private var Intent.orderId: String by IntentExtraDelegate()

        fun start(context: Context, orderId: String) {
            val intent = Intent(context, ManualBankTransferActivity::class.java)
            intent.orderId = orderId
            context.startActivity(intent)
        }
    }

    override fun inflateBinding(): ActivityManualBankTransferBinding {
        return ActivityManualBankTransferBinding.inflate(layoutInflater).apply {
            lifecycleOwner = this@ManualBankTransferActivity
        }
    }

    override fun getThemeColorKey(): String = "WHITE"

    override fun initView() {
        binding.actionBar.setTitle(getString(com.raldavik.freshbag.R.string.manual_bank_transfer_title))
    }

    override fun observeData() {
        // This observer and the mediaVM one below share the LoadingDialog instance, so whichever
        // reports false first dismisses it.
        payVM.loading.observe(this) { loading ->
            if (loading) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        // Any error message shows a dialog that closes the screen once confirmed.
        payVM.errorMessage.observe(this) { message ->
            AlertDialogUtil.showAlertDialog(
                this,
                message = message,
                confirmText = getString(com.raldavik.freshbag.R.string.common_got),
                onConfirm = {
                finish()
            })
        }

        payVM.orderDetail.observe(this) { order ->
            binding.orderNoCopy.text = order.orderNumber
            binding.orderAmountCopy.text = order.totalAmountWithUnit
        }

        payVM.bankDeposit.observe(this) { bank ->
            binding.accountNameCopy.text = bank.accountName
            binding.accountNoCopy.text = bank.accountNumber
        }

        // Both outcomes pass the same order id, and finish keeps Back from returning to this
        // screen.
        payVM.submitResult.observe(this) { success ->
            if (success) {
                PaymentResultActivity.start(
                    this,
                    "SUCCESS",
                    intent.orderId
                )
            } else {
                PaymentResultActivity.start(
                    this,
                    "FAILED",
                    intent.orderId
                )
            }
            finish()
        }

        mediaVM.loadingState().observe(this) { loading ->
            if (loading) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        mediaVM.uploadFailed.observe(this) { error ->
            if (error) {
                com.raldavik.freshbag.R.string.account_update_error.showToast(this)
            }
        }

        // targets is a copy taken before uploads start, so an index from the uploader still finds
        // its image after loadingImages is shrunk or replaced.
        mediaVM.ossCertificate.observe(this) { ossCer ->
            val targets = loadingImages.toList()
            uploader = OssUploader(this, ossCer).apply {
                // The index is the image's position in loadingImages when the uploads start; the
                // image's current position is looked up before the adapter is updated.
                progressCallback = { url, index ->
                    val image = targets[index]
                    image.loading = false
                    image.ossUrl = url
                    runOnUiThread {
                        // Runs on the UI thread because it touches views; the image's fields were
                        // already set above.
                        refreshSubmitState()
                        // Looked up by identity because a deletion may have shifted positions; a
                        // deleted image gives -1 and the adapter is left alone.
                        val position = loadingImages.indexOfFirst { it === image }
                        if (position >= 0) {
                            proofAdapter.replaceItem(position, image)
                        }
                    }
                }
                failureCallback = {
                    com.raldavik.freshbag.R.string.account_update_error.showToast(this@ManualBankTransferActivity)
                }
            }

            // Images that already have an ossUrl are skipped, so reselected images are not
            // uploaded again. Images without localMedia are skipped too. Because targets was just
            // copied from this list, each index here matches targets.
            loadingImages.forEachIndexed { index, item ->
                if (!item.ossUrl.isNullOrBlank()) {
                    return@forEachIndexed
                }
                item.localMedia?.let { media ->
                    uploader?.uploadEncoded(media.compressPath, index)
                }
            }
        }
    }

    override fun setEvent() {
        binding.btnAddPic.onClick {
            openImagePicker()
        }

        binding.actionSubmit.onClick {
            // Only images with a URL are sent; refreshSubmitState enables the button only when
            // every image has one.
            val imageUrls = loadingImages.mapNotNull { it.ossUrl }
            payVM.submitProof(intent.orderId, imageUrls)
        }

        // Each copy handler copies the text shown in its own field.
        binding.orderNoCopy.onClick {
            copyToClipboard(binding.orderNoCopy.textOf(), this)
            getString(com.raldavik.freshbag.R.string.manual_bank_copied).showToast(this)
        }

        binding.orderAmountCopy.onClick {
            copyToClipboard(binding.orderAmountCopy.textOf(), this)
            getString(com.raldavik.freshbag.R.string.manual_bank_copied).showToast(this)
        }

        binding.accountNameCopy.onClick {
            copyToClipboard(binding.accountNameCopy.textOf(), this)
            getString(com.raldavik.freshbag.R.string.manual_bank_copied).showToast(this)
        }

        binding.bsbCopy.onClick {
            copyToClipboard(binding.bsbCopy.textOf(), this)
            getString(com.raldavik.freshbag.R.string.manual_bank_copied).showToast(this)
        }

        binding.accountNoCopy.onClick {
            copyToClipboard(binding.accountNoCopy.textOf(), this)
            getString(com.raldavik.freshbag.R.string.manual_bank_copied).showToast(this)
        }
    }

    /**
     * Both requests use the order id from the intent.
     */
    override fun loadData() {
        payVM.fetchOrderDetail(intent.orderId)
        payVM.fetchBankDeposit(intent.orderId)
    }

    private fun refreshSubmitState() {
        // For example, two images with only one uploaded keeps the button disabled, and so does an
        // empty list.
        val enable = loadingImages.isNotEmpty() && loadingImages.all { !it.ossUrl.isNullOrBlank() }
        binding.actionSubmit.isEnabled = enable
    }

    private fun updateAddPicVisibility() {
        // Three is also the limit passed to pickImages below.
        if (loadingImages.size >= 3) {
            binding.btnAddPic.gone()
        } else {
            binding.btnAddPic.visible()
        }
    }

    private fun openImagePicker() {
        // The current images are passed along with the limit of 3, and the returned media list
        // replaces loadingImages.
        PictureSelectHelper.pickImages(this, 3, loadingImages) { realList ->
            loadingImages = realList.toLoadingImages()
            updateAddPicVisibility()
            refreshSubmitState()
            // The adapter gets a copy, so later removals from loadingImages must be mirrored on
            // the adapter, as the delete listener does.
            proofAdapter.setList(loadingImages.toMutableList())
            // A new certificate is requested after every pick, and its arrival starts the uploads
            // in observeData.
            mediaVM.fetchOssCertificate("image")
        }
    }

    // Reuses the already known images (and their upload state) for media that is picked again.
    private fun List<LocalMedia>.toLoadingImages(): MutableList<LoadingImage> {
        // Slots for the existing images at indexes 0 to 2; when fewer images exist, the remaining
        // slots keep a fresh LoadingImage.
        var first = LoadingImage()
        var second = LoadingImage()
        var third = LoadingImage()
        loadingImages.forEachIndexed { index, image ->
            if (index == 0) {
                first = image
            }
            if (index == 1) {
                second = image
            }
            if (index == 2) {
                third = image
            }
        }
        val res: MutableList<LoadingImage> = mutableListOf()

        for (real in this) {
            when {
                // Matching is by realPath, and the result follows the order of the newly picked
                // list. For example, existing [A uploaded, B] and picked [B, C] gives [the
                // existing B object, a new C].
                real.realPath == first.localMedia?.realPath -> {
                    // Keeps a slot that holds no media out of the result.
                    if (first.localMedia != null) {
                        res += first
                    }

                }
                real.realPath == second.localMedia?.realPath -> {
                    if (second.localMedia != null) {
                        res += second
                    }
                }
                real.realPath == third.localMedia?.realPath -> {
                    if (third.localMedia != null) {
                        res += third
                    }
                }
                else -> {
                    // New picks start loading with no ossUrl, so submit stays disabled until they
                    // are uploaded.
                    res += LoadingImage(loading = true, localMedia = real)
                }
            }
        }

        // The reused image objects live on in res, so their upload state carries over to the list
        // the caller assigns.
        loadingImages.clear()
        return res
    }
}
