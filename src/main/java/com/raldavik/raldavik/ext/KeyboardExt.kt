package com.raldavik.raldavik.ext

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

/** Focuses the view and opens the soft keyboard for it. */
fun View.showKeyboard() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    if (this is EditText) setSelection(text?.length ?: 0)
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    post { imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) }
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.hideSoftInputFromWindow(windowToken, 0)
}

/** Drops the focus from the field and closes the keyboard. */
fun EditText.clearInputFocus() {
    clearFocus()
    hideKeyboard()
}
