/*
 * Gson model of one stored entry: name, body, icon, a media image or a list of carousel images
 * with flags for each, locale and app package, plus id, collection and permissions metadata.
 */
package com.draveno.nativecarouselads.response

import com.google.gson.annotations.SerializedName

/**
 * The dollar sign is escaped, so "\$id" matches the literal JSON key $id rather than starting a
 * Kotlin string template.
 */
data class Documents(
    @SerializedName("\$id")
    var id: String,
    @SerializedName("\$collection")
    var collection: String,
    @SerializedName("\$permissions")
    var permissions: Permissions,
    @SerializedName("name")
    var name: String,
    @SerializedName("body")
    var body: String,
    @SerializedName("icon")
    var icon: String,
    @SerializedName("is_media")
    var isMedia: Boolean,
    @SerializedName("media_image")
    var mediaImage: String,
    @SerializedName("carousel_images")
    var carouselImages: List<String>,
    @SerializedName("is_carousel")
    var isCarousel: Boolean,
    @SerializedName("locale")
    var locale: String,
    @SerializedName("app_package")
    var appPackage: String
)
