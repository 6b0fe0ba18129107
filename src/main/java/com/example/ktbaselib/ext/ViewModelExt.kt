/*
 * Lazy delegates that look up a BaseViewModel subclass through ViewModelProviders, scoped to an
 * activity or a fragment. reified T supplies the class at run time, and nothing is looked up until
 * first access.
 */
package com.example.ktbaselib.ext

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProviders
import com.prirerex.android.baselib.baseviewmodel.BaseViewModel

/**
 * 获取ViewModel一枚
 *
 * reified    高级的泛型，一般的作为函数参数的泛型，get到的是Object，
 * 被reified标识到的泛型可以实现此类的泛型的自动类型转换，
 * 另外一个必要条件就是 ：有且只有inline函数中可以标识此对应的泛型
 */

inline fun <reified T : BaseViewModel> FragmentActivity.viewModel() = lazy {
    ViewModelProviders.of(this).get(T::class.java)
}

inline fun <reified T : BaseViewModel> Fragment.viewModel() = lazy {
    ViewModelProviders.of(this).get(T::class.java)
}

inline fun <reified T : BaseViewModel> Fragment.viewModel(type: Any?) = lazy {
    // If type is a Fragment, the ViewModel is scoped to that fragment, such as a parent shared
    // between children. Any other value, null included, scopes it to this fragment.
    when (type) {
        is Fragment -> {
            ViewModelProviders.of(type).get(T::class.java)
        }
        else -> {
            ViewModelProviders.of(this).get(T::class.java)
        }
    }
}

fun <T> BaseViewModel.mutableLiveData(def: T? = null): Lazy<MutableLiveData<T>> = lazy {
    // A null def leaves the LiveData without a value, and a non-null def becomes its first value.
    if (def != null) MutableLiveData<T>(def) else MutableLiveData<T>()
}
