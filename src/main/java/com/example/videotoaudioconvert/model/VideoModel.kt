/*
 * Holds one video's title, formatted duration, thumbnail URI, optional bitmap and file path, and
 * makes it Parcelable.
 */
package com.example.videotoaudioconvert.model

import android.graphics.Bitmap
import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

class VideoModel() : Parcelable{
    var videoTitle : String? = "None"
    var videoDuration : String? = "0"
    var videoUriImage : Uri? = null
    /**
     * Not written to the parcel, so it is null in any copy rebuilt from one.
     */
    var imageVideo : Bitmap? = null
    var videoUri : String? = "None"

    /**
     * Order must match writeToParcel: title, duration, URI, path. A null written string is read
     * back as null and replaces the default.
     */
    constructor(parcel: Parcel) : this() {
        videoTitle = parcel.readString()
        videoDuration = parcel.readString()
        videoUriImage = parcel.readParcelable(Uri::class.java.classLoader)
        videoUri = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(videoTitle)
        parcel.writeString(videoDuration)
        // Uri is itself Parcelable and is nested here; a null URI is written and read back as
        // null.
        parcel.writeParcelable(videoUriImage, flags)
        parcel.writeString(videoUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "VideoModel(videoTitle=$videoTitle, videoDuration=$videoDuration, videoUriImage=$videoUriImage, imageVideo=$imageVideo, videoUri=$videoUri)"
    }

    companion object CREATOR : Parcelable.Creator<VideoModel> {
        override fun createFromParcel(parcel: Parcel): VideoModel {
            return VideoModel(parcel)
        }

        override fun newArray(size: Int): Array<VideoModel?> {
            return arrayOfNulls(size)
        }
    }
}
