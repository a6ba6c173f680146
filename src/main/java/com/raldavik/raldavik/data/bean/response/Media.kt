package com.raldavik.raldavik.data.bean.response

data class Media(
    val url: String? = null,
    val type: String? = null
)
 {
    /** 222 = video, 333 = image: the banner adapter's view types. */
    val viewType: Int get() = if (type == "video") 222 else 333
}
