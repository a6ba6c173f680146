/*
 * Shows the order's delivery section: the chosen address, the delivery method and, for local
 * delivery, its time slot, all loaded through DeliveryVM from the amount and weight passed in the
 * arguments. initData asks the view model for express data, and the expressData observer passes
 * fee and address to the host callbacks and rebuilds the method row. Tapping that row opens
 * DeliveryMethodDialogFrag, whose confirm handler replaces selectedMethod and refreshes the row.
 * Returning from AddressActivity fetches again with the new address id, so the whole observer path
 * runs again.
 */
package com.raldavik.raldavik.ui.fragment.order

import android.content.Intent
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseFrag
import com.raldavik.raldavik.data.bean.request.DeliveryTimeRequest
import com.raldavik.raldavik.data.bean.response.Express
import com.raldavik.raldavik.data.bean.response.ExpressAddress
import com.raldavik.raldavik.data.bean.response.SelectedDeliveryMethod
import com.raldavik.raldavik.databinding.FragDeliveryBinding
import com.raldavik.raldavik.ext.BundleBooleanDelegate
import com.raldavik.raldavik.ext.BundleStringProperty
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hasValue
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ui.activity.profiles.address.AddressActivity
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.DeliveryVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import skin.support.content.res.SkinCompatResources

/**
 * <p> DeliveryFragment </p>
 */
class DeliveryFrag : BaseFrag<FragDeliveryBinding>() {
    /**
     * Address id from the latest express data; while it is null, tapping the method row opens no
     * dialog and shows no toast.
     */
    var addressId: Int? = null
    
