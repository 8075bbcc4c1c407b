/*
 * Pairs a path, fixed at construction and read via getPath, with a public label.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MySelectBean {
    @Keep
    private String path;
    public String label;

    public MySelectBean(String path, String label) {
        this.path = path;
        this.label = label;
    }

    public String getPath() {
        return path;
    }
}
