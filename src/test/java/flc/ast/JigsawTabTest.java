/*
 * Each editor test takes the same path. chooser opens SelPictureActivity from Home for button n
 * and waits for its scan, tap ticks a device picture by finding its row in the adapter, and pick
 * confirms and follows into the editor that starts. save then clicks the editor's save button once
 * no dialog is up and returns the single PNG left in latelyAdd. until advances the main looper 100
 * ms at a time so posted and delayed work runs. A test that saves twice clears latelyAdd and the
 * last toast between saves, because save expects exactly one file and a new toast.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.TitleBar;
import com.valtaza.poster.PosterMakeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import baya.youy.outu.R;
import flc.ast.activity.FreeSplitActivity;
import flc.ast.activity.LayoutSplitActivity;
import flc.ast.activity.MattSplitActivity;
import flc.ast.activity.PosterSplitActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.SelPictureAdapter;

/**
 * The Jigsaw tab's six buttons: the pictures ticked in SelPictureActivity, the editor each opens, and its save
 * (a PNG in /latelyAdd, which the Recently added screen lists, and one in the device gallery).
 */
public class JigsawTabTest extends AppTest {
    /**
     * Second test colour beside RED: an output holding both colours shows that both picked
     * pictures were used.
     */
    private static final int BLUE = Color.BLUE;

    @Test
    public void freeCollageOfTwoPictures() throws Exception {
        FreeSplitActivity free = pick(1, FreeSplitActivity.class, devicePicture("a.png", RED), devicePicture("b.png", BLUE));
        // Pictures arrive after the activity starts, so the reference snapshot is taken only once
        // the blue one has been drawn into the puzzle view.
        until(() -> has(draw(free.mDataBinding.myPuzzleView), BLUE));
        Bitmap first = draw(free.mDataBinding.myPuzzleView);
        // Picking another layout must change the drawing, which the sameAs check against first
        // proves.
        click(item(free.mDataBinding.rvSplitList, 1));
        Bitmap out = save(free.mDataBinding.ivFreeSplitSave);
        assertTrue(has(out, RED) && has(out, BLUE));
        assertFalse(out.sameAs(first));
    }

    @Test
    public void posterFromTemplate() throws Exception {
        PosterSplitActivity poster = pick(2, PosterSplitActivity.class, devicePicture("a.png", RED), devicePicture("b.png", BLUE));
        // The poster model is set later, so the test waits for it before keeping the first
        // template as a reference.
        until(() -> poster.mDataBinding.posterView.getModelView().getModel() != null);
        Object first = poster.mDataBinding.posterView.getModelView().getModel();
        Bitmap before = draw(poster.mDataBinding.posterView.getModelView());
        click(item(poster.mDataBinding.posterList, 1));
        // This compares by identity: choosing another template must put a new model object in
        // place.
        until(() -> poster.mDataBinding.posterView.getModelView().getModel() != first);
        Bitmap out = save(poster.mDataBinding.saveImage);
        assertTrue(has(out, RED) && has(out, BLUE));
        assertFalse(out.sameAs(before));
    }

    /** One picture only: the second tap is ignored; the cut-out goes in the middle of the chosen background. */
    @Test
    public void cutOutOnBackground() throws Exception {
        File a = devicePicture("a.png", RED);
        MattSplitActivity matt = pick(3, MattSplitActivity.class, a, devicePicture("b.png", BLUE));
        // imgPath is static, so it is read off the class rather than from the activity.
        assertEquals(a.getPath(), MattSplitActivity.imgPath);
        until(JigsawTabTest::idle);
        click(item(matt.mDataBinding.rvMattList, 1));
        Bitmap out = save(matt.mDataBinding.ivMattSplitSave);
        // The centre pixel must come from the red cut-out, and pixel (1,1) must equal the top-left
        // pixel of bg1, the background the test expects item 1 to apply.
        assertEquals(RED, out.getPixel(out.getWidth() / 2, out.getHeight() / 2));
        assertEquals(BitmapFactory.decodeResource(app.getResources(), R.drawable.bg1).getPixel(0, 0), out.getPixel(1, 1));
    }

