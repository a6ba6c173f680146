/*
 * Converts between JSON objects with snake_case keys and OrderList values, using one Moshi adapter
 * per field type. fromJson reads keys in any order into local variables and records in a bitmask
 * which of cancel_time, payment_time and shipping appeared. It then builds OrderList either
 * through the regular constructor or through Kotlin's defaults constructor, which it finds by
 * reflection and caches in constructorRef. toJson writes all twenty-two keys back in a fixed
 * order. Required fields that are absent or null make decoding throw JsonDataException.
 */
package com.raldavik.raldavik.data.bean.response

import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter
import java.lang.reflect.Constructor

/**
 * Resolves every field adapter from the given Moshi once, at construction, so each decode and
 * encode reuses the same adapters instead of looking them up again.
 */
class OrderListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OrderList>() {
  /**
   * Order matters: selectName returns the position of the matched key, and the when branches 0 to
   * 21 in fromJson depend on this exact order. Inserting or reordering a name here must be
   * mirrored there.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "detail", "type", "cancel_time",
      "customer_id", "customer_name", "is_price_include_tax", "order_time", "payment_status",
      "payment_time", "product_amount", "product_expect_amount", "shipping_fee", "shipping_status",
      "shop_full_order_number", "shop_id", "tax_fee", "total_amount", "shipping", "order_status",
      "has_paid_amount", "amount_gap")

  /**
   * Shared by every non-null String field, not only id; the last argument just names the field for
   * this lookup.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val listOfOrderProductListAdapter: JsonAdapter<List<OrderProductList>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OrderProductList::class.java), emptySet(), "detail")

  /**
   * Uses the boxed Long type, for which Moshi's adapter accepts JSON null and returns null,
   * matching the nullable cancelTime.
   */
  private val nullableLongAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
      "cancelTime")

  /**
   * Shared by both Int fields, is_price_include_tax and shop_id.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "isPriceIncludeTax")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "paymentTime")

  private val nullableListOfShippingAdapter: JsonAdapter<List<Shipping>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, Shipping::class.java), emptySet(), "shipping")

  @Volatile
  private var constructorRef: Constructor<OrderList>? = null

  /**
   * Labels the adapter in debugging output; 31 is only the builder's starting capacity.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderList").append(')') }

  /**
   * Reads all members before validating anything, and a key sent twice keeps its last value. An
   * explicit null for a required key throws at once through unexpectedNull. A required key that
   * never appears throws only after endObject, through missingProperty.
   */
  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): OrderList {
    reader.beginObject()
    // Starts with all 32 bits set. Branches 3, 9 and 18 clear their own bit when that key is read,
    // even if its value is null, so a cleared bit means the key was present in the JSON.
    var mask = -1
    var id: String? = null
    var detail: List<OrderProductList>? = null
    var type: String? = null
    var cancelTime: Long? = null
    var customerId: String? = null
    var customerName: String? = null
    var isPriceIncludeTax: Int? = null
    var orderTime: String? = null
    var paymentStatus: String? = null
    var paymentTime: String? = null
    var productAmount: String? = null
    var productExpectAmount: String? = null
    var shippingFee: String? = null
    var shippingStatus: String? = null
    var shopFullOrderNumber: String? = null
    var shopId: Int? = null
    var taxFee: String? = null
    var totalAmount: String? = null
    var shipping: List<Shipping>? = null
    var orderStatus: String? = null
    var hasPaidAmount: String? = null
    var amountGap: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well, or the reader would treat the unknown value as the
          // next name and lose its place.
          reader.skipValue()
        }
        // Rejects a JSON null here and names both the property and the JSON key in the error.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> detail = listOfOrderProductListAdapter.fromJson(reader) ?: throw Util.unexpectedNull("detail",
            "detail", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        3 -> {
          // A null read here is kept as null. Because the mask bit is cleared, it takes the place
          // of any default the constructor has for cancelTime.
          cancelTime = nullableLongAdapter.fromJson(reader)
          mask = mask and (1 shl 3).inv()
        }
        4 -> customerId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerId", "customer_id",
            reader)
        5 -> customerName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customerName",
            "customer_name", reader)
        6 -> isPriceIncludeTax = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isPriceIncludeTax",
            "is_price_include_tax", reader)
        7 -> orderTime = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orderTime", "order_time",
            reader)
        8 -> paymentStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentStatus",
            "payment_status", reader)
        9 -> {
          paymentTime = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> productAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productAmount",
            "product_amount", reader)
        11 -> productExpectAmount = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("productExpectAmount", "product_expect_amount", reader)
        12 -> shippingFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingFee",
            "shipping_fee", reader)
        13 -> shippingStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shippingStatus",
            "shipping_status", reader)
        14 -> shopFullOrderNumber = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("shopFullOrderNumber", "shop_full_order_number", reader)
        15 -> shopId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopId", "shop_id", reader)
        16 -> taxFee = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("taxFee", "tax_fee", reader)
        17 -> totalAmount = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("totalAmount",
            "total_amount", reader)
        18 -> {
          shipping = nullableListOfShippingAdapter.fromJson(reader)
          mask = mask and (1 shl 18).inv()
        }
        // Unlike branches 3, 9 and 18, these three leave the mask unchanged. Whether order_status,
        // has_paid_amount or amount_gap appear therefore has no effect on which constructor path
        // runs.
        19 -> orderStatus = nullableStringAdapter.fromJson(reader)
        20 -> hasPaidAmount = nullableStringAdapter.fromJson(reader)
        21 -> amountGap = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    // Consumes the closing brace, so the reader ends positioned after this object for whatever
    // parent is reading it.
    reader.endObject()
    // Worked value: -1 with bits 3 (0x8), 9 (0x200) and 18 (0x40000) cleared is 0xfffbfdf7.
    // Equality holds only when cancel_time, payment_time and shipping were all present. For
    // example, omitting payment_time leaves 0x200 set, giving 0xfffbfff7 and sending control to
    // the reflective branch.
    if (mask == 0xfffbfdf7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderList(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          detail = detail ?: throw Util.missingProperty("detail", "detail", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          cancelTime = cancelTime,
          customerId = customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
          customerName = customerName ?: throw Util.missingProperty("customerName", "customer_name", reader),
          isPriceIncludeTax = isPriceIncludeTax ?: throw Util.missingProperty("isPriceIncludeTax",
              "is_price_include_tax", reader),
          orderTime = orderTime ?: throw Util.missingProperty("orderTime", "order_time", reader),
          paymentStatus = paymentStatus ?: throw Util.missingProperty("paymentStatus", "payment_status", reader),
          paymentTime = paymentTime,
          productAmount = productAmount ?: throw Util.missingProperty("productAmount", "product_amount",
              reader),
          productExpectAmount = productExpectAmount ?:
              throw Util.missingProperty("productExpectAmount", "product_expect_amount", reader),
          shippingFee = shippingFee ?: throw Util.missingProperty("shippingFee", "shipping_fee", reader),
          shippingStatus = shippingStatus ?: throw Util.missingProperty("shippingStatus", "shipping_status",
              reader),
          shopFullOrderNumber = shopFullOrderNumber ?:
              throw Util.missingProperty("shopFullOrderNumber", "shop_full_order_number", reader),
          shopId = shopId ?: throw Util.missingProperty("shopId", "shop_id", reader),
          taxFee = taxFee ?: throw Util.missingProperty("taxFee", "tax_fee", reader),
          totalAmount = totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
          shipping = shipping,
          orderStatus = orderStatus,
          hasPaidAmount = hasPaidAmount,
          amountGap = amountGap
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<OrderList> =
          this.constructorRef ?: OrderList::class.java.getDeclaredConstructor(
              String::class.java, List::class.java, String::class.java, java.lang.Long::class.java,
              String::class.java, String::class.java, Integer.TYPE, String::class.java,
              String::class.java, String::class.java, String::class.java, String::class.java,
              String::class.java, String::class.java, String::class.java, Integer.TYPE,
              String::class.java, String::class.java, List::class.java, String::class.java,
              String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                  // Stores the lookup so the reflection cost is paid once per adapter instance
                  // rather than on every decode that omits a tracked key.
                  this.constructorRef = it }
      // Arguments must follow the parameter order of the getDeclaredConstructor lookup above: the
      // 22 field values, then the mask, then null for the marker parameter. Set bits in the mask
      // tell Kotlin's defaults constructor which parameters to replace with their defaults.
      // Required fields are still checked here, so missing ones throw before the constructor is
      // called.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          detail ?: throw Util.missingProperty("detail", "detail", reader),
          type ?: throw Util.missingProperty("type", "type", reader),
          cancelTime,
          customerId ?: throw Util.missingProperty("customerId", "customer_id", reader),
          customerName ?: throw Util.missingProperty("customerName", "customer_name", reader),
          isPriceIncludeTax ?: throw Util.missingProperty("isPriceIncludeTax", "is_price_include_tax", reader),
          orderTime ?: throw Util.missingProperty("orderTime", "order_time", reader),
          paymentStatus ?: throw Util.missingProperty("paymentStatus", "payment_status", reader),
          paymentTime,
          productAmount ?: throw Util.missingProperty("productAmount", "product_amount", reader),
          productExpectAmount ?: throw Util.missingProperty("productExpectAmount", "product_expect_amount",
              reader),
          shippingFee ?: throw Util.missingProperty("shippingFee", "shipping_fee", reader),
          shippingStatus ?: throw Util.missingProperty("shippingStatus", "shipping_status", reader),
          shopFullOrderNumber ?: throw Util.missingProperty("shopFullOrderNumber", "shop_full_order_number",
              reader),
          shopId ?: throw Util.missingProperty("shopId", "shop_id", reader),
          taxFee ?: throw Util.missingProperty("taxFee", "tax_fee", reader),
          totalAmount ?: throw Util.missingProperty("totalAmount", "total_amount", reader),
          shipping,
          orderStatus,
          hasPaidAmount,
          amountGap,
          mask,
          null
      )
    }
  }

  /**
   * Writes the 22 keys in the same order as options, reading each value from list. A null list
   * throws NullPointerException; wrapping the adapter with nullSafe() writes a JSON null instead.
   */
  override fun toJson(writer: JsonWriter, list: OrderList?) {
    if (list == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Required fields are written without checks, since OrderList's non-null properties cannot
    // hold null.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, list.id)
    writer.name("detail")
    listOfOrderProductListAdapter.toJson(writer, list.detail)
    writer.name("type")
    stringAdapter.toJson(writer, list.type)
    writer.name("cancel_time")
    // For the nullable fields, whether a null value is written as a key with null or dropped along
    // with its key follows the writer's serializeNulls setting.
    nullableLongAdapter.toJson(writer, list.cancelTime)
    writer.name("customer_id")
    stringAdapter.toJson(writer, list.customerId)
    writer.name("customer_name")
    stringAdapter.toJson(writer, list.customerName)
    writer.name("is_price_include_tax")
    intAdapter.toJson(writer, list.isPriceIncludeTax)
    writer.name("order_time")
    stringAdapter.toJson(writer, list.orderTime)
    writer.name("payment_status")
    stringAdapter.toJson(writer, list.paymentStatus)
    writer.name("payment_time")
    nullableStringAdapter.toJson(writer, list.paymentTime)
    writer.name("product_amount")
    stringAdapter.toJson(writer, list.productAmount)
    writer.name("product_expect_amount")
    stringAdapter.toJson(writer, list.productExpectAmount)
    writer.name("shipping_fee")
    stringAdapter.toJson(writer, list.shippingFee)
    writer.name("shipping_status")
    stringAdapter.toJson(writer, list.shippingStatus)
    writer.name("shop_full_order_number")
    stringAdapter.toJson(writer, list.shopFullOrderNumber)
    writer.name("shop_id")
    intAdapter.toJson(writer, list.shopId)
    writer.name("tax_fee")
    stringAdapter.toJson(writer, list.taxFee)
    writer.name("total_amount")
    stringAdapter.toJson(writer, list.totalAmount)
    writer.name("shipping")
    // A null shipping list is written as null or omitted, like the other nullable fields, rather
    // than as an empty array.
    nullableListOfShippingAdapter.toJson(writer, list.shipping)
    writer.name("order_status")
    nullableStringAdapter.toJson(writer, list.orderStatus)
    writer.name("has_paid_amount")
    nullableStringAdapter.toJson(writer, list.hasPaidAmount)
    writer.name("amount_gap")
    nullableStringAdapter.toJson(writer, list.amountGap)
    writer.endObject()
  }
}
