/*
 * Renders one input row per Field and records what the user enters in formDataMap, which callers
 * read back. Each bind moves this holder's TextWatcher to the current field, and inputWatchers
 * tracks which watcher each holder carries. The plain input and the phone input write the same
 * entry, so the one edited last wins.
 */
package com.raldavik.raldavik.ui.adapter.profiles

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.raldavik.freshbag.R
import com.raldavik.raldavik.data.bean.request.FormData
import com.raldavik.raldavik.data.bean.request.PhoneData
import com.raldavik.raldavik.data.bean.response.CountryInfo
import com.raldavik.raldavik.data.bean.response.Field
import com.raldavik.raldavik.databinding.ItemFormBinding
import com.raldavik.raldavik.ext.setMaxLength

class FormAdapter(countryInfoList: List<CountryInfo>) :
    BaseQuickAdapter<Field, BaseDataBindingHolder<ItemFormBinding>>(R.layout.item_form) {

    private val countryInfos = countryInfoList

    val formDataMap = mutableMapOf<Field, FormData>()

    private val inputWatchers = mutableMapOf<BaseDataBindingHolder<ItemFormBinding>, TextWatcher>()

    override fun convert(holder: BaseDataBindingHolder<ItemFormBinding>, field: Field) {

        val binding = holder.dataBinding ?: return

        binding?.setField(field)

        // This empty placeholder is written on the first bind and stays until the user edits the
        // field.
        formDataMap.getOrPut(field) { FormData("", "") }

        // A blank maxLength is skipped. One that does not parse as an Int, such as "12a", makes
        // toInt throw, and the empty catch ignores it.
        field.setting.maxLength?.let {
            if (it.isNotBlank()) {
                try {
                    binding?.input?.setMaxLength(it.toInt())
                } catch (e: Exception) {

                }
            }
        }

        // The old watcher must be removed before setText. Otherwise restoring this field's text
        // would fire a watcher that still writes to the field this holder showed before.
        inputWatchers.remove(holder)?.let { binding.input?.removeTextChangedListener(it) }
        // Only String values are restored. The empty placeholder and a PhoneData entry both give
        // an empty string.
        binding.input?.setText((formDataMap[field]?.value as? String).orEmpty())

        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                formDataMap[field] = FormData(field.key, s.toString(), field.setting.isRequired)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        }
        binding?.input?.addTextChangedListener(watcher)
        inputWatchers[holder] = watcher

        binding?.phoneInput?.setDefaultPhoneCode(countryInfos)
        // This is assigned, not added, so each bind replaces the previous field's callback. It
        // stores the number, calling code and country code together as one PhoneData.
        binding?.phoneInput?.afterInputChanged = {
            formDataMap[field] = FormData(
                field.key,
                PhoneData(
                    binding.phoneInput.getPhone(),
                    binding.phoneInput.getCallingCode(),
                    binding.phoneInput.getCountryCode()
                ), field.setting.isRequired
            )
        }

    }

}
