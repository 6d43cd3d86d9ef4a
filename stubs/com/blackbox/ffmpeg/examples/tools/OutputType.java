// Stand-in for the ffmpeg examples' OutputType: the result types the converters report.
package com.blackbox.ffmpeg.examples.tools;

public class OutputType {
    public static final String TYPE_VIDEO = "video";
    public static final String TYPE_AUDIO = "audio";
    public static final String TYPE_GIF = "gif";
}
