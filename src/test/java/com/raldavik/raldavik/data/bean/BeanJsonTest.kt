/*
 * Checks that response beans parse from JSON through a Moshi instance that has
 * KotlinJsonAdapterFactory added. One assertion confirms that a generated adapter, not the
 * reflective one, serves EmailLink. Each test feeds a minimal JSON shape and asserts both fields
 * mapped from snake_case keys and the getters derived from them. The last test builds a nested
 * parameterized type by hand, because the reified parse helper can only take a raw class.
 */
package com.raldavik.raldavik.data.bean

import com.raldavik.raldavik.data.bean.response.Cart
import com.raldavik.raldavik.data.bean.response.CartDiscount
import com.raldavik.raldavik.data.bean.response.CartOption
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.data.bean.response.ExamineCollection
import com.raldavik.raldavik.data.bean.response.ExpressAddress
import com.raldavik.raldavik.data.bean.response.OrderDetail
import com.raldavik.raldavik.data.bean.response.OrderList
import com.raldavik.raldavik.data.bean.response.OrderPreparation
import com.raldavik.raldavik.data.bean.response.OrderProductBundle
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.data.bean.response.SelectedPickUpMethod
import com.raldavik.raldavik.data.bean.response.ShelfProductData
import com.raldavik.raldavik.data.bean.response.VariantGroup
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Beans parse through Moshi built as the network layer builds it: hand-written adapters by name, the rest by reflection. */
class BeanJsonTest {
    /**
     * A single Moshi is shared by all tests. Adapters are cached per type, so each bean's adapter
     * is resolved only once.
     */
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    /**
     * reified T supplies the class token. The !! turns a JSON null into a failed test rather than
     * a null bean.
     */
    private inline fun <reified T> parse(json: String): T = moshi.adapter(T::class.java).fromJson(json)!!

    @Test
    fun handWrittenAdaptersParseTheirShapes() {
        // The adapter's toString names its kind, so this fails if EmailLink falls back to the
        // reflective adapter.
        assertTrue(moshi.adapter(EmailLink::class.java).toString().startsWith("GeneratedJsonAdapter(EmailLink)"))
        assertEquals("x1", parse<EmailLink>("""{"code":"x1"}""").code)
        // is_discount arrives as the number 1 and must come out as a true hasDiscount.
        val discount = parse<CartDiscount>("""{"title":"Sale","amount":"2.00","type":"auto","is_discount":1}""")
        assertTrue(discount.hasDiscount)
        // The option ids are sent as strings while quantity is a number, and both must be
        // accepted.
        assertEquals(3, parse<CartOption>("""{"option_group_id":"1","option_group_item_id":"2","quantity":3}""").quantity)
        // isForceLogin comes out true here even though force_collection is 0.
        assertTrue(parse<ExamineCollection>("""{"need_collection":0,"force_collection":0,"need_examine":1}""").isForceLogin)
        assertEquals(2, parse<OrderProductBundle>("""{"num":2}""").num)
        val method = parse<SelectedDeliveryMethod>("""{"cacheName":"Express","cacheZoneName":"North","delivery_time":{"date":"2024-05-01","all_day":1}}""")
        // formatDeliverMethodName puts the zone in parentheses after the method name: Express and
        // North give "Express (North)".
        assertEquals("Express (North)", method.formatDeliverMethodName())
        // There is no tab id in the JSON, so shippingTabId keeps its default of -1.
        assertEquals(-1, method.shippingTabId)
        assertEquals(1, method.deliveryTime?.allDay)
        val shelf = parse<ShelfProductData>("""{"field_name":"Weight","field_setting":{"unit":"kg"},"value":"5"}""")
        assertEquals("5", shelf.value)
    }

