/*
 * Checks every data-binding layout by inflating each one in a themed Robolectric activity.
 * Failures are collected rather than stopping at the first one, so a single run reports every
 * broken layout.
 */
package com.raldavik.raldavik

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.raldavik.freshbag.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LayoutInflateTest {

    /**
     * Every layout the mapper knows inflates through DataBindingUtil into its own BindingImpl, in an
     * activity with the app theme (SearchBarView and FragmentContainerView's android:name need one).
     */
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup so that it is in place when the activity is created.
        controller.get().setTheme(R.style.Theme_FreshBag)
        val context = controller.setup().get()
        val inflater = LayoutInflater.from(context)
        val mapper = DataBinderMapperImpl()
        val failures = mutableListOf<String>()
        var mapped = 0
        for (field in R.layout::class.java.fields) {
            // A zero id means the mapper has no binding for this layout, so the layout is skipped
            // and not counted.
            if (mapper.getLayoutId("layout/${field.name}_0") == 0) continue
            mapped++
            try {
                val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, field.getInt(null), FrameLayout(context), false)
                // A binding class whose name does not end in BindingImpl also counts as a failure.
                // Otherwise executePendingBindings runs the binding expressions once, so errors in
                // them surface here.
                if (binding == null || !binding.javaClass.simpleName.endsWith("BindingImpl")) failures += "${field.name}: $binding"
                else binding.executePendingBindings()
            } catch (e: Exception) {
                failures += "${field.name}: $e"
            }
        }
        // This number pins how many layouts are mapped, so adding or removing a binding layout
        // means changing it.
        assertEquals(228, mapped)
        assertEquals(emptyList<String>(), failures)
    }
}
