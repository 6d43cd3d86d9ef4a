/*
 * Gson model of a document's read and write lists of string entries.
 */
package com.draveno.nativecarouselads.response

import com.google.gson.annotations.SerializedName

data class Permissions(
    @SerializedName("read")
    var read: List<String>,
    @SerializedName("write")
    var write: List<String>
)
