// Stand-in for stark.common.basic.device.StorageUtil of the stark base library (not served by any registry).
package stark.common.basic.device;

import android.os.Environment;
import android.os.StatFs;

/**
 * Device storage figures.
 */
public class StorageUtil {

    /** Total and available bytes of the internal data partition. */
    public static StatFs getInternalMemory() {
        return new StatFs(Environment.getDataDirectory().getPath());
    }
}
