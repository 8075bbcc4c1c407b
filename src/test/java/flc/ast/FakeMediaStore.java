/*
 * Keeps image and video rows in memory as ContentValues, each pointing at a file through the DATA
 * column and tagged with a private "video" flag. add fills in the path and date, then goes through
 * insert. insert assigns the next _ID and, when no path was given, builds one under external
 * storage from RELATIVE_PATH and DISPLAY_NAME. query, delete and openFile all select rows through
 * matches: a "video" segment in the uri picks the table, and a numeric last segment picks one row.
 */
package flc.ast;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.List;

/**
 * The device's media provider for tests (Robolectric has none): rows of images and videos that point at files.
 */
public class FakeMediaStore extends ContentProvider {
    /**
     * Package-private, so tests in this package can read it directly; rows(boolean) returns a
     * filtered copy.
     */
    final List<ContentValues> rows = new ArrayList<>();
    /**
     * Ids start at 1 and only grow, so an id is not handed out again after a delete.
     */
    private long nextId = 1;

    /** Registers an existing file as a device picture or video; returns its content uri. */
    public Uri add(File file, boolean video) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        // DATE_MODIFIED is kept in seconds, so the file time in milliseconds is divided by 1000.
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, file.lastModified() / 1000);
        return insert(video ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    }

    /** The rows of one table (images or videos). */
    public List<ContentValues> rows(boolean video) {
        List<ContentValues> list = new ArrayList<>();
        // Reads the flag that insert stored under "video".
        for (ContentValues row : rows) if (row.getAsBoolean("video") == video) list.add(row);
        return list;
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (ContentValues row : rows) {
            if (!matches(uri, row)) continue;
            Object[] values = new Object[projection.length];
            // A column the row does not hold comes back as null in the cursor.
            for (int i = 0; i < projection.length; i++) values[i] = row.get(projection[i]);
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        ContentValues row = new ContentValues(values);
        long id = nextId++;
        row.put(MediaStore.MediaColumns._ID, id);
        // A uri with a "video" path segment goes to the video table; any other uri goes to the
        // images table.
        row.put("video", uri.getPathSegments().contains("video"));
        if (!row.containsKey(MediaStore.MediaColumns.DATA)) {
            File dir = new File(Environment.getExternalStorageDirectory(), String.valueOf(row.getAsString(MediaStore.MediaColumns.RELATIVE_PATH)));
            dir.mkdirs();
            // The file name starts with the id, so rows with the same display name get distinct
            // files, for example id 7 and a.jpg give 7_a.jpg.
            row.put(MediaStore.MediaColumns.DATA, new File(dir, id + "_" + row.getAsString(MediaStore.MediaColumns.DISPLAY_NAME)).getPath());
        }
        if (!row.containsKey(MediaStore.MediaColumns.DATE_MODIFIED)) row.put(MediaStore.MediaColumns.DATE_MODIFIED, System.currentTimeMillis() / 1000);
        rows.add(row);
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        int count = 0;
        // Loops over a copy, because rows are removed from the list while it is being walked.
        for (ContentValues row : new ArrayList<>(rows)) {
            if (matches(uri, row) && rows.remove(row)) {
                // Removing a row also deletes the file it points at.
                new File(row.getAsString(MediaStore.MediaColumns.DATA)).delete();
                count++;
            }
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        for (ContentValues row : rows) {
            if (matches(uri, row)) {
                return ParcelFileDescriptor.open(new File(row.getAsString(MediaStore.MediaColumns.DATA)), ParcelFileDescriptor.parseMode(mode));
            }
        }
        throw new FileNotFoundException(uri.toString());
    }

    private static boolean matches(Uri uri, ContentValues row) {
        if (uri.getPathSegments().contains("video") != row.getAsBoolean("video")) return false;
        String last = uri.getLastPathSegment();
        // For example, a uri ending in /3 matches only the row with id 3, while a uri with no
        // numeric tail matches every row in its table.
        return !last.matches("\\d+") || row.getAsLong(MediaStore.MediaColumns._ID) == Long.parseLong(last);
    }
}
