/*
 * Opens the PictureSelector gallery and previewer with one shared look and hands picked images
 * back through plain Kotlin lambdas. Each gallery entry point resolves the UI language from
 * LocaleHelper and builds a fresh style with buildStyle. It then wires the Glide image, compress,
 * crop and sandbox engines, points camera output and sandbox queries at SandboxDirHelper's
 * directory, and calls forResult. The two callback classes adapt the library's
 * OnResultCallbackListener to either a single optional item or the whole list. LoadingImage
 * entries carry the LocalMedia objects that are fed back in as preselection or preview items.
 */
package com.raldavik.raldavik.support

import android.content.Context
import androidx.core.content.ContextCompat
import com.luck.picture.lib.R
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.language.LanguageConfig
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.PictureWindowAnimationStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.DensityUtil
import com.raldavik.raldavik.data.bean.LoadingImage
import java.util.ArrayList

object PictureSelectHelper {

    /**
     * Adapts a result list to one item: the first entry, or null when the list is empty;
     * cancelling never calls the lambda.
     */
    class SingleResultCallback(
        private val callback: (LocalMedia?) -> Unit,
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            // Only the first entry is kept, so a result of [a, b] yields a and b is dropped
            // without notice.
            if (result.isEmpty()) callback(null) else callback(result.first())
        }

