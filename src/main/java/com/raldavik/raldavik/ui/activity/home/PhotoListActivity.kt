/*
 * Lists a fit-up block's photos. The launcher serializes them as JSON into the intent, and
 * initView parses them back and hands them to PhotoAdapter under a header titled with the photos
 * string. Back only finishes the activity.
 */
package com.raldavik.raldavik.ui.activity.home

import android.content.Context
import android.content.Intent
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.data.bean.response.FitUpBlockAttribute
import com.raldavik.raldavik.databinding.ActivityPhotoListBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ui.adapter.home.PhotoAdapter
import com.raldavik.raldavik.util.JsonParser
import com.raldavik.raldavik.util.JsonSerializer
import com.squareup.moshi.Types

class PhotoListActivity : BaseActivity<ActivityPhotoListBinding>() {
    companion object Launcher {
        private var Intent.photosJson: String? by IntentExtraDelegate()

        fun start(context: Context, photos: MutableList<FitUpBlockAttribute>) {
            context.startActivity(Intent(context, PhotoListActivity::class.java).apply {
                photosJson = JsonSerializer.toJson(photos)
            })
        }
    }

    val adapter = PhotoAdapter()

    override fun inflateBinding() = ActivityPhotoListBinding.inflate(layoutInflater)

    override fun getThemeColorKey(): String = "WHITE"

    override fun initView() {
        binding.headerView.setTitle(R.string.ah_photos)
        // The parameterized List<FitUpBlockAttribute> type is needed because a generic list's
        // element type is erased at runtime. Whatever the parser returns, null included, is passed
        // straight to the adapter.
        adapter.setList(JsonParser.fromJson<List<FitUpBlockAttribute>>(
            intent.photosJson, Types.newParameterizedType(List::class.java, FitUpBlockAttribute::class.java)
        ))
    }

    override fun setEvent() {
        binding.headerView.setOnBackClickListener { finish() }
    }
}
