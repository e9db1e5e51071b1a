// Small stand-in written for this project for the media recorder library, which is not served in the Maven registry.
package com.valtaza.media.recorder;

public interface RecorderListener {
    void onStateChanged(RecordState state);
}
