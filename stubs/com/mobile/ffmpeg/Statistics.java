package com.mobile.ffmpeg;

/** Stand-in (see FFmpeg): one progress report of a running command, the time reached in the output. */
public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Milliseconds of output written so far. */
    public int getTime() {
        return time;
    }
}
