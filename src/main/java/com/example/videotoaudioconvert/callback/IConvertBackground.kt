/*
 * A single no-argument callback; each implementer decides what onStopBackgroundConvert does.
 */
package com.example.videotoaudioconvert.callback

interface IConvertBackground {
    fun onStopBackgroundConvert()
}
