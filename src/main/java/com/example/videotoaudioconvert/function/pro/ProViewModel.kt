/*
 * An empty ViewModel that receives the ProActivity that builds it.
 */
package com.example.videotoaudioconvert.function.pro

import androidx.lifecycle.ViewModel

class ProViewModel(proActivity: ProActivity) : ViewModel() {
}
