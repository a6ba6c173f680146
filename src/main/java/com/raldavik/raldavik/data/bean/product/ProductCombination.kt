package com.raldavik.raldavik.data.bean.product

/** The product's variants in the shape of the sku picker: attribute names and their values, and each stock sku. */
data class ProductCombination(val attributes: List<AttributesBean>, val stockGoods: List<StockGoodsBean>) {
    data class AttributesBean(val name: String, val values: List<String>)

    data class StockGoodsBean(
        val id: String,
        val price: Double,
        val stock: Long,
        val img: String?,
        val goodsInfo: List<GoodsInfoBean>,
        val stepValue: Int?,
        val minNum: Int?,
        val is_in_stock: Boolean
    ) {
        data class GoodsInfoBean(val key: String, val value: String)
    }
}
