/*
 * Exercises albums through the UI under Robolectric. Helpers walk from HomeActivity's album tab
 * into My album, AddAlbumActivity, SelPictureActivity, AlbumDetailsActivity and SelAlbumActivity.
 * Results are checked against the album list the app stores as JSON under the MY_ALBUM preference
 * key. Robolectric does not deliver activity results back by itself, so the icon pick is handed to
 * the add screen by hand. AlbumDetailsActivity runs under its own controller, so tests can pause
 * and resume it before reading its list. Layout at a fixed 720 by 4000 size makes view holders
 * exist before taps.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import baya.youy.outu.R;
import flc.ast.activity.AddAlbumActivity;
import flc.ast.activity.AlbumDetailsActivity;
import flc.ast.activity.MyAlbumActivity;
import flc.ast.activity.PreviewAlbumActivity;
import flc.ast.activity.PreviewRecordActivity;
import flc.ast.activity.SelAlbumActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityMyAlbumBinding;
import stark.common.basic.utils.SPUtil;

/**
 * Albums: create one (icon and name), open it, add pictures, remove an item, delete it, and the My album screen.
 */
public class AlbumsTest extends AppTest {

    /**
     * Picks the first device picture as icon and names the album Trip. Saving must finish the
     * screen and store one album with that name, the picture's path as icon and no images.
     */
    @Test
    public void createsAlbumWithPickedIconAndName() throws Exception {
        File icon = devicePicture("icon.png", RED);
        AddAlbumActivity add = addScreen(open(HomeActivity.class));
        pickIcon(add);
        add.mDataBinding.etAddAlbumName.setText("Trip");
        click(add.mDataBinding.tvAddAlbumSave);
        settle();
        assertTrue(add.isFinishing());
        List<MyAlbumBean> albums = albums();
        assertEquals(1, albums.size());
        assertEquals("Trip", albums.get(0).albumName);
        assertEquals(icon.getPath(), albums.get(0).getIconPath());
        assertTrue(albums.get(0).imagePaths.isEmpty());
    }

    /**
     * Save refuses in order: no icon, then an empty name, then a name already taken. Each refusal
     * shows its toast and stores nothing, so only the first album remains.
     */
    @Test
    public void addAlbumRefusesNoIconEmptyNameAndTakenName() throws Exception {
        devicePicture("icon.png", RED);
        HomeActivity home = open(HomeActivity.class);
        createAlbum(home, "Trip");
        AddAlbumActivity add = addScreen(home);
        click(add.mDataBinding.tvAddAlbumSave);
        assertEquals(text(R.string.please_sel_album_icon), toast());
        pickIcon(add);
        click(add.mDataBinding.tvAddAlbumSave);
        assertEquals(text(R.string.please_input_album_name), toast());
        add.mDataBinding.etAddAlbumName.setText("Trip");
        click(add.mDataBinding.tvAddAlbumSave);
        assertEquals(text(R.string.album_is_have), toast());
        settle();
        assertEquals(1, albums().size());
    }

    /**
     * With no album yet, album kind 1 only shows a toast. After an album is created and given
     * picker positions 0 to 2, the same tap opens its details.
     */
    @Test
    public void opensAlbumFromAlbumTabWithIconCountsAndItems() throws Exception {
        File a = devicePicture("a.png", RED);
        File b = devicePicture("b.jpg", Color.BLUE);
        File video = new File(a.getParentFile(), "v.mp4");
        assertTrue(video.createNewFile());
        media.add(video, true);
        HomeActivity home = open(HomeActivity.class);
        click(home.mDataBinding.tvHomeAlbum);
        click(home.findViewById(R.id.llAlbumKind1));
        assertEquals(text(R.string.please_add_my_album), toast());
        addItems(details(createAlbum(home, "Trip")), 0, 1, 2);

        click(home.mDataBinding.tvHomeAlbum);
        click(home.findViewById(R.id.llAlbumKind1));
        AlbumDetailsActivity details = follow(home, AlbumDetailsActivity.class);
        // The count joins numbers and labels: 2 pictures and 1 video give "2", the picture label,
        // "1", then the video label.
        assertEquals("2" + text(R.string.picture_num_text) + "1" + text(R.string.video_num_text),
                details.mDataBinding.tvAlbumDetailsNum.getText().toString());
        RecyclerView list = details.mDataBinding.rvAlbumList;
        // Four cells: the three added items plus the trailing add cell.
        assertEquals(4, list.getAdapter().getItemCount());
        layout(details);
        waitFor(() -> details.mDataBinding.ivAlbumDetailsIcon.getDrawable() != null);
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals(View.VISIBLE, first.findViewById(R.id.ivAlbumDetailsItemImg).getVisibility());
        View last = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals(View.VISIBLE, last.findViewById(R.id.ivAlbumDetailsItemAdd).getVisibility());
    }

