// Stand-in for FFmpegKit's Session: one ffmpeg run.
package com.arthenica.ffmpegkit;

public class Session {
    volatile ReturnCode returnCode;

    public ReturnCode getReturnCode() {
        return returnCode;
    }
}
