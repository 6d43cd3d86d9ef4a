/*
 * Sends blocking OkHttp requests to endpoint plus a path, adding query parameters, an X-Project
 * header and the caller's headers. Any status of 400 or more becomes a ResponseException.
 */
package com.draveno.nativecarouselads.network

import android.content.Context
import com.draveno.nativecarouselads.exceptions.ResponseException
import com.draveno.nativecarouselads.extensions.JsonExtensions.fromJson
import com.draveno.nativecarouselads.model.ErrorResponse
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class Client(context: Context) {
    /**
     * Every Client instance shares this value, because it lives in the companion.
     */
    companion object {
        // The ads server; a test or run points it at a server on this machine.
        var endpoint = "http://localhost/v1"
    }

    private val http = OkHttpClient()
    private var project = ""

    fun setProject(value: String): Client {
        project = value
        return this
    }

    fun call(
        method: String,
        path: String,
        headers: Map<String, String>,
        params: Map<String, Any?>
    ): Response {
        val url = (endpoint + path).toHttpUrl().newBuilder()
        // Null values are dropped, so {page=2, q=null} gives ?page=2.
        params.forEach { (key, value) -> if (value != null) url.addQueryParameter(key, value.toString()) }
        // X-Project is set before the caller's headers, so an X-Project entry in headers replaces
        // it.
        val request = Request.Builder().url(url.build()).method(method, null).header("X-Project", project)
        headers.forEach { (key, value) -> request.header(key, value) }
        // execute blocks the calling thread, and on success the caller owns the Response and must
        // close it.
        val response = http.newCall(request.build()).execute()
        if (response.code >= 400) {
            val body = response.body?.string()
            val error = runCatching { body?.fromJson(ErrorResponse::class.java) }.getOrNull()
            // The message and code come from the parsed body when it parses, and otherwise from
            // the HTTP status line.
            throw ResponseException(error?.message ?: response.message, error?.code ?: response.code, body)
        }
        return response
    }
}
