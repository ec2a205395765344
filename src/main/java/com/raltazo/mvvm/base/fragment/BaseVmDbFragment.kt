/*
 * Fragment base class that inflates a data-binding layout and drives the setup hooks of its
 * subclasses. onCreateView builds mDatabind against the view lifecycle, onViewCreated then runs
 * initView and createObserver, and the first onResume calls lazyLoadData once per fragment
 * instance. Loading events from view models are observed against the view lifecycle.
 * Progress-dialog calls go to the host activity only when that host is a BaseVmDbActivity, and do
 * nothing otherwise.
 */
package com.raltazo.mvvm.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.raltazo.mvvm.base.activity.BaseVmDbActivity
import com.raltazo.mvvm.base.viewmodel.BaseViewModel
import me.yokeyword.fragmentation.SupportFragment

/**
 * Base of every fragment: binds [layoutId] into [mDatabind], runs [initView] and [createObserver]
 * once the view exists, and [lazyLoadData] on the first resume. Fragments register with EventBus
 * themselves.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : SupportFragment() {

    lateinit var mDatabind: DB

    /**
     * This is a field of the fragment instance, so it keeps its value when only the view is
     * recreated, as on a return from the back stack; lazyLoadData therefore does not run again.
     */
    private var isFirst = true

    abstract fun layoutId(): Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun createObserver()

    abstract fun lazyLoadData()

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mDatabind = DataBindingUtil.inflate(inflater, layoutId(), container, false)
        // Tying the binding to the view lifecycle rather than to the fragment stops LiveData
        // updates reaching a view that has been destroyed.
        mDatabind.lifecycleOwner = viewLifecycleOwner
        return mDatabind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(savedInstanceState)
        createObserver()
    }

    override fun onResume() {
        super.onResume()
        if (isFirst) {
            isFirst = false
            lazyLoadData()
        }
    }

    /**
     * The loading dialog, toast and dismissal that each ViewModel posts reach this fragment.
     */
    fun addLoadingObserve(vararg viewModels: BaseViewModel) {
        // Call this only after onCreateView, because viewLifecycleOwner throws while the fragment
        // has no view.
        viewModels.forEach { vm ->
            vm.loadingChange.showDialog.observe(viewLifecycleOwner) { showLoading(it) }
            vm.loadingChange.dismissDialog.observe(viewLifecycleOwner) { dismissLoading() }
            vm.loadingChange.toast.observe(viewLifecycleOwner) { showToast(it) }
        }
    }

    fun showToast(msg: String) {
        // requireContext throws if the fragment is not attached, so a toast posted after detach
        // fails here.
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()
    }

    /**
     * The hosting screen's loading dialog.
     */
    fun showProgressDialog(message: String) {
        (activity as? BaseVmDbActivity<*, *>)?.showProgressDialog(message)
    }

    /**
     * Does nothing when the host activity is not a BaseVmDbActivity.
     */
    fun hideProgressDialog() {
        (activity as? BaseVmDbActivity<*, *>)?.hideProgressDialog()
    }
}
