/*
 * Shows the user's saved addresses and a place search, and behaves in one of three ways depending
 * on the entry string stored in the launching intent. The companion's open functions write that
 * entry, a preselected id and an id of the address to edit into the intent; `dispatchByEntry`
 * reads the entry later to pick the adapter, the data to load and what a chosen place does.
 * `AddressVM` LiveData drives the list, search, paging and empty-state views. Search text is
 * debounced into `searchPlaces`, and three RxBus codes clear the search and reload the list.
 */
package com.raldavik.raldavik.ui.activity.profiles.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.PlacesDetail
import com.raldavik.raldavik.databinding.ActivityAddressBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.applySchedulers
import com.raldavik.raldavik.ext.showKeyboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.hideKeyboard
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.setVisible
import com.raldavik.raldavik.support.TextViewFactory
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.adapter.order.DeliveryAddressAdapter
import com.raldavik.raldavik.ui.adapter.profiles.MyAddressAdapter
import com.raldavik.raldavik.ui.adapter.profiles.PlacesAdapter
import com.raldavik.raldavik.util.JsonSerializer
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.profiles.AddressVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog
import java.util.concurrent.TimeUnit

/**
 * Address list screen, opened from the personal centre, from delivery selection
 * or to change an address.
 */
class AddressActivity : BaseActivity<ActivityAddressBinding>() {
    /**
     * Each open function sets all three extras, even unused ones as empty strings, so later reads
     * of `addressEntry`, `selectedId` and `editAddressId` find a value in every mode.
     */
    companion object Navigator {
        private var Intent.addressEntry: String by IntentExtraDelegate()
        private var Intent.selectedId: String by IntentExtraDelegate()
        private var Intent.editAddressId: String by IntentExtraDelegate()

        /**
         * Started for a result: picking a place returns its detail as JSON, and manual entry
         * finishes with result code 123 before opening the editor for `editAddressId`.
         */
        fun openChangeAddress(activity: Activity, editAddressId: String) {
            val i = Intent(activity, AddressActivity::class.java)
            i.addressEntry = "CHANGE_ADDRESS"
            i.selectedId = ""
            i.editAddressId = editAddressId
            activity.startActivityForResult(i, 0)
        }

        /**
         * A null `currentId` is stored as an empty string, so `loadPickups` then gets "" rather
         * than null on the first load.
         */
        fun openDelivery(activity: Activity, currentId: String?) {
            val i = Intent(activity, AddressActivity::class.java)
            i.addressEntry = "DELIVERY"
            i.selectedId = currentId ?: ""
            i.editAddressId = ""
            activity.startActivityForResult(i, 0)
        }

        fun start(context: Context) = openPersonalCentre(context)

        /**
         * Uses `startActivity` without a result because this mode never calls `setResult`.
         */
        fun openPersonalCentre(context: Context) {
            val i = Intent(context, AddressActivity::class.java)
            i.addressEntry = "PERSONAL_CENTRE"
            i.selectedId = ""
            i.editAddressId = ""
            context.startActivity(i)
        }
    }

    /**
     * Created through `ViewModelProvider`, so the same `AddressVM` and its LiveData values survive
     * a configuration change of this activity.
     */
    val addressVM by lazy {
        ViewModelProvider(this, ViewModelFactories.addressVMFactory()).get(AddressVM::class.java)
    }

    /**
     * Tapping a search result asks the view model for that place's detail; the answer arrives
     * through `placesDetailLive`, not here.
     */
    val placesAdapter by lazy {
        PlacesAdapter().apply {
            itemClickListener = {
                addressVM.loadPlaceDetail(it.placeId, it.name, it.terms)
            }
        }
    }

    /**
     * Used only in the personal-centre mode; tapping an item's location opens the editor for that
     * saved address.
     */
    private val myAddressAdapter by lazy {
        MyAddressAdapter().apply {
            onLocationClickListener = { item ->
                openEditWithAddress(item.lat, item.id)
            }
        }
    }

