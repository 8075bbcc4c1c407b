/*
 * Drives the Comic tab from HomeActivity through the template picker, the picture chooser, the
 * music album editor and the one-tap beauty screen. It asserts on toasts, files in the comicFile
 * and latelyAdd folders, media provider rows, and which items the editors' lists mark as selected.
 * comicTab and beauty are the shared ways in. tap lays a RecyclerView out at a fixed size before
 * clicking a cell. waitToast pumps the main looper until a given toast appears, because saving
 * finishes in the background. filter, tran and song read the list items straight from the editor's
 * adapters.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import baya.youy.outu.R;
import flc.ast.activity.FairActivity;
import flc.ast.activity.MusicAlbumActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelTempActivity;
import flc.ast.adapter.SelPictureAdapter;
import flc.ast.bean.MyTranBean;
import flc.ast.databinding.ActivityMusicAlbumBinding;
import music.MusicItem;
import com.valtaza.pmu.bean.FilterItem;

/**
 * Comic tab: music photo album from a template, one-tap beauty, and the picture chooser rows 9 and 10.
 */
public class ComicTabTest extends AppTest {

    @Test
    public void musicAlbumFromTemplateIsSaved() throws Exception {
        devicePicture("a.png", RED);
        devicePicture("b.png", Color.BLUE);
        HomeActivity home = comicTab();
        click(home.findViewById(R.id.ivComicKind1));
        SelTempActivity temp = follow(home, SelTempActivity.class);
        // Template 2 brings the preset filter, transition and music that are checked once the
        // editor opens.
        click(temp.mDataBinding.llSelTemp2);
        SelPictureActivity sel = follow(temp, SelPictureActivity.class);
        RecyclerView grid = sel.mDataBinding.rvSelPictureList;
        // Waits until both device pictures have loaded into the chooser.
        waitFor(() -> grid.getAdapter().getItemCount() == 2);
        tap(grid, 0);
        tap(grid, 1);
        click(sel.mDataBinding.tvSelPictureConfirm);
        assertTrue(sel.isFinishing());
        MusicAlbumActivity music = follow(sel, MusicAlbumActivity.class);
        // The chosen pictures reach the editor through the static MusicAlbumActivity.listPath.
        assertEquals(2, MusicAlbumActivity.listPath.size());
        ActivityMusicAlbumBinding b = music.mDataBinding;
        // template 2: filter 3, transition 4, music 5
        assertTrue(filter(b, 3).isSelected() && tran(b, 4).selected && song(b, 5).selected);
        // filter: a previewed one is undone by cancel, then grey is confirmed
        click(b.tvMusicAlbumFilter);
        // Filter 6 is only previewed; the cancel that follows puts the selection back on filter 3.
        tap(b.rvFilter, 6);
        click(b.ivFilterCancel);
        assertTrue(filter(b, 3).isSelected() && !filter(b, 6).isSelected());
        click(b.tvMusicAlbumFilter);
        tap(b.rvFilter, 1);
        click(b.ivFilterRight);
        click(b.tvMusicAlbumTran);
        tap(b.rvTran, 0);
        click(b.ivTranRight);
        click(b.tvMusicAlbumMusic);
        tap(b.rvMusic, 2);
        click(b.ivMusicRight);
        assertTrue(filter(b, 1).isSelected() && tran(b, 0).selected && song(b, 2).selected);
        // With every panel confirmed, the main menu is shown again.
        assertEquals(View.VISIBLE, b.llMenu.getVisibility());

        click(b.ivMusicAlbumSave);
        // The video is written in the background, so the test waits for the toast rather than
        // reading it at once.
        waitToast(text(R.string.save_to_comic));
        File[] saved = appFolder("comicFile").listFiles();
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".mp4") && saved[0].length() > 0);
        // The copy in latelyAdd has the same byte length as the saved video.
        assertEquals(saved[0].length(), appFolder("latelyAdd").listFiles()[0].length());
        // The saved video is also registered as one row in the media provider's video table.
        assertEquals(1, media.rows(true).size());
        // the first frame is the red picture turned grey by the chosen filter
        int px = pixel(saved[0]);
        assertTrue(Color.red(px) < 120 && Math.abs(Color.red(px) - Color.green(px)) < 8 && Math.abs(Color.red(px) - Color.blue(px)) < 8);
        // After saving, the editor has started HomeActivity.
        follow(music, HomeActivity.class);
    }

    @Test
    public void oneTapBeautyIsSavedToComicTab() throws Exception {
        devicePicture("face.png", Color.rgb(100, 80, 60));
        FairActivity fair = beauty(comicTab());
        click(fair.mDataBinding.ivFairStart);
        // The latest dialog is the progress dialog that the start button opened; its closing marks
        // the effect as finished.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(fair.mDataBinding.ivFairSave);
        waitToast(text(R.string.save_to_comic));
        File[] saved = appFolder("comicFile").listFiles();
        assertEquals(1, saved.length);
        // smoothed and whitened: brighter than the picture chosen
        int px = pixel(saved[0]);
        assertTrue(Color.red(px) > 140 && Color.green(px) > 120 && Color.blue(px) > 100);
        assertEquals(1, appFolder("latelyAdd").listFiles().length);
        // Two image rows: the device picture and the saved result.
        assertEquals(2, media.rows(false).size());

        HomeActivity back = follow(fair, HomeActivity.class);
        // Switches to the comic tab so that its list is the one checked.
        click(back.mDataBinding.tvHomeComic);
        RecyclerView list = back.findViewById(R.id.rvComicList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void beautyTurnedOffSavesNothing() throws Exception {
        devicePicture("face.png", Color.rgb(100, 80, 60));
        FairActivity fair = beauty(comicTab());
        click(fair.mDataBinding.ivFairStart);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        // The second tap on the start button turns beauty off again, so the save after it opens no
        // dialog.
        click(fair.mDataBinding.ivFairStart);
        click(fair.mDataBinding.ivFairSave);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        settle();
        assertFalse(appFolder("comicFile").exists());
    }

    @Test
    public void musicStillLoadingWhenTheScreenCloses() throws Exception {
        // the track is set at once, and its result reaches the screen only after it has closed
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        try {
            // listPath is set by hand because the chooser is skipped; the ArrayList wrapper makes
            // the list mutable.
            MusicAlbumActivity.listPath = new ArrayList<>(List.of(devicePicture("a.png", RED).getPath()));
            ActivityController<MusicAlbumActivity> music = Robolectric.buildActivity(MusicAlbumActivity.class).setup();
            // Drops the log lines from setup, so only what follows setMusic counts.
            ShadowLog.clear();
            music.get().setMusic(R.raw.music3);
            music.pause().stop().destroy();
            // The queued result is delivered now, after destroy.
            shadowOf(Looper.getMainLooper()).idle();
            // No RxUtil log lines: the result that arrived late was taken without any error being
            // logged.
            assertTrue(ShadowLog.getLogsForTag("RxUtil").isEmpty());
        } finally {
            // Puts the default schedulers back for the other tests.
            RxJavaPlugins.reset();
        }
    }

    @Test
    public void beautyOnAnUnreadablePictureStartsNothing() throws Exception {
        unreadablePicture("bad.png");
        FairActivity fair = beauty(comicTab());
        click(fair.mDataBinding.ivFairStart);
        settle();
        // The latest dialog may be null when none was ever shown.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void chooserAndBeautyRules() throws Exception {
        // no saved comic: the tab says so
        HomeActivity home = comicTab();
        assertEquals(View.VISIBLE, home.findViewById(R.id.tvComicNoData).getVisibility());
        devicePicture("a.png", RED);
        devicePicture("b.png", Color.BLUE);
        // Picture bytes saved under an .mp4 name and registered as a video; the chooser must leave
        // it out.
        media.add(picture(new File(app.getExternalFilesDir(null), "DCIM"), "c.mp4", RED), true);
        click(home.findViewById(R.id.ivComicKind2));
        SelPictureActivity sel = follow(home, SelPictureActivity.class);
        RecyclerView grid = sel.mDataBinding.rvSelPictureList;
        waitFor(() -> grid.getAdapter().getItemCount() > 0);
        assertEquals(2, grid.getAdapter().getItemCount()); // pictures only, no video
        // nothing ticked: a toast and no screen
        click(sel.mDataBinding.tvSelPictureConfirm);
        assertEquals(text(R.string.sel_please_sel_picture), toast());
        assertNull(shadowOf(sel).getNextStartedActivity());
        // beauty takes one picture: a second tick is ignored, untick frees the place
        tap(grid, 0);
        tap(grid, 1);
        assertEquals("Done (1/1)", sel.mDataBinding.tvSelPictureConfirm.getText().toString());
        // Unticking position 0 frees the only place, so position 1 can now be ticked.
        tap(grid, 0);
        tap(grid, 1);
        click(sel.mDataBinding.tvSelPictureConfirm);
        // FairActivity.imgPath holds the path of the second picture, the one ticked last.
        assertEquals(((SelPictureAdapter) grid.getAdapter()).getItem(1).getPath(), FairActivity.imgPath);
        // save before the effect ran writes nothing
        FairActivity fair = follow(sel, FairActivity.class);
        click(fair.mDataBinding.ivFairSave);
        settle();
        assertFalse(appFolder("comicFile").exists());
        // No screen was started, because there was nothing to save.
        assertNull(shadowOf(fair).getNextStartedActivity());
    }

    private HomeActivity comicTab() {
        HomeActivity home = open(HomeActivity.class);
        click(home.mDataBinding.tvHomeComic);
        return home;
    }

    /** One-tap beauty on the only device picture. */
    private FairActivity beauty(HomeActivity home) {
        click(home.findViewById(R.id.ivComicKind2));
        SelPictureActivity sel = follow(home, SelPictureActivity.class);
        RecyclerView grid = sel.mDataBinding.rvSelPictureList;
        waitFor(() -> grid.getAdapter().getItemCount() == 1);
        tap(grid, 0);
        click(sel.mDataBinding.tvSelPictureConfirm);
        return follow(sel, FairActivity.class);
    }

    /** Taps the grid cell at position as a user does. */
    private static void tap(RecyclerView rv, int position) {
        // Measured and laid out at 720 x 4000, so the grid has rows even though no window draws
        // it.
        rv.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 720, 4000);
        rv.scrollToPosition(position);
        // A second layout after the scroll binds the row at the requested position, so the lookup
        // below finds it.
        rv.layout(0, 0, 720, 4000);
        click(rv.findViewHolderForAdapterPosition(position).itemView);
    }

    private static void waitToast(String text) {
        waitFor(() -> {
            // Moving the clock by 100 ms lets delayed posts, such as the toast, run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return text.equals(toast());
        });
    }

    private static FilterItem filter(ActivityMusicAlbumBinding b, int i) {
        // The adapter's item type is not shown here, so the item is cast to the row class the
        // filter list holds.
        return (FilterItem) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.rvFilter.getAdapter()).getItem(i);
    }

    private static MyTranBean tran(ActivityMusicAlbumBinding b, int i) {
        return (MyTranBean) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.rvTran.getAdapter()).getItem(i);
    }

    private static MusicItem song(ActivityMusicAlbumBinding b, int i) {
        return (MusicItem) ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) b.rvMusic.getAdapter()).getItem(i);
    }
}
