/*
 * Provides a read-only delegate that inflates a fragment's data-binding layout on first read and
 * returns that same cached binding afterwards; inflate builds it.
 */
package com.app.security.applocker.util.delegate

import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class Inflate<R : Fragment, T : ViewDataBinding>(private val layoutRes: Int) :
    ReadOnlyProperty<R, T> {

    private var binding: T? = null

    override fun getValue(thisRef: R, property: KProperty<*>): T {
        if (binding == null) {
            // The fragment's view, which is null before it exists, serves only as the parent for
            // layout params, and attachToRoot false leaves the inflated view unattached.
            binding = DataBindingUtil.inflate(
                thisRef.layoutInflater,
                layoutRes,
                thisRef.view as ViewGroup?,
                false
            )
        }
        return binding!!

    }
}

fun <R : Fragment, T : ViewDataBinding> inflate(@LayoutRes layoutRes: Int) =
    Inflate<R, T>(layoutRes)