    /**
     * Keeps the arguments in the Bundle through delegated extension properties; they are private,
     * so only this class reads them back.
     */
    companion object Args {
        private var Bundle.showPickUp: Boolean by BundleBooleanDelegate()
        private var Bundle.amount: String by BundleStringProperty()
        private var Bundle.weight: String by BundleStringProperty()

        /**
         * Use this instead of the constructor so that amount, weight and showPickUp survive
         * fragment re-creation inside the arguments Bundle.
         */
        fun newInstance(showPickUp: Boolean, amount: String, weight: String): DeliveryFrag {
            val args = Bundle().apply {
                this.showPickUp = showPickUp
                this.amount = amount
                this.weight = weight
            }

            val fragment = DeliveryFrag()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created on first access, which can be from initData, an observer or the public
     * isAddressMissing/isShippingMissing checks.
     */
    val deliveryVM by lazy {
        ViewModelProvider(this, ViewModelFactories.deliveryVMFactory())[DeliveryVM::class.java]
    }

    // 保存最后一次选择配送方法的相关信息
    var selectedMethod: SelectedDeliveryMethod? = null

    /**
     * The first value is the delivery type and the second is a display name: from the server
     * shipping, or after a dialog confirm cacheName for "shipping" and cacheZoneName for any other
     * type.
     */
    var selectedMethodPair: Pair<String?, String?>? = null
    var locationId: String? = null

    /**
     * Run by the bottom confirm button; the host assigns it.
     */
    var clickAction: (() -> Unit)? = null

    /**
     * Receives the fee text and whether the host should treat the method as editable: true when
     * selectStatus is 0, and always true after a dialog confirm.
     */
    var feeCallback: ((String, isDeliveryMethodEditable: Boolean) -> Unit)? = null // 物流费用回调

    var addressCallback: ((ExpressAddress?) -> Unit)? = null //当前选择地址回调
    /**
     * 获取配送方式相关数据
     */
    override fun initData() {
        // With no arguments nothing is fetched, so the section stays empty.
        arguments?.apply {
            deliveryVM.fetchExpress(amount, weight)
        }
    }

    override fun initView() {
        binding.pickUpView.setColor(
            SkinCompatResources.getColor(requireContext(), R.color.translucent)
        ).build()

        // The pick-up view is shown or hidden only once here, from the showPickUp argument.
        arguments?.apply {
            if (showPickUp) {
                binding.pickUpView.visible()
            } else {
                binding.pickUpView.gone()
            }
        }
    }

    override fun registerObservers() {
        // True shows the shared LoadingDialog and false dismisses it.
        deliveryVM.loadingState().observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(requireContext())
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        deliveryVM.expressData().observe(this) {
            // With no shipping the host gets "0.00", e.g. when there is no address yet.
            feeCallback?.invoke(it.shipping?.deliveryFee ?: "0.00", it.selectStatus == 0)
            addressCallback?.invoke(it.address)
            selectedMethodPair = it.shipping?.deliveryType to it.shipping?.deliveryName
            locationId = it.shipping?.shopLocation?.locationId
            addressId = it.address?.id
            initDeliverMethod(it)
        }
    }

    /**
     * 初始化选择项
     */
    private fun initDeliverMethod(express: Express) {
        // Cleared on every emission so that the dialog never preselects a method from an earlier
        // address; only the "content" branch with non-null shipping sets it again.
        selectedMethod = null

        // Branch order matters: selectStatus 1 is checked first, so it wins even when
        // deliveryStatus is "content". Any unlisted status leaves the row as it was.
        when {
            express.selectStatus == 1 -> {
                binding.tvDeliveryMethod.text = getString(R.string.settle_please_select_method)
                binding.tvDeliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8f9bb3))
                binding.tvDeliveryTime.gone() //配送时间取消展示
                binding.ivArrow.visible() // 箭头显示
            }
            // No address, or an address marked "overstep": the arrow is hidden to show that no
            // method can be picked.
            express.deliveryStatus == "no_address" || express.deliveryStatus == "overstep" -> {
                binding.tvDeliveryMethod.text = getString(R.string.settle_no_delivery_method)
                binding.tvDeliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8f9bb3))
                binding.tvDeliveryTime.gone() //配送时间取消展示
                binding.ivArrow.gone() // 箭头隐藏
            }
            express.deliveryStatus == "content" -> {
                //已配有配送方式
                val shipping = express.shipping
                // "content" without shipping data falls back to the prompt text; the time row is
                // left as it was.
                if (shipping == null) {
                    binding.tvDeliveryMethod.setText(R.string.settle_please_select_method)
                    binding.tvDeliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8f9bb3))
                    binding.ivArrow.visible() // 箭头显示
                } else {
                    binding.tvDeliveryMethod.setTextColor(SkinCompatResources.getColor(requireContext(), R.color.global_themeColor))
                    val dt = shipping.deliveryTime
                    // Turns the server's shipping into the same SelectedDeliveryMethod shape the
                    // dialog returns, so refreshDeliveryMethod and the dialog's preselection
                    // handle both alike.
                    selectedMethod = SelectedDeliveryMethod(
                        shipping.deliveryNote, shipping.deliveryFee,
                        shipping.shippingRuleId, shipping.deliveryType,
                        shipping.deliveryName, -1,
                        dt?.date, dt?.formatTime(requireContext()),
                        shipping.deliveryName, dt?.hasCustomTime,
                        DeliveryTimeRequest(
                            dt?.formatStartAt(), dt?.formatEndAt(),
                            dt?.date, dt?.allDay
                        )
                    )
                    refreshDeliveryMethod()
                }
            }
            express.deliveryStatus == "discontent" -> {
                binding.tvDeliveryMethod.text = getString(R.string.settle_please_select_method)
                binding.tvDeliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_8f9bb3))
                binding.tvDeliveryTime.gone() //配送时间取消展示
                binding.ivArrow.visible() // 箭头显示
            }
            else -> {}
        }

        // A new listener is set on each emission, so the click always sees the latest express
        // status.
        binding.deliveryMethodLayout.onClick {
            if (express.deliveryStatus != "no_address" && express.deliveryStatus != "overstep") { //判断是否选择了地址
                arguments?.apply {
                    addressId?.let { id ->
                        val dlg = DeliveryMethodDialogFrag.newInstance(amount, weight, id.toString(), selectedMethod)
                        // Updates the host's fee and address, the selection pair and the row, then
                        // shows the notice only when it is non-empty.
                        dlg.onConfirm = { dataBean ->
                            dataBean.fee?.let { feeCallback?.invoke(it, true) }
                            addressCallback?.invoke(deliveryVM.expressData().value?.address)
                            selectedMethodPair = if (dataBean.type == "shipping") {
                                dataBean.type to dataBean.cacheName
                            } else {
                                dataBean.type to dataBean.cacheZoneName
                            }
                            selectedMethod = dataBean
                            refreshDeliveryMethod()
                            if(!dataBean.notice.isNullOrEmpty()){
                                binding.noticeLayout.visible()
                                binding.tvNotice.text = dataBean.notice
                            }else{
                                binding.noticeLayout.gone()
                            }
                        }
                        // Shown as a child of this fragment, with an empty tag.
                        dlg.show(childFragmentManager, "")
                    }
                }
            } else {
                // Blocked for "no_address" and "overstep", matching the hidden arrow above.
                R.string.order_select_delivery_address_first.showToast(requireContext())
            }
        }
    }

    /**
     * 刷新配送方式
     */
    private fun refreshDeliveryMethod() {
        binding.tvDeliveryMethod.setTextColor(SkinCompatResources.getColor(requireContext(), R.color.global_themeColor))
        // The name comes from formatDeliverMethodName; a null selectedMethod sets null text.
        binding.tvDeliveryMethod.text = selectedMethod?.formatDeliverMethodName()
        binding.ivArrow.visible() // 箭头显示
        val deliveryTime = selectedMethod?.formatDeliverMethodTime(requireContext())
        // The time row appears only for "local_delivery" with a non-blank formatted time; other
        // types, such as "shipping", always hide it.
        if (selectedMethod?.type == "local_delivery" && !deliveryTime.isNullOrBlank()) { //类型为local_delivery就显示选择的配送时间
            binding.tvDeliveryTime.visible() //配送时间显示
            binding.tvDeliveryTime.text = deliveryTime
        } else {
            binding.tvDeliveryTime.gone() //配送时间取消展示
        }
    }

    /**
     * 显示配送方式报错样式
     */
    fun showErrorText(){
        // Only changes the colour; the next initDeliverMethod or refreshDeliveryMethod sets the
        // colour again.
        binding.tvDeliveryMethod.setTextColor(ContextCompat.getColor(requireContext(), R.color.color_fc0000))
    }

    override fun setEvent() {
        /**
         * 底部确认修改按钮
         */
        binding.btnConfirm.onClick {
            clickAction?.invoke()
        }

        /**
         * 当前地址点击事件
         */
        binding.addressLayout.onClick {
            // Passes the current address id as a string; when there is no address, toString turns
            // null into "null".
            AddressActivity.openDelivery(requireActivity(), deliveryVM.expressData().value?.address?.id.toString())
        }
    }

    /**
     * Obtain the address returned when the address list is clicked,
     * and replace the current address information
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reads the "ADDRESS_ID" extra from the result; a new fetch with it sends new express data
        // back through the observer.
        val address = data?.extras?.get("ADDRESS_ID")
        if (address.toString().hasValue()) {
            arguments?.apply {
                deliveryVM.fetchExpress(amount, weight, address.toString())
            }
        }
    }


    /**
     * 是否未选择地址
     */
    fun isAddressMissing() = deliveryVM.expressData().value?.address == null

    /**
     * 是否未选择配送方式
     */
    fun isShippingMissing() = deliveryVM.expressData().value?.shipping == null

    /**
     * Binds this fragment to the layout so that data binding expressions can call it.
     */
    override fun inflateBinding(): FragDeliveryBinding {
        return FragDeliveryBinding.inflate(layoutInflater).apply {
            setDeliveryFrag(this@DeliveryFrag)
        }
    }
}
