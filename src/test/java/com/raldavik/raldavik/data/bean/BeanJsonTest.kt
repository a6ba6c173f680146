package com.raldavik.raldavik.data.bean

import com.raldavik.raldavik.data.bean.response.CartDiscount
import com.raldavik.raldavik.data.bean.response.CartOption
import com.raldavik.raldavik.data.bean.response.EmailLink
import com.raldavik.raldavik.data.bean.response.ExamineCollection
import com.raldavik.raldavik.data.bean.response.OrderProductBundle
import com.raldavik.raldavik.data.bean.response.PaginationData
import com.raldavik.raldavik.data.bean.response.ResponseWrapper
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.data.bean.response.ShelfProductData
import com.raldavik.raldavik.data.bean.response.VariantGroup
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Beans parse through Moshi built as the network layer builds it: hand-written adapters by name, the rest by reflection. */
class BeanJsonTest {
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    private inline fun <reified T> parse(json: String): T = moshi.adapter(T::class.java).fromJson(json)!!

    @Test
    fun handWrittenAdaptersParseTheirShapes() {
        assertTrue(moshi.adapter(EmailLink::class.java).toString().startsWith("GeneratedJsonAdapter(EmailLink)"))
        assertEquals("x1", parse<EmailLink>("""{"code":"x1"}""").code)
        val discount = parse<CartDiscount>("""{"title":"Sale","amount":"2.00","type":"auto","is_discount":1}""")
        assertTrue(discount.hasDiscount)
        assertEquals(3, parse<CartOption>("""{"option_group_id":"1","option_group_item_id":"2","quantity":3}""").quantity)
        assertTrue(parse<ExamineCollection>("""{"need_collection":0,"force_collection":0,"need_examine":1}""").isForceLogin)
        assertEquals(2, parse<OrderProductBundle>("""{"num":2}""").num)
        val method = parse<SelectedDeliveryMethod>("""{"cacheName":"Express","cacheZoneName":"North","delivery_time":{"date":"2024-05-01","all_day":1}}""")
        assertEquals("Express (North)", method.formatDeliverMethodName())
        assertEquals(-1, method.shippingTabId)
        assertEquals(1, method.deliveryTime?.allDay)
        val shelf = parse<ShelfProductData>("""{"field_name":"Weight","field_setting":{"unit":"kg"},"value":"5"}""")
        assertEquals("5", shelf.value)
    }

    @Test
    fun reflectiveBeanInWrapperParses() {
        val type = Types.newParameterizedType(ResponseWrapper::class.java,
            Types.newParameterizedType(PaginationData::class.java, VariantGroup::class.java))
        val page = moshi.adapter<ResponseWrapper<PaginationData<VariantGroup>>>(type).fromJson(
            """{"code":200,"message":"ok","data":{"skip":0,"count":1,"size":15,"list":[{"id":"7","name":"Size","variant_item":[{"id":"8","name":"L"}]}]}}""")!!
        assertEquals(200, page.code)
        assertEquals("L", page.data!!.list[0].variantItem[0].name)
    }
}
