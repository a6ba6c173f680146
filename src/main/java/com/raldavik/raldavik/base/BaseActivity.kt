package com.raldavik.raldavik.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.config.ConfigVM

/**
 * Base of every screen: builds the binding, binds the screen to it as its owner (variable 8) with
 * the screen as lifecycle owner, colours the status bar by the screen's theme key, then runs the
 * hooks in this order: initView, observeData, setEvent, loadData.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB
        private set

    /**
     * Activity-scoped, so the screen and anything it hosts share one configuration and country list.
     */
    val configVM: ConfigVM by lazy {
        ViewModelProvider(this, ViewModelFactories.configVMFactory())[ConfigVM::class.java]
    }

    abstract fun inflateBinding(): VB

    /**
     * GLOBAL_THEME_COLOR, WHITE, BLACK or TRANSPARENT; null leaves the status bar as the theme has it.
     */
    open fun getThemeColorKey(): String? = null

    open fun initView() {}

    open fun observeData() {}

    open fun setEvent() {}

    open fun loadData() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding()
        binding.setVariable(OWNER_VARIABLE, this)
        binding.lifecycleOwner = this
        setContentView(binding.root)
        StatusBarTheme.apply(this, getThemeColorKey())
        initView()
        observeData()
        setEvent()
        loadData()
    }
}