    /**
     * Choosing a pickup ends the screen at once with `RESULT_OK` and the chosen id under
     * "ADDRESS_ID", the same key that back navigation uses.
     */
    private val deliveryAddressAdapter by lazy {
        DeliveryAddressAdapter().apply {
            onPickupSelected = { selectedId ->
                val result = Intent().apply {
                    putExtra("ADDRESS_ID", selectedId)
                }
                setResult(Activity.RESULT_OK, result)
                finish()
            }
            onLocationClick = { lat, id ->
                openEditWithAddress(lat, id)
            }
        }
    }

    /**
     * The list load depends on the entry: change-address mode loads no saved list, only the config
     * that decides which input is shown.
     */
    override fun loadData() {
        fetchAddressList(intent.selectedId)
        addressVM.loadGoogleConfig()
    }

    override fun initView() {
        binding.header.setTitle(R.string.profiles_my_address)
        // In change-address mode the saved list stays hidden and the manual-entry layout is shown
        // in its place.
        dispatchByEntry(
            onPersonalCentre = { binding.loadingList.setAdapter(myAddressAdapter) },
            onDelivery = { binding.loadingList.setAdapter(deliveryAddressAdapter) },
            onChangeAddress = {
                binding.loadingList.gone()
                binding.enterManuallyLayout.visible()
            }
        )

        binding.addressInput.showKeyboard()
    }

    override fun observeData() {
        // `LoadingDialog` is a shared instance, so every show is matched by a dismiss from this
        // one boolean stream.
        addressVM.loadingLive.observe(this) { loading ->
            if (loading) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }

        addressVM.errorMessage.observe(this) { msg ->
            showToast(msg, this)
        }

        // A null list is shown as empty rather than failing.
        addressVM.addressListLive.observe(this) { data ->
            binding.shimmerView.gone()
            myAddressAdapter.setList(data.orEmpty().toMutableList())
        }

        // The gray one-line empty style is applied in both branches, which also hides the
        // manual-entry layout whenever this value changes.
        addressVM.listEmptyLive.observe(this) { empty ->
            binding.shimmerView.gone()
            showEmptyState("ONE_TEXT_GRAY")
            if (empty) {
                binding.loadingList.gone()
                binding.emptyView.visible()
            } else {
                binding.emptyView.gone()
                binding.loadingList.visible()
            }
        }

        addressVM.pickupsLive.observe(this) { data ->
            binding.shimmerView.gone()
            deliveryAddressAdapter.setList(data.toMutableList())
        }

        // A new result list replaces the old one and hides the manual-entry layout;
        // `currentPageLive` below appends to it instead.
        addressVM.placesLive.observe(this) { data ->
            binding.enterManuallyLayout.gone()
            placesAdapter.setList(data.orEmpty().toMutableList())
        }

        addressVM.currentPageLive.observe(this) { data ->
            placesAdapter.addData(data.orEmpty().toMutableList())
        }

        // The footer is rebuilt each time, so at most one footer exists, and its "show more"
        // button follows the latest `hasMore`.
        addressVM.hasMoreLive.observe(this) { hasMore ->
            placesAdapter.removeAllFooterView()
            placesAdapter.addFooterView(createFooterView(hasMore))
        }

        addressVM.emptyResultLive.observe(this) { empty ->
            showEmptyState("TWO_TEXT")
            if (empty) {
                binding.placesList.gone()
                binding.emptyView.visible()
            } else {
                binding.emptyView.gone()
                binding.placesList.visible()
            }
        }

        // `isUse == 1` shows the search input; `isUse == 0` shows the add-address button instead.
        addressVM.googleConfigLive.observe(this) { config ->
            binding.addressInput.setVisible(config.isUse == 1)
            binding.addAddress.setVisible(config.isUse == 0)
        }

        // The same detail event has two outcomes: in list modes it opens the editor, and in
        // change-address mode it returns the detail as JSON to the caller and closes.
        addressVM.placesDetailLive.observe(this) { detail ->
            dispatchByEntry(
                onPersonalCentre = { openEditWithDetail(detail) },
                onDelivery = { openEditWithDetail(detail) },
                onChangeAddress = {
                    val result = Intent().apply {
                        putExtra("EXTRA_SELECTED_SEARCH_PLACE", JsonSerializer.toJson(detail))
                    }
                    setResult(Activity.RESULT_OK, result)
                    finish()
                }
            )
        }

        // On code 20, delivery mode reloads with null instead of the preselected id, so the
        // originally passed id is not reused; other modes reload as usual.
        RxBusProvider.getInstance().bindLifecycle(this)
            .code(20)
            .subscribe {
                resetSearch()
                if (intent.addressEntry == "DELIVERY") {
                    fetchAddressList(null)
                } else {
                    fetchAddressList(intent.selectedId)
                }
            }

        // Codes 21 and 22 run the same steps: clear the search, then reload with the id from the
        // intent.
        RxBusProvider.getInstance().bindLifecycle(this)
            .code(21)
            .subscribe {
                resetSearch()
                fetchAddressList(intent.selectedId)
            }

        RxBusProvider.getInstance().bindLifecycle(this)
            .code(22)
            .subscribe {
                resetSearch()
                fetchAddressList(intent.selectedId)
            }
    }

