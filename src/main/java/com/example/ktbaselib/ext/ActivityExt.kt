/*
 * Extension helpers that start an Activity for a result, add, replace or remove Fragments in a
 * container, and post show or hide flags for a loading box on an event bus. The reified generic
 * overloads load T by name through the activity's class loader, build it with its public
 * no-argument constructor, attach any Bundle, commit a transaction and return the new instance.
 * The other overloads take a Fragment the caller has already built. Commits are scheduled, not run
 * at once, so a returned Fragment may not be attached yet.
 */
package com.example.ktbaselib.ext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import androidx.fragment.app.FragmentTransaction
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 打开一个Activity，返回一个result
 */
inline fun <reified T : Activity> Activity.startResult(requestCode: Int) {
    // No extras and no launch options are passed, so the started Activity sees only its component.
    startActivityForResult(Intent(this, T::class.java), requestCode, null)
}

/**
 * 打开一个Activity，返回一个result
 */
inline fun <reified T : Activity> Activity.startResult(requestCode: Int, mBundle: Bundle? = null) {
    // Extras are copied into the Intent only when a Bundle is given; with null the Intent carries
    // none.
    startActivityForResult(Intent(this, T::class.java).apply {
        mBundle?.let {
            putExtras(it)
        }
    }, requestCode)
}

/**
 * 添加一个Fragment
 *
 * @param containerViewId 布局ID
 * @param tag Fragment的标识
 */
inline fun <reified T : Fragment> FragmentActivity.addFragment(
    containerViewId: Int,
    tag: String = ""
): T {
    // The cast to T is needed because loadFragmentClass returns a Fragment subclass type. If T has
    // no public no-argument constructor, getConstructor throws NoSuchMethodException.
    return FragmentFactory.loadFragmentClass(
        classLoader,
        T::class.java.name
    ).getConstructor().newInstance().apply {
        // The tag defaults to "", so every Fragment added without a tag shares that same value.
        supportFragmentManager.beginTransaction().add(containerViewId, this, tag).commit()
    } as T
}

/**
 * 添加一个Fragment
 *
 * @param containerViewId 布局ID
 * @param tag Fragment的标识
 */
inline fun <reified T : Fragment> FragmentActivity.addFragment(
    containerViewId: Int,
    tag: String = "",
    args: Bundle
): T {
    return FragmentFactory.loadFragmentClass(
        classLoader,
        T::class.java.name
    ).getConstructor().newInstance().apply {
        // Setting the Bundle's class loader to the Fragment's own loader lets Parcelable values in
        // it be read back with classes from that loader.
        args.classLoader = this::class.java.classLoader
        arguments = args
        supportFragmentManager.beginTransaction().add(containerViewId, this, tag).commit()
    } as T
}

/**
 * 添加一个Fragment
 *
 * @param containerViewId 布局ID
 * @param isAddBack 是否是加入返回栈
 * @param args 传入Bundle对象
 */
inline fun <reified T : Fragment> FragmentActivity.addFragment(
    containerViewId: Int,
    isAddBack: Boolean = false,
    args: Bundle? = null
): T {
    return FragmentFactory.loadFragmentClass(
        classLoader,
        T::class.java.name
    ).getConstructor().newInstance().apply {
        args?.let {
            it.classLoader = this::class.java.classLoader
            arguments = it
        }
        // The tag is T's class name, so findFragmentByTag(T::class.java.name) can find it, but two
        // instances of T share that tag.
        supportFragmentManager.beginTransaction().add(containerViewId, this, T::class.java.name)
            .apply {
                isAddBack.withTrue { addToBackStack(T::class.java.name) }
            }.commitAllowingStateLoss()
    } as T
}

/**
 * 移除Fragment
 *
 * @param mFragment 需要移除的Fragment对象
 */
fun AppCompatActivity.removeFragment(mFragment: Fragment) {
    // A plain commit throws IllegalStateException if it is called after the activity has saved its
    // state.
    supportFragmentManager.beginTransaction()
        .remove(mFragment)
        .commit()
}


/**
 * 添加一个Fragment
 *
 * @param containerViewId 容器ID
 * @param fragment 需要添加的Fragment对象
 * @param isAddBack 是否是加入返回栈
 * @param isAnimator 是否需要动画
 */
