/*
 * Exception whose message is non-null and which carries an integer code; toString prints both.
 */
package com.draveno.nativecarouselads.exceptions

class ErrorCarouselAdException(override val message: String, val code: Int) : Exception(message) {
    override fun toString(): String {
        return "ErrorCarouselAdException(message='$message', code=$code)"
    }
}
