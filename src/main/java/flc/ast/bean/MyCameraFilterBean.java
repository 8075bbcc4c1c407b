/*
 * Pairs a CameraFilter with a name, a label and a selected flag; the name is fixed at construction
 * and read through getName.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import camerafilter.CameraFilter;

public class MyCameraFilterBean {
    @Keep
    private String name;
    public String label;
    public CameraFilter filter;
    public boolean selected;

    public MyCameraFilterBean(String name, String label, CameraFilter filter, boolean selected) {
        this.name = name;
        this.label = label;
        this.filter = filter;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