    /** Buttons 4 and 5: 40x30 red then blue, side by side (80x30) and top to bottom (40x60). */
    @Test
    public void stitchSideBySideAndTopToBottom() throws Exception {
        File a = devicePicture("a.png", RED), b = devicePicture("b.png", BLUE);
        LayoutSplitActivity side = pick(4, LayoutSplitActivity.class, a, b);
        assertEquals(text(R.string.jigsaw_kind_text1), side.mDataBinding.tvLayoutSplitTitle.getText().toString());
        Bitmap out = save(side.mDataBinding.ivLayoutSplitSave);
        assertEquals(80, out.getWidth());
        assertEquals(30, out.getHeight());
        // (0,29) is the bottom-left pixel, so red fills the full 30-pixel height on the left, and
        // (79,0) is the last column, so blue lies on the right.
        assertEquals(RED, out.getPixel(0, 29));
        assertEquals(BLUE, out.getPixel(79, 0));
        // save() wants exactly one file in latelyAdd and a fresh toast, so the first save's file
        // and toast are cleared first.
        for (File f : lately()) f.delete();
        ShadowToast.reset();
        LayoutSplitActivity down = pick(5, LayoutSplitActivity.class, a, b);
        assertEquals(text(R.string.jigsaw_kind_text2), down.mDataBinding.tvLayoutSplitTitle.getText().toString());
        out = save(down.mDataBinding.ivLayoutSplitSave);
        assertEquals(40, out.getWidth());
        assertEquals(60, out.getHeight());
        // (39,0) is the top-right pixel of the red upper half, and (0,59) is the bottom-left pixel
        // of the blue lower half.
        assertEquals(RED, out.getPixel(39, 0));
        assertEquals(BLUE, out.getPixel(0, 59));
    }

    /** Button 6 goes through PosterEntry; the title bar's save writes the poster, returns its path and closes. */
    @Test
    public void posterMaking() throws Exception {
        PosterMakeActivity make = pick(6, PosterMakeActivity.class, devicePicture("a.png", RED), devicePicture("b.png", BLUE));
        until(() -> make.getPosterView().getModelView().getModel() != null);
        Object first = make.getPosterView().getModelView().getModel();
        Bitmap before = draw(make.getPosterView().getModelView());
        click(item(make.getPostStyleRv(), 1));
        until(() -> make.getPosterView().getModelView().getModel() != first);
        // Save is the title bar's right view rather than a bound button, and the title bar is
        // looked up by type in the window.
        click(find(make.getWindow().getDecorView(), TitleBar.class).getRightView());
        assertTrue(make.isFinishing());
        // This save does not go through save(), so no toast or gallery row is checked here, and
        // the file is read straight from latelyAdd.
        File file = lately()[0];
        assertEquals(file.getPath(), shadowOf(make).getResultIntent().getStringExtra("path"));
        Bitmap out = BitmapFactory.decodeFile(file.getPath());
        assertTrue(has(out, RED) && has(out, BLUE));
        assertFalse(out.sameAs(before));
    }

    /** No device pictures: the empty note, and confirm only toasts. A tenth tap is ignored; a second tap unticks. */
    @Test
    public void chooserRules() throws Exception {
        SelPictureActivity sel = chooser(4);
        // chooser() also returns when the list is GONE, which is the empty case here because no
        // device pictures exist yet.
        assertEquals(View.VISIBLE, sel.findViewById(R.id.tvSelPictureNoData).getVisibility());
        click(sel.findViewById(R.id.tvSelPictureConfirm));
        assertEquals(text(R.string.sel_please_sel_picture), toast());
        assertNull(shadowOf(sel).getNextStartedActivity());
        assertFalse(sel.isFinishing());

        List<File> pics = new ArrayList<>();
        for (int i = 0; i < 10; i++) pics.add(devicePicture(i + ".png", RED));
        sel = chooser(1);
        for (File pic : pics) tap(sel, pic);
        // Trace: the ten taps tick pictures 0..8 and ignore 9. Tapping 0 again unticks it, leaving
        // 8, and then 9 is accepted, giving 9. The list therefore holds 9 paths, without picture 0
        // and with picture 9.
        tap(sel, pics.get(0));
        tap(sel, pics.get(9));
        assertEquals(app.getString(R.string.sel_confirm_num, 9, 9), ((TextView) sel.findViewById(R.id.tvSelPictureConfirm)).getText().toString());
        click(sel.findViewById(R.id.tvSelPictureConfirm));
        assertEquals(FreeSplitActivity.class.getName(), shadowOf(sel).getNextStartedActivity().getComponent().getClassName());
        // listPath is static and is filled before the editor starts, so it can be checked without
        // running the editor.
        assertEquals(9, FreeSplitActivity.listPath.size());
        assertFalse(FreeSplitActivity.listPath.contains(pics.get(0).getPath()));
        assertTrue(FreeSplitActivity.listPath.contains(pics.get(9).getPath()));
    }

