// Small stand-in written for this project for the media recorder library, which is not served in the Maven registry.
package com.valtaza.media.recorder;

import android.media.MediaRecorder;

import java.util.ArrayList;
import java.util.List;

public class AudioRecorder {

    public static AudioRecorder instance;

    public final List<RecorderListener> listeners = new ArrayList<>();
    public long minRecDuration;
    public MediaRecorder mediaRecorder;
    public Config config;
    public final Config defaultConfig = new Config();
    public String currentRecFilePath;
    public RecordState state = RecordState.IDLE;
    public long recordedDuration;
    public long recordStartTime;

    public static class Config {
        public int audioSource = MediaRecorder.AudioSource.MIC;
        public int outputFormat = MediaRecorder.OutputFormat.MPEG_4;
        public int audioEncoder = MediaRecorder.AudioEncoder.AAC;
        public int samplingRate = 44100;
        public String extension = "m4a";
    }

    public void stopRec() {
        if (mediaRecorder == null) return;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
        mediaRecorder.release();
        mediaRecorder = null;
        // Add the time before listeners read it.
        recordedDuration += System.currentTimeMillis() - recordStartTime;
        state = RecordState.IDLE;
        notifyStateChanged(state);
    }

    public void notifyStateChanged(RecordState s) {
        for (RecorderListener l : new ArrayList<>(listeners)) {
            l.onStateChanged(s);
        }
    }
}
