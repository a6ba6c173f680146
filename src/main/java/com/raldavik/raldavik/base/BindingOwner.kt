package com.raldavik.raldavik.base

/** The "owner" variable of the generated bindings: the screen, page or dialog that holds them. */
const val OWNER_VARIABLE = 8
