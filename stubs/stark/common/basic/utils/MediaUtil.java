// Stand-in for stark.common.basic.utils.MediaUtil of the stark base library (not served by any registry).
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;
import android.util.Log;

/**
 * Media file facts.
 */
public class MediaUtil {

    /** Duration of an audio or video file in milliseconds; 0 when the file cannot be read. */
    public static long getDuration(String path) {
        try (MediaMetadataRetriever retriever = new MediaMetadataRetriever()) {
            retriever.setDataSource(path);
            return Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION));
        } catch (Exception e) {
            Log.w("MediaUtil", "no duration for " + path, e);
            return 0;
        }
    }
}
