/*
 * Exception with an optional message, numeric code and response string, each defaulting to null.
 */
package com.draveno.nativecarouselads.exceptions

class ResponseException(message: String? = null, val code : Int? = null,val response: String? = null) : Exception(message) {}
