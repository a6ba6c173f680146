/*
 * Reads an order-detail JSON object into an OrderDetail instance and writes one back out, using
 * Moshi. fromJson walks the object's keys once and matches each name against the fixed options
 * table. It hands each value to a per-type child adapter and records in a bit mask which
 * constructor parameters that have defaults were seen. Once the object closes, it builds the
 * result in one of two ways: a direct primary-constructor call when every tracked defaulted key
 * was read, or a reflective call to the constructor that takes default masks, whose handle is
 * cached in constructorRef. toJson writes all 45 properties back under the same JSON names and in
 * the same order as the options table.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor

/**
 * Child adapters are looked up once from the given Moshi instance when this adapter is built. A
 * nested type such as Shop or Surcharge with no available adapter therefore fails at construction,
 * not on the first parse.
 */
class OrderDetailJsonAdapter(moshi: Moshi) : JsonAdapter<OrderDetail>() {
    /**
     * Key order carries meaning. selectName returns a name's position in this list, and the
     * branches of fromJson are numbered by that position. The same index is the property's
     * position in the OrderDetail constructor and, for defaulted properties, its bit in mask0. A
     * new key has to land at a matching index in all of these places.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cancel_time", "customer_id",
            "customer_name", "discount_amount", "expect_amount", "is_price_include_tax", "order_time",
            "payment_status", "payment_time", "product_amount", "product_quantity", "tax_fee",
            "total_amount", "shop_id", "product_expect_amount", "refund_sum_amount", "shipping_status",
            "shop_full_order_number", "pay_processing_fee", "discount_list", "gateway_fee",
            "product_tax_fee", "shipping_tax_fee", "shipping_fee", "id", "note", "detail", "payment",
            "refund", "shipping", "address", "shop", "type", "payment_list", "points", "delivery_date",
            "delivery_start_at", "delivery_end_at", "all_day", "shop_time_offset", "user_time_offset",
            "order_status", "has_paid_amount", "amount_gap", "surcharge")

    /**
     * The name passed with each lookup is only the first property that uses the adapter. Several
     * adapters serve more than one property, so the name does not identify every user.
     */
    private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
            emptySet(), "cancelTime")

    /**
     * Looked up with the primitive int class, yet fromJson still guards each result with
     * unexpectedNull. A JSON null for customer_id, is_price_include_tax, product_quantity or
     * shop_id therefore ends parsing with an exception instead of a value.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
            "customerId")

    /**
     * Serves every non-null String property. In fromJson a null result for any of them throws, and
     * in toJson it only receives values that OrderDetail declares non-null.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "customerName")

    /**
     * Serves every nullable String property, whether or not it has a tracked default, for example
     * payment_time, note and the delivery fields. A JSON null is accepted and stored.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "paymentTime")

    /**
     * Each list of nested objects gets its own parameterized adapter that delegates elements to
     * the element type's adapter. The nullable ones accept a JSON null as a whole list.
     */
    private val nullableListOfDiscountsAdapter: JsonAdapter<List<Discounts>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Discounts::class.java),
                    emptySet(), "discountList")

    /**
     * detail and payment are non-null lists. An empty JSON array is accepted, but fromJson pairs
     * these adapters with null checks that throw on null or absence.
     */
    private val listOfOrderProductListAdapter: JsonAdapter<List<OrderProductList>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderProductList::class.java),
                    emptySet(), "detail")

    private val listOfOrderPaymentAdapter: JsonAdapter<List<OrderPayment>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, OrderPayment::class.java),
                    emptySet(), "payment")

    private val nullableListOfRefundAdapter: JsonAdapter<List<Refund>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Refund::class.java),
                    emptySet(), "refund")

    private val nullableListOfShippingAdapter: JsonAdapter<List<Shipping>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Shipping::class.java),
                    emptySet(), "shipping")

    private val nullableListOfPickupAdapter: JsonAdapter<List<Pickup>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Pickup::class.java),
                    emptySet(), "address")

    /**
     * Shop is a single required nested object rather than a list, read and written whole by its
     * own adapter.
     */
    private val shopAdapter: JsonAdapter<Shop> = moshi.adapter(Shop::class.java, emptySet(), "shop")

    /**
     * Built over MutableList instead of List, matching the declared type of paymentList, so the
     * looked-up parameterized type differs from the other list adapters.
     */
    private val nullableMutableListOfPaymentListAdapter: JsonAdapter<MutableList<PaymentList>?> =
            moshi.adapter(Types.newParameterizedType(MutableList::class.java, PaymentList::class.java),
                    emptySet(), "paymentList")

    /**
     * Shared by points, shop_time_offset and user_time_offset. The boxed Double class is used so
     * that a JSON null reads as null instead of failing.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter(Double::class.javaObjectType,
            emptySet(), "points")

    /**
     * Boxed Int adapter used only for all_day, so a JSON null reads as null, unlike the primitive
     * intAdapter above.
     */
    private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "allDay")

    private val nullableListOfSurchargeAdapter: JsonAdapter<List<Surcharge>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Surcharge::class.java),
                    emptySet(), "surcharge")

    @Volatile private var constructorRef: Constructor<OrderDetail>? = null

    override fun toString(): String = "GeneratedJsonAdapter(OrderDetail)"

    /**
     * Reads exactly one JSON object and returns a fully built OrderDetail; this body never returns
     * null. Any non-null property that is absent or explicitly null ends in a JsonDataException
     * built by Util, naming both the Kotlin property and its JSON key.
     */
    override fun fromJson(reader: JsonReader): OrderDetail? = reader.run {
        // Bit i of mask0 stays set while the i-th constructor parameter, one of the seven tracked
        // defaulted ones, has not been seen. Starting at -1 sets all 32 bits, and each tracked
        // branch clears its own bit, e.g. 0xfffffffe clears bit 0.
        var mask0 = -1
        // Every local starts as null. For non-null properties, null means not yet seen and
        // triggers missingProperty later. For the tracked nullable ones, the mask bit, not the
        // null, records whether the key appeared.
        var cancelTime: Long? = null
        var customerId: Int? = null
        var customerName: String? = null
        var discountAmount: String? = null
        var expectAmount: String? = null
        var isPriceIncludeTax: Int? = null
        var orderTime: String? = null
        var paymentStatus: String? = null
        var paymentTime: String? = null
        var productAmount: String? = null
        var productQuantity: Int? = null
        var taxFee: String? = null
        var totalAmount: String? = null
        var shopId: Int? = null
        var productExpectAmount: String? = null
        var refundSumAmount: String? = null
        var shippingStatus: String? = null
        var orderNumber: String? = null
        var payProcessingFee: String? = null
        var discountList: List<Discounts>? = null
        var gatewayFee: String? = null
        var productTaxFee: String? = null
        var shippingTaxFee: String? = null
        var shippingFee: String? = null
        var id: String? = null
        var note: String? = null
        var detail: List<OrderProductList>? = null
        var payment: List<OrderPayment>? = null
        var refund: List<Refund>? = null
        var shipping: List<Shipping>? = null
        var address: List<Pickup>? = null
        var shop: Shop? = null
        var type: String? = null
        var paymentList: MutableList<PaymentList>? = null
        var points: Double? = null
        var deliveryDate: String? = null
        var deliveryStartAt: String? = null
        var deliveryEndAt: String? = null
        var allDay: Int? = null
        var shopTimeOffset: Double? = null
        var userTimeOffset: Double? = null
        var orderStatus: String? = null
        var hasPaidAmount: String? = null
        var amountGap: String? = null
        var surcharge: List<Surcharge>? = null

        // Expects the reader to be positioned at an object. The loop consumes names until the
        // closing brace, and a key that appears twice simply overwrites the earlier value.
        beginObject()
        while (hasNext()) {
            // selectName compares the next name against the prepared options and returns its
            // index, or -1 for any name not in the table.
            when (selectName(options)) {
                // Reading cancel_time, even as an explicit JSON null, clears bit 0. The value
                // read, null included, then replaces the constructor default instead of letting it
                // apply.
                0 -> {
                    cancelTime = nullableLongAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                // Non-null properties have no mask bit. A JSON null throws at once here, while a
                // missing key is caught only later by missingProperty when constructor arguments
                // are assembled.
                1 -> customerId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "customerId", "customer_id", this)
                2 -> customerName = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "customerName", "customer_name", this)
                3 -> discountAmount = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "discountAmount", "discount_amount", this)
                4 -> expectAmount = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "expectAmount", "expect_amount", this)
                5 -> isPriceIncludeTax = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "isPriceIncludeTax", "is_price_include_tax", this)
                6 -> orderTime = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "orderTime", "order_time", this)
                7 -> paymentStatus = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "paymentStatus", "payment_status", this)
                // 0xfffffeff clears bit 8, the position of payment_time in both the options table
                // and the constructor.
                8 -> {
                    paymentTime = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xfffffeff.toInt()
                }
                9 -> productAmount = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "productAmount", "product_amount", this)
                10 -> productQuantity = intAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "productQuantity", "product_quantity", this)
                11 -> taxFee = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("taxFee",
                    "tax_fee", this)
                12 -> totalAmount = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "totalAmount", "total_amount", this)
                13 -> shopId = intAdapter.fromJson(this) ?: throw Util.unexpectedNull("shopId",
                    "shop_id", this)
                14 -> productExpectAmount = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("productExpectAmount", "product_expect_amount", this)
                // 0xffff7fff clears bit 15, matching refund_sum_amount at index 15.
                15 -> {
                    refundSumAmount = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xffff7fff.toInt()
                }
                16 -> shippingStatus = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("shippingStatus", "shipping_status", this)
                17 -> orderNumber = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("orderNumber", "shop_full_order_number", this)
                18 -> payProcessingFee = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("payProcessingFee", "pay_processing_fee", this)
                // discount_list is nullable but clears no mask bit. An absent key and an explicit
                // null both leave it null, and it is passed that way on either construction path.
                19 -> discountList = nullableListOfDiscountsAdapter.fromJson(this)
                20 -> gatewayFee = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "gatewayFee", "gateway_fee", this)
                21 -> productTaxFee = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "productTaxFee", "product_tax_fee", this)
                22 -> shippingTaxFee = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull(
                    "shippingTaxFee", "shipping_tax_fee", this)
                // 0xff7fffff clears bit 23, matching shipping_fee at index 23.
                23 -> {
                    shippingFee = nullableStringAdapter.fromJson(this)
                    mask0 = mask0 and 0xff7fffff.toInt()
                }
                // id is required: a JSON null throws here, and an absent key throws when the
                // result is built.
                24 -> id = stringAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("id", "id", this)
                // note, like the other untracked nullable fields, is assigned directly; absence
                // and null are indistinguishable afterwards.
                25 -> note = nullableStringAdapter.fromJson(this)
                26 -> detail = listOfOrderProductListAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("detail", "detail", this)
                27 -> payment = listOfOrderPaymentAdapter.fromJson(this)
                    ?: throw Util.unexpectedNull("payment", "payment", this)
                // Bits 28, 29 and 30 (masks 0xefffffff, 0xdfffffff, 0xbfffffff) mark refund,
                // shipping and address. The loop tracks no parameter beyond bit 30, so one Int
                // mask holds every tracked flag.
                28 -> {
                    refund = nullableListOfRefundAdapter.fromJson(this)
                    mask0 = mask0 and 0xefffffff.toInt()
                }
                29 -> {
                    shipping = nullableListOfShippingAdapter.fromJson(this)
                    mask0 = mask0 and 0xdfffffff.toInt()
                }
                30 -> {
                    address = nullableListOfPickupAdapter.fromJson(this)
                    mask0 = mask0 and 0xbfffffff.toInt()
                }
                // A JSON null for shop throws like the other non-null fields; a present object is
                // decoded whole by shopAdapter.
                31 -> shop = shopAdapter.fromJson(this) ?: throw Util.unexpectedNull("shop", "shop", this)
                32 -> type = stringAdapter.fromJson(this) ?: throw Util.unexpectedNull("type", "type", this)
                // From payment_list to surcharge, every property is nullable and untracked, so
                // each is assigned with no null check and no mask change.
                33 -> paymentList = nullableMutableListOfPaymentListAdapter.fromJson(this)
                34 -> points = nullableDoubleAdapter.fromJson(this)
                35 -> deliveryDate = nullableStringAdapter.fromJson(this)
                36 -> deliveryStartAt = nullableStringAdapter.fromJson(this)
                37 -> deliveryEndAt = nullableStringAdapter.fromJson(this)
                38 -> allDay = nullableIntAdapter.fromJson(this)
                39 -> shopTimeOffset = nullableDoubleAdapter.fromJson(this)
                40 -> userTimeOffset = nullableDoubleAdapter.fromJson(this)
                41 -> orderStatus = nullableStringAdapter.fromJson(this)
                42 -> hasPaidAmount = nullableStringAdapter.fromJson(this)
                43 -> amountGap = nullableStringAdapter.fromJson(this)
                44 -> surcharge = nullableListOfSurchargeAdapter.fromJson(this)
                -1 -> {
                    // An unknown key must have both its name and its value consumed; otherwise the
                    // next hasNext or selectName call would meet the leftover value. This lets
                    // extra keys pass through without error.
                    skipName()
                    skipValue()
                }
            }
        }
        // Construction happens only after the closing brace is consumed. A missing required key is
        // therefore reported only after the whole object has been read.
        endObject()

        // Every parameter that has a default value was read, so the primary constructor can be used.
        if (mask0 == 0x8f7f7efe.toInt()) {
            // 0x8f7f7efe equals 0xffffffff minus 0x70808101, the sum of the seven tracked bits.
            // Equality means cancel_time, payment_time, refund_sum_amount, shipping_fee, refund,
            // shipping and address all appeared, so their locals, nulls included, can go straight
            // to the primary constructor while required fields are still checked.
            return OrderDetail(
                    cancelTime = cancelTime,
                    customerId = customerId ?: throw Util.missingProperty("customerId",
                        "customer_id", this),
                    customerName = customerName ?: throw Util.missingProperty("customerName",
                        "customer_name", this),
                    discountAmount = discountAmount ?: throw Util.missingProperty("discountAmount",
                        "discount_amount", this),
                    expectAmount = expectAmount ?: throw Util.missingProperty("expectAmount",
                        "expect_amount", this),
                    isPriceIncludeTax = isPriceIncludeTax
                        ?: throw Util.missingProperty("isPriceIncludeTax", "is_price_include_tax", this),
                    orderTime = orderTime ?: throw Util.missingProperty("orderTime", "order_time", this),
                    paymentStatus = paymentStatus ?: throw Util.missingProperty("paymentStatus",
                        "payment_status", this),
                    paymentTime = paymentTime,
                    productAmount = productAmount ?: throw Util.missingProperty("productAmount",
                        "product_amount", this),
                    productQuantity = productQuantity ?: throw Util.missingProperty("productQuantity",
                        "product_quantity", this),
                    taxFee = taxFee ?: throw Util.missingProperty("taxFee", "tax_fee", this),
                    totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount",
                        "total_amount", this),
                    shopId = shopId ?: throw Util.missingProperty("shopId", "shop_id", this),
                    productExpectAmount = productExpectAmount
                        ?: throw Util.missingProperty("productExpectAmount", "product_expect_amount", this),
                    refundSumAmount = refundSumAmount,
                    shippingStatus = shippingStatus ?: throw Util.missingProperty("shippingStatus",
                        "shipping_status", this),
                    orderNumber = orderNumber
                        ?: throw Util.missingProperty("orderNumber", "shop_full_order_number", this),
                    payProcessingFee = payProcessingFee
                        ?: throw Util.missingProperty("payProcessingFee", "pay_processing_fee", this),
                    discountList = discountList,
                    gatewayFee = gatewayFee ?: throw Util.missingProperty("gatewayFee", "gateway_fee",
                        this),
                    productTaxFee = productTaxFee ?: throw Util.missingProperty("productTaxFee",
                        "product_tax_fee", this),
                    shippingTaxFee = shippingTaxFee ?: throw Util.missingProperty("shippingTaxFee",
                        "shipping_tax_fee", this),
                    shippingFee = shippingFee,
                    id = id ?: throw Util.missingProperty("id", "id", this),
                    note = note,
                    detail = detail ?: throw Util.missingProperty("detail", "detail", this),
                    payment = payment ?: throw Util.missingProperty("payment", "payment", this),
                    refund = refund,
                    shipping = shipping,
                    address = address,
                    shop = shop ?: throw Util.missingProperty("shop", "shop", this),
                    type = type ?: throw Util.missingProperty("type", "type", this),
                    paymentList = paymentList,
                    points = points,
                    deliveryDate = deliveryDate,
                    deliveryStartAt = deliveryStartAt,
                    deliveryEndAt = deliveryEndAt,
                    allDay = allDay,
                    shopTimeOffset = shopTimeOffset,
                    userTimeOffset = userTimeOffset,
                    orderStatus = orderStatus,
                    hasPaidAmount = hasPaidAmount,
                    amountGap = amountGap,
                    surcharge = surcharge
            )
        } else {
            // Reaching this branch means at least one tracked key was absent. For example, a body
            // with every key except shipping_fee leaves mask0 at 0x8fff7efe, with bit 23 still
            // set. The class list names the constructor Kotlin provides for default arguments: 45
            // property types, two Int masks, then the marker class. It must match that constructor
            // exactly, or the lookup throws NoSuchMethodException.
            val localConstructor: Constructor<OrderDetail> = constructorRef
                    ?: OrderDetail::class.java.getDeclaredConstructor(
                            Long::class.javaObjectType,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            Int::class.javaPrimitiveType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            List::class.java,
                            Shop::class.java,
                            String::class.java,
                            List::class.java,
                            Double::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            Int::class.javaObjectType,
                            Double::class.javaObjectType,
                            Double::class.javaObjectType,
                            String::class.java,
                            String::class.java,
                            String::class.java,
                            List::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { constructorRef = it }
            // Arguments follow the same order. For each parameter whose bit in mask0 is still set,
            // the default-argument constructor ignores the passed value and computes the default
            // instead. mask0 covers parameters 0 to 31, the second mask, -1, covers parameters 32
            // to 44, none of which the loop tracks, and the final null fills the marker slot.
            return localConstructor.newInstance(
                    cancelTime,
                    customerId ?: throw Util.missingProperty("customerId", "customer_id", this),
                    customerName ?: throw Util.missingProperty("customerName", "customer_name", this),
                    discountAmount ?: throw Util.missingProperty("discountAmount", "discount_amount", this),
                    expectAmount ?: throw Util.missingProperty("expectAmount", "expect_amount", this),
                    isPriceIncludeTax ?: throw Util.missingProperty("isPriceIncludeTax",
                        "is_price_include_tax", this),
                    orderTime ?: throw Util.missingProperty("orderTime", "order_time", this),
                    paymentStatus ?: throw Util.missingProperty("paymentStatus", "payment_status", this),
                    paymentTime,
                    productAmount ?: throw Util.missingProperty("productAmount", "product_amount", this),
                    productQuantity ?: throw Util.missingProperty("productQuantity", "product_quantity", this),
                    taxFee ?: throw Util.missingProperty("taxFee", "tax_fee", this),
                    totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", this),
                    shopId ?: throw Util.missingProperty("shopId", "shop_id", this),
                    productExpectAmount ?: throw Util.missingProperty("productExpectAmount",
                        "product_expect_amount", this),
                    refundSumAmount,
                    shippingStatus ?: throw Util.missingProperty("shippingStatus", "shipping_status", this),
                    orderNumber
                        ?: throw Util.missingProperty("orderNumber", "shop_full_order_number", this),
                    payProcessingFee
                        ?: throw Util.missingProperty("payProcessingFee", "pay_processing_fee", this),
                    discountList,
                    gatewayFee ?: throw Util.missingProperty("gatewayFee", "gateway_fee", this),
                    productTaxFee ?: throw Util.missingProperty("productTaxFee", "product_tax_fee", this),
                    shippingTaxFee ?: throw Util.missingProperty("shippingTaxFee",
                        "shipping_tax_fee", this),
                    shippingFee,
                    id ?: throw Util.missingProperty("id", "id", this),
                    note,
                    detail ?: throw Util.missingProperty("detail", "detail", this),
                    payment ?: throw Util.missingProperty("payment", "payment", this),
                    refund,
                    shipping,
                    address,
                    shop ?: throw Util.missingProperty("shop", "shop", this),
                    type ?: throw Util.missingProperty("type", "type", this),
                    paymentList,
                    points,
                    deliveryDate,
                    deliveryStartAt,
                    deliveryEndAt,
                    allDay,
                    shopTimeOffset,
                    userTimeOffset,
                    orderStatus,
                    hasPaidAmount,
                    amountGap,
                    surcharge,
                    mask0,
                    -1,
                    null
            )
        }
    }

    /**
     * Writes every property in options-table order under its JSON name. Null top-level values are
     * refused instead of being written as JSON null, so callers needing that must wrap this
     * adapter.
     */
    override fun toJson(writer: JsonWriter, value: OrderDetail?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Every nullable property is named here, but whether a null value and its name reach the
        // output is decided by the writer's serializeNulls setting, which drops them by default.
        writer.beginObject()
        writer.name("cancel_time")
        // Tracked defaulted properties are written whatever their value. Output that keeps all
        // seven of their keys, nulls included, therefore reads back through the
        // primary-constructor path.
        nullableLongAdapter.toJson(writer, value.cancelTime)

        writer.name("customer_id")
        // intAdapter receives an Int from a non-null property, so the primitive adapter never sees
        // null on this side.
        intAdapter.toJson(writer, value.customerId)

        writer.name("customer_name")
        stringAdapter.toJson(writer, value.customerName)

        writer.name("discount_amount")
        stringAdapter.toJson(writer, value.discountAmount)

        writer.name("expect_amount")
        stringAdapter.toJson(writer, value.expectAmount)

        writer.name("is_price_include_tax")
        intAdapter.toJson(writer, value.isPriceIncludeTax)

        writer.name("order_time")
        stringAdapter.toJson(writer, value.orderTime)

        writer.name("payment_status")
        stringAdapter.toJson(writer, value.paymentStatus)

        writer.name("payment_time")
        nullableStringAdapter.toJson(writer, value.paymentTime)

        writer.name("product_amount")
        stringAdapter.toJson(writer, value.productAmount)

        writer.name("product_quantity")
        intAdapter.toJson(writer, value.productQuantity)

        writer.name("tax_fee")
        stringAdapter.toJson(writer, value.taxFee)

        writer.name("total_amount")
        stringAdapter.toJson(writer, value.totalAmount)

        writer.name("shop_id")
        intAdapter.toJson(writer, value.shopId)

        writer.name("product_expect_amount")
        stringAdapter.toJson(writer, value.productExpectAmount)

        writer.name("refund_sum_amount")
        nullableStringAdapter.toJson(writer, value.refundSumAmount)

        writer.name("shipping_status")
        stringAdapter.toJson(writer, value.shippingStatus)

        writer.name("shop_full_order_number")
        // orderNumber goes back out under shop_full_order_number, the same key it was read from at
        // index 17, so the JSON name and the property name differ.
        stringAdapter.toJson(writer, value.orderNumber)

        writer.name("pay_processing_fee")
        stringAdapter.toJson(writer, value.payProcessingFee)

        writer.name("discount_list")
        nullableListOfDiscountsAdapter.toJson(writer, value.discountList)

        writer.name("gateway_fee")
        stringAdapter.toJson(writer, value.gatewayFee)

        writer.name("product_tax_fee")
        stringAdapter.toJson(writer, value.productTaxFee)

        writer.name("shipping_tax_fee")
        stringAdapter.toJson(writer, value.shippingTaxFee)

        writer.name("shipping_fee")
        nullableStringAdapter.toJson(writer, value.shippingFee)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("note")
        nullableStringAdapter.toJson(writer, value.note)

        writer.name("detail")
        // detail and payment go through the non-null list adapters. Each element is delegated to
        // OrderProductList's or OrderPayment's own adapter.
        listOfOrderProductListAdapter.toJson(writer, value.detail)

        writer.name("payment")
        listOfOrderPaymentAdapter.toJson(writer, value.payment)

        writer.name("refund")
        nullableListOfRefundAdapter.toJson(writer, value.refund)

        writer.name("shipping")
        nullableListOfShippingAdapter.toJson(writer, value.shipping)

        writer.name("address")
        nullableListOfPickupAdapter.toJson(writer, value.address)

        writer.name("shop")
        // shop is written as a nested object by its own adapter; OrderDetail declares it non-null,
        // so no null handling happens here.
        shopAdapter.toJson(writer, value.shop)

        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("payment_list")
        nullableMutableListOfPaymentListAdapter.toJson(writer, value.paymentList)

        writer.name("points")
        nullableDoubleAdapter.toJson(writer, value.points)

        writer.name("delivery_date")
        nullableStringAdapter.toJson(writer, value.deliveryDate)

        writer.name("delivery_start_at")
        nullableStringAdapter.toJson(writer, value.deliveryStartAt)

        writer.name("delivery_end_at")
        nullableStringAdapter.toJson(writer, value.deliveryEndAt)

        writer.name("all_day")
        nullableIntAdapter.toJson(writer, value.allDay)

        writer.name("shop_time_offset")
        nullableDoubleAdapter.toJson(writer, value.shopTimeOffset)

        writer.name("user_time_offset")
        nullableDoubleAdapter.toJson(writer, value.userTimeOffset)

        writer.name("order_status")
        nullableStringAdapter.toJson(writer, value.orderStatus)

        writer.name("has_paid_amount")
        nullableStringAdapter.toJson(writer, value.hasPaidAmount)

        writer.name("amount_gap")
        nullableStringAdapter.toJson(writer, value.amountGap)

        writer.name("surcharge")
        // surcharge is the last key, matching index 44 in the options table.
        nullableListOfSurchargeAdapter.toJson(writer, value.surcharge)

        // Closes the object opened at the start. Each name written above is followed by exactly
        // one value, which the writer needs in order to accept this.
        writer.endObject()
    }
}