    override fun setEvent() {
        binding.header.setOnBackClickListener {
            onBackPressed()
        }

        // Text changes pass a 500 ms debounce, so typing "abc" quickly sends one query, "abc",
        // once typing pauses for 500 ms.
        TextViewFactory.createTextSetter(binding.addressInput)
            .debounce(500L, TimeUnit.MILLISECONDS)
            .applySchedulers()
            .doOnNext { query ->
                binding.shimmerView.gone()
                // A blank query clears and hides the results and restores the no-address view only
                // if the saved list is known to be empty; the blank query still reaches
                // `searchPlaces`.
                if (query.isBlank()) {
                    placesAdapter.setList(arrayListOf())
                    binding.placesList.gone()
                    if (addressVM.listEmptyLive.value == true) {
                        showEmptyState("ONE_TEXT_GRAY")
                    } else {
                        binding.emptyView.gone()
                    }
                }
                addressVM.searchPlaces(query)
            }.doOnError {
            }.subscribe()

        // Returning false leaves the event unconsumed, so the keyboard's default action also runs;
        // empty input triggers no search.
        binding.addressInput.setOnEditorActionListener { _: TextView, actionId: Int, keyEvent: KeyEvent? ->
            if (isSearchAction(actionId, keyEvent)) {
                val input = binding.addressInput.textOf()
                if (input.isNotEmpty()) {
                    binding.addressInput.hideKeyboard()
                    addressVM.searchPlaces(input)
                }
            }
            false
        }

        binding.enterManuallyLayout.onClick {
            openManualAdd()
        }

        binding.addAddress.onClick {
            openManualAdd()
        }
    }

    /**
     * In delivery mode back returns the id of the checked pickup; if several are checked the last
     * one wins, and if none is checked "" is returned, still with `RESULT_OK`.
     */
    override fun onBackPressed() {
        if (intent.addressEntry == "DELIVERY") {
            var id = ""
            deliveryAddressAdapter.data.forEach {
                if (it.isChecked) {
                    id = it.id.toString()
                }
            }
            val result = Intent().apply {
                putExtra("ADDRESS_ID", id)
            }
            setResult(Activity.RESULT_OK, result)
            finish()
        } else {
            finish()
        }
    }

    private fun dispatchByEntry(
        onPersonalCentre: (() -> Unit)? = null,
        onDelivery: (() -> Unit)? = null,
        onChangeAddress: (() -> Unit)? = null
    ) {
        // An entry other than the three known strings runs no callback; a missing callback also
        // does nothing.
        when (intent.addressEntry) {
            "PERSONAL_CENTRE" -> onPersonalCentre?.invoke()
            "DELIVERY" -> onDelivery?.invoke()
            "CHANGE_ADDRESS" -> onChangeAddress?.invoke()
            else -> Unit
        }
    }

    /**
     * Change-address mode has no branch here, so the reload triggered by bus events loads nothing
     * in that mode.
     */
    private fun fetchAddressList(selectedId: String?) {
        dispatchByEntry(
            onPersonalCentre = { addressVM.loadAddresses() },
            onDelivery = { addressVM.loadPickups(selectedId) }
        )
    }

    /**
     * Clearing the text also feeds the debounced text stream, which later sends an empty query
     * through the blank-query branch.
     */
    private fun resetSearch() {
        placesAdapter.setList(arrayListOf())
        binding.placesList.gone()
        binding.addressInput.setText(null)
        binding.addressInput.clearFocus()
    }