    @Test
    fun cartOrderAndAddressAdaptersParseTheirShapes() {
        // A null products list must parse rather than fail.
        val cart = parse<Cart>("""{"expect_amount":"9.00","total_amount":"10.00","cart_count":2,"products":null}""")
        assertEquals(2, cart.cartCount)
        assertEquals("9.00", cart.expectAmount)
        // Holds the amount fields shared by the preparation JSON. The four quotes at the start
        // open a raw string whose first character is a quote.
        val amounts = """"expect_amount":"9","product_tax_fee":"0","shipping_fee":"1","shipping_tax_fee":"0","tax_fee":"0","total_amount":"10""""
        val preparation = parse<OrderPreparation>("""{"create_order":{"product_quantity":1},"discount":[],$amounts,
            "is_price_include_tax":1,"products":[],"total_weight":"1","shipping_rule_fee":"1","is_delivery":true}""")
        assertEquals("10", preparation.totalAmount)
        assertEquals(true, preparation.isDelivery)
        // Holds fields common to the list and detail shapes. customer_id is then given as a string
        // for the list and as a number for the detail.
        val order = """"id":"7","type":"pickup","customer_name":"Amy","is_price_include_tax":1,"order_time":"2025-01-01",
            "payment_status":"unpaid","product_amount":"9","product_expect_amount":"9","shipping_status":"unfulfilled",
            "shop_full_order_number":"S-7","shop_id":1,"tax_fee":"0","total_amount":"10","detail":[]"""
        val list = parse<OrderList>("""{$order,"customer_id":"1","shipping_fee":"1","cancel_time":0}""")
        // For this unpaid pickup order with cancel_time 0, the list bean does not show Pay now.
        assertFalse(list.isShowPayNow())
        val detail = parse<OrderDetail>("""{$order,"customer_id":1,"discount_amount":"0","expect_amount":"9",
            "product_quantity":1,"pay_processing_fee":"0","gateway_fee":"0","product_tax_fee":"0","shipping_tax_fee":"0",
            "payment":[],"shop":{"currency_symbol":"$"},"cancel_time":1700000000}""")
        // orderNumber is read from shop_full_order_number.
        assertEquals("S-7", detail.orderNumber)
        // With a nonzero cancel_time and type pickup, both display flags come out true.
        assertTrue(detail.isShowCancelTime && detail.isShowPickup)
        val address = parse<ExpressAddress>("""{"id":3,"first_name":"Amy","last_name":"Chan","city":"Sha Tin","province":"NT","zip":"000"}""")
        // The names are joined with one space: Amy and Chan give "Amy Chan".
        assertEquals("Amy Chan", address.getName())
        // City, province and zip are joined with spaces in that order.
        assertEquals("Sha Tin NT 000", address.getCityProvinceZip())
        val pickUp = parse<SelectedPickUpMethod>("""{"notice":null,"delivery_time":{"date":"2025-05-01","all_day":1}}""")
        assertNull(pickUp.notice)
        // hasCustomTime is true when delivery_time is present, even though notice is null.
        assertEquals(true, pickUp.hasCustomTime)
        assertEquals("2025-05-01", pickUp.deliveryTime?.date)
    }

    @Test
    fun reflectiveBeanInWrapperParses() {
        // Builds ResponseWrapper<PaginationData<VariantGroup>> as a Type, because the generic
        // arguments are erased from a plain class.
        val type = Types.newParameterizedType(ResponseWrapper::class.java,
            Types.newParameterizedType(PaginationData::class.java, VariantGroup::class.java))
        val page = moshi.adapter<ResponseWrapper<PaginationData<VariantGroup>>>(type).fromJson(
            """{"code":200,"message":"ok","data":{"skip":0,"count":1,"size":15,"list":[{"id":"7","name":"Size","variant_item":[{"id":"8","name":"L"}]}]}}""")!!
        assertEquals(200, page.code)
        // The nested variant_item list must come through reflection with its snake_case name
        // mapped.
        assertEquals("L", page.data!!.list[0].variantItem[0].name)
    }
}
