/*
 * Queries MediaStore for rows with their id, file path and modification time. It fills one shared
 * list from the images table, the videos table or both, then sorts that list once across both
 * tables by date.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.valtaza.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures and videos from MediaStore. Type 1 = pictures, 2 = videos, 3 = both; newest first.
 */
public class ImageScanner {

    public static List<SelectMediaEntity> scan(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // Any type other than 2, including 1, 3 or an unlisted value such as 0, queries images.
        if (type != 2) query(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, list);
        // Any type other than 1 queries videos, so 3 or 0 reads both tables into the same list.
        if (type != 1) query(context, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, list);
        list.sort((a, b) -> Long.compare(b.getDate(), a.getDate()));
        return list;
    }

    private static void query(Context context, Uri table, List<SelectMediaEntity> list) {
        String[] columns = {MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_MODIFIED};
        try (Cursor cursor = context.getContentResolver().query(table, columns, null, null, null)) {
            // A null cursor adds nothing, and the method returns with the list unchanged.
            if (cursor == null) return;
            while (cursor.moveToNext()) {
                // Appends the row id to the table uri, e.g. id 42 gives the images uri followed by
                // /42.
                String uri = ContentUris.withAppendedId(table, cursor.getLong(0)).toString();
                // DATE_MODIFIED is in seconds, so multiplying by 1000 gives milliseconds, the same
                // unit File.lastModified uses in MediaItemConverter. For example, 1000 s becomes
                // 1000000 ms.
                list.add(new SelectMediaEntity(cursor.getString(1), uri, cursor.getLong(2) * 1000));
            }
        }
    }
}
