// Stand-in for AdMob's formats.UnifiedNativeAd (a type only).
package com.google.android.gms.ads.formats;

public abstract class UnifiedNativeAd {
}
