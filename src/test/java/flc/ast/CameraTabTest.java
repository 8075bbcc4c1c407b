/*
 * Drives the Camera tab as a user does. Each test starts at HomeActivity and either goes to
 * CameraActivity, or goes through SelPictureActivity to RepairActivity. It then checks toasts, the
 * files in the app's cameraFile and latelyAdd folders, and the picture on screen. The private
 * helpers work together: repair walks from home through the chooser to the editor with the first
 * picture. shown returns the editor's current bitmap so a test can spot a new result by identity,
 * and dialogUp reports a visible dialog. saveAndOpenHome ends a test by saving and returning the
 * saved file's top-left colour. signOut clears the sign-in and VIP flags after each test.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.valtaza.usersys.lib.UserModule;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

import baya.youy.outu.R;
import flc.ast.activity.CameraActivity;
import flc.ast.activity.RepairActivity;
import flc.ast.activity.SelPictureActivity;

/**
 * The Camera tab: taking a picture through a colour filter, beauty, filters and the VIP-gated AI effects.
 */
public class CameraTabTest extends AppTest {

    /**
     * The user manager is reached through a static accessor, not per test, so the login and VIP
     * flags set in aiEffectsNeedVip are put back here.
     */
    @After
    public void signOut() {
        UserModule.userManager().setLogin(false);
        UserModule.userManager().getUser().setVip(false);
    }

    @Test
    public void takesPictureWithFilter() {
        // A controller rather than open, because the home screen is paused below and resumed later
        // to show the new picture.
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        click(home.get().findViewById(R.id.ivCameraStart));
        CameraActivity camera = follow(home.get(), CameraActivity.class);
        // Home goes to the background while the camera screen is in front; the resume further down
        // is the point at which the tab is checked for the new picture.
        home.pause();
        // Filter position 1 is chosen before the shutter; the grey corner asserted at the end
        // depends on it.
        tap(camera.mDataBinding.rvCameraFilter, 1);
        click(camera.mDataBinding.tvCameraShutter);
        // The camera screen closes itself once the picture is saved; waitFor keeps pumping the
        // main looper until then.
        waitFor(camera::isFinishing);
        assertEquals(text(R.string.save_to_camera), toast());
        home.resume();
        RecyclerView list = home.get().findViewById(R.id.rvCameraList);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(1, list.getAdapter().getItemCount());
        File[] saved = appFolder("cameraFile").listFiles();
        assertEquals(1, saved.length);
        assertEquals(1, appFolder("latelyAdd").listFiles().length);
        // The 640 x 480 sensor frame turned upright; its red corner (now top right) came out grey.
        Bitmap picture = BitmapFactory.decodeFile(saved[0].getPath());
        // Width and height are swapped from the 640 x 480 frame: 480 wide, 640 high.
        assertEquals(480, picture.getWidth());
        assertEquals(640, picture.getHeight());
        assertEquals(Color.rgb(55, 55, 55), picture.getPixel(479, 0));
    }

    @Test
    public void shutterNeedsCameraPermission() {
        // setUpDevice granted CAMERA; it is taken back here before any screen opens.
        shadowOf(app).denyPermissions(android.Manifest.permission.CAMERA);
        HomeActivity home = open(HomeActivity.class);
        click(home.findViewById(R.id.ivCameraStart));
        CameraActivity camera = follow(home, CameraActivity.class);
        click(camera.mDataBinding.tvCameraShutter);
        // After the delayed work has run, the screen is still open and no cameraFile folder was
        // made, so the shutter did nothing.
        settle();
        assertFalse(camera.isFinishing());
        assertFalse(appFolder("cameraFile").exists());
    }

    @Test
    public void beautySavesToCameraTab() throws Exception {
        devicePicture("a.png", 0xFF806040);
        RepairActivity repair = repair(R.id.tvCameraFair);
        assertEquals(View.VISIBLE, repair.mDataBinding.rlRepairKind1View.getVisibility());
        // Kept by reference: a finished step puts a new Bitmap on the view, and the waits below
        // compare identities.
        Bitmap before = shown(repair);
        click(repair.mDataBinding.ivKind1Switch);
        // Both conditions together mean the work is done: a new bitmap is shown and the progress
        // dialog has closed.
        waitFor(() -> shown(repair) != before && !dialogUp());
        click(repair.mDataBinding.ivKind1Right);
        settle();
        // Smoothing keeps a flat colour; whitening at 5 brightens (128, 96, 64) to (179, 151, 116).
        assertEquals(Color.rgb(179, 151, 116), saveAndOpenHome(repair));
    }

