/*
 * Holds one ad's text, image references, locale and media/carousel flags, built from a Documents
 * response through the companion map function.
 */
package com.draveno.nativecarouselads

import com.draveno.nativecarouselads.response.Documents

/**
 * As a data class, equals, hashCode and copy use all ten constructor properties, so changing a var
 * field changes the hash.
 */
data class AdDocument(
    val id: String = "",
    val name: String,
    val body: String,
    var icon: String,
    var mediaImage: String,
    var carouselImages: List<String>,
    var locale: String = "en",
    var appPackage:String = "",
    var isMedia: Boolean = false,
    var isCarousel: Boolean = false
) {
    override fun toString(): String {
        // Lists every property except appPackage.
        return "AdDocument(id='$id', name='$name', body='$body', icon='$icon', mediaImage='$mediaImage', carouselImages=$carouselImages, locale='$locale', isMedia=$isMedia, isCarousel=$isCarousel)"
    }

    companion object {
        /**
         * Arguments are passed by position, so their order must match the constructor's parameter
         * order.
         */
        fun map(documents: Documents): AdDocument {
            return AdDocument(
                documents.id,
                documents.name,
                documents.body,
                documents.icon,
                documents.mediaImage,
                documents.carouselImages,
                documents.locale,
                documents.appPackage,
                documents.isMedia,
                documents.isCarousel
            )
        }
    }
}
