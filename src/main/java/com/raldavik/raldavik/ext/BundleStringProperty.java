package com.raldavik.raldavik.ext;

import android.os.Bundle;

import kotlin.reflect.KProperty;

/**
 * String fragment argument keyed by the property name. Java, so that the value keeps its platform
 * type: one delegate serves both String and String? properties, and a missing argument reads null.
 */
public class BundleStringProperty {
    public String getValue(Bundle thisRef, KProperty<?> property) {
        return thisRef.getString(property.getName());
    }

    public void setValue(Bundle thisRef, KProperty<?> property, String value) {
        thisRef.putString(property.getName(), value);
    }
}
