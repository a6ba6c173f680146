/*
 * Lists the user's saved credit cards for one order, lets them pick a card to pay with, delete a
 * card from a swipe menu, or go on to bind a new card. start() puts the order id and amount into
 * the intent, and setEvent reads them back later. loadData and pull-to-refresh ask PayVM for
 * cards, and the observers in observeData refill the adapter, show or hide the loading dialog,
 * show toasts and reload after a delete. The adapter's selection callback stores the chosen card
 * id and enables confirm, which pays with the order id and that id.
 */
package com.raldavik.raldavik.ui.activity.order

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.CreditCard
import com.raldavik.raldavik.databinding.ActivityCreditCardListBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.closeSwipeMenu
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ui.adapter.order.CreditCardAdapter
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.order.PayVM
import com.raldavik.raldavik.widget.dialog.AlertDialogUtil
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import com.yanzhenjie.recyclerview.SwipeMenuCreator
import com.yanzhenjie.recyclerview.SwipeMenuItem
import theme.ColorUtils

class CreditCardListActivity : BaseActivity<ActivityCreditCardListBinding>() {

    val payVm by lazy {
        ViewModelProvider(this, ViewModelFactories.payVMFactory())[PayVM::class.java]
    }

    /**
     * Holds 0 until a card is ticked: the list's default card or the one tapped.
     */
    private var selectedCardId: Long = 0
    private var deleteMenuItem: SwipeMenuItem? = null
    /**
     * Last list received from creditCards, kept so the swipe handler can turn a row position into
     * a card id.
     */
    private var cards: List<CreditCard> = mutableListOf()
    /**
     * Rebuilt on every swipe-menu click, then passed to deleteCreditCards.
     */
    private var selectedCardIds: MutableList<String>? = mutableListOf()

    companion object IntentArgs {
        // Order id and amount are carried as intent extras
        private var Intent.orderId: String by IntentExtraDelegate()

        private var Intent.amount: String by IntentExtraDelegate()

        fun start(context: Context, orderId: String, amount: String) {
            val intent = Intent(context, CreditCardListActivity::class.java)
            intent.orderId = orderId
            intent.amount = amount
            context.startActivity(intent)
        }
    }

    val cardAdapter by lazy {
        CreditCardAdapter().apply {
            // A null id disables confirm but leaves selectedCardId at its earlier value.
            setOnSelectedId { selectedId ->
                if (selectedId == null) {
                    binding.confirm.isEnabled = false
                    return@setOnSelectedId
                }
                selectedCardId = selectedId
                binding.confirm.isEnabled = true
            }
        }
    }
    private fun initSwipeMenu() {

        // Runs for each row and adds a single delete item to that row's right-side menu.
        val mSwipeMenuCreator = SwipeMenuCreator { _, rightMenu, _ ->
            val deleteItem = SwipeMenuItem(this@CreditCardListActivity).apply {
                deleteMenuItem = this
                setText(getString(R.string.shopping_cart_delete))
                setTextColor(this@CreditCardListActivity.getColor(R.color.white))
                setBackgroundColor(ColorUtils.getColor(this@CreditCardListActivity, R.color.global_themeColor))
                setHeight(resources.getDimensionPixelSize(R.dimen.px_60))
                setWidth(resources.getDimensionPixelSize(R.dimen.px_80))
                setTextSize(resources.getDimensionPixelSize(R.dimen.px_5))
            }
            rightMenu.addMenuItem(deleteItem)
        }

        binding.recyclerView.apply {
            setSwipeMenuCreator(mSwipeMenuCreator)
            setOnItemMenuClickListener { menuBridge, adapterPosition ->
                selectedCardIds?.clear()
                // Collects the id of each card whose id equals the swiped row's id; with ids [5,
                // 7] and position 1 the list becomes ["7"].
                cards.forEach {
                    if (it.id == cards[adapterPosition].id) {
                        selectedCardIds?.add(it.id.toString())
                    }
                }
                // The card is deleted only if the user confirms, and both buttons close the open
                // swipe menu.
                AlertDialogUtil.showAlertDialog(this@CreditCardListActivity,
                    title = null,
                    message = getString(R.string.pay_delete_caed_tips),
                    confirmText = getString(R.string.common_confirm),
                    cancelText = getString(R.string.common_cancel),
                    onConfirm = {
                        payVm.deleteCreditCards(selectedCardIds as List<String>)
                        menuBridge.closeMenu()
                    },
                    onCancel = {
                        menuBridge.closeMenu()
                    })
            }
        }
    }

    override fun initView() {
        binding.apply {
            // The fresh list comes back through the creditCards observer, not through this
            // callback.
            refreshLayout.setOnRefreshListener {
                payVm.loadCreditCards()
            }
            header.setTitle(R.string.pay_card_list)
            initSwipeMenu()
        }
    }

    override fun observeData() {
        payVm.apply {
            payVm.creditCards.observe(this@CreditCardListActivity) { result ->
                result?.let {
                    // Both copies come from the same result, so a row position in the adapter
                    // points to the same card in cards.
                    cards = result.toMutableList()
                    cardAdapter.setList(result.toMutableList())
                    // Passes the first card flagged isCheck to the selection callback, or null if
                    // none is flagged; with no flagged card, confirm is disabled until the user
                    // taps one.
                    cardAdapter.onSelectedId?.invoke(result.firstOrNull { it.isCheck == true }?.id)
                }
            }
            payVm.swipeMenuOpen.observe(this@CreditCardListActivity) {
                // Only false closes the menu; true and null are ignored.
                if (it == false) {
                    binding.recyclerView.closeSwipeMenu()
                }
            }
            payVm.creditCardPay.observe(this@CreditCardListActivity) { item ->
                item.next(this@CreditCardListActivity)
            }
            payVm.loading.observe(this@CreditCardListActivity) { loading ->
                if (loading) {
                    LoadingDialog.getInstance().show(this@CreditCardListActivity)
                } else {
                    LoadingDialog.getInstance().dismiss()
                }
            }
            // Reloading after a delete removes the card from the list and works out the default
            // selection again from the new data.
            payVm.deleteSuccess.observe(this@CreditCardListActivity) { isDeleteSuccess ->
                if (isDeleteSuccess) {
                    payVm.loadCreditCards()
                    R.string.pay_delete_successfully.showToast(this@CreditCardListActivity)
                }
            }
            payVm.errorMessage.observe(this@CreditCardListActivity) {
                it.showToast(this@CreditCardListActivity)
            }
        }

    }

    override fun setEvent() {
        binding.addNewCard.onClick {
            // Passes on the same order id and amount that opened this screen.
            BindCreditCardActivity.start(this, intent.orderId, intent.amount)
        }
        binding.confirm.onClick {
            // Sends the id last stored by the selection callback, or 0 if it never received a
            // non-null id.
            payVm.payWithCreditCard(intent.orderId, selectedCardId)
        }
    }

    override fun inflateBinding(): ActivityCreditCardListBinding {
        return ActivityCreditCardListBinding.inflate(layoutInflater).apply {
            // Gives the layout binding a reference to this activity.
            setActivity(this@CreditCardListActivity)
        }
    }

    override fun loadData() {
        payVm.loadCreditCards()
    }

    // Status bar style used by the base activity
    override fun getThemeColorKey(): String {
        return "WHITE"
    }
}
