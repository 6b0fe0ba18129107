/*
 * Factory functions that wrap a binder lambda in a read-only property delegate. The Fragment forms
 * take a View-to-binding function, and the Activity form takes a LayoutInflater-receiver lambda.
 * viewBinding and viewBinding2 on Fragment build the same delegate type.
 */
package com.example.ktbaselib.ext

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty

fun <V : ViewBinding> Fragment.viewBinding2(viewBinder: (View) -> V): ReadOnlyProperty<Fragment, V> =
    FragmentViewBindingProperty(viewBinder)

fun <V : ViewBinding> Activity.viewBinding2(viewInflater: LayoutInflater.() -> V): ReadOnlyProperty<Activity, V> =
    ActivityViewBindingProperty(viewInflater)

fun <V : ViewBinding> Fragment.viewBinding(viewBinder: (View) -> V): ReadOnlyProperty<Fragment, V> =
    FragmentViewBindingProperty(viewBinder)
