/*
 * Turns a mixed list into day groups for the album grids. It first normalises every element into a
 * SelectMediaEntity carrying path, uri and millisecond date. It then sorts once, newest first, and
 * buckets entries by formatted day in a LinkedHashMap. Because insertion follows the sort, both
 * the day order and the order within each day stay newest first.
 */
package media;

import com.blankj.utilcode.util.Utils;
import com.valtaza.picselect.entity.SelectMediaEntity;

import flc.ast.bean.MyPictureBean;
import flc.ast.bean.MyPictureItemBean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import stark.common.basic.utils.UriUtil;

/**
 * Groups media by day, newest first, into MyPictureBean("yyyy/MM/dd", items). Takes String paths, Files (app files,
 * opened through a FileProvider uri) or SelectMediaEntity (media-store rows, opened through their content uri).
 */
public class MediaItemConverter {

    public static List<MyPictureBean> convert(List<?> items) {
        List<SelectMediaEntity> entries = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof SelectMediaEntity) {
                entries.add((SelectMediaEntity) item);
            } else {
                // Anything that is neither a SelectMediaEntity nor a File is cast to String, so
                // any other element type throws ClassCastException.
                File file = item instanceof File ? (File) item : new File((String) item);
                String uri = UriUtil.path2Uri(Utils.getApp(), file.getPath()).toString();
                // File.lastModified returns 0 for a missing file, so such an entry sorts last and
                // falls on the day of the epoch.
                entries.add(new SelectMediaEntity(file.getPath(), uri, file.lastModified()));
            }
        }
        // Sorting before grouping is what orders the map. Grouping unsorted input would leave days
        // in first-seen order.
        entries.sort((a, b) -> Long.compare(b.getDate(), a.getDate()));
        // The day key uses the default locale and time zone, so an item near midnight can change
        // group with the device's zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());
        Map<String, List<MyPictureItemBean>> days = new LinkedHashMap<>();
        for (SelectMediaEntity entry : entries) {
            // For example, two entries dated the same day share one list, and a third from an
            // earlier day starts a new key after them.
            days.computeIfAbsent(format.format(new Date(entry.getDate())), day -> new ArrayList<>())
                    .add(new MyPictureItemBean(entry.getPath(), entry.getUri(), false));
        }
        List<MyPictureBean> beans = new ArrayList<>();
        for (Map.Entry<String, List<MyPictureItemBean>> day : days.entrySet()) {
            beans.add(new MyPictureBean(day.getKey(), day.getValue()));
        }
        return beans;
    }
}
