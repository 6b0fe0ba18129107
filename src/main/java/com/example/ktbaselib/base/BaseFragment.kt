/*
 * A generic base fragment that reads its own class hierarchy to find the concrete view model and
 * data binding classes. It gets the view model from the host activity's provider and inflates the
 * binding through the binding's static inflate method. It can also wrap the binding root in an
 * XLoadingView, so the state methods can switch between empty, error, no-data, no-network and
 * content pages. Setup runs in this order: onCreateView creates the view model and binding,
 * onViewCreated calls setupView, onBindListener and onBindObserve, and the first onResume posts
 * initData. A loading indicator follows mLoadingState through a LoadingObserver.
 */
package com.example.ktbaselib.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.example.ktbaselib.view.defaultpage.XLoadingView
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel
import com.prirerex.android.baselib.observer.LoadingObserver
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * Subclasses must give concrete classes for VM and VDB somewhere in their hierarchy, because the
 * reflective lookup only matches type arguments that are Class objects, not type variables.
 */
abstract class BaseFragment<VM : BaseViewModel, VDB : ViewDataBinding> : com.prirerex.android.baselib.ui.BaseFragment(), IBasePage {

    /**
     * Cleared after every resume, so initData is scheduled only on the first resume of this
     * instance.
     */
    private var isFirstHasFocus = true

    lateinit var mViewBinding: VDB
    lateinit var mViewModel: VM

    /**
     * Set only when isShowDefaultPage returns true; each show method checks isInitialized and
     * otherwise does nothing.
     */
    private lateinit var mXLoadingView: XLoadingView
    /**
     * Setting true shows the loading indicator and false dismisses it, through the observer
     * registered in onActivityCreated.
     */
    protected var mLoadingState = MutableLiveData<Boolean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        initViewModel()
        initViewDataBinding(inflater, container)
        // With the default page on, the fragment's view is the XLoadingView wrapper, not the
        // binding root.
        return if (isShowDefaultPage()) {
            mXLoadingView = XLoadingView.wrap(mViewBinding.root)
            return mXLoadingView
        } else {
            mViewBinding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        onBindListener()
        onBindObserve()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstHasFocus) {
            // initData runs 200 ms later through the binding root's post queue, not inside
            // onResume itself.
            mViewBinding.root.postDelayed({ initData() }, 200)
        }
        isFirstHasFocus = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so updates stop once the view is destroyed.
        mLoadingState.observe(viewLifecycleOwner, LoadingObserver(activity, isCancellable()))
    }

    /**
     * Creates the view model from the first BaseViewModel type argument found in the class hierarchy.
     */
    private fun initViewModel() {
        // Yields the generic superclass of each class up to the root, keeps the parameterized ones
        // and takes the first type argument assignable to BaseViewModel. For class A :
        // BaseFragment<MainVM, MainBinding>(), the arguments are [MainVM, MainBinding] and MainVM
        // matches; first throws if nothing matches.
        mViewModel = (sequence {
            var clazz: Class<*>? = this@BaseFragment.javaClass
            while (clazz != null) {
                yield(clazz.genericSuperclass)
                clazz = clazz.superclass
            }
        }.filter { it is ParameterizedType }
            .flatMap { (it as ParameterizedType).actualTypeArguments.asSequence() }
            .first {
                it is Class<*> && BaseViewModel::class.java.isAssignableFrom(it)
            } as Class<BaseViewModel>).let {
            // Scoped to the host activity, so fragments of one activity asking for the same class
            // get the same instance.
            activity?.run {
                ViewModelProviders.of(this).get(it)
            }
        } as VM
    }

    /**
     * Inflates the binding from the first ViewDataBinding type argument found in the class hierarchy.
     */
    private fun initViewDataBinding(inflater: LayoutInflater, container: ViewGroup?) {
        val type: Type = sequence {
            var clazz: Class<*>? = this@BaseFragment.javaClass
            while (clazz != null) {
                yield(clazz.genericSuperclass)
                clazz = clazz.superclass
            }
        }.filter { it is ParameterizedType }
            .flatMap { (it as ParameterizedType).actualTypeArguments.asSequence() }
            .first {
                it is Class<*> && ViewDataBinding::class.java.isAssignableFrom(it)
            }

        type.let {
            // Boolean::class.java is the primitive boolean, which matches the static
            // inflate(LayoutInflater, ViewGroup, boolean) on generated binding classes; the null
            // receiver works because the method is static.
            val method = (it as Class<*>).getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java)
            // attachToParent is false because the fragment returns the view itself.
            mViewBinding = method.invoke(null, inflater, container, false) as VDB
            if (this::mViewBinding.isInitialized) {
                mViewBinding.setLifecycleOwner(this)
            }
        }
    }

    fun showLoading() {
        mLoadingState.value = true
    }

    fun dismissLoading() {
        mLoadingState.value = false
    }

    /**
     * 加载空页面
     */
    protected fun showEmptyView() {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showEmpty()
        }
    }

    /**
     * 加载错误页面
     */
    protected fun showError() {
        if (this::mXLoadingView.isInitialized) {
            // The listener is set before the page is shown, so its reload button calls
            // onErrorReload.
            mXLoadingView.setOnReloadClickListener { onErrorReload() }
            mXLoadingView.showError()
        }
    }

    /**
     * 加载自定义错误页面
     */
    protected fun showError(layoutRes: Int) {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.setOnReloadClickListener { onErrorReload() }
            mXLoadingView.showError(layoutRes)
        }
    }

    /**
     * 加载空页面
     */
    protected fun showNoData() {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showNoData()
        }
    }

    /**
     * 加载自定义空页面
     */
    protected fun showNoData(layoutRes: Int) {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showNoData(layoutRes)
        }
    }

    /**
     * 加载自定义空页面
     */
    protected fun showNoData(mCustomer: View) {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showNoData(mCustomer)
        }
    }


    /**
     * 加载NoNetwork页面
     */
    protected fun showNoNetwork() {
        if (this::mXLoadingView.isInitialized) {
            // The retry button on the no-network page calls onNetworkRefresh.
            mXLoadingView.setOnRetryClickListener { onNetworkRefresh() }
            mXLoadingView.showNoNetwork()
        }
    }

    /**
     * 加载自定义NoNetwork页面
     */
    protected fun showNoNetwork(customerView: View) {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.setOnRetryClickListener { onNetworkRefresh() }
            mXLoadingView.showNoNetwork(customerView)
        }
    }

    /**
     * 加载内容页面
     */
    protected fun showContent() {
        if (this::mXLoadingView.isInitialized) {
            mXLoadingView.showContent()
        }
    }

    override fun onDestroyView() {
        mViewBinding.unbind()
        super.onDestroyView()
    }

    /**
     * Empty by default; subclasses override it to reload after an error page.
     */
    override fun onErrorReload() {
    }

    /**
     * loading是否可以k手动取消
     */
    protected open fun isCancellable(): Boolean {
        return true
    }

    /**
     * Defaults to false, which leaves every show method without effect unless a subclass returns
     * true.
     */
    protected open fun isShowDefaultPage(): Boolean {
        return false
    }
}
