/*
 * Describes one audio track as mutable fields and makes it Parcelable by hand. writeToParcel and
 * the Parcel constructor must list the same fields, in the same order and with the same types. Any
 * field added to one has to be added to the other at the same position.
 */
package com.example.videotoaudioconvert.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One audio file of the media store; duration, trimIn and trimOut are in microseconds; isPlay
 * (set by AudioPlayer) is not parcelled.
 */
class MusicInfo(
    var title: String?,
    var artist: String?,
    var filePath: String,
    var image: String?,
    var imagePath: String?,
    var duration: Long,
    var trimIn: Long,
    var trimOut: Long,
    var isPlay: Boolean = false
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; filePath is non-null when
     * written, which the !! relies on.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(artist)
        parcel.writeString(filePath)
        parcel.writeString(image)
        parcel.writeString(imagePath)
        parcel.writeLong(duration)
        parcel.writeLong(trimIn)
        parcel.writeLong(trimOut)
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes the static CREATOR field that Android looks up to
     * rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<MusicInfo> {
        override fun createFromParcel(parcel: Parcel): MusicInfo {
            return MusicInfo(parcel)
        }

        override fun newArray(size: Int): Array<MusicInfo?> {
            return arrayOfNulls(size)
        }
    }
}
