package callback;

import androidx.annotation.Nullable;

/**
 * Answer of an asynchronous request, delivered on the main thread; data holds the result (a Bitmap for image services).
 */
public interface ResultCallback {
    /**
     * data is nullable, so check it before casting, even after a success.
     */
    void onResult(boolean success, String msg, @Nullable Object data);
}
