package com.raldavik.raldavik.ext;

import android.content.Intent;

import kotlin.reflect.KProperty;

/**
 * String intent extra keyed by the property name. Java, so that the value keeps its platform
 * type: one delegate serves both String and String? properties, and a missing extra reads null.
 */
public class IntentExtraDelegate {
    public String getValue(Intent thisRef, KProperty<?> property) {
        return thisRef.getStringExtra(property.getName());
    }

    public void setValue(Intent thisRef, KProperty<?> property, String value) {
        thisRef.putExtra(property.getName(), value);
    }
}
