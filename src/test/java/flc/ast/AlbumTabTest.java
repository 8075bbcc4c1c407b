/*
 * Drives the album screens end to end under Robolectric, with AppTest helpers that seed files and
 * media-store rows, open activities, click and wait. Each test builds its own data, opens
 * HomeActivity and reaches its screen through real clicks. It then checks adapters, toasts,
 * activity results and the files in the recycleBin, albumHide and cameraFile app folders. The
 * private helpers lay the window out at a fixed size before taking RecyclerView cells, because
 * child cells exist only after layout. They also poll through until, which settles pending work
 * before every check.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.function.BooleanSupplier;

import baya.youy.outu.R;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PictureVideoActivity;
import flc.ast.activity.PreviewAlbumActivity;
import flc.ast.activity.PreviewFileActivity;
import flc.ast.activity.RecycleBinActivity;
import flc.ast.adapter.PictureAdapter;
import flc.ast.bean.MyPictureBean;
import flc.ast.databinding.ActivityPictureVideoBinding;
import flc.ast.databinding.ActivityRecycleBinBinding;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.CameraFragment;

/**
 * Album tab: browse device media by day, preview, delete into the recycle bin, the recycle bin, all pictures / videos,
 * and the preview of a Camera-tab file.
 */
public class AlbumTabTest extends AppTest {

    /**
     * Seeds a picture dated three days back, a current picture and a video. The list must hold two
     * day rows: today's with two items, and an older row whose first item is old.png.
     */
    @Test
    public void browsesMediaByDayAndPreviewsPictureAndVideo() throws Exception {
        File old = picture(new File(app.getExternalFilesDir(null), "DCIM"), "old.png", RED);
        // 86400000 ms is one day, so the file moves three days back and into its own day group.
        old.setLastModified(System.currentTimeMillis() - 3 * 86400000L);
        media.add(old, false);
        devicePicture("new.png", RED);
        media.add(video("v.mp4"), true);
        HomeActivity home = open(HomeActivity.class);
        RecyclerView list = albumList(home);
        List<MyPictureBean> days = ((PictureAdapter) list.getAdapter()).getValidData();
        assertEquals(2, days.size());
        assertEquals(2, days.get(0).items.size());
        assertEquals(old.getPath(), days.get(1).items.get(0).getPath());

        // Row 1, cell 0 is old.png; its preview must decode the red picture into the zoom view.
        click(cell(home, list, 1, 0));
        PreviewAlbumActivity preview = follow(home, PreviewAlbumActivity.class);
        until(() -> preview.mDataBinding.zoomImage.getDrawable() instanceof BitmapDrawable);
        assertEquals(RED, ((BitmapDrawable) preview.mDataBinding.zoomImage.getDrawable()).getBitmap().getPixel(0, 0));

        // Both of today's files are created moments apart, so the test finds which cell holds the
        // video rather than assuming its position.
        int videoCell = days.get(0).items.get(0).getPath().endsWith(".mp4") ? 0 : 1;
        click(cell(home, list, 0, videoCell));
        PreviewAlbumActivity player = follow(home, PreviewAlbumActivity.class);
        assertEquals(View.VISIBLE, player.mDataBinding.videoLayout.getVisibility());
        // Tapping the play image must start the VideoView; the shadow records the path it was
        // given, which must end in v.mp4.
        click(player.mDataBinding.playImage);
        assertTrue(player.mDataBinding.videoView.isPlaying());
        assertTrue(shadowOf(player.mDataBinding.videoView).getVideoPath().endsWith("v.mp4"));
    }

    /**
     * Deleting from the preview copies the picture into recycleBin with the same pixels and
     * removes its media-store row. It also shows the success toast and finishes with RESULT_OK.
     */
    @Test
    public void previewDeletesDevicePictureIntoRecycleBin() throws Exception {
        devicePicture("a.png", RED);
        HomeActivity home = open(HomeActivity.class);
        RecyclerView list = albumList(home);
        click(cell(home, list, 0, 0));
        PreviewAlbumActivity preview = follow(home, PreviewAlbumActivity.class);
        click(preview.mDataBinding.deleteText);
        // The delete ends by finishing the activity; polling with until lets any queued work
        // complete first.
        until(preview::isFinishing);
        assertEquals(text(R.string.delete_suc), toast());
        assertEquals(Activity.RESULT_OK, shadowOf(preview).getResultCode());
        File[] bin = appFolder("recycleBin").listFiles();
        assertEquals(1, bin.length);
        assertEquals(RED, pixel(bin[0]));
        assertTrue(media.rows(false).isEmpty());
    }

