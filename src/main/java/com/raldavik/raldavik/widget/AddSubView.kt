/*
 * A quantity stepper for a cart product. The minus and plus buttons change the count by stepValue,
 * and in editable mode a text field sends typed values through a 500 ms debounce. Every change
 * goes to applyQuantity, which clamps the value to minNumUnit, the stock, a hard cap of 200 and
 * the step grid, and shows a toast for each adjustment. It then redraws the number and the buttons
 * and reports the result to onQuantityChangeListener. setProduct must run before the buttons
 * respond, because it loads the limits and wires the click handlers; init fixes the editable mode
 * from the XML attribute.
 */
package com.raldavik.raldavik.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.response.CartProduct
import com.raldavik.raldavik.databinding.ViewAddSubBinding
import com.raldavik.raldavik.ext.applySchedulers
import com.raldavik.raldavik.ext.clearText
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.isDigits
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setBottomSpacing
import com.raldavik.raldavik.ext.setTopSpacing
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.support.TextViewFactory
import java.util.concurrent.TimeUnit
import skin.support.content.res.SkinCompatResources

class AddSubView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {
    var onQuantityChangeListener: ((CartProduct, Long) -> Unit)? = null
    var onNumberClickListener: (() -> Unit)? = null
    /**
     * Current count. applyQuantity overwrites it with the clamped value, so the step change a
     * button makes is only a proposal.
     */
    private var quantity = 0L
    private var stockQuantity = 0L
    private var stepValue = 1L
    private var minNumUnit = 1L
    /**
     * Set in setProduct. Until then applyQuantity still updates the view but calls no listener.
     */
    private var cartProduct: CartProduct? = null
    /**
     * Read only in setProduct, where it is compared with the new product to detect a variant
     * switch.
     */
    private var otherProduct: CartProduct? = null
    /**
     * Text of the last applied value. applyQuantity returns early when it gets this text again, so
     * a repeated value does nothing.
     */
    private var lastText: String? = null
    private var editable = false  // 如果有，说明可以写入

