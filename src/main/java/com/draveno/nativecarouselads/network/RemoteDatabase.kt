/*
 * Sends a GET listing the documents of one collection through the shared Client and returns the
 * okhttp Response without parsing it.
 */
package com.draveno.nativecarouselads.network

import com.draveno.nativecarouselads.exceptions.ResponseException
import okhttp3.Response

class RemoteDatabase(private val client: Client) {
    @Throws(ResponseException::class)
    suspend fun listNativeCarouselAdsDocument(
        collectionId: String,
        filters: List<Any>? = null
    ): Response {
        // collectionId is substituted as given, so "ads" yields
        // /database/collections/ads/documents.
        val apiPath = "/database/collections/{collectionId}/documents"
            .replace("{collectionId}", collectionId)
        // Only filters can be set here; the paging, ordering and search keys are always passed as
        // null.
        val params = mapOf(
            "filters" to filters,
            "limit" to null,
            "offset" to null,
            "orderField" to null,
            "orderType" to null,
            "orderCast" to null,
            "search" to null,
        )

        val headers = mapOf(
            "content-type" to "application/json",
        )

        return client.call(
            "GET",
            apiPath,
            headers,
            params,
        )
    }

}
