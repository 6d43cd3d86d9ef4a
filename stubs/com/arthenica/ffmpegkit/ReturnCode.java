// Stand-in for FFmpegKit's ReturnCode: ffmpeg's exit status.
package com.arthenica.ffmpegkit;

public class ReturnCode {
    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public boolean isSuccess() {
        return value == 0;
    }

    public boolean isCancel() {
        return value == 255;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