    @Test
    public void filterSavesToCameraTab() throws Exception {
        devicePicture("a.png", RED);
        RepairActivity repair = repair(R.id.tvCameraFilter);
        assertEquals(View.VISIBLE, repair.mDataBinding.rlRepairKind2View.getVisibility());
        // The filter button opens the filter panel directly, with the main panel hidden.
        assertEquals(View.GONE, repair.mDataBinding.llRepairMainView.getVisibility());
        Bitmap before = shown(repair);
        // Filter position 3 is the grey one that the expected colour below relies on.
        tap(repair.mDataBinding.rvFilterList, 3);
        waitFor(() -> shown(repair) != before && !dialogUp());
        click(repair.mDataBinding.ivKind2Right);
        settle();
        // Filter 3 (grey) of red: 0.3 * 255 in each channel.
        assertEquals(Color.rgb(76, 76, 76), saveAndOpenHome(repair));
    }

    @Test
    public void discardedPreviewIsNotSaved() throws Exception {
        // A colour with three different channels, so any grey or whitening left behind would
        // change the saved result.
        devicePicture("a.png", Color.rgb(200, 60, 30));
        RepairActivity repair = repair(R.id.tvCameraFilter);
        Bitmap before = shown(repair);
        // Grey previewed and cancelled, then beauty confirmed unchanged.
        tap(repair.mDataBinding.rvFilterList, 3);
        waitFor(() -> shown(repair) != before && !dialogUp());
        // Cancel drops the grey preview; the beauty confirm after it has nothing switched on.
        click(repair.mDataBinding.ivKind2Cancel);
        click(repair.mDataBinding.tvRepairKind1);
        click(repair.mDataBinding.ivKind1Right);
        settle();
        // Beauty switched on and off again (sliders at 0/0), then confirmed.
        click(repair.mDataBinding.tvRepairKind1);
        click(repair.mDataBinding.ivKind1Switch);
        waitFor(() -> shown(repair) != before && !dialogUp());
        // The second tap on the switch turns beauty off again.
        click(repair.mDataBinding.ivKind1Switch);
        click(repair.mDataBinding.ivKind1Right);
        settle();
        // The saved file has the device picture's own colour, so neither the cancelled grey nor
        // the beauty that was switched off reached it.
        assertEquals(Color.rgb(200, 60, 30), saveAndOpenHome(repair));
    }

    @Test
    public void aiEffectsNeedVip() throws Exception {
        devicePicture("a.png", 0xFF806040);
        RepairActivity repair = repair(R.id.tvCameraRepair);
        assertEquals(View.VISIBLE, repair.mDataBinding.llRepairMainView.getVisibility());
        Bitmap before = shown(repair);
        // Not signed in, then signed in without VIP: the effect, old-photo repair and enhance are refused.
        for (boolean login : new boolean[]{false, true}) {
            UserModule.userManager().setLogin(login);
            click(repair.mDataBinding.tvRepairKind3);
            tap(repair.mDataBinding.rvEffectsList, 1);
            click(repair.mDataBinding.tvRepairKind4);
            click(repair.mDataBinding.rlKind4Btn2);
            click(repair.mDataBinding.tvRepairKind5);
            click(repair.mDataBinding.rlKind5Btn2);
            settle();
            // The same Bitmap object, no dialog and no myTemp folder: none of the three AI steps
            // started.
            assertSame(before, shown(repair));
            assertFalse(dialogUp());
            assertFalse(appFolder("myTemp").exists());
        }
        // Login is still true from the loop's last pass, so only VIP changes here.
        UserModule.userManager().getUser().setVip(true);
        click(repair.mDataBinding.tvRepairKind3);
        tap(repair.mDataBinding.rvEffectsList, 1);
        // Each stage waits for a bitmap different from the one the previous stage left.
        waitFor(() -> shown(repair) != before && !dialogUp());
        click(repair.mDataBinding.ivKind3Right);
        settle();
        Bitmap cartoon = shown(repair);
        click(repair.mDataBinding.tvRepairKind4);
        click(repair.mDataBinding.rlKind4Btn2);
        waitFor(() -> shown(repair) != cartoon && !dialogUp());
        click(repair.mDataBinding.ivKind4Right);
        settle();
        Bitmap repaired = shown(repair);
        click(repair.mDataBinding.tvRepairKind5);
        click(repair.mDataBinding.rlKind5Btn2);
        waitFor(() -> shown(repair) != repaired && !dialogUp());
        click(repair.mDataBinding.ivKind5Right);
        // The expected 197 and 103 follow from the enhance step: 170 * 1.1 + 10 = 197 and 85 * 1.1
        // + 10 = 103.5, with the fraction dropped.
        settle();
        // 3D cartoon (saturated, 4 levels) gives (170, 85, 85); repair keeps a flat colour; enhance: * 1.1 + 10.
        assertEquals(Color.rgb(197, 103, 103), saveAndOpenHome(repair));
    }

