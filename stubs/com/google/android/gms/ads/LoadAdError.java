// Stand-in for AdMob's LoadAdError; every load fails with it, posted on the main thread.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;
import java.util.function.Consumer;

public class LoadAdError extends AdError {
    private LoadAdError() {
        super("No ad is served here (AdMob stand-in)");
    }

    public static void post(Consumer<LoadAdError> onFailed) {
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(new LoadAdError()));
    }
}
