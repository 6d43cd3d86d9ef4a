// Stand-in for FFmpegKit: runs the system's ffmpeg program with the given arguments.
package com.arthenica.ffmpegkit;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

public class FFmpegKit {
    /** Runs ffmpeg on a new thread; the callback gets the session there when it ends. */
    public static Session executeAsync(String[] arguments, ExecuteCallback callback) {
        Session session = new Session();
        new Thread(() -> {
            int code = 1;
            try {
                List<String> command = new ArrayList<>(Arrays.asList(arguments));
                // Unlike FFmpegKit, which bundles ffmpeg, this needs an ffmpeg program on the
                // path.
                command.add(0, "ffmpeg");
                Process process = new ProcessBuilder(command).redirectErrorStream(true)
                        .redirectInput(new File("/dev/null")).start();
                // ffmpeg ends its progress lines with '\r', the others with '\n'.
                Scanner lines = new Scanner(process.getInputStream()).useDelimiter("[\r\n]+");
                while (lines.hasNext()) FFmpegKitConfig.output(lines.next());
                code = process.waitFor();
            } catch (Exception e) {
                FFmpegKitConfig.output(e.toString());
            }
            session.returnCode = new ReturnCode(code);
            callback.apply(session);
        }, "ffmpeg").start();
        return session;
    }
}