    @Test
    public void unreadablePictureStartsNothing() throws Exception {
        // The file is registered in the media provider, so it appears in the chooser, but it
        // cannot be decoded.
        unreadablePicture("bad.png");
        RepairActivity repair = repair(R.id.tvCameraFilter);
        tap(repair.mDataBinding.rvFilterList, 3);
        // No progress dialog: the filter did not start on the unreadable picture.
        assertFalse(dialogUp());
        click(repair.mDataBinding.ivKind2Cancel);
        click(repair.mDataBinding.tvRepairKind1);
        click(repair.mDataBinding.ivKind1Switch);
        // Beauty did not start either.
        assertFalse(dialogUp());
        click(repair.mDataBinding.ivKind1Cancel);
        click(repair.mDataBinding.ivRepairSave);
        // Save shows no dialog, and after settling no latelyAdd folder exists.
        assertFalse(dialogUp());
        settle();
        assertFalse(appFolder("latelyAdd").exists());
    }

    @Test
    public void chooserNeedsOnePicture() throws Exception {
        // Two pictures are needed so that a second tick can be tried.
        devicePicture("a.png", RED);
        devicePicture("b.png", Color.BLUE);
        HomeActivity home = open(HomeActivity.class);
        click(home.findViewById(R.id.tvCameraRepair));
        SelPictureActivity sel = follow(home, SelPictureActivity.class);
        waitFor(() -> sel.mDataBinding.rvSelPictureList.getAdapter().getItemCount() == 2);
        // Confirm with nothing ticked.
        click(sel.mDataBinding.tvSelPictureConfirm);
        assertEquals(text(R.string.sel_please_sel_picture), toast());
        assertNull(shadowOf(sel).getNextStartedActivity());
        assertFalse(sel.isFinishing());
        // A single-picture editor: the second tick is ignored.
        tap(sel.mDataBinding.rvSelPictureList, 0);
        tap(sel.mDataBinding.rvSelPictureList, 1);
        // The label shows one ticked out of a limit of one.
        assertEquals(app.getString(R.string.sel_confirm_num, 1, 1), sel.mDataBinding.tvSelPictureConfirm.getText().toString());
        // Position 0 is the ticked picture, because the tick on position 1 was ignored.
        String picked = ((flc.ast.adapter.SelPictureAdapter) sel.mDataBinding.rvSelPictureList.getAdapter()).getItem(0).getPath();
        click(sel.mDataBinding.tvSelPictureConfirm);
        follow(sel, RepairActivity.class);
        // The chosen path reaches the editor through the static RepairActivity.imgPath.
        assertEquals(picked, RepairActivity.imgPath);
        assertTrue(sel.isFinishing());
    }

    /** From the Camera tab's button through the chooser (first picture) to RepairActivity. */
    private RepairActivity repair(int button) {
        HomeActivity home = open(HomeActivity.class);
        click(home.findViewById(button));
        SelPictureActivity sel = follow(home, SelPictureActivity.class);
        // The chooser loads the device pictures from the media provider in the background, so the
        // list starts empty.
        waitFor(() -> sel.mDataBinding.rvSelPictureList.getAdapter().getItemCount() > 0);
        tap(sel.mDataBinding.rvSelPictureList, 0);
        click(sel.mDataBinding.tvSelPictureConfirm);
        return follow(sel, RepairActivity.class);
    }

    /** Saves, checks the toast and the Camera tab's list of the HomeActivity opened; returns the saved file's colour. */
    private int saveAndOpenHome(RepairActivity repair) {
        click(repair.mDataBinding.ivRepairSave);
        // The files are written in the background; the follow-up comes 500 ms later.
        waitFor(() -> {
            settle();
            // peek leaves the started intent in place, so follow below can still take and check
            // it.
            return shadowOf(repair).peekNextStartedActivity() != null;
        });
        assertEquals(text(R.string.save_to_camera), toast());
        HomeActivity home = follow(repair, HomeActivity.class);
        assertEquals(1, ((RecyclerView) home.findViewById(R.id.rvCameraList)).getAdapter().getItemCount());
        File[] saved = appFolder("cameraFile").listFiles();
        assertEquals(1, saved.length);
        // The saved picture is one flat colour, so its top-left pixel stands for all of it.
        return pixel(saved[0]);
    }

    /**
     * Returns the Bitmap object itself, so callers can test whether the editor has put up a new
     * result.
     */
    private static Bitmap shown(RepairActivity repair) {
        return ((BitmapDrawable) repair.mDataBinding.imageViewTouch.getDrawable()).getBitmap();
    }

    private static boolean dialogUp() {
        // getLatestDialog is null until a dialog has been shown, and the latest one may already be
        // dismissed.
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return d != null && d.isShowing();
    }

    private static void tap(RecyclerView rv, int pos) {
        // Settling first lets the list lay out its rows; findViewHolderForAdapterPosition gives
        // null for a row that has not been laid out.
        settle();
        click(rv.findViewHolderForAdapterPosition(pos).itemView);
    }
}
