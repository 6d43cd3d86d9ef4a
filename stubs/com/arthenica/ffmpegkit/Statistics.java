// Stand-in for FFmpegKit's Statistics: the position ffmpeg has reached.
package com.arthenica.ffmpegkit;

public class Statistics {
    private final double time;

    Statistics(double time) {
        this.time = time;
    }

    /** Milliseconds processed. */
    public double getTime() {
        return time;
    }
}
