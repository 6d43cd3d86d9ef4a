/*
 * Gson extensions that convert any object to JSON text and JSON text to a given class, creating a
 * new Gson on each call.
 */
package com.draveno.nativecarouselads.extensions

import com.google.gson.Gson

object JsonExtensions {
    fun Any.toJson(): String {
        val gson = Gson()
        return gson.toJson(this)
    }

    fun <T> String.fromJson(clazz: Class<T>): T {
        val gson = Gson()
        return gson.fromJson(this, clazz)
    }
}
