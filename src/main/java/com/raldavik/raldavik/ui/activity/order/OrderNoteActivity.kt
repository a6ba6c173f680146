/*
 * Lets the user edit an order note and hands the text back to the activity that opened it. start
 * puts the current note into the intent and launches for a result with code 1000. initView fills
 * the edit field with that note, shows shortcut tags taken from the fit-up settings, and lays them
 * out in flex rows. Tapping a tag appends it to the text. Tapping the header's right text returns
 * the edited note under the "NOTE" extra and finishes.
 */
package com.raldavik.raldavik.ui.activity.order

import android.app.Activity
import android.content.Intent
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.raldavik.freshbag.R
import com.raldavik.raldavik.base.BaseActivity
import com.raldavik.raldavik.databinding.ActivityOrderNoteBinding
import com.raldavik.raldavik.ext.IntentExtraDelegate
import com.raldavik.raldavik.ext.gone
import com.raldavik.raldavik.ext.visible
import com.raldavik.raldavik.ext.textOf
import com.raldavik.raldavik.support.BaseFitUpConfigurator
import com.raldavik.raldavik.ui.adapter.order.OrderShortcutAdapter

class OrderNoteActivity : BaseActivity<ActivityOrderNoteBinding>() {

    companion object Launcher {
        private val addedNoteDelegate = IntentExtraDelegate()
        /**
         * Extension property backed by the companion's delegate, so start writes and initView
         * reads the same extra.
         */
        private var Intent.addedNote by addedNoteDelegate

        fun start(activity: Activity, addedNote: String) {
            val intent = Intent(activity, OrderNoteActivity::class.java)
            intent.addedNote = addedNote
            // The caller must match request code 1000 in its result handling; setEvent also
            // returns 1000 as the result code.
            activity.startActivityForResult(intent, 1000)
        }
    }

    /**
     * 打字快捷 adapter
     */
    val shortcutAdapter: OrderShortcutAdapter by lazy {
        OrderShortcutAdapter().apply {
                // Appends the tag to whatever is already typed instead of replacing it, so
                // repeated taps stack tags with no separator.
                setClickListener { tag ->
                    binding.edit.setText(binding.edit.textOf() + tag)
                }
        }
    }

    override fun initView() {
        // 判断是否要隐藏快捷键入口
        val recommend = BaseFitUpConfigurator.getInstance().getBaseFitUp()?.setting?.currency?.recommendLists
        // Only a non-null empty list hides the bar; if the settings or any link in the chain is
        // null, the comparison is false, the bar stays visible and setList receives null.
        if (recommend?.isEmpty() == true) {
            gone(binding.bottomBar)
        } else {
            visible(binding.bottomBar)
        }
        shortcutAdapter.setList(recommend?.toList())

        // titleBar
        binding.headerView.setTitle(R.string.order_note)
        binding.headerView.setRightTextVisible(true)
        binding.headerView.setRightText(R.string.common_done)
        binding.headerView.setRightTextColor(R.color.global_themeColor)
        binding.edit.setText(intent.addedNote)

        // Row direction with FLEX_START packs tags from the start of each line, and CENTER aligns
        // tags of different heights on the line's centre.
        val flexboxLayoutManager = FlexboxLayoutManager(this, FlexDirection.ROW)
        flexboxLayoutManager.justifyContent = JustifyContent.FLEX_START
        flexboxLayoutManager.alignItems = AlignItems.CENTER

        binding.recyclerView.layoutManager = flexboxLayoutManager
    }

    override fun inflateBinding(): ActivityOrderNoteBinding {
        return ActivityOrderNoteBinding.inflate(layoutInflater).apply {
            // Gives the generated binding a reference to this activity so layout expressions can
            // use it.
            setActivity(this@OrderNoteActivity)
        }
    }

    override fun getThemeColorKey(): String = "WHITE"

    override fun setEvent() {
        binding.headerView.setOnRightTextClick {
            // This intent only carries the result extra back; its target class is never started.
            val intent = Intent(this, OrderNoteActivity::class.java)
            intent.putExtra("NOTE", binding.edit.textOf())
            setResult(1000, intent)
            finish()
        }
    }
}
