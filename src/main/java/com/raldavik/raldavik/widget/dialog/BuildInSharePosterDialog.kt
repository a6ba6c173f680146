/*
 * Shows a bottom popup with a poster view, filled in one of three layouts chosen by posterType,
 * and lets the user share it to Facebook, send it to Instagram, save it to the device or close it.
 * Every action first captures the poster view as a bitmap through ImageUtil.captureView, so the
 * poster must already be drawn when a button is tapped. The Instagram and save actions write that
 * bitmap through MediaStore on Android Q and later and to a file on older versions. The write is
 * wrapped in an Observable whose outcome decides which toast is shown.
 */
package com.raldavik.raldavik.widget.dialog

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.widget.ShareDialog
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.DialogSharePosterBinding
import com.raldavik.raldavik.ext.applySchedulers
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.saveBitmapToFile
import com.raldavik.raldavik.ext.saveBitmapToMediaStore
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ContactLauncher
import com.raldavik.raldavik.util.PermissionUtil
import com.raldavik.raldavik.util.ImageUtil
import io.reactivex.Observable
import com.permissionx.guolindev.PermissionX

@SuppressLint("ViewConstructor")
class BuildInSharePosterDialog(
    context: Context,
    private val imageUrl: String?,
    private val price: String?,
    private val originalPrice: String?,
    private val title: String,
    private val desc: String?,
    private val qrCodeUrl: String,
    private val unit: String?,
    private val posterType: Int
) : BottomPopupView(context) {
    private lateinit var binding: DialogSharePosterBinding
    /**
     * Kept because ShareDialog.show and PermissionX.init both need a FragmentActivity, not a plain
     * Context.
     */
    private val activity: FragmentActivity
    init {
        if (context is FragmentActivity) {
            activity = context
        } else {
            // Fails while the popup is being built, so a wrong context is caught before the popup
            // is shown rather than on the first share or save.
            throw Exception("Context must be FragmentActivity")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_share_poster
    }

    override fun onCreate() {
        super.onCreate()
        // binding is only assigned when bind returns a binding for popupImplView, and every later
        // access in onCreate relies on that.
        DataBindingUtil.bind<DialogSharePosterBinding>(popupImplView)?.let { binding = it }
        // Any other posterType value leaves the poster view without content. Each branch passes
        // different arguments: only 123 gets price, originalPrice and unit, and only 345 gets
        // desc.
        when (posterType) {
            123 -> binding.posterImageView.showDetailedPoster(
                imageUrl, price, originalPrice, unit, title, qrCodeUrl
            )

            234 -> binding.posterImageView.showBasicPoster(
                imageUrl,
                title,
                qrCodeUrl
            )

            345 -> binding.posterImageView.showPricedPoster(
                imageUrl,
                title,
                desc,
                qrCodeUrl
            )
        }

        onClickDismiss(binding.facebook) {
            val photo = SharePhoto.Builder()
                .setBitmap(ImageUtil.captureView(binding.posterImageView)).build()
            val content = SharePhotoContent.Builder().addPhoto(photo).build()
            ShareDialog.show(activity, content)
        }

        onClickDismiss(binding.instagram) {
            val bitmap = ImageUtil.captureView(binding.posterImageView)
            // uri stays null when the write fails, which leads to onError and the error toast
            // instead of opening Instagram.
            Observable.create<Uri> {
                var uri: Uri? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    uri = bitmap.saveBitmapToMediaStore()
                } else {
                    uri = bitmap.saveBitmapToFile()
                }
                if (uri == null) {
                    it.onError(Throwable())
                } else {
                    it.onNext(uri)
                    it.onComplete()
                }
            }.applySchedulers().doOnNext {
                ContactLauncher.openInstagram(context, it)
            }.doOnError {
                R.string.profiles_error_avatar.showToast(context)
            }.subscribe({ }, { })
        }

        binding.save.onClick {
            val bitmap = ImageUtil.captureView(binding.posterImageView)
            Observable.create<Boolean> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    // On Q and later the MediaStore write needs no storage permission, so its
                    // result alone decides between completion and error.
                    if (bitmap.saveBitmapToMediaStore() != null) it.onComplete() else it.onError(Throwable())
                } else {
                    // Older versions need the storage permission before writing the file
                    PermissionX.init(activity)
                        .permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onExplainRequestReason{_,_->
                            AlertDialogUtil.showAlertDialog(context,
                                message = context.getString(R.string.common_open_permission),
                                confirmText = context.getString(R.string.common_ok),
                                cancelText = context.getString(R.string.common_cancel),
                                onConfirm = { PermissionUtil.openAppSettings(activity) })

                        }.request { success, _, _ ->
                            if (success && bitmap.saveBitmapToFile() != null) it.onComplete() else it.onError(Throwable())
                        }
                }
            }.applySchedulers().doOnComplete {
                // Only a successful save closes the popup. On error the popup stays open after the
                // toast.
                R.string.share_save_poster_success.showToast(context)
                dismiss()
            }.doOnError{
                R.string.profiles_error_avatar.showToast(context)
            }.subscribe({ }, { })

        }

        binding.close.onClick {
            dismiss()
        }
    }

    /**
     * The click action always runs before dismiss() is called.
     */
    private fun onClickDismiss(view: View, event: () -> Unit) = view.onClick {
        event.invoke()
        dismiss()
    }
}