    /**
     * Starts with two files in the bin. Restoring keep.png must remove it from the bin, add one
     * gallery row whose file has the same pixels and hide the edit bar. Deleting gone.png
     * afterwards must empty the bin, leave the gallery at one row and show the no-data view.
     */
    @Test
    public void recycleBinRestoresToGalleryAndDeletesForGood() throws Exception {
        File keep = picture(appFolder("recycleBin"), "keep.png", RED);
        File gone = picture(appFolder("recycleBin"), "gone.png", RED);
        RecycleBinActivity bin = recycleBin();
        ActivityRecycleBinBinding b = bin.mDataBinding;
        click(b.tvRecycleBinEdit);
        click(cellOf(bin, b.rvRecycleBinList, keep.getPath()));
        click(b.tvRecycleBinRestore);
        until(() -> !keep.exists() && b.llRecycleBinView.getVisibility() == View.GONE);
        assertEquals(text(R.string.restore_to_phone_album), toast());
        assertEquals(1, media.rows(false).size());
        assertEquals(RED, pixel(new File(media.rows(false).get(0).getAsString(MediaStore.MediaColumns.DATA))));

        // Waits until the list has reloaded to one item, so the next cellOf lookup sees the list
        // after the restore and not the stale one.
        until(() -> ((PictureAdapter) b.rvRecycleBinList.getAdapter()).getValidData().get(0).items.size() == 1);
        click(b.tvRecycleBinEdit);
        click(cellOf(bin, b.rvRecycleBinList, gone.getPath()));
        click(b.tvRecycleBinDel);
        until(() -> b.tvRecycleBinNoData.getVisibility() == View.VISIBLE);
        assertEquals(text(R.string.delete_suc), toast());
        assertEquals(0, appFolder("recycleBin").listFiles().length);
        assertEquals(1, media.rows(false).size());
    }

    /**
     * In edit mode with no cell ticked, each action shows its own please-select toast and changes
     * nothing, so the gallery still holds its one picture.
     */
    @Test
    public void nothingSelectedGivesItsToast() throws Exception {
        picture(appFolder("recycleBin"), "a.png", RED);
        RecycleBinActivity bin = recycleBin();
        click(bin.mDataBinding.tvRecycleBinEdit);
        click(bin.mDataBinding.tvRecycleBinRestore);
        assertEquals(text(R.string.please_sel_restore_file), toast());
        click(bin.mDataBinding.tvRecycleBinDel);
        assertEquals(text(R.string.please_sel_delete_file), toast());

        devicePicture("b.png", RED);
        ActivityPictureVideoBinding b = allMedia(true).mDataBinding;
        click(b.tvPictureVideoEdit);
        click(b.tvPictureVideoDel);
        assertEquals(text(R.string.please_sel_delete_file), toast());
        click(b.tvPictureVideoHide);
        assertEquals(text(R.string.please_sel_hide_file), toast());
        click(b.tvPictureVideoShare);
        assertEquals(text(R.string.please_sel_share_file), toast());
        assertEquals(1, media.rows(false).size());
    }

    /**
     * Three gallery pictures: del.png goes to the bin, hide.png goes to albumHide, and share.png,
     * the last one left, is shared.
     */
    @Test
    public void allPicturesDeleteHideAndShare() throws Exception {
        File del = devicePicture("del.png", RED);
        File hide = devicePicture("hide.png", RED);
        // The uri returned for share.png is kept so the shared stream can be compared with it at
        // the end.
        Uri share = media.add(picture(del.getParentFile(), "share.png", RED), false);
        PictureVideoActivity screen = allMedia(true);
        ActivityPictureVideoBinding b = screen.mDataBinding;

        click(b.tvPictureVideoEdit);
        click(cellOf(screen, b.rvPictureVideo, del.getPath()));
        click(b.tvPictureVideoDel);
        until(() -> media.rows(false).size() == 2 && b.llPictureVideoBottom.getVisibility() == View.GONE);
        assertEquals(text(R.string.delete_suc), toast());
        File[] bin = appFolder("recycleBin").listFiles();
        assertEquals(1, bin.length);
        assertEquals(RED, pixel(bin[0]));
        // Deleting must not also hide, so albumHide is either absent or empty here.
        assertFalse(appFolder("albumHide").exists() && appFolder("albumHide").list().length > 0);

        until(() -> ((PictureAdapter) b.rvPictureVideo.getAdapter()).getValidData().get(0).items.size() == 2);
        click(b.tvPictureVideoEdit);
        click(cellOf(screen, b.rvPictureVideo, hide.getPath()));
        click(b.tvPictureVideoHide);
        until(() -> media.rows(false).size() == 1 && b.llPictureVideoBottom.getVisibility() == View.GONE);
        assertEquals(text(R.string.save_to_privacy_album), toast());
        assertEquals(RED, pixel(appFolder("albumHide").listFiles()[0]));

        until(() -> ((PictureAdapter) b.rvPictureVideo.getAdapter()).getValidData().get(0).items.size() == 1);
        click(b.tvPictureVideoEdit);
        // A null path takes the first remaining cell, which by now can only be share.png.
        click(cellOf(screen, b.rvPictureVideo, null));
        click(b.tvPictureVideoShare);
        // Sharing starts a chooser; its wrapped intent must carry exactly share.png's content uri
        // in EXTRA_STREAM.
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(List.of(share), send.getParcelableArrayListExtra(Intent.EXTRA_STREAM));
    }

