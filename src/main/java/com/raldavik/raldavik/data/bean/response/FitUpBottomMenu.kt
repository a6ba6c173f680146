package com.raldavik.raldavik.data.bean.response

data class FitUpBottomMenu(val list: List<BottomMenu>? = null) {
    companion object {
        /** The tabs used when the shop's fit-up gives none. */
        fun generateDefaultMenuList(): MutableList<BottomMenu> =
            listOf("home", "video", "category", "cart", "contact", "profiles")
                .map { BottomMenu(key = it) }.toMutableList()
    }
}
