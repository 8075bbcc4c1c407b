// Stand-in for the picture-select library's media entity (com.valtaza.picselect), filled by media.ImageScanner.
package com.valtaza.picselect.entity;

/**
 * One picture or video of the device's media store: its file path, content uri, date and pick state.
 */
public class SelectMediaEntity {
    private final String path;
    private final String uri;
    private final long date;
    private boolean checked;

    public SelectMediaEntity(String path, String uri, long date) {
        this.path = path;
        this.uri = uri;
        this.date = date;
    }

    public String getPath() {
        return path;
    }

    /**
     * Content uri string of the media-store row.
     */
    public String getUri() {
        return uri;
    }

    /**
     * Last change time in milliseconds.
     */
    public long getDate() {
        return date;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
