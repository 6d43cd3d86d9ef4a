/*
 * A result wrapper in which Success holds optional data and Error holds a throwable plus optional
 * data.
 */
package com.draveno.nativecarouselads.util

sealed class Resource<T>(val data: T? = null, val error: Throwable? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(error: Throwable, data: T? = null) : Resource<T>(data, error)
}
