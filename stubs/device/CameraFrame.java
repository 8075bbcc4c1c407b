// Stand-in for the device camera's sensor. Under Robolectric, android.hardware.Camera.takePicture
// delivers an empty JPEG; this gives the frame the lens would have seen instead: a plain test scene.
package device;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A 640 x 480 landscape frame, as a back sensor delivers it: a colour ramp above a grey ramp.
 */
public class CameraFrame {

    public static Bitmap take() {
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        Paint paint = new Paint();
        paint.setShader(new LinearGradient(0, 0, 640, 0,
                new int[]{Color.RED, Color.YELLOW, Color.GREEN, Color.CYAN, Color.BLUE, Color.MAGENTA},
                null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, 640, 320, paint);
        paint.setShader(new LinearGradient(0, 0, 640, 0, Color.WHITE, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 320, 640, 480, paint);
        return frame;
    }
}
