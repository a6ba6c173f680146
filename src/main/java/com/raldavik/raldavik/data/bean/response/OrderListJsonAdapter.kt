package com.raldavik.raldavik.data.bean.response

import cb.c_2
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.f_2
import com.squareup.moshi.p_2
import com.squareup.moshi.s_2
import java.lang.reflect.Constructor

class OrderListJsonAdapter(
  moshi: p_2
) : f_2<OrderList>() {
  /**
   * Each name's index here is the branch number in fromJson, and bits 3, 9 and 18 are the
   * parameter positions. Reordering the names or the OrderList parameters breaks both.
   */
  private val options: JsonReader.a = JsonReader.a.a("id", "detail", "type", "cancel_time",
      "customer_id", "customer_name", "is_price_include_tax", "order_time", "payment_status",
      "payment_time", "product_amount", "product_expect_amount", "shipping_fee", "shipping_status",
      "shop_full_order_number", "shop_id", "tax_fee", "total_amount", "shipping", "order_status",
      "has_paid_amount", "amount_gap")

  private val stringAdapter: f_2<String> = moshi.f(String::class.java, emptySet(), "id")

  private val listOfOrderProductListAdapter: f_2<List<OrderProductList>> =
      moshi.f(s_2.j(List::class.java, OrderProductList::class.java), emptySet(), "detail")

  /**
   * The boxed Long type lets cancel_time hold null. The Int fields use the primitive type, so a
   * null there throws.
   */
  private val nullableLongAdapter: f_2<Long?> = moshi.f(Long::class.javaObjectType, emptySet(),
      "cancelTime")

  private val intAdapter: f_2<Int> = moshi.f(Int::class.javaPrimitiveType, emptySet(),
      "isPriceIncludeTax")

  private val nullableStringAdapter: f_2<String?> = moshi.f(String::class.java, emptySet(),
      "paymentTime")

  private val nullableListOfShippingAdapter: f_2<List<Shipping>?> =
      moshi.f(s_2.j(List::class.java, Shipping::class.java), emptySet(), "shipping")

  @Volatile
  private var constructorRef: Constructor<OrderList>? = null

  /**
   * A capacity of 31 fits "GeneratedJsonAdapter(OrderList)" exactly: 21 + 9 + 1 characters.
   */
  override fun toString(): String = buildString(31) {
      append("GeneratedJsonAdapter(").append("OrderList").append(')') }

  @Suppress("DEPRECATION")
  override fun fromJson(reader: JsonReader): OrderList {
    reader.b()
    // Each set bit marks a defaultable parameter that was not read, and the synthetic constructor
    // then uses that parameter's default. Only bits 3, 9 and 18 are ever cleared.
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
    // If a key repeats, its last value wins. A mask bit, once cleared, stays cleared.
    while (reader.l()) {
      when (reader.P(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.Z()
          reader.a0()
        }
        // A null value for a required key throws at once, naming both the property and the JSON
        // key. A missing key is only caught after the whole object is read.
        0 -> id = stringAdapter.fromJson(reader) ?: throw c_2.v("id", "id", reader)
        1 -> detail = listOfOrderProductListAdapter.fromJson(reader) ?: throw c_2.v("detail",
            "detail", reader)
        2 -> type = stringAdapter.fromJson(reader) ?: throw c_2.v("type", "type", reader)
        3 -> {
          cancelTime = nullableLongAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null is passed
          // instead of the default.
          mask = mask and (1 shl 3).inv()
        }
        4 -> customerId = stringAdapter.fromJson(reader) ?: throw c_2.v("customerId", "customer_id",
            reader)
        5 -> customerName = stringAdapter.fromJson(reader) ?: throw c_2.v("customerName",
            "customer_name", reader)
        6 -> isPriceIncludeTax = intAdapter.fromJson(reader) ?: throw c_2.v("isPriceIncludeTax",
            "is_price_include_tax", reader)
        7 -> orderTime = stringAdapter.fromJson(reader) ?: throw c_2.v("orderTime", "order_time",
            reader)
        8 -> paymentStatus = stringAdapter.fromJson(reader) ?: throw c_2.v("paymentStatus",
            "payment_status", reader)
        9 -> {
          paymentTime = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 9).inv()
        }
        10 -> productAmount = stringAdapter.fromJson(reader) ?: throw c_2.v("productAmount",
            "product_amount", reader)
        11 -> productExpectAmount = stringAdapter.fromJson(reader) ?:
            throw c_2.v("productExpectAmount", "product_expect_amount", reader)
        12 -> shippingFee = stringAdapter.fromJson(reader) ?: throw c_2.v("shippingFee",
            "shipping_fee", reader)
        13 -> shippingStatus = stringAdapter.fromJson(reader) ?: throw c_2.v("shippingStatus",
            "shipping_status", reader)
        14 -> shopFullOrderNumber = stringAdapter.fromJson(reader) ?:
            throw c_2.v("shopFullOrderNumber", "shop_full_order_number", reader)
        15 -> shopId = intAdapter.fromJson(reader) ?: throw c_2.v("shopId", "shop_id", reader)
        16 -> taxFee = stringAdapter.fromJson(reader) ?: throw c_2.v("taxFee", "tax_fee", reader)
        17 -> totalAmount = stringAdapter.fromJson(reader) ?: throw c_2.v("totalAmount",
            "total_amount", reader)
        18 -> {
          shipping = nullableListOfShippingAdapter.fromJson(reader)
          mask = mask and (1 shl 18).inv()
        }
        // These three nullable fields touch no mask bit. If absent they stay null, and null is
        // passed on both paths.
        19 -> orderStatus = nullableStringAdapter.fromJson(reader)
        20 -> hasPaidAmount = nullableStringAdapter.fromJson(reader)
        21 -> amountGap = nullableStringAdapter.fromJson(reader)
        else -> {
        }
      }
    }
    reader.g()
    // 0xfffbfdf7 is -1 with bits 3, 9 and 18 cleared (0x8 | 0x200 | 0x40000 = 0x40208, inverted).
    // It matches only when cancel_time, payment_time and shipping were all present, so no default
    // is needed and the constructor can be called directly.
    if (mask == 0xfffbfdf7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OrderList(
          id = id ?: throw c_2.n("id", "id", reader),
          detail = detail ?: throw c_2.n("detail", "detail", reader),
          type = type ?: throw c_2.n("type", "type", reader),
          cancelTime = cancelTime,
          customerId = customerId ?: throw c_2.n("customerId", "customer_id", reader),
          customerName = customerName ?: throw c_2.n("customerName", "customer_name", reader),
          isPriceIncludeTax = isPriceIncludeTax ?: throw c_2.n("isPriceIncludeTax",
              "is_price_include_tax", reader),
          orderTime = orderTime ?: throw c_2.n("orderTime", "order_time", reader),
          paymentStatus = paymentStatus ?: throw c_2.n("paymentStatus", "payment_status", reader),
          paymentTime = paymentTime,
          productAmount = productAmount ?: throw c_2.n("productAmount", "product_amount",
              reader),
          productExpectAmount = productExpectAmount ?:
              throw c_2.n("productExpectAmount", "product_expect_amount", reader),
          shippingFee = shippingFee ?: throw c_2.n("shippingFee", "shipping_fee", reader),
          shippingStatus = shippingStatus ?: throw c_2.n("shippingStatus", "shipping_status",
              reader),
          shopFullOrderNumber = shopFullOrderNumber ?:
              throw c_2.n("shopFullOrderNumber", "shop_full_order_number", reader),
          shopId = shopId ?: throw c_2.n("shopId", "shop_id", reader),
          taxFee = taxFee ?: throw c_2.n("taxFee", "tax_fee", reader),
          totalAmount = totalAmount ?: throw c_2.n("totalAmount", "total_amount", reader),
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
              String::class.java, String::class.java, Integer.TYPE, c_2.c).also {
                  // Two threads may both miss the cache and repeat the same lookup. The last write
                  // wins, and either result serves.
                  this.constructorRef = it }
      // The arguments must follow OrderList's parameter order, then the mask, then null for the
      // final slot.
      return localConstructor.newInstance(
          id ?: throw c_2.n("id", "id", reader),
          detail ?: throw c_2.n("detail", "detail", reader),
          type ?: throw c_2.n("type", "type", reader),
          cancelTime,
          customerId ?: throw c_2.n("customerId", "customer_id", reader),
          customerName ?: throw c_2.n("customerName", "customer_name", reader),
          isPriceIncludeTax ?: throw c_2.n("isPriceIncludeTax", "is_price_include_tax", reader),
          orderTime ?: throw c_2.n("orderTime", "order_time", reader),
          paymentStatus ?: throw c_2.n("paymentStatus", "payment_status", reader),
          paymentTime,
          productAmount ?: throw c_2.n("productAmount", "product_amount", reader),
          productExpectAmount ?: throw c_2.n("productExpectAmount", "product_expect_amount",
              reader),
          shippingFee ?: throw c_2.n("shippingFee", "shipping_fee", reader),
          shippingStatus ?: throw c_2.n("shippingStatus", "shipping_status", reader),
          shopFullOrderNumber ?: throw c_2.n("shopFullOrderNumber", "shop_full_order_number",
              reader),
          shopId ?: throw c_2.n("shopId", "shop_id", reader),
          taxFee ?: throw c_2.n("taxFee", "tax_fee", reader),
          totalAmount ?: throw c_2.n("totalAmount", "total_amount", reader),
          shipping,
          orderStatus,
          hasPaidAmount,
          amountGap,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: com.squareup.moshi.n_2, list: OrderList?) {
    // A null OrderList cannot be written by this adapter itself.
    if (list == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is written in a fixed order, including the nullable ones.
    writer.b()
    writer.t("id")
    stringAdapter.toJson(writer, list.id)
    writer.t("detail")
    listOfOrderProductListAdapter.toJson(writer, list.detail)
    writer.t("type")
    stringAdapter.toJson(writer, list.type)
    writer.t("cancel_time")
    nullableLongAdapter.toJson(writer, list.cancelTime)
    writer.t("customer_id")
    stringAdapter.toJson(writer, list.customerId)
    writer.t("customer_name")
    stringAdapter.toJson(writer, list.customerName)
    writer.t("is_price_include_tax")
    intAdapter.toJson(writer, list.isPriceIncludeTax)
    writer.t("order_time")
    stringAdapter.toJson(writer, list.orderTime)
    writer.t("payment_status")
    stringAdapter.toJson(writer, list.paymentStatus)
    writer.t("payment_time")
    nullableStringAdapter.toJson(writer, list.paymentTime)
    writer.t("product_amount")
    stringAdapter.toJson(writer, list.productAmount)
    writer.t("product_expect_amount")
    stringAdapter.toJson(writer, list.productExpectAmount)
    writer.t("shipping_fee")
    stringAdapter.toJson(writer, list.shippingFee)
    writer.t("shipping_status")
    stringAdapter.toJson(writer, list.shippingStatus)
    writer.t("shop_full_order_number")
    stringAdapter.toJson(writer, list.shopFullOrderNumber)
    writer.t("shop_id")
    intAdapter.toJson(writer, list.shopId)
    writer.t("tax_fee")
    stringAdapter.toJson(writer, list.taxFee)
    writer.t("total_amount")
    stringAdapter.toJson(writer, list.totalAmount)
    writer.t("shipping")
    nullableListOfShippingAdapter.toJson(writer, list.shipping)
    writer.t("order_status")
    nullableStringAdapter.toJson(writer, list.orderStatus)
    writer.t("has_paid_amount")
    nullableStringAdapter.toJson(writer, list.hasPaidAmount)
    writer.t("amount_gap")
    nullableStringAdapter.toJson(writer, list.amountGap)
    writer.i()
  }
}