    /**
     * Ten pictures exist, but ticking all ten keeps the counter at nine. The album stores the
     * first nine paths in the order they were tapped.
     */
    @Test
    public void addsAtMostNinePicturesToAlbum() throws Exception {
        String[] nine = new String[9];
        for (int i = 0; i < 10; i++) {
            File file = devicePicture("p" + i + ".png", RED);
            if (i < 9) nine[i] = file.getPath();
        }
        ActivityController<AlbumDetailsActivity> details = details(createAlbum(open(HomeActivity.class), "Trip"));
        SelAlbumActivity sel = addItems(details, 0, 1, 2, 3, 4, 5, 6, 7, 8, 9);
        assertEquals(String.format(text(R.string.sel_num_text), "9"), sel.mDataBinding.tvSelAlbumSelNum.getText().toString());
        assertEquals(Arrays.asList(nine), albums().get(0).imagePaths);
        details.pause().resume();
        // After pause and resume the details list shows nine items plus the add cell, 10 in all.
        assertEquals(10, details.get().mDataBinding.rvAlbumList.getAdapter().getItemCount());
    }

    /**
     * Position 0 is added twice, once alone and once with position 1, giving three stored paths of
     * which the first two are equal. Deleting from the preview of cell 0 removes both copies,
     * leaving only the third path and two cells.
     */
    @Test
    public void removesItemFromAlbumEvenWhenAddedTwice() throws Exception {
        devicePicture("a.png", RED);
        devicePicture("b.png", Color.BLUE);
        ActivityController<AlbumDetailsActivity> details = details(createAlbum(open(HomeActivity.class), "Trip"));
        addItems(details, 0);
        // Cycling pause and resume is how these tests get the details list shown from the saved
        // album.
        details.pause().resume();
        addItems(details, 0, 1);
        details.pause().resume();
        List<String> before = albums().get(0).imagePaths;
        assertEquals(3, before.size());
        assertEquals(before.get(0), before.get(1));
        tap(details.get(), details.get().mDataBinding.rvAlbumList, 0);
        PreviewRecordActivity preview = follow(details.get(), PreviewRecordActivity.class);
        click(preview.mDataBinding.tvPreviewRecordDelete);
        settle();
        assertTrue(preview.isFinishing());
        assertEquals(Arrays.asList(before.get(2)), albums().get(0).imagePaths);
        details.pause().resume();
        assertEquals(2, details.get().mDataBinding.rvAlbumList.getAdapter().getItemCount());
    }

    /**
     * Cancel in the delete dialog keeps the album. The second delete click reuses the dialog
     * object fetched earlier, and its confirm button deletes the album and finishes the screen.
     */
    @Test
    public void deletesAlbumOnlyAfterDialogConfirm() throws Exception {
        devicePicture("icon.png", RED);
        AlbumDetailsActivity details = details(createAlbum(open(HomeActivity.class), "Trip")).get();
        click(details.mDataBinding.tvAlbumDetailsDelete);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        click(dialog.findViewById(R.id.tvDialogDeleteCancel));
        assertEquals(1, albums().size());
        click(details.mDataBinding.tvAlbumDetailsDelete);
        click(dialog.findViewById(R.id.tvDialogDeleteRight));
        settle();
        assertTrue(details.isFinishing());
        assertTrue(albums().isEmpty());
    }

