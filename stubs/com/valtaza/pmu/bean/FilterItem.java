// Stand-in for com.valtaza.pmu.bean.FilterItem of the photo movie UI library (not served by any registry).
package com.valtaza.pmu.bean;

/**
 * A filter choice: preview drawable, name, type and whether it is selected.
 */
public class FilterItem {
    public int imgRes;
    public String name;
    public FilterType type;
    private boolean selected;

    public FilterItem(int imgRes, String name, FilterType type) {
        this.imgRes = imgRes;
        this.name = name;
        this.type = type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
