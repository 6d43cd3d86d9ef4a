/*
 * Carries an audio file's path, name, album, artist and duration as nullable strings, and makes
 * them Parcelable so they can be passed in an Intent or Bundle.
 */
package com.example.videotoaudioconvert.model

import android.os.Parcel
import android.os.Parcelable

class AudioModel() : Parcelable{
    var aPath: String? = null
    var aName: String? = null
    var aAlbum: String? = null
    var aArtist: String? = null
    var durationSong: String? = null

    /**
     * Reads the five strings in the same order writeToParcel writes them; changing one order
     * without the other swaps fields.
     */
    constructor(parcel: Parcel) : this() {
        aPath = parcel.readString()
        aName = parcel.readString()
        aAlbum = parcel.readString()
        aArtist = parcel.readString()
        durationSong = parcel.readString()
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(aPath)
        parcel.writeString(aName)
        parcel.writeString(aAlbum)
        parcel.writeString(aArtist)
        parcel.writeString(durationSong)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR because Android looks up a static field with that name to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<AudioModel> {
        override fun createFromParcel(parcel: Parcel): AudioModel {
            return AudioModel(parcel)
        }

        override fun newArray(size: Int): Array<AudioModel?> {
            return arrayOfNulls(size)
        }
    }
}
