/*
 * Creates a ViewBinding from the fragment's root view on first read and caches it. After the view
 * lifecycle is destroyed, the cache is dropped, so a later view gets a new binding.
 */
package com.example.ktbaselib.ext

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class FragmentViewBindingProperty<V : ViewBinding>(
    private val viewBinder: (View) -> V
) : ReadOnlyProperty<androidx.fragment.app.Fragment, V> {
    private var binding: V? = null

    @Suppress("ReturnCount")
    override fun getValue(thisRef: androidx.fragment.app.Fragment, property: KProperty<*>): V {
        // Later reads for the same view return the cached binding without registering another
        // observer.
        binding?.let { return it }

        // Read this only while the fragment has a view; viewLifecycleOwner and requireView throw
        // IllegalStateException otherwise.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(
            object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    super.onDestroy(owner)
                    // Clear the binding only after the current destroy callbacks have finished
                    Handler(Looper.getMainLooper()).post {
                        binding = null
                    }
                    // The observer unregisters itself so it does not stay attached to the finished
                    // view lifecycle.
                    thisRef.viewLifecycleOwner.lifecycle.removeObserver(this)
                }
            }
        )
        return viewBinder(thisRef.requireView()).also { this.binding = it }
    }
}
