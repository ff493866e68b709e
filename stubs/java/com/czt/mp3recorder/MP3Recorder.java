// Stand-in for the czt MP3 recorder (com.czt.mp3recorder:library), not served by the registry: a
// small working replacement written from the app's callers. Records from the microphone into the
// file with android.media.MediaRecorder. MediaRecorder has no MP3 encoder, so the file holds AAC
// (ADTS), which MediaPlayer plays as well.
package com.czt.mp3recorder;

import android.media.MediaRecorder;

import java.io.File;
import java.io.IOException;

public class MP3Recorder {

    private final File recordFile;
    private MediaRecorder recorder;

    public MP3Recorder(File recordFile) {
        this.recordFile = recordFile;
    }

    public void start() throws IOException {
        if (recorder != null) {
            return;
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOutputFile(recordFile.getAbsolutePath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            mediaRecorder.release();
            throw e instanceof IOException ? (IOException) e : new IOException(e);
        }
        recorder = mediaRecorder;
    }

    /** Ends the recording and closes the file; does nothing when not recording. */
    public void stop() {
        if (recorder == null) {
            return;
        }
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // MediaRecorder throws when stopped before any audio was taken; the file then holds none.
        } finally {
            recorder.release();
            recorder = null;
        }
    }

    public boolean isRecording() {
        return recorder != null;
    }
}