fun FragmentActivity.addFragment(
    containerViewId: Int,
    fragment: Fragment,
    isAddBack: Boolean = false,
    isAnimator: Boolean
) {
    supportFragmentManager.beginTransaction()
        .add(containerViewId, fragment, fragment::class.java.name).apply {
            // TRANSIT_FRAGMENT_OPEN asks the FragmentManager for its standard open transition.
            isAnimator.withTrue { setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN) }
            isAddBack.withTrue { addToBackStack(fragment::class.java.name) }
        }.commit()
}

/**
 * 添加一个Fragment
 *
 * @param containerViewId 容器ID
 * @param fragment 需要添加的Fragment对象
 */
fun FragmentActivity.addFragment(
    containerViewId: Int,
    fragment: Fragment
) {
    supportFragmentManager.beginTransaction()
        .add(containerViewId, fragment, fragment::class.java.name)
        .commit()
}

/**
 * 添加一个Fragment
 *
 * @param containerViewId 容器ID
 * @param fragment 需要添加的Fragment对象
 */
fun FragmentActivity.addFragmentAllowingStateLoss(
    containerViewId: Int,
    fragment: Fragment
) {
    supportFragmentManager.beginTransaction()
        .add(containerViewId, fragment, fragment::class.java.name)
        .commitAllowingStateLoss()
}

/**
 * 添加一个Fragment
 *
 * @param containerViewId 容器ID
 * @param tag Fragment的tag标识
 * @param isAddBack 是否是加入返回栈
 * @param isAnimator 是否需要动画
 */
inline fun <reified T : Fragment> FragmentActivity.addFragment(
    containerViewId: Int,
    tag: String = "",
    isAddBack: Boolean = false,
    isAnimator: Boolean
): T {
    return FragmentFactory.loadFragmentClass(
        classLoader,
        T::class.java.name
    ).getConstructor().newInstance().apply {
        supportFragmentManager.beginTransaction()
            .add(containerViewId, this, tag).apply {
                isAnimator.withTrue { setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN) }
                isAddBack.withTrue { addToBackStack(T::class.java.name) }
            }.commit()
    } as T
}


/**
 * 替换一个Fragment
 *
 * @param containerViewId 布局ID
 * @param isAddBack 是否是加入返回栈
 * @param args 传入Bundle对象
 */
inline fun <reified T : Fragment> FragmentActivity.replaceFragment(
    containerViewId: Int,
    isAddBack: Boolean = false,
    args: Bundle? = null
): T {
    return FragmentFactory.loadFragmentClass(
        classLoader,
        T::class.java.name
    ).getConstructor().newInstance().apply {
        args?.let {
            it.classLoader = this::class.java.classLoader
            arguments = it
        }
        // Because replace is used without a tag, every Fragment already in the container is
        // removed before this one is added.
        supportFragmentManager.beginTransaction().replace(containerViewId, this).apply {
            if (isAddBack) addToBackStack(T::class.java.name)
        }.commit()
    } as T
}

/**
 * 替换一个Fragment
 *
 * @param containerViewId 布局ID
 */
inline fun <reified T : Fragment> FragmentActivity.replaceFragment(
    containerViewId: Int
): T {
    return FragmentFactory.loadFragmentClass(
        classLoader,
        T::class.java.name
    ).getConstructor().newInstance().apply {
        supportFragmentManager.beginTransaction().replace(containerViewId, this).commit()
    } as T
}

/**
 * 替换一个Fragment
 *
 * @param containerViewId 布局ID
 * @param isAddBack 是否是加入返回栈
 * @param fragment 需要替换的Fragment对象
 */
fun FragmentActivity.replaceFragment(
    containerViewId: Int,
    fragment: Fragment,
    isAddBack: Boolean = false
) {
    supportFragmentManager.beginTransaction().replace(containerViewId, fragment).apply {
        // The back-stack entry is named after the Fragment's runtime class, so popping the back
        // stack restores what was in the container before.
        if (isAddBack) addToBackStack(fragment::class.java.name)
    }.commit()
}

/**
 * 展示加载框的快捷函数
 */
inline fun showLoading() {
    // Posts true under the "loading" key; any observer of that key on LiveEventBus receives the
    // value.
    LiveEventBus.get<Any>("loading")
        .post(
            true
        )
}

/**
 * 隐藏加载框的快捷函数
 */
inline fun hideLoading() {
    // Posts false under the same "loading" key that showLoading posts true to.
    LiveEventBus.get<Any>("loading")
        .post(
            false
        )
}

/**
 * Same as [hideLoading].
 */
fun hindLoading() {
    // Only forwards to hideLoading, so both names have the same effect.
    hideLoading()
}
