/*
 * Holds an effect name fixed at construction and a public selected flag that list code can toggle.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyEffectsBean {
    @Keep
    private String name;
    public boolean selected;

    public MyEffectsBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }
}
