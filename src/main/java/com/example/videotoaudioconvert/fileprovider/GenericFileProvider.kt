/*
 * Subclasses the AndroidX FileProvider unchanged, so the app has a provider class of its own.
 */
package com.example.videotoaudioconvert.fileprovider

import androidx.core.content.FileProvider

class GenericFileProvider : FileProvider()
