package com.raldavik.raldavik.data.bean.response

/** A video row of the search results. */
typealias SearchVideo = BlogVideo
