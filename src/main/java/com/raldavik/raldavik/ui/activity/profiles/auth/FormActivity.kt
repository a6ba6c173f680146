/*
 * Shows a form fetched from the server and, once its answers are accepted, signs in the user
 * carried in the launch intent and opens the main screen. loadData asks configVM for the country
 * list. When the list arrives, a FormAdapter is built and only then is formVM asked for the form,
 * whose detail fills the title and the field list. The submit button needs both form and adapter,
 * which stay null until those steps have run, and sends the answers through formVM. A true
 * submitted value stores the user, posts bus code 12 and restarts MainActivity as a new task.
 */
package com.raldavik.raldavik.ui.activity.profiles.auth

import android.content.Context
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.FormDetail
import com.raldavik.raldavik.data.bean.response.User
import com.raldavik.raldavik.databinding.ActivityFormBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.onClick
import com.raldavik.raldavik.ext.setVisible
import com.raldavik.raldavik.ext.showToast
import com.raldavik.raldavik.support.LoginStatusManager
import com.raldavik.raldavik.support.rxbus.RxBusProvider
import com.raldavik.raldavik.ui.activity.MainActivity
import com.raldavik.raldavik.ui.adapter.profiles.FormAdapter
import com.raldavik.raldavik.util.JsonParser
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.config.FormVM

/**
 * The form the shop asks a new or signing-in customer to fill; the user (as JSON, with its token)
 * is signed in once the answers are stored.
 */
class FormActivity : BaseActivity<ActivityFormBinding>() {
    companion object Launcher {
        /**
         * Only start writes this extra; user reads it back once, lazily, through the same
         * delegate.
         */
        private var Intent.userJson by IntentExtraDelegate()

        fun start(context: Context, json: String?) {
            context.startActivity(Intent(context, FormActivity::class.java).also { it.userJson = json })
        }
    }

    private val formVM by lazy { ViewModelProvider(this, ViewModelFactories.formVMFactory())[FormVM::class.java] }

    /**
     * Parsed on first use. When it is null, the sign-in step is skipped but MainActivity still
     * opens after submission, and the token sent with the answers is empty.
     */
    private val user: User? by lazy { JsonParser.fromJson<User>(intent.userJson, User::class.java) }

    /**
     * Null until the country list arrives.
     */
    private var adapter: FormAdapter? = null

    /**
     * Latest form detail; until it arrives the submit button does nothing.
     */
    private var form: FormDetail? = null

    override fun getThemeColorKey(): String = "GLOBAL_THEME_COLOR"

    override fun inflateBinding() = ActivityFormBinding.inflate(layoutInflater)

    override fun loadData() {
        configVM.fetchCountryList()
    }

    override fun observeData() {
        formVM.loading.observe(this) { binding.loadingView.setVisible(it) }
        formVM.errorLiveData.observe(this) { it.showToast(this, R.drawable.common_ic_exclamatory_mark) }
        // The phone fields need the country codes, so the form is loaded once they are known.
        configVM.countryList.observe(this) {
            // Each emission builds a fresh adapter, so answers typed into the previous one are
            // dropped and the form is requested again.
            adapter = FormAdapter(it).also { a -> binding.formList.adapter = a }
            formVM.loadForm()
        }
        formVM.detail.observe(this) {
            form = it
            binding.header.setTitle(it.title)
            adapter?.setList(it.fields.toMutableList())
        }
        formVM.submitted.observe(this) {
            // A false value changes nothing, and the user stays on the form.
            if (it) {
                user?.let { u -> LoginStatusManager.getInstance().setUser(u) }
                RxBusProvider.getInstance().post(12)
                MainActivity.start(this, clearTask = true)
            }
        }
    }

    override fun setEvent() {
        binding.submitButton.onClick {
            // If the form or the adapter is missing, the tap is ignored without a message.
            val detail = form ?: return@onClick
            val answers = adapter?.formDataMap ?: return@onClick
            // A required field fails when it has no answer, when its answer's key is empty, or
            // when its value is a blank String. A non-String value is judged by its key alone.
            // Only the first failing field is named, e.g. a required field answered "   " shows
            // the toast with that field's name and nothing is sent.
            detail.fields.firstOrNull { field ->
                val answer = answers[field]
                field.setting.isRequired && (answer == null || answer.key.isEmpty() || (answer.value as? String)?.isBlank() == true)
            }?.let { return@onClick getString(R.string.ar_form_required, it.name.orEmpty()).showToast(this) }
            // Answers with an empty key are left out of the request.
            formVM.submitForm(detail.id, answers.values.filter { it.key.isNotEmpty() }, user?.token.orEmpty())
        }
    }
}