        override fun onCancel() {
        }
    }

    /**
     * Passes the same list instance it receives straight to the lambda; cancelling never calls the
     * lambda.
     */
    class MultiResultCallback(
        private val callback: (ArrayList<LocalMedia>) -> Unit,
    ) : OnResultCallbackListener<LocalMedia> {
        override fun onResult(result: ArrayList<LocalMedia>) {
            callback(result)
        }

        override fun onCancel() {
        }
    }

    /**
     * Builds a new style on each call, with colors and strings resolved from this context. It
     * mixes library resources with com.raldavik.freshbag.R resources, so both must exist.
     */
    private fun buildStyle(context: Context): PictureSelectorStyle {
        val selectorStyle = PictureSelectorStyle()
        val selectMainStyle = SelectMainStyle().apply {
            // Numbered selection markers are on in the grid but off on the preview screen.
            isSelectNumberStyle = true
            isPreviewSelectNumberStyle = false
            isPreviewDisplaySelectGallery = true
            setSelectBackground(R.drawable.ps_default_num_selector)
            previewSelectBackground = R.drawable.ps_preview_checkbox_selector
            selectNormalBackgroundResources = R.drawable.ps_select_complete_normal_bg
            selectNormalTextColor = ContextCompat.getColor(context, R.color.ps_color_53575e)
            selectNormalText = context.getString(R.string.ps_send)
            // This and several later values come from the app's own freshbag resources instead of
            // the library's, so removing or renaming them there breaks the build.
            adapterPreviewGalleryBackgroundResource = com.raldavik.freshbag.R.drawable.ps_preview_gallery_bg
            // The gallery item size is given in dp and converted for the current screen; for
            // example, 52 dp is about 156 px at density 3.
            adapterPreviewGalleryItemSize = DensityUtil.dip2px(context, 52f)
            setPreviewSelectText(context.getString(R.string.ps_select))
            previewSelectTextSize = 14
            previewSelectTextColor = ContextCompat.getColor(context, com.raldavik.freshbag.R.color.ps_color_white)
            previewSelectMarginRight = DensityUtil.dip2px(context, 6f)
            selectBackgroundResources = R.drawable.ps_select_complete_bg
            selectText = context.getString(R.string.ps_send_num)
            selectTextColor = ContextCompat.getColor(context, com.raldavik.freshbag.R.color.ps_color_white)
            mainListBackgroundColor = ContextCompat.getColor(context, com.raldavik.freshbag.R.color.ps_color_black)
            isCompleteSelectRelativeTop = true
            isPreviewSelectRelativeBottom = true
            isAdapterItemIncludeEdge = false
        }
        val titleBarStyle = TitleBarStyle().apply {
            isHideCancelButton = true
            isAlbumTitleRelativeLeft = true
            titleAlbumBackgroundResource = R.drawable.ps_album_bg
            titleDrawableRightResource = R.drawable.ps_ic_grey_arrow
            previewTitleLeftBackResource = R.drawable.ps_ic_normal_back
        }
        val bottomNavBarStyle = BottomNavBarStyle().apply {
            setBottomPreviewNarBarBackgroundColor(ContextCompat.getColor(context, R.color.ps_color_half_grey))
            setBottomPreviewNormalText(context.getString(com.raldavik.freshbag.R.string.ps_preview))
            setBottomPreviewNormalTextColor(ContextCompat.getColor(context, com.raldavik.freshbag.R.color.ps_color_9b))
            setBottomPreviewNormalTextSize(16)
            setCompleteCountTips(false)
            setBottomPreviewSelectText(context.getString(com.raldavik.freshbag.R.string.ps_preview_num))
            setBottomPreviewSelectTextColor(ContextCompat.getColor(context, com.raldavik.freshbag.R.color.ps_color_white))
        }
        val pictureWindowAnimationStyle = PictureWindowAnimationStyle().apply {
            setActivityEnterAnimation(R.anim.ps_anim_up_in)
            setActivityExitAnimation(R.anim.ps_anim_down_out)
        }
        // The four sub-styles only take effect once they are attached to the container style
        // returned to the caller.
        selectorStyle.setWindowAnimationStyle(pictureWindowAnimationStyle)
        selectorStyle.setTitleBarStyle(titleBarStyle)
        selectorStyle.setBottomBarStyle(bottomNavBarStyle)
        selectorStyle.setSelectMainStyle(selectMainStyle)
        return selectorStyle
    }

    /**
     * Picks one image from the gallery and reports it, or null, to onSelectedResult; the lambda is
     * not called when the user cancels.
     */
    fun openGallery2(context: Context, onSelectedResult: (LocalMedia?) -> Unit) {
        // Locale codes are matched case-sensitively: "HK" gives traditional Chinese and "CN" gives
        // simplified Chinese, while any other code, such as "en" or "fr", falls back to English.
        val language =
            when (LocaleHelper.getLocaleCode(context)) {
                "CN" -> LanguageConfig.CHINESE
                "TW", "HK", "MO" -> LanguageConfig.TRADITIONAL_CHINESE
                "en" -> LanguageConfig.ENGLISH
                else -> LanguageConfig.ENGLISH
            }
        // Single mode with direct return hands back the result as soon as one image is chosen.
        // Because empty results are allowed, SingleResultCallback may receive an empty list and
        // pass null. The crop engine here is built with true, unlike in pickImages.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(buildStyle(context))
            .setImageEngine(GlideImageEngine.getInstance())
            .setCompressEngine(CompressEngine())
            .setCropEngine(CropEngine(context, true))
            .setSandboxFileEngine(SandboxFileEngine())
            .isDirectReturnSingle(true)
            .setSelectionMode(SelectModeConfig.SINGLE)
            .setLanguage(language)
            .setOutputCameraDir(SandboxDirHelper.getSandboxDir(context))
            .setQuerySandboxDir(SandboxDirHelper.getSandboxDir(context))
            .isDisplayTimeAxis(false)
            .isOnlyObtainSandboxDir(false)
            .isOriginalControl(false)
            .isMaxSelectEnabledMask(true)
            .isEmptyResultReturn(true)
            .setRequestedOrientation(-1)
            .forResult(SingleResultCallback(onSelectedResult))
    }

    /**
     * Opens multi-select for up to maxSelectNum images, with the current selection pre-checked,
     * and reports the selector's final list to onSelectedResult.
     */
    fun pickImages(
        context: Context,
        maxSelectNum: Int,
        selectedList: List<LoadingImage>,
        onSelectedResult: (ArrayList<LocalMedia>) -> Unit,
    ) {
        val mediaList = ArrayList<LocalMedia>()
        // LoadingImage entries without a LocalMedia are skipped, so they are not passed to the
        // selector as already selected.
        for (loadingImage in selectedList) {
            val localMedia = loadingImage.`localMedia`
            if (localMedia != null) {
                mediaList.add(localMedia)
            }
        }
        // This duplicates the mapping in openGallery2, so both must be changed together to keep
        // the two screens in the same language.
        val language =
            when (LocaleHelper.getLocaleCode(context)) {
                "CN" -> LanguageConfig.CHINESE
                "TW", "HK", "MO" -> LanguageConfig.TRADITIONAL_CHINESE
                "en" -> LanguageConfig.ENGLISH
                else -> LanguageConfig.ENGLISH
            }
        // Unlike openGallery2, this uses MULTIPLE mode, caps the count, enables image preview and
        // passes mediaList as the starting selection; the crop engine is built with false.
        PictureSelector.create(context)
            .openGallery(SelectMimeType.ofImage())
            .setSelectorUIStyle(buildStyle(context))
            .setImageEngine(GlideImageEngine.getInstance())
            .setCompressEngine(CompressEngine())
            .setCropEngine(CropEngine(context, false))
            .setSandboxFileEngine(SandboxFileEngine())
            .isPageSyncAlbumCount(true)
            .setSelectionMode(SelectModeConfig.MULTIPLE)
            .setLanguage(language)
            .setOutputCameraDir(SandboxDirHelper.getSandboxDir(context))
            .setQuerySandboxDir(SandboxDirHelper.getSandboxDir(context))
            .isDisplayTimeAxis(false)
            .isOnlyObtainSandboxDir(false)
            .isOriginalControl(false)
            .isPreviewImage(true)
            .setMaxSelectNum(maxSelectNum)
            .isMaxSelectEnabledMask(true)
            .isEmptyResultReturn(true)
            .setRequestedOrientation(-1)
            .setSelectedData(mediaList)
            .forResult(MultiResultCallback(onSelectedResult))
    }

    /**
     * 预览图片
     */
    fun openPreview2(
        context: Context,
        position: Int,
        selectList: List<LoadingImage>,
    ) {
        // position indexes this filtered list, not selectList: for [a without LocalMedia, b, c]
        // and position 1, the preview opens on c.
        val localMediaList = ArrayList<LocalMedia>()
        for (loadingImage in selectList) {
            val localMedia = loadingImage.`localMedia`
            if (localMedia != null) {
                localMediaList.add(localMedia)
            }
        }
        // This opens a preview only: no style, language or result callback is set, so nothing is
        // returned to the caller.
        PictureSelector.create(context)
            .openPreview()
            .setImageEngine(GlideImageEngine.getInstance())
            .startActivityPreview(position, false, localMediaList)
    }
}
