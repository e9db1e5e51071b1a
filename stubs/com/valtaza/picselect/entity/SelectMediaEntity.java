// Small stand-in written for this project for the picture select library, which is not served in the Maven registry.
package com.valtaza.picselect.entity;

public class SelectMediaEntity {

    private String path;
    // In milliseconds.
    private long duration;
    private boolean checked;

    public SelectMediaEntity(String path, long duration) {
        this.path = path;
        this.duration = duration;
    }

    public String getPath() {
        return path;
    }

    public long getDuration() {
        return duration;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
