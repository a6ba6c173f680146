package com.raldavik.raldavik.data.bean.response

/** A product row of the search results. */
typealias SearchProduct = Product