    /**
     * With both target folders blocked, delete and hide on the all-pictures screen must each leave
     * the picture on disk and its row in the media store. The loop repeats the same edit, tick and
     * action steps for each action, and the preview delete is then checked the same way.
     */
    @Test
    public void failedCopyKeepsTheFile() throws Exception {
        blocked(appFolder("recycleBin"));
        blocked(appFolder("albumHide"));
        File pic = devicePicture("a.png", RED);
        PictureVideoActivity screen = allMedia(true);
        ActivityPictureVideoBinding b = screen.mDataBinding;
        for (View action : new View[]{b.tvPictureVideoDel, b.tvPictureVideoHide}) {
            click(b.tvPictureVideoEdit);
            click(cellOf(screen, b.rvPictureVideo, pic.getPath()));
            click(action);
            until(() -> b.llPictureVideoBottom.getVisibility() == View.GONE);
            assertTrue(pic.exists());
            assertEquals(1, media.rows(false).size());
        }
        HomeActivity home = open(HomeActivity.class);
        click(cell(home, albumList(home), 0, 0));
        PreviewAlbumActivity preview = follow(home, PreviewAlbumActivity.class);
        click(preview.mDataBinding.deleteText);
        until(preview::isFinishing);
        assertTrue(pic.exists());
        assertEquals(1, media.rows(false).size());

        // restoring while the gallery cannot be written keeps the file in the bin
        assertTrue(appFolder("recycleBin").delete());
        // The blocked recycleBin entry was deleted just before, so picture can write b.png into a
        // real bin folder.
        File binned = picture(appFolder("recycleBin"), "b.png", RED);
        blocked(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES));
        RecycleBinActivity bin = recycleBin();
        click(bin.mDataBinding.tvRecycleBinEdit);
        click(cellOf(bin, bin.mDataBinding.rvRecycleBinList, binned.getPath()));
        click(bin.mDataBinding.tvRecycleBinRestore);
        until(() -> bin.mDataBinding.llRecycleBinView.getVisibility() == View.GONE);
        assertTrue(binned.exists());
        assertEquals(1, media.rows(false).size());
    }

    /**
     * With a picture but no video, the videos screen shows the no-data view and hides the grid.
     */
    @Test
    public void emptyVideosScreenShowsNoData() throws Exception {
        devicePicture("p.png", RED);
        ActivityPictureVideoBinding b = allMedia(false).mDataBinding;
        assertEquals(View.VISIBLE, b.tvPictureVideoNoData.getVisibility());
        assertEquals(View.GONE, b.rvPictureVideo.getVisibility());
        assertEquals(text(R.string.my_album_subtitle2), b.tvPictureVideoBack.getText().toString());
    }

    /**
     * A file placed in cameraFile appears in the Camera tab list, whose cells are direct children,
     * hence day -1. Deleting it from PreviewFileActivity must remove the file from disk.
     */
    @Test
    public void cameraTabFilePreviewAndDelete() throws Exception {
        File file = picture(appFolder("cameraFile"), "c.png", RED);
        HomeActivity home = open(HomeActivity.class);
        // Settles so the Camera tab has filled its list before cell lays the screen out.
        settle();
        click(cell(home, tab(home, CameraFragment.class).findViewById(R.id.rvCameraList), -1, 0));
        PreviewFileActivity preview = follow(home, PreviewFileActivity.class);
        until(() -> preview.mDataBinding.zoomImage.getDrawable() instanceof BitmapDrawable);
        assertEquals(RED, ((BitmapDrawable) preview.mDataBinding.zoomImage.getDrawable()).getBitmap().getPixel(0, 0));
        click(preview.mDataBinding.deleteText);
        until(preview::isFinishing);
        assertEquals(text(R.string.delete_suc), toast());
        assertFalse(file.exists());
    }

    /**
     * Writes 64 bytes under an .mp4 name. Listing needs only the file, and playback is checked
     * only through the path the shadow records.
     */
    private static File video(String name) throws Exception {
        File file = new File(org.robolectric.RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[64]);
        }
        return file;
    }

    /**
     * Runs settle before every check so pending work happens between polls; waitFor decides how
     * long to keep trying.
     */
    private static void until(BooleanSupplier done) {
        waitFor(() -> {
            settle();
            return done.getAsBoolean();
        });
    }

    /** The view of the shown tab, which must be of the given class. */
    private static View tab(HomeActivity home, Class<?> cls) {
        Fragment f = home.getSupportFragmentManager().findFragmentById(R.id.flHomeContainer);
        // Fails at once if another tab is shown, instead of searching the wrong fragment's views.
        assertTrue(cls.isInstance(f));
        return f.getView();
    }

    /**
     * Waits for at least one day row, so callers must seed media first or this wait cannot
     * succeed.
     */
    private static RecyclerView albumList(HomeActivity home) {
        RecyclerView list = albumTab(home).findViewById(R.id.rvAlbumList);
        until(() -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /**
     * Waits for a non-empty bin list, so callers must put a file in recycleBin before calling.
     */
    private static RecycleBinActivity recycleBin() throws Exception {
        HomeActivity home = open(HomeActivity.class);
        click(albumTab(home).findViewById(R.id.tvRecycleBin));
        RecycleBinActivity bin = follow(home, RecycleBinActivity.class);
        until(() -> bin.mDataBinding.rvRecycleBinList.getAdapter().getItemCount() > 0);
        return bin;
    }

    /**
     * Clicks the album tab each time, then settles so the fragment is attached before tab inspects
     * it.
     */
    private static View albumTab(HomeActivity home) {
        click(home.mDataBinding.tvHomeAlbum);
        settle();
        return tab(home, AlbumFragment.class);
    }

    /**
     * true follows the pictures more link of My album, false the videos one.
     */
    private static PictureVideoActivity allMedia(boolean pictures) {
        HomeActivity home = open(HomeActivity.class);
        click(albumTab(home).findViewById(R.id.ivMyAlbum));
        MyAlbumActivity my = follow(home, MyAlbumActivity.class);
        click(pictures ? my.mDataBinding.tvMyAlbumPictureMore : my.mDataBinding.tvMyAlbumVideoMore);
        PictureVideoActivity screen = follow(my, PictureVideoActivity.class);
        settle();
        return screen;
    }

    /** Lays the screen out and returns a cell: of the day row's grid (day >= 0), or of the list itself (day -1). */
    private static View cell(Activity screen, RecyclerView list, int day, int index) {
        View root = screen.getWindow().getDecorView();
        // Exact 720 by 1280 specs give the lists a size so they create child cells; without
        // layout, getChildAt returns null.
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 1280);
        settle();
        // For a day row, find takes the nested grid inside that row's child view; day -1 uses the
        // list itself.
        RecyclerView grid = day < 0 ? list : find(list.getChildAt(day), RecyclerView.class);
        // index counts laid-out children, so it reaches only cells that fit in the 1280-pixel
        // window.
        return grid.getChildAt(index);
    }

    /** The cell of the given path (or of the first item if null) in the day lists. */
    private static View cellOf(Activity screen, RecyclerView list, String path) {
        List<MyPictureBean> days = ((PictureAdapter) list.getAdapter()).getValidData();
        for (int d = 0; d < days.size(); d++) {
            for (int i = 0; i < days.get(d).items.size(); i++) {
                // For example, with days [[a, b], [c]] and path c, the match is at d 1, i 0, and
                // that cell is returned.
                if (path == null || days.get(d).items.get(i).getPath().equals(path)) return cell(screen, list, d, i);
            }
        }
        // Fails the test when no day holds the path.
        throw new AssertionError("no cell " + path);
    }
}
