/*
 * Search screen that shows suggestions and history while the input has focus, and a paged set of
 * result tabs after a search. Submitted keywords go to SearchVM, whose tabs LiveData rebuilds the
 * result pager. Its suggestions, history, loading and toast LiveData feed the two adapters, the
 * loading dialog and toasts. Gaining focus reloads the view model and hides the pager, which
 * returns the screen to suggestions.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import android.view.KeyEvent
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.SearchTab
import com.raldavik.raldavik.databinding.ActivitySearchBinding
import com.raldavik.raldavik.ext.bindIndicator
import com.raldavik.raldavik.ext.clearInputFocus
import com.raldavik.raldavik.ext.showKeyboard
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.ui.adapter.home.search.SearchSuggestionAdapter
import com.raldavik.raldavik.ui.adapter.reusable.PagerAdapter
import com.raldavik.raldavik.ui.fragment.home.SearchResultFrag
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.home.SearchVM
import com.raldavik.raldavik.widget.dialog.LoadingDialog

class SearchActivity : BaseActivity<ActivitySearchBinding>() {
    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, SearchActivity::class.java))
        }
    }

    /**
     * Holds the last submitted keyword; other code can read it, but only search sets it.
     */
    var keyword: String? = null
        private set

    override fun getThemeColorKey(): String
        = "GLOBAL_THEME_COLOR"

    val viewModel: SearchVM by lazy {
        ViewModelProvider(this, ViewModelFactories.searchVMFactory()).get(SearchVM::class.java)
    }

    /**
     * Tapping a suggestion fills the input, runs the search and drops input focus, which sets
     * focusState to false through the focus listener.
     */
    val suggestionAdapter by lazy {
        SearchSuggestionAdapter().apply {
            setOnKeywordClick {
                with(binding.input) {
                    setText(it)
                    search(it)
                    clearInputFocus()
                }
            }
        }
    }

    val historyAdapter by lazy {
        SearchSuggestionAdapter(true).apply {
            setOnKeywordClick {
                with(binding.input) {
                    setText(it)
                    search(it)
                    clearInputFocus()
                }
            }
            // History rows also have an action that passes their keyword to viewModel.addHistory.
            setOnKeywordAction {
                viewModel.addHistory(it)
            }
        }
    }

    private fun search(keyword: String) = with(keyword) {
        this@SearchActivity.keyword = this
        viewModel.searchKeyword(this)
    }

    private fun showSearchResults(list: List<SearchTab>) {
        binding.apply {
            viewpagerSearchResult.run {
                // Keeps every tab page alive at once; with three tabs the limit is three, so
                // switching tabs never recreates a SearchResultFrag.
                offscreenPageLimit = list.size
                adapter = PagerAdapter(supportFragmentManager, list.map {
                    SearchResultFrag.newInstance(it.type)
                })
            }
            indicatorSearchResult.bindIndicator(
                this@SearchActivity,
                viewpagerSearchResult,
                list.map { it.text },
                false,
                normalSize = 17f,
                selectedSize = 17f
            )
            viewpagerSearchResult.visible()
        }
    }

    /**
     * Accepts the IME search, send and done actions. A hardware Enter counts only on ACTION_DOWN,
     * so one key press, which sends both down and up, searches once. A null event with any other
     * action gives false.
     */
    private fun isSearchAction(actionId: Int, event: KeyEvent?) =
        actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_SEND
                || actionId == EditorInfo.IME_ACTION_DONE
                || (event?.let {
            KeyEvent.KEYCODE_ENTER == it.keyCode
                    && it.action == KeyEvent.ACTION_DOWN
        } ?: false)

    override fun inflateBinding() = ActivitySearchBinding.inflate(layoutInflater).apply {
        // Gives the layout's binding variable this activity, so its expressions can use the
        // activity's public members.
        activity = this@SearchActivity
    }

    override fun initView() {
        lifecycle.addObserver(viewModel)
        // Marks the input as focused before focus is requested, so the state is true from the
        // start.
        viewModel.focusState.value = true
        requestInputFocus()
    }

    private fun requestInputFocus() {
        binding.input.run {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            // Asks the window to show the soft keyboard when it gains focus.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE)
        }
    }

    override fun observeData() {
        viewModel.suggestions.observe(this) { suggestionAdapter.setList(it?.toList()) }
        // Shown reversed, so the last entry in the view model's list comes first.
        viewModel.history.observe(this) { historyAdapter.setList(it.reversed().toList()) }
        viewModel.loading.observe(this) {
            if (it) {
                LoadingDialog.getInstance().show(this)
            } else {
                LoadingDialog.getInstance().dismiss()
            }
        }
        viewModel.tabs.observe(this) {
            showSearchResults(it)
        }
        viewModel.toast.observe(this) { it.showToast(this) }
    }

    override fun setEvent() {
        binding.apply {
            back.onClick { finish() }
            input.setOnEditorActionListener { v, actionId, event ->
                if (isSearchAction(actionId, event)) {
                    val keyword = input.textOf()
                    when {
                        // A blank entry such as three spaces is cleared and the keyboard reopened
                        // instead of searching.
                        keyword.isNotBlank() -> {
                            input.clearInputFocus()
                            search(keyword)
                        }
                        else -> {
                            input.setText("")
                            input.showKeyboard()
                        }
                    }

                }
                // Returning false leaves the event unconsumed, so the editor's default handling of
                // the action still runs.
                false
            }
            // focusState follows every focus change of the input.
            input.setOnFocusChangeListener { _, hasFocus ->
                viewModel.focusState.value = hasFocus
                if (hasFocus) {
                    // The result pages add the keywords that found something to the suggestions.
                    viewModel.load()
                    viewpagerSearchResult.gone()
                }
            }
        }

    }

    /**
     * The same load also runs each time the input regains focus.
     */
    override fun loadData() {
        viewModel.load()
    }
}
