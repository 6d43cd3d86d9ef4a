/*
 * Collects the intent extra keys, request codes, numeric settings and MediaStore column projection
 * shared across the converter's screens, so senders and receivers read the same values.
 */
package com.example.videotoaudioconvert

import android.provider.MediaStore

object Constants {
    const val IMAGE_SOUND = "Image_sound"
    /**
     * Extras are matched by the string value, not the constant name, so the sender and the
     * receiver must both use the same constant.
     */
    const val EXTRA_VIDEO_TO_AUDIO_NAME = "EXTRA_VIDEO_TO_AUDIO_NAME"
    const val EXTRA_VIDEO_TO_AUDIO_DURATION = "EXTRA_VIDEO_TO_AUDIO_DURATION"
    const val EXTRA_VIDEO_TO_AUDIO_FILE_PATH = "EXTRA_VIDEO_TO_AUDIO_FILE_PATH"
    const val EXTRA_VIDEO_TO_AUDIO_FILE_IMAGE = "EXTRA_VIDEO_TO_AUDIO_FILE_IMAGE"
    const val EXTRA_VIDEO_TO_AUDIO_FORMAT = "EXTRA_VIDEO_TO_AUDIO_FORMAT"
    const val EXTRA_VIDEO_TO_AUDIO_BITRATE = "EXTRA_VIDEO_TO_AUDIO_BITRATE"
    const val EXTRA_VIDEO_CUT_NAME = "EXTRA_VIDEO_CUT_NAME"
    const val EXTRA_VIDEO_CUT_DURATION = "EXTRA_VIDEO_CUT_DURATION"
    const val EXTRA_VIDEO_CUT_FILE_PATH = "EXTRA_VIDEO_CUT_FILE_PATH"
    const val EXTRA_VIDEO_CUT_FILE_IMAGE = "EXTRA_VIDEO_CUT_FILE_IMAGE"
    const val EXTRA_VIDEO_CUT_END_TIME = "EXTRA_VIDEO_CUT_END_TIME"
    const val EXTRA_VIDEO_CUT_START_TIME = "EXTRA_VIDEO_CUT_START_TIME"
    const val EXTRA_AUIDO_MERGE_ARR_AUDIO = "EXTRA_AUIDO_MERGE_ARR_AUDIO"
    const val EXTRA_AUDIO_CUT_OBJECT = "EXTRA_AUDIO_CUT_OBJECT"
    /**
     * The value is spelled AUIDO, unlike the constant name, and any code reading this extra must
     * use that exact string.
     */
    const val EXTRA_AUDIO_MERGE_NAME="EXTRA_AUIDO_MERGE_NAME"
    const val EXTRA_AUDIO_CUT_NAME_FILE="EXTRA_AUDIO_CUT_NAME_FILE"
    const val EXTRA_VIDEO_TO_AUDIO_END_TIME = "EXTRA_VIDEO_TO_AUDIO_END_TIME"
    const val EXTRA_VIDEO_TO_AUDIO_START_TIME = "EXTRA_VIDEO_TO_AUDIO_START_TIME"
    const val OUTPUT_AUDIO_CUTTER ="audio_cutter"
    const val OUTPUT_AUDIO_MERGE ="audio_merge"
    const val OUTPUT_VIDEO_TO_AUDIO ="video_to_audio"
    const val OUTPUT_VIDEO_CUT ="video_cut"
    /**
     * Request codes must stay distinct from each other so that an activity result can be matched
     * to its request.
     */
    const val REQUEST_CODE_CONTACT=99

    const val PICK_OPEN_WITH = 100
    @JvmField
    val PROJECTION = arrayOf(
        MediaStore.Files.FileColumns._ID,
        MediaStore.Files.FileColumns.DATA, //used for getting file path
        MediaStore.Files.FileColumns.MIME_TYPE,
        MediaStore.Files.FileColumns.WIDTH,
        MediaStore.Files.FileColumns.HEIGHT,
        MediaStore.Files.FileColumns.DURATION,
        MediaStore.Files.FileColumns.SIZE,
        MediaStore.Files.FileColumns.TITLE
    )
    const val MEDIA_TYPE_AUDIO = 1
    const val AUDIO_DURATION= 500
    const val MUSIC_MIN_DURATION=1000000L
    const val TIME_SPLASH=5000L
    const val linkPolicy="https://studio.example/privacy-Policy"
}
