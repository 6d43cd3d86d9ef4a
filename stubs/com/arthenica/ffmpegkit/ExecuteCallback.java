// Stand-in for FFmpegKit's ExecuteCallback.
package com.arthenica.ffmpegkit;

public interface ExecuteCallback {
    void apply(Session session);
}
