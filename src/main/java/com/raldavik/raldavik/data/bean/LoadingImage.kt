package com.raldavik.raldavik.data.bean

import com.luck.picture.lib.entity.LocalMedia

/** A picked bank-transfer proof image, while and after it uploads. */
data class LoadingImage(var loading: Boolean = false, var localMedia: LocalMedia? = null, var ossUrl: String? = null) {
    val isLoading: Boolean get() = loading
}
