// Stand-in for FFmpegKit's FFmpegKitConfig: the global log and statistics callbacks.
package com.arthenica.ffmpegkit;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FFmpegKitConfig {
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static volatile LogCallback logCallback;
    private static volatile StatisticsCallback statisticsCallback;

    public static void enableLogCallback(LogCallback callback) {
        logCallback = callback;
    }

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    /** Hands one line of ffmpeg's output to the callbacks; a progress line also as statistics. */
    static void output(String line) {
        LogCallback log = logCallback;
        if (log != null) log.apply(new Log(line));
        Matcher m = TIME.matcher(line);
        StatisticsCallback statistics = statisticsCallback;
        if (statistics != null && m.find()) {
            // Only time is taken; FFmpegKit statistics also carry frame, size, speed.
            double seconds = Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60
                    + Double.parseDouble(m.group(3));
            statistics.apply(new Statistics(seconds * 1000));
        }
    }
}
