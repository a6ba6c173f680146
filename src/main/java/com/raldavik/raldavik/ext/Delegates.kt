package com.raldavik.raldavik.ext

import android.content.Intent
import android.os.Bundle
import kotlin.reflect.KProperty

/** Int intent extra keyed by the property name; 0 when missing. */
class IntExtraDelegate {
    operator fun getValue(thisRef: Intent, property: KProperty<*>): Int =
        thisRef.getIntExtra(property.name, 0)

    operator fun setValue(thisRef: Intent, property: KProperty<*>, value: Int) {
        thisRef.putExtra(property.name, value)
    }
}

/** Boolean intent extra keyed by the property name; false when missing. */
class BooleanIntentExtra {
    operator fun getValue(thisRef: Intent, property: KProperty<*>): Boolean =
        thisRef.getBooleanExtra(property.name, false)

    operator fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean) {
        thisRef.putExtra(property.name, value)
    }
}

/** List of ids as an intent extra keyed by the property name; empty when missing. */
class IntentIdListDelegate {
    operator fun getValue(thisRef: Intent, property: KProperty<*>): ArrayList<Int> =
        thisRef.getIntegerArrayListExtra(property.name) ?: arrayListOf()

    operator fun setValue(thisRef: Intent, property: KProperty<*>, value: ArrayList<Int>) {
        thisRef.putIntegerArrayListExtra(property.name, value)
    }
}

/** Int fragment argument keyed by the property name; 0 when missing. */
class BundleIntProperty {
    operator fun getValue(thisRef: Bundle, property: KProperty<*>): Int =
        thisRef.getInt(property.name)

    operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: Int) {
        thisRef.putInt(property.name, value)
    }
}

/** Boolean fragment argument keyed by the property name; false when missing. */
class BundleBooleanDelegate {
    operator fun getValue(thisRef: Bundle, property: KProperty<*>): Boolean =
        thisRef.getBoolean(property.name)

    operator fun setValue(thisRef: Bundle, property: KProperty<*>, value: Boolean) {
        thisRef.putBoolean(property.name, value)
    }
}
