package com.raldavik.raldavik.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.raldavik.raldavik.util.ViewModelFactories
import com.raldavik.raldavik.viewmodel.config.ConfigVM

/**
 * Base of every page: builds the binding (owner variable 8 = the fragment, lifecycle owner = its
 * view), then runs initView, registerObservers, setEvent and initData. Pages held by a
 * PagerAdapter load lazily by overriding setUserVisibleHint.
 */
abstract class BaseFrag<VB : ViewDataBinding> : Fragment() {

    lateinit var binding: VB
        private set

    /** Shared with the hosting activity. */
    val configVM: ConfigVM by lazy {
        ViewModelProvider(requireActivity(), ViewModelFactories.configVMFactory())[ConfigVM::class.java]
    }

    abstract fun inflateBinding(): VB

    open fun initView() {}

    open fun registerObservers() {}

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
        initView()
        registerObservers()
        setEvent()
        initData()
    }
}
