/*
 * Gson model of a listing reply, pairing the integer sum with the parsed documents.
 */
package com.draveno.nativecarouselads.response

import com.google.gson.annotations.SerializedName

data class CarouselAdResponse(
    @SerializedName("sum")
    var sum: Int,
    @SerializedName("documents")
    var documents: List<Documents>
)
