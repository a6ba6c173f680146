package com.raldavik.raldavik.data.bean.response

data class FitUpProfileMenu(val list: List<ProfileMenu>? = null) {
    companion object {
        /** The menu used when the shop's fit-up gives none. */
        fun generateDefaultProfileMenuList(): MutableList<ProfileMenu> =
            listOf("voucher", "token", "card", "like", "nft", "collect", "language", "address", "customer")
                .map { ProfileMenu(key = it) }.toMutableList()
    }
}
