/*
 * Each tab is switched by clicking its bound view in the tab bar, then assertTab checks that
 * view's fragment and snapshots the whole window. assertTab must therefore run after the click it
 * checks.
 */
package flc.ast;

import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.fragment.app.Fragment;

import org.junit.Test;

import java.io.FileOutputStream;

import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.ComicFragment;
import flc.ast.fragment.JigsawFragment;

/**
 * The start: HomeActivity opens on the Camera tab and its bar switches the four tabs. Writes a picture of each to target/.
 */
public class HomeActivityTest extends AppTest {

    @Test
    public void opensWithFourTabs() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        assertTab(home, CameraFragment.class, "camera");
        click(home.mDataBinding.tvHomeJigsaw);
        assertTab(home, JigsawFragment.class, "jigsaw");
        click(home.mDataBinding.tvHomeComic);
        assertTab(home, ComicFragment.class, "comic");
        click(home.mDataBinding.tvHomeAlbum);
        assertTab(home, AlbumFragment.class, "album");
        assertTrue(home.mDataBinding.tvHomeAlbum.isSelected());
    }

    private static void assertTab(HomeActivity home, Class<? extends Fragment> tab, String name) throws Exception {
        Fragment shown = home.getSupportFragmentManager().findFragmentById(baya.youy.outu.R.id.flHomeContainer);
        // The fragment must also have built its view, so a tab that is added but not yet created
        // fails here.
        assertTrue(tab.isInstance(shown) && shown.getView() != null);
        View root = home.getWindow().getDecorView();
        // The decor view is measured and laid out by hand at a fixed 720x1280, so the snapshot has
        // a set size and does not depend on the test display.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        Bitmap bitmap = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, so target/ must already exist or
        // FileOutputStream throws. Each name gives its own file, e.g. target/home-album.png, which
        // is rewritten on each run.
        try (FileOutputStream out = new FileOutputStream("target/home-" + name + ".png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
