/*
 * Provides a read-only delegate that, on an activity's first read, sets the activity content to
 * the layout and caches the returned binding; contentView builds it.
 */
package com.app.security.applocker.util.delegate

import android.app.Activity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

class SetContentView<R : Activity, DB : ViewDataBinding>(@LayoutRes private val layoutRes: Int) :
    ReadOnlyProperty<R, DB> {
    private var value: DB? = null

    /**
     * Later reads return the cached binding and skip setContentView, so the content is set only
     * once per delegate.
     */
    override fun getValue(thisRef: R, property: KProperty<*>): DB =
        (value ?: DataBindingUtil.setContentView<DB>(
            thisRef,
            layoutRes
        )).also { value = it }
}

fun <T : Activity, R : ViewDataBinding> contentView(@LayoutRes layoutRes: Int) =
    SetContentView<T, R>(layoutRes)
