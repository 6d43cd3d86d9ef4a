package com.draveno.nativecarouselads.model

/**
 * Represents the structure of an error response.
 */
data class ErrorResponse(
    val message: String,
    val code: Int
) {
    /**
     * The data class toString is replaced to quote the message text.
     */
    override fun toString(): String {
        return "ErrorResponse(message='$message', code=$code)"
    }
}
