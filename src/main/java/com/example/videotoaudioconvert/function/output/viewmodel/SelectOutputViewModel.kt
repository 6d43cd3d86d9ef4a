/*
 * A ViewModel holding the output screen's binding, which callers may set, and a private native ad
 * slot; it defines no behaviour.
 */
package com.example.videotoaudioconvert.function.output.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import com.example.videotoaudioconvert.databinding.ActivityOutputBinding
import com.google.android.gms.ads.formats.UnifiedNativeAd

class SelectOutputViewModel(private var context: Context) : ViewModel() {
    var binding: ActivityOutputBinding? = null
    private var unifiedNativeAd: UnifiedNativeAd? = null
}