    /**
     * The editor's entry string tells it whether the place detail carries coordinates.
     */
    private fun openEditWithDetail(detail: PlacesDetail) {
        with(detail) {
            if (hasCoordinate) {
                EditAddressActivity.openWithJson(this@AddressActivity, JsonSerializer.toJson(this), "ASSOCIATING_HAS_COORDINATE")
            } else {
                EditAddressActivity.openWithJson(this@AddressActivity, JsonSerializer.toJson(this), "ASSOCIATING_NULL_COORDINATE")
            }
        }
    }

    /**
     * A saved address counts as having coordinates only when its latitude text is not null or
     * blank, for example "" or "  " counts as missing.
     */
    private fun openEditWithAddress(lat: String?, addressId: String) {
        if (lat.isNullOrBlank()) {
            EditAddressActivity.openWithAddress(this@AddressActivity, addressId, "ASSOCIATING_NULL_COORDINATE")
        } else {
            EditAddressActivity.openWithAddress(this@AddressActivity, addressId, "ASSOCIATING_HAS_COORDINATE")
        }
    }

    /**
     * In change-address mode the screen returns result code 123 and closes before starting the
     * editor with the address being changed; in other modes the editor opens for a new address.
     */
    private fun openManualAdd() {
        if (intent.addressEntry == "CHANGE_ADDRESS") {
            setResult(123)
            finish()
            EditAddressActivity.openWithAddress(this, intent.editAddressId, "MANUAL_ADD")
        } else {
            EditAddressActivity.openWithJson(this, entry = "MANUAL_ADD")
        }
    }

    /**
     * Both styles hide the manual-entry layout first; a style string other than the two below
     * changes nothing else.
     */
    private fun showEmptyState(style: String) {
        binding.enterManuallyLayout.gone()
        when (style) {
            "TWO_TEXT" -> {
                binding.emptyView.setEmptyViewStyle("TWO_TEXT")
                binding.emptyView.setEmptyImage(resources.getString(R.string.icon_font_no_result))
                binding.emptyView.setTwoTexts(
                    resources.getString(R.string.search_no_matches),
                    resources.getString(R.string.address_no_your_address),
                    resources.getString(R.string.address_enter_manually),
                    {
                        openManualAdd()
                    }
                )
            }

            "ONE_TEXT_GRAY" -> {
                binding.emptyView.setEmptyViewStyle("ONE_TEXT_GRAY")
                binding.emptyView.setEmptyImage(resources.getString(R.string.icon_font_address))
                binding.emptyView.setEmptyText(resources.getString(R.string.profiles_no_address))
            }
        }
    }

    /**
     * The footer is inflated against `placesList` without attaching, so the adapter decides where
     * it is placed.
     */
    private fun createFooterView(hasMore: Boolean): View {
        val footer = LayoutInflater.from(this@AddressActivity)
            .inflate(R.layout.view_search_places_footer, binding.placesList, false)
        val showMore = footer.findViewById<TextView>(R.id.show_more)
        val enterManually = footer.findViewById<TextView>(R.id.enter_manually)

        showMore.setVisible(hasMore)
        showMore.onClick {
            addressVM.showNextPage()
        }

        enterManually.onClick {
            openManualAdd()
        }

        return footer
    }

    /**
     * Whether an editor action or key event should trigger a place search.
     */
    private fun isSearchAction(actionId: Int, keyEvent: KeyEvent?): Boolean =
        actionId == EditorInfo.IME_ACTION_SEARCH ||
            actionId == EditorInfo.IME_ACTION_SEND ||
            actionId == EditorInfo.IME_ACTION_DONE ||
            (keyEvent != null && KeyEvent.KEYCODE_ENTER == keyEvent.keyCode && keyEvent.action == KeyEvent.ACTION_DOWN)

    /**
     * The binding gets a reference to this activity right after inflation, before it is returned
     * for use.
     */
    override fun inflateBinding(): ActivityAddressBinding = ActivityAddressBinding.inflate(layoutInflater).also {
        it.activity = this
    }

    override fun getThemeColorKey(): String = "WHITE"
}
