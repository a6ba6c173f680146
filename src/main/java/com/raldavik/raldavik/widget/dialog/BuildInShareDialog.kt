/*
 * Bottom sheet popup that offers sharing a product's title and link through several channels,
 * copying the link, or opening a poster dialog. The constructor requires a FragmentActivity
 * context. onCreate binds the inflated layout and wires each button, and most of them run their
 * action and then dismiss the sheet.
 */
package com.raldavik.raldavik.widget.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.lxj.xpopup.core.BottomPopupView
import com.raldavik.freshbag.R
import com.raldavik.raldavik.databinding.DialogShareBinding
import com.raldavik.raldavik.ext.copyToClipboard
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.util.ContactLauncher

/**
 * description: 分享dialog
 */
@SuppressLint("ViewConstructor")
class BuildInShareDialog(
    context: Context,
    private val title: String,
    private val qrCodeUrl: String,
    private val imageUrl: String?,
    private val desc: String?,
    private val price: String?,
    private val originalPrice: String?,
    private val unit: String?,
    private val posterType: Int
) : BottomPopupView(context) {
    private lateinit var binding: DialogShareBinding
    private val activity: FragmentActivity
    override fun getImplLayoutId(): Int = R.layout.dialog_share

    /**
     * Construction fails at once with a plain Exception unless the context is a FragmentActivity.
     */
    init {
        if (context is FragmentActivity) {
            activity = context
        } else {
            throw Exception("Context must be FragmentActivity")
        }
    }

    override fun onCreate() {
        super.onCreate()
        // binding is assigned only when bind returns non-null, and every click setup below reads
        // it.
        DataBindingUtil.bind<DialogShareBinding>(popupImplView)?.let {
            binding = it
        }
        binding.close.onClick { dismiss() }
        //微信好友
        binding.weChatFriends.onClickDismiss {
            // Each channel button passes its own key string along with the same title and
            // qrCodeUrl.
            ContactLauncher.share(context, "WE_CHAT_FRIENDS", title, qrCodeUrl)
        }
        //朋友圈
        binding.weChatMoments.onClickDismiss {
            ContactLauncher.share(context, "WE_CHAT_MOMENTS", title, qrCodeUrl)
        }
        //fb
        binding.facebook.onClickDismiss {
            ContactLauncher.share(context, "FACEBOOK", title, qrCodeUrl)
        }
        //消息
        binding.message.onClickDismiss {
            ContactLauncher.share(context, "MESSAGE", title, qrCodeUrl)
        }
        //复制链接
        binding.copyLink.onClickDismiss {
            // The link itself, qrCodeUrl, is what gets copied.
            qrCodeUrl.copyToClipboard(context)
            context.getString(R.string.share_copy_success).showToast(context)

        }
        //分享海报
        binding.sharePoster.onClick {
            // All product fields are handed to the poster dialog, which is shown before this sheet
            // dismisses itself.
            SharePosterDialog(
                context, imageUrl, price, originalPrice, title, desc, qrCodeUrl, unit, posterType
            ).show()
            dismiss()
        }
    }

    /**
     * The action runs before dismiss, so if the action throws, the sheet stays open.
     */
    private fun View.onClickDismiss(event: () -> Unit) {
        onClick {
            event.invoke()
            dismiss()
        }
    }
}
