package com.raldavik.raldavik.support

import io.reactivex.Observable as j_2
import android.widget.TextView

/**
 * Each call wraps the view in a new object that is typed only as j_2<String>.
 */
class TextViewFactory {

    companion object {

        fun createTextSetter(view: TextView): j_2<String> {
            return TextSetter(view)
        }

        fun createTextWriter(view: TextView): j_2<String> {
            return TextWriter(view)
        }

    }
}
