/*
 * A key paired with its display name; equality compares both.
 */
package com.raldavik.raldavik.data.bean

data class Option(val key: String, val name: String)
