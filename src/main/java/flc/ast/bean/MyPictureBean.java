/*
 * Groups a list of MyPictureItemBean entries under one date string; the list stays public while
 * the date is read through getDate.
 */
package flc.ast.bean;

import androidx.annotation.Keep;

import java.util.List;

public class MyPictureBean {
    @Keep
    private String date;
    public List<MyPictureItemBean> items;

    public MyPictureBean(String date, List<MyPictureItemBean> items) {
        this.date = date;
        this.items = items;
    }

    public String getDate() {
        return date;
    }
}
