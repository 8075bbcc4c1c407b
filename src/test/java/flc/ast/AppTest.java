package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.UtilsFileProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.function.BooleanSupplier;

/**
 * Base of the app's tests: a device with its media provider and permissions, and helpers that walk the screens as a user does.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class AppTest {
    protected Application app;
    protected FakeMediaStore media;

    @Before
    public void setUpDevice() throws Exception {
        // FileProvider keeps the first test's files folder in a static cache; each Robolectric test has its own folder.
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it needs setAccessible and is read with a null
        // receiver.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        app = RuntimeEnvironment.getApplication();
        // Every permission starts granted; a test that needs a refusal denies one afterwards, as
        // shutterNeedsCameraPermission does with CAMERA.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        // Registered under the "media" authority, so the app's MediaStore queries, inserts and
        // deletes all reach this fake.
        media = Robolectric.setupContentProvider(FakeMediaStore.class, "media");
        // A device creates the manifest's providers at start; this one hands the Application to ToastUtils and Utils.getApp.
        Robolectric.setupContentProvider(UtilsFileProvider.class);
    }

    /** Runs the main looper until the condition holds: background jobs hand their results to it. */
    protected static void waitFor(BooleanSupplier done) {
        // A wall-clock limit of 20 seconds, so a condition that never holds fails the test instead
        // of hanging it.
        long end = System.currentTimeMillis() + 20000;
        // The condition is checked before any idling, so one that already holds returns without
        // running the looper.
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out");
            // idle runs only the tasks due now; the short sleep lets background threads move on
            // before the next check.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Lets posted and delayed work run. */
    protected static void settle() {
        // Advances the looper clock by 2 seconds, so any work posted with a delay of up to 2
        // seconds runs.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
    }

    protected static <T extends Activity> T open(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    /** Opens the screen that the given one started last; it must be of the given class. */
    protected static <T extends Activity> T follow(Activity from, Class<T> cls) {
        // Consumes the recorded intent; with none recorded this is null and the next line throws.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    protected static void click(View view) {
        view.performClick();
        // Runs whatever the click posted to the main thread before the test looks at the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The latest toast's text (ToastUtils puts it in its own view), or null when none was shown. */
    protected static String toast() {
        Toast latest = ShadowToast.getLatestToast();
        return latest == null ? null : ((TextView) latest.getView().findViewById(android.R.id.message)).getText().toString();
    }

    protected String text(int res) {
        return app.getString(res);
    }

    /** A small picture file of one colour. */
    protected static File picture(File dir, String name, int color) throws IOException {
        dir.mkdirs();
        File file = new File(dir, name);
        // 40 x 30 pixels, every one the given colour; exact colour checks rely on ".png" names,
        // since JPEG is lossy.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** A device picture registered in the media provider. */
    protected File devicePicture(String name, int color) throws IOException {
        File file = picture(new File(app.getExternalFilesDir(null), "DCIM"), name, color);
        media.add(file, false);
        return file;
    }

    /** A device "picture" whose bytes are no picture at all. */
    protected File unreadablePicture(String name) throws IOException {
        File file = new File(app.getExternalFilesDir(null), "DCIM/" + name);
        file.getParentFile().mkdirs();
        // Bytes that BitmapFactory cannot decode.
        java.nio.file.Files.write(file.toPath(), "not a picture".getBytes());
        media.add(file, false);
        return file;
    }

    protected File appFolder(String folder) {
        return new File(app.getFilesDir(), folder);
    }

    /** A plain file where the folder should be: nothing can be written there, as on full or refused storage. */
    protected static void blocked(File folder) throws IOException {
        folder.getParentFile().mkdirs();
        // createNewFile returns false when anything already has that name, which would leave the
        // folder writable.
        if (!folder.createNewFile()) throw new AssertionError(folder + " exists");
    }

    /** Finds the first view of the given class under root, or null. */
    protected static <T extends View> T find(View root, Class<T> cls) {
        // Depth-first; root itself counts, and the first match in child order wins.
        if (cls.isInstance(root)) return cls.cast(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) return found;
            }
        }
        return null;
    }

    protected static int pixel(File file) {
        // Only the top-left pixel is read; a file that cannot be decoded gives null here, and the
        // call then throws.
        return android.graphics.BitmapFactory.decodeFile(file.getPath()).getPixel(0, 0);
    }

    protected static final int RED = Color.RED;
}
