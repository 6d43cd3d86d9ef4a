package com.example.videotoaudioconvert.remoteconfig

import kotlin.properties.PropertyDelegateProvider
import kotlin.properties.ReadOnlyProperty

/**
 * Remote Config is not served here, so each entry gives the default registered under its
 * property's name.
 */
abstract class FirebaseRemoteEasy(developerMode: Boolean) {
    private val defaults = mutableMapOf<String, Any>()

    @Suppress("UNCHECKED_CAST")
    private fun <T : Any> value(default: T) =
        PropertyDelegateProvider<FirebaseRemoteEasy, ReadOnlyProperty<FirebaseRemoteEasy, T>> { _, property ->
            defaults[property.name] = default
            // Read back by property name; the value under that name is the one registered with the
            // property's own type.
            ReadOnlyProperty { _, entry -> defaults[entry.name] as T }
        }

    protected fun string(default: String) = value(default)
    protected fun boolean(default: Boolean) = value(default)
    protected fun int(default: Int) = value(default)
    protected fun long(default: Long) = value(default)
}