    /** Runs the main looper, its clock moving, until the condition holds. */
    private static void until(BooleanSupplier done) {
        waitFor(() -> {
            // idleFor moves the looper clock 100 ms and runs whatever falls due, so delayed posts
            // move on between checks of the condition.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getAsBoolean();
        });
    }

    /** No dialog (progress or tip) is up. */
    private static boolean idle() {
        // Only the most recent dialog is checked. A dialog that was shown and then dismissed
        // counts as idle.
        return ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing();
    }

    /** Clicks save once the editor is idle; its toast and a gallery row must come; returns the PNG in /latelyAdd. */
    private Bitmap save(View button) {
        until(JigsawTabTest::idle);
        // The gallery count is taken before the click, so the +1 check sees only this save's row.
        int gallery = media.rows(false).size();
        click(button);
        // An older toast would end this wait at once, which is why callers reset ShadowToast
        // between saves.
        until(() -> ShadowToast.getLatestToast() != null);
        assertEquals(text(R.string.save_to_phone_album), toast());
        assertEquals(gallery + 1, media.rows(false).size());
        assertEquals(1, lately().length);
        return BitmapFactory.decodeFile(lately()[0].getPath());
    }

    private File[] lately() {
        File[] files = appFolder("latelyAdd").listFiles();
        // listFiles gives null when the folder does not exist or cannot be read, so that case
        // counts as no files.
        return files == null ? new File[0] : files;
    }

    private static Bitmap draw(View view) {
        // A view that has not been laid out has width or height 0, which createBitmap rejects, so
        // each side is at least 1 pixel.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    private static boolean has(Bitmap bitmap, int color) {
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < bitmap.getWidth(); x++) {
                // This needs an exact ARGB match, so a scaled or blended pixel of a near colour
                // does not count.
                if (bitmap.getPixel(x, y) == color) return true;
            }
        }
        return false;
    }

    private static View item(RecyclerView rv, int position) {
        // findViewHolderForAdapterPosition gives null for a row that is not bound, so this throws
        // NullPointerException unless the row is on screen. That is why tap scrolls to the row
        // first.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Home, Jigsaw tab, button n (1..6): the chooser once it has scanned the device. */
    private SelPictureActivity chooser(int button) {
        HomeActivity home = open(HomeActivity.class);
        click(home.mDataBinding.tvHomeJigsaw);
        int[] ids = {R.id.ivJigsawKind1, R.id.ivJigsawKind2, R.id.ivJigsawKind3, R.id.ivJigsawKind4, R.id.ivJigsawKind5, R.id.ivJigsawKind6};
        // Button n maps to ids[n - 1], so 1 picks ivJigsawKind1. An n outside 1..6 throws
        // ArrayIndexOutOfBoundsException.
        click(home.findViewById(ids[button - 1]));
        SelPictureActivity sel = follow(home, SelPictureActivity.class);
        RecyclerView rv = sel.findViewById(R.id.rvSelPictureList);
        // The scan ends either with the list hidden when there are no pictures, or with rows
        // bound.
        until(() -> rv.getVisibility() == View.GONE || rv.getChildCount() > 0);
        return sel;
    }

    private static void tap(SelPictureActivity sel, File pic) {
        RecyclerView rv = sel.findViewById(R.id.rvSelPictureList);
        // Every row with a matching path is tapped. A picture not in the list is skipped without
        // failing, so the later asserts are what catch it.
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            if (pic.getPath().equals(((SelPictureAdapter) rv.getAdapter()).getItem(i).getPath())) {
                // Scrolling and then running the looper binds the row's view holder before item()
                // reads it.
                rv.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                click(item(rv, i));
            }
        }
    }

    /** The pictures ticked in button n's chooser and confirmed: the editor it opens. */
    private <T extends Activity> T pick(int button, Class<T> target, File... pics) {
        SelPictureActivity sel = chooser(button);
        for (File pic : pics) tap(sel, pic);
        click(sel.findViewById(R.id.tvSelPictureConfirm));
        // Confirming must close the chooser before the started editor is followed.
        assertTrue(sel.isFinishing());
        return follow(sel, target);
    }
}
