package com.mobile.ffmpeg;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the FFmpeg-Android module (com.mobile.ffmpeg, over mobile-ffmpeg's native ffmpeg,
 * which only runs on a device): runs Debian's ffmpeg with the same arguments. Its progress lines
 * (time=...) go to the statistics callback, its console output is kept as the last command's output.
 */
public class FFmpeg {
    public static final int RETURN_CODE_SUCCESS = 0;

    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+)\\.(\\d+)");
    private static StatisticsCallback statisticsCallback;
    private static String lastCommandOutput = "";

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    /** Runs ffmpeg with the arguments (no leading "ffmpeg") and returns its exit code. */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>();
        command.add("ffmpeg");
        command.add("-nostdin");
        command.addAll(Arrays.asList(arguments));
        StringBuilder output = new StringBuilder();
        try {
            Process process = new ProcessBuilder(command).redirectErrorStream(true)
                    .redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null"))).start();
            InputStream in = process.getInputStream();
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                output.append((char) c);
                if (c == '\r' || c == '\n') {
                    publish(line);
                    line.setLength(0);
                } else {
                    line.append((char) c);
                }
            }
            return process.waitFor();
        } catch (IOException e) {
            output.append(e);
            return 1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 255;
        } finally {
            lastCommandOutput = output.toString();
        }
    }

    private static void publish(CharSequence line) {
        Matcher m = TIME.matcher(line);
        StatisticsCallback callback = statisticsCallback;
        if (callback != null && m.find()) {
            int ms = ((Integer.parseInt(m.group(1)) * 60 + Integer.parseInt(m.group(2))) * 60
                    + Integer.parseInt(m.group(3))) * 1000 + Integer.parseInt(m.group(4)) * 10;
            callback.apply(new Statistics(ms));
        }
    }
}
