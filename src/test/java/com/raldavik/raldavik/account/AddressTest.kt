/*
 * Works on the address list of the logged-in customer 1. The test opens the saved address from the
 * list, changes its district, submits it and checks the record the server keeps. It then adds a
 * second address from the same list. It waits until the server holds the new address and the
 * still-open list shows it without being reopened.
 */
package com.raldavik.raldavik.account

import android.app.Activity
import android.view.View
import android.widget.EditText
import com.raldavik.freshbag.R
import com.raldavik.raldavik.Shop
import com.raldavik.raldavik.follow
import com.raldavik.raldavik.member.logInAmy
import com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity
import com.raldavik.raldavik.ui.activity.profiles.address.EditAddressActivity
import com.raldavik.raldavik.visibleTexts
import com.raldavik.raldavik.waitUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The customer's addresses against the shop stand-in. */
@RunWith(RobolectricTestRunner::class)
class AddressTest {

    companion object {
        @BeforeClass @JvmStatic fun startShop() = Shop.start()
        @AfterClass @JvmStatic fun stopShop() = Shop.stop()
    }

    @Test
    fun addressAddedIsStoredAndListed() {
        // logInAmy runs after the host activity is set up and before AddressActivity is started
        // from it, so the list loads for the logged-in customer.
        AddressActivity.start(Robolectric.buildActivity(Activity::class.java).setup().get().also { logInAmy() })
        val list = follow(AddressActivity::class.java)
        waitUntil("the saved address") { visibleTexts(list).any { "8 Garden Road" in it } }
        list.findViewById<View>(R.id.location_icon)!!.performClick()
        val edited = follow(EditAddressActivity::class.java)
        // The edit form fills its fields after it opens, so the name is polled for before the
        // phone field is read.
        waitUntil("its name and phone") { edited.findViewById<EditText>(R.id.first_input)!!.text.toString() == "Amy Chan" }
        assertEquals("91234567", edited.findViewById<EditText>(R.id.input_phone)!!.text.toString())
        edited.findViewById<EditText>(R.id.third_input)!!.setText("Central")
        edited.findViewById<View>(R.id.submit_button)!!.performClick()
        // kept is the first address map as it is held when this line runs; the wait below reads
        // its address2 key again on each poll.
        @Suppress("UNCHECKED_CAST") val kept = (Shop.server.customer(1)["addresses"] as List<Map<String, Any?>>)[0]
        waitUntil("the edit to be stored") { kept["address2"] == "Central" }
        // The formatted address joins the stored parts with commas. is_default is written as 1L
        // because list equality needs the same boxed type as the stored value.
        assertEquals(listOf("Amy Chan", "91234567", "Flat 5A, 8 Garden Road, Central, Hong Kong, HKI, HK", 1L),
            listOf(kept["name"], kept["phone"], kept["format_address"], kept["is_default"]))
        // The add button is on the list screen, which is still open behind the finished edit form.
        list.findViewById<View>(R.id.add_address)!!.performClick()
        val edit = follow(EditAddressActivity::class.java)
        edit.findViewById<EditText>(R.id.first_input)!!.setText("Ben Lee")
        edit.findViewById<EditText>(R.id.input_phone)!!.setText("61234567")
        edit.findViewById<EditText>(R.id.second_input)!!.setText("1 Harbour Road")
        edit.findViewById<View>(R.id.submit_button)!!.performClick()
        // The match is on the string form of the whole addresses list, so the text found in any
        // field of any address passes.
        waitUntil("the address to be stored") { Shop.server.customer(1)["addresses"].toString().contains("1 Harbour Road") }
        waitUntil("the list to show it") { visibleTexts(list).any { "1 Harbour Road" in it } }
    }
}
