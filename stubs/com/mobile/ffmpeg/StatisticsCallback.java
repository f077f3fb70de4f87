package com.mobile.ffmpeg;

/** Stand-in (see FFmpeg): receives a running command's progress. */
public interface StatisticsCallback {
    void apply(Statistics statistics);
}
