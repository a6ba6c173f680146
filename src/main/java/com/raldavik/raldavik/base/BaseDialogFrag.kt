package com.raldavik.raldavik.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.databinding.ViewDataBinding

/**
 * What the dialog fragments share: builds the binding (owner variable 8 = the dialog), then runs
 * loadArguments, initView, observeData, setEvent and initData. The subclasses place the window.
 */
abstract class BaseDialogFrag<VB : ViewDataBinding> : AppCompatDialogFragment() {

    lateinit var binding: VB
        private set

    abstract fun inflateBinding(): VB

    /** Reads the arguments; the binding already exists. */
    open fun loadArguments() {}

    open fun initView() {}

    open fun observeData() {}

    open fun setEvent() {}

    open fun initData() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding()
        binding.setVariable(OWNER_VARIABLE, this)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadArguments()
        initView()
        observeData()
        setEvent()
        initData()
    }

    /** Sizes and places the window once it exists. */
    protected fun layoutWindow(width: Int, height: Int, gravity: Int) {
        dialog?.window?.let {
            it.setLayout(width, height)
            it.setGravity(gravity)
            it.setBackgroundDrawableResource(android.R.color.transparent)
        }
    }
}
