/*
 * Holds one picture's path, fixed at construction and read via getPath, with a public file name
 * and selected flag.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyPictureItemBean {
    @Keep
    private String path;
    public String fileName;
    public boolean selected;

    public MyPictureItemBean(String path, String fileName, boolean selected) {
        this.path = path;
        this.fileName = fileName;
        this.selected = selected;
    }

    public String getPath() {
        return path;
    }
}