    /**
     * old.png is made 100 seconds older than new.png, and rows are added old, video, new. The
     * first picture slot must show new.png and the first video slot the video.
     */
    @Test
    public void myAlbumShowsStorageNewestMediaAndAlbums() throws Exception {
        File old = picture(new File(app.getExternalFilesDir(null), "DCIM"), "old.png", RED);
        old.setLastModified(old.lastModified() - 100000);
        File newest = picture(old.getParentFile(), "new.png", Color.BLUE);
        media.add(old, false);
        File video = new File(old.getParentFile(), "v.mp4");
        assertTrue(video.createNewFile());
        media.add(video, true);
        media.add(newest, false);
        HomeActivity home = open(HomeActivity.class);
        createAlbum(home, "Trip");
        MyAlbumActivity my = myAlbum(home);
        waitFor(() -> my.mDataBinding.videoEmptyView.getVisibility() == View.GONE);
        assertEquals(View.GONE, my.mDataBinding.pictureEmptyView.getVisibility());
        // Total space is compared with StatFs of the data directory, formatted the same way with
        // zero decimals.
        android.os.StatFs fs = new android.os.StatFs(android.os.Environment.getDataDirectory().getPath());
        assertEquals(ConvertUtils.byte2FitMemorySize(fs.getTotalBytes(), 0), my.mDataBinding.tvTotalSpace.getText().toString());
        // The used share must be one to three digits followed by a percent sign.
        assertTrue(my.mDataBinding.tvUsedPercent.getText().toString().matches("\\d{1,3}%"));
        assertEquals(1, my.mDataBinding.rvAlbum.getAdapter().getItemCount());
        click(my.mDataBinding.ivPicture1);
        follow(my, PreviewAlbumActivity.class);
        assertEquals(newest.getPath(), PreviewAlbumActivity.filePath);
        // Only two pictures exist, so the third slot is empty and tapping it starts nothing.
        click(my.mDataBinding.ivPicture3);
        assertEquals(null, shadowOf(my).getNextStartedActivity());
        click(my.mDataBinding.ivVideo1);
        follow(my, PreviewAlbumActivity.class);
        assertEquals(video.getPath(), PreviewAlbumActivity.filePath);
    }

    /**
     * Three pictures fill the slots; then two rows are deleted and the screen resumes. Slot 1 must
     * show the remaining red picture, and slots 2 and 3 must be cleared rather than keep their old
     * images.
     */
    @Test
    public void myAlbumSlotsPastTheCountShowNothing() throws Exception {
        File red = picture(new File(app.getExternalFilesDir(null), "DCIM"), "red.png", RED);
        red.setLastModified(red.lastModified() - 100000);
        media.add(red, false);
        Uri green = media.add(picture(red.getParentFile(), "green.png", Color.GREEN), false);
        Uri blue = media.add(picture(red.getParentFile(), "blue.png", Color.BLUE), false);
        HomeActivity home = open(HomeActivity.class);
        click(home.mDataBinding.tvHomeAlbum);
        click(home.findViewById(R.id.ivMyAlbum));
        // Built through a controller from the started intent so the screen can be paused and
        // resumed later.
        ActivityController<MyAlbumActivity> screen = Robolectric.buildActivity(MyAlbumActivity.class, shadowOf(home).getNextStartedActivity()).setup();
        ActivityMyAlbumBinding b = screen.get().mDataBinding;
        waitFor(() -> b.ivPicture3.getDrawable() != null);
        app.getContentResolver().delete(green, null, null);
        app.getContentResolver().delete(blue, null, null);
        screen.pause().resume();
        waitFor(() -> b.ivPicture1.getDrawable() instanceof BitmapDrawable && ((BitmapDrawable) b.ivPicture1.getDrawable()).getBitmap().getPixel(0, 0) == RED);
        assertNull(b.ivPicture2.getDrawable());
        assertNull(b.ivPicture3.getDrawable());
    }

