/*
 * Holds one album entry: icon path, album name, the image paths in it and a selection flag that
 * callers set directly.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyAlbumBean {
    @Keep
    private String iconPath;
    public String albumName;
    public List<String> imagePaths;
    public boolean selected;

    public MyAlbumBean(String iconPath, String albumName, List<String> imagePaths, boolean selected) {
        this.iconPath = iconPath;
        this.albumName = albumName;
        this.imagePaths = imagePaths;
        this.selected = selected;
    }

    public String getIconPath() {
        return iconPath;
    }
}
