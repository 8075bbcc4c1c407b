/*
 * Holds a repair filter's name, read via getName, plus a public label and a selected flag that
 * callers change in place.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyRepairFilterBean {
    @Keep
    private String name;
    public String label;
    public boolean selected;

    public MyRepairFilterBean(String name, String label, boolean selected) {
        this.name = name;
        this.label = label;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
