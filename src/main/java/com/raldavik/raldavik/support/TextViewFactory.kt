package com.raldavik.raldavik.support

import io.reactivex.Observable
import android.widget.TextView

/**
 * Each call wraps the view in a new object that is typed only as Observable<String>.
 */
class TextViewFactory {

    companion object {

        fun createTextSetter(view: TextView): Observable<String> {
            return TextSetter(view)
        }

        fun createTextWriter(view: TextView): Observable<String> {
            return TextWriter(view)
        }

    }
}
