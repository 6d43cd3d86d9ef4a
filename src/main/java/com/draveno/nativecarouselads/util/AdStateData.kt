/*
 * The states an ad load passes through: loading, one carousel, a list of carousels, or an error
 * with optional data.
 */
package com.draveno.nativecarouselads.util

sealed class AdStateData<T> {
    class AdLoading<T> : AdStateData<T>()
    class AdCarousel<T>(val data: T) : AdStateData<T>()
    class AdCarousels<T>(val data: List<T>) : AdStateData<T>()
    class AdError<T>(val exception: Exception, val data: T?) : AdStateData<T>()
}
