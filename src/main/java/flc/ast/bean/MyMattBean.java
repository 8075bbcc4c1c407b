/*
 * Holds an int image value, readable only through getImg, and a public selected flag.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

public class MyMattBean {
    @Keep
    private int img;
    public boolean selected;

    public MyMattBean(int img, boolean selected) {
        this.img = img;
        this.selected = selected;
    }

    public int getImg() {
        return img;
    }
}