    /**
     * Inflated on first access and attached to this layout; the first access is in init.
     */
    private val binding: ViewAddSubBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.view_add_sub, this, true
        )
    }

    init {
        // 调用init后立即读取自定义属性值，确保在调用setProduct之前设置好editable的值
        context.obtainStyledAttributes(attrs, com.raldavik.raldavik.R.styleable.AddSubView).apply {
            // Attribute index 0 is the editable flag. Index 2 gives the top spacing and index 1
            // the bottom spacing, defaulting to 85dp and 25dp converted to pixels.
            editable = getBoolean(0, false)
            if (editable) {
                binding.editNumber.visible()
                binding.textNumber.gone()

                // The debounced watcher is wired only here, so only views built as editable react
                // to typing.
                enableEditListener()
            } else {
                binding.editNumber.gone()
                binding.textNumber.visible()
            }
            val paddingTop = getDimensionPixelSize(
                2,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 85f, context.resources.displayMetrics
                ).toInt()
            )
            binding.root.setTopSpacing(paddingTop)
            val paddingBottom = getDimensionPixelSize(
                1,
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, 25f, context.resources.displayMetrics
                ).toInt()
            )
            binding.root.setBottomSpacing(paddingBottom)
            recycle()
        }
    }

    private fun applyQuantity(value: String) {
        if (value == lastText) {
            return
        }
        // In editable mode, text that is not all digits is wiped from the field and nothing else
        // changes.
        if (!value.isDigits() && editable) {
            binding.editNumber.setText(null)
            return
        }
        var changeNumber = value.toLong()
        if (changeNumber < minNumUnit) {
            val temp = minNumUnit
            val msg = context.getString(
                R.string.placeholder_shopping_cart_less_min, temp.toString()
            )
            msg.showToast(context)
            changeNumber = temp
        }
        // 购物车超过现有库存的时候
        if (changeNumber > stockQuantity) {
            changeNumber = stockQuantity
            if (!stockQuantity.isValidStep()) {
                changeNumber = stockQuantity.roundToStep().clampToMax(stockQuantity)
            }
            val msg = context.getString(
                R.string.shopping_cart_over, changeNumber.toString()
            )
            msg.showToast(context)
        }

        // The same rule with a fixed cap of 200; with min 1 and step 3 the result is 199.
        if (changeNumber > 200L) {
            changeNumber = 200L
            // 超过200件以后，不符合步进时调整到符合步进的值
            if (!200L.isValidStep()) {
                changeNumber = 200L.roundToStep().clampToMax(200L)
            }
            val msg = context.getString(
                R.string.shopping_cart_over, changeNumber.toString()
            )
            msg.showToast(context)
        }

        // 不符合步进时自动调整到下一个符合步进的值
        if (changeNumber in minNumUnit..199L && changeNumber < stockQuantity) {
            if (!changeNumber.isValidStep()) {
                changeNumber = changeNumber.roundToStep().clampToMax(200L)
                if (changeNumber>stockQuantity){
                    changeNumber -= stepValue
                    val msg = context.getString(
                        R.string.shopping_cart_over, stockQuantity.toString()
                    )
                    msg.showToast(context)
                }else{
                    val msg = context.getString(
                        R.string.placeholder_shopping_auto_change, changeNumber.toString()
                    )
                    msg.showToast(context)
                }

            }
        }

        // Stored before setNumber, so text that setNumber writes into the field matches lastText
        // if it comes back through the watcher.
        lastText = changeNumber.toString()
        setNumber(changeNumber)
        if (editable) {
            binding.editNumber.setSelection(binding.editNumber.textOf().length)
        }
        quantity = changeNumber
        setMinusStatus(quantity)
        setPlusStatus(quantity)
        // Reported only after the number and the button states show the final value.
        cartProduct?.let {
            onQuantityChangeListener?.invoke(it, quantity)
        }

    }

    private fun setEvent(product: CartProduct) {
        // Each button moves quantity by one step and then passes the result to applyQuantity,
        // which may move it again to fit the limits.
        binding.minus.onClick {
            when {
                quantity <= minNumUnit -> {
                    val temp = minNumUnit
                    context.getString(R.string.placeholder_shopping_cart_min_, temp.toString()).showToast(context)
                }

                quantity > minNumUnit -> {
                    quantity -= stepValue
                    setMinusStatus(quantity)
                    setPlusStatus(quantity)
                    product.setSelect(1)
                    applyQuantity(quantity.toString())
                }

                else -> Unit
            }
        }
        binding.plus.onClick {
            when {
                // Compares with the product's own stockQuantity. This branch redraws the number at
                // that stock without changing quantity.
                quantity >= product.stockQuantity -> {
                    val msg = context.getString(
                        R.string.shopping_cart_over, stockQuantity.toString()
                    )
                    msg.showToast(context)
                    setNumber(product.stockQuantity)
                }

                quantity == 200L -> {
                    R.string.shopping_cart_max_toast.showToast(context)
                }

                quantity < 200 -> {
                    quantity += stepValue
                    setPlusStatus(quantity)
                    setMinusStatus(quantity)
                    product.setSelect(1)
                    applyQuantity(quantity.toString())
                }

                else -> Unit
            }
        }
        binding.numberClick.onClick {
            onNumberClickListener?.invoke()
        }
    }


    // 为“减”按钮设置状态
    private fun setMinusStatus(quantity: Long) {
        // 当数量小于或等于最小值时，“减”按钮显示为禁用颜色
        // 通过设置文本颜色来反映禁用状态
        when {
            quantity <= minNumUnit -> binding.minus.setTextColor(
                SkinCompatResources.getColor(
                    context, R.color.color_e0e0e0
                )
            )

            else -> binding.minus.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
        }
        // At exactly minNumUnit the button is grey but still enabled, so a tap there reaches the
        // minimum toast in the minus handler.
        binding.minus.isEnabled = quantity >= minNumUnit

    }

    private fun setNumber(quantity: Long) {
        if (editable) {
            // 当处于编辑状态时，同时更新显示数量的文本控件和编辑框内容
            binding.editNumber.setText(quantity.toString())
            // 更新非编辑状态下显示数量的文本控件内容
            binding.textNumber.setText(quantity.toString())
        } else {
            // 不在编辑状态时，只更新显示数量的文本控件内容
            binding.textNumber.setText(quantity.toString())
        }
    }

    private fun setPlusStatus(quantity: Long) {
        // 计算大于等于200或大于等于库存时应禁用的状态
        when {
            // Grey and disabled at 200 or at the stock, whichever comes first.
            quantity >= 200 || quantity >= stockQuantity -> {
                binding.plus.setTextColor(SkinCompatResources.getColor(context, R.color.color_e0e0e0))
            }

            else -> {
                binding.plus.setTextColor(SkinCompatResources.getColor(context, R.color.global_themeColor))
            }
        }
        // 根据计算结果设置“加”按钮的可用状态
        binding.plus.isEnabled = quantity < 200 && quantity < stockQuantity
    }

    /**
     * Returns the text of whichever control the mode shows, not the quantity field. While the
     * debounce is pending, this can be typed input that has not been checked yet.
     */
    fun getQuantity(): String {
        return if (editable) {
            binding.editNumber.textOf()
        } else {
            binding.textNumber.textOf()
        }
    }

    fun enableEditListener() {
        // 使用 RxSupport 监听 EditText 的文本变化
        val textWatcher = TextViewFactory.createTextSetter(binding.editNumber)
        // Only a value that stays unchanged for 500 ms reaches applyQuantity, so a partial entry
        // such as "1" on the way to "12" is not clamped.
        val durationTextWatcher = textWatcher.debounce(500, TimeUnit.MILLISECONDS)
        durationTextWatcher.applySchedulers()
            .doOnNext {
                applyQuantity(it)

            }.doOnError {

            }.subscribe()
    }

    /**
     * Loads the limits from the product, with a missing step or minimum falling back to 1, then
     * wires the buttons and redraws. Call it again for each new product.
     */
    fun setProduct(cartProduct: CartProduct, otherProduct: CartProduct? = null) {
        this.cartProduct = cartProduct
        this.otherProduct = otherProduct
        // 设置步进值
        stepValue = cartProduct.stepValue ?: 1L
        // 设置最小可加入值
        minNumUnit = cartProduct.minNumUnit ?: 1L
        // 设置初始数量
        quantity = cartProduct.quantity
        // 设置最大可用值（库存)
        stockQuantity = cartProduct.stockQuantity
        // disableQuantity disables both buttons and hides the field; the status calls at the end
        // of this method then set isEnabled again from the quantity.
        if (cartProduct.disableQuantity) {
            binding.minus.isEnabled = false
            binding.plus.isEnabled = false
            binding.editNumber.gone()
        } else {
            binding.minus.isEnabled = true
            binding.plus.isEnabled = true
            if (editable) {
                binding.editNumber.visible()
            }
        }
        // 如果发现变化把变化的商品数量设置成最小值
        // 如果商品数量大于库存的 则不变化
        if (!editable && otherProduct != null && otherProduct.productVariantId != cartProduct.productVariantId && cartProduct.quantity <= stockQuantity) {
            if (otherProduct.minNumUnit != minNumUnit && otherProduct.stepValue != stepValue) {
                quantity = minNumUnit
                applyQuantity(quantity.toString())
            }
        }

        // 设置加减按钮的点击事件
        setEvent(cartProduct)
        // 设置数量文本框的文本
        setNumber(quantity)
        // 设置加按钮的启用状态
        setPlusStatus(quantity)
        // 设置减按钮的启用状态
        setMinusStatus(quantity)

    }

    /**
     * Passes the text through the same clamping and returns the resulting count. Text equal to the
     * last applied value leaves the count as it was.
     */
    fun updateQuantity(quantity: String): Long {
        applyQuantity(quantity)
        return this.quantity
    }

    // 判断当前数字是否符合步进和最小值
    private fun Long.isValidStep(): Boolean {
        // True when the value lies on the grid min, min+step, min+2·step and so on. For example,
        // with min 2 and step 5, 12 passes and 9 does not.
        return (this - minNumUnit) % stepValue == 0L
    }

    /**
     * Takes off exactly one step. After roundToStep that is enough, because roundToStep overshoots
     * its input by less than one step.
     */
    private fun Long.clampToMax(max: Long): Long {
        return if (this > max) this - stepValue else this
    }

    /**
     * Always adds one step, so a value already on the grid would move up as well; callers use it
     * only after isValidStep fails.
     */
    private fun Long.roundToStep(): Long {
        // 先减去最小值，然后计算超过最小值的步数，再加一个步数，最后加上最小值
        val extraSteps = (this - minNumUnit) / stepValue  // 计算当前值超过最小值的步数
        val roundedSteps = extraSteps + 1  // 加一个步数
        return roundedSteps * stepValue + minNumUnit  // 返回下一个符合步进的数
    }

    /**
     * Clears only the field's text; quantity and the button states are left as they were.
     */
    fun clearQuantityInput() {
        binding.editNumber.clearText()
    }
}