    // Album tab → My album.
    private MyAlbumActivity myAlbum(HomeActivity home) {
        click(home.mDataBinding.tvHomeAlbum);
        click(home.findViewById(R.id.ivMyAlbum));
        return follow(home, MyAlbumActivity.class);
    }

    /**
     * Reaches the add screen through My album's add button.
     */
    private AddAlbumActivity addScreen(HomeActivity home) {
        MyAlbumActivity my = myAlbum(home);
        click(my.mDataBinding.ivMyAlbumAdd);
        return follow(my, AddAlbumActivity.class);
    }

    // Chooses the first device picture as icon through SelPictureActivity and hands its result back.
    private void pickIcon(AddAlbumActivity add) {
        click(add.mDataBinding.ivAddAlbumAdd);
        SelPictureActivity sel = follow(add, SelPictureActivity.class);
        // Pins the static kind value the picker holds when opened from the add screen.
        assertEquals(11, SelPictureActivity.kind);
        tap(sel, sel.mDataBinding.rvSelPictureList, 0);
        click(sel.mDataBinding.tvSelPictureConfirm);
        assertTrue(sel.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(sel).getResultCode());
        // The picker's result intent is passed to the add screen by hand, together with RESULT_OK.
        shadowOf(add).receiveResult(new Intent(add, SelPictureActivity.class), Activity.RESULT_OK, shadowOf(sel).getResultIntent());
    }

    // Creates the album and returns My album opened afresh, showing it.
    private MyAlbumActivity createAlbum(HomeActivity home, String name) {
        AddAlbumActivity add = addScreen(home);
        pickIcon(add);
        add.mDataBinding.etAddAlbumName.setText(name);
        click(add.mDataBinding.tvAddAlbumSave);
        // Settles so the save has finished before My album is opened again.
        settle();
        return myAlbum(home);
    }

    // Opens the first album of My album's grid.
    private ActivityController<AlbumDetailsActivity> details(MyAlbumActivity my) {
        tap(my, my.mDataBinding.rvAlbum, 0);
        Intent intent = shadowOf(my).getNextStartedActivity();
        assertEquals(AlbumDetailsActivity.class.getName(), intent.getComponent().getClassName());
        // Uses a controller rather than follow so callers can pause and resume the details screen.
        return Robolectric.buildActivity(AlbumDetailsActivity.class, intent).setup();
    }

    // Taps the add cell, ticks the device pictures at the positions and confirms.
    private SelAlbumActivity addItems(ActivityController<AlbumDetailsActivity> details, int... positions) {
        RecyclerView list = details.get().mDataBinding.rvAlbumList;
        // The add cell is the last adapter position, as
        // opensAlbumFromAlbumTabWithIconCountsAndItems checks.
        tap(details.get(), list, list.getAdapter().getItemCount() - 1);
        SelAlbumActivity sel = follow(details.get(), SelAlbumActivity.class);
        waitFor(() -> sel.mDataBinding.rvSelAlbumList.getAdapter().getItemCount() > 0);
        for (int p : positions) tap(sel, sel.mDataBinding.rvSelAlbumList, p);
        // Clicking the selection counter confirms; the picker must finish afterwards.
        click(sel.mDataBinding.tvSelAlbumSelNum);
        settle();
        assertTrue(sel.isFinishing());
        return sel;
    }

    /**
     * A height of 4000 pixels lets every cell these tests use be laid out, so holders exist for
     * each position.
     */
    private static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 720, 4000);
    }

    /**
     * Waits for the position to exist, lays the screen out and fails if no holder is bound there.
     */
    private static void tap(Activity activity, RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position);
        layout(activity);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull(holder);
        click(holder.itemView);
    }

    /**
     * Decodes the album list the app saves as JSON under the MY_ALBUM key.
     */
    private List<MyAlbumBean> albums() {
        return GsonUtils.fromJson(SPUtil.getString(app, "MY_ALBUM", ""), new TypeToken<List<MyAlbumBean>>() {
        }.getType());
    }
}
