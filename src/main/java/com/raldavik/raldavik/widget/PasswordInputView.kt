/*
 * An EditText that calls the setupPasswordInput extension once at construction and exposes its
 * content as the password string.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import android.text.Editable
import android.text.TextWatcher
import com.raldavik.raldavik.ext.setupPasswordInput

/**
 * A password field: hidden input, the text read as [password], one listener for every change.
 */
class PasswordInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    /**
     * Returns an empty string when the editable is null, so the value itself is never null.
     */
    val password: String get() = text?.toString().orEmpty()

    init {
        setupPasswordInput()
    }

    /**
     * Each call adds another watcher, so earlier listeners keep firing. The listener runs after
     * every change, including clearInput.
     */
    fun setTextChangedListener(listener: () -> Unit) {
        addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = listener()
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun clearInput() {
        setText("")
    }

    fun resetError() {
        // Clears the error shown through setError.
        error = null
    }
}
