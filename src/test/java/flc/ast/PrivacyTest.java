/*
 * Every screen is reached fresh from Home's Album tab. password() opens the password screen,
 * setPassword types a code twice and answers the dialog, privacyAlbum sets a password and types it
 * to get in, and lately opens Recently added. Pictures are written straight into the latelyAdd or
 * albumHide folder before a screen opens, and each list is awaited until it has rows. The stored
 * state is read back through SPUtil under isHavePassword, myPassword and myAnswer. select enters
 * edit mode and ticks the first picture, which delete, hide, restore and share each need before
 * they act.
 */
package flc.ast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Collections;
import java.util.List;

import baya.youy.outu.R;
import flc.ast.activity.LatelyAddActivity;
import flc.ast.activity.PasswordActivity;
import flc.ast.activity.PreviewFileActivity;
import flc.ast.activity.PrivacyAlbumActivity;
import stark.common.basic.utils.SPUtil;
import stark.common.basic.utils.UriUtil;

/**
 * Album tab: privacy password, privacy album (view, share, restore, delete) and recently added (delete, hide, share).
 */
public class PrivacyTest extends AppTest {

    @Test
    public void setPasswordWithAnswerThenOpenPrivacyAlbum() {
        PasswordActivity pw = setPassword("123456", "Paris");
        assertEquals(text(R.string.set_password_suc), toast());
        assertTrue(pw.isFinishing());
        assertTrue(SPUtil.getBoolean(app, "isHavePassword", false));
        assertEquals("123456", SPUtil.getString(app, "myPassword", ""));
        assertEquals("Paris", SPUtil.getString(app, "myAnswer", ""));
        // With a password stored, the screen opens on password_text2, and one correct entry goes
        // straight to the privacy album.
        PasswordActivity again = password();
        assertEquals(text(R.string.password_text2), tip(again));
        type(again, "123456");
        follow(again, PrivacyAlbumActivity.class);
        assertTrue(again.isFinishing());
    }

    @Test
    public void mismatchWrongPasswordAndEmptyAnswerAreRefused() {
        PasswordActivity pw = password();
        // For a new password the tips run password_text1 on open, password_text3 after the first
        // code, then password_text4 after a different second code. A mismatch raises no dialog.
        assertEquals(text(R.string.password_text1), tip(pw));
        type(pw, "123456");
        assertEquals(text(R.string.password_text3), tip(pw));
        type(pw, "654321");
        assertEquals(text(R.string.password_text4), tip(pw));
        assertNull(ShadowDialog.getLatestDialog());
        type(pw, "123456");
        // An empty answer is refused with a toast and nothing is stored. The dialog stays up, so
        // the next answer() call fills the same dialog.
        answer("");
        assertEquals(text(R.string.please_set_answer), toast());
        assertFalse(pw.isFinishing() || SPUtil.getBoolean(app, "isHavePassword", false));
        answer("Paris");
        PasswordActivity again = password();
        type(again, "000000");
        assertEquals(text(R.string.password_text4), tip(again));
        assertNull(shadowOf(again).getNextStartedActivity());
        assertFalse(again.isFinishing());
    }

    @Test
    public void forgottenPasswordIsResetWithTheAnswer() {
        setPassword("123456", "Paris");
        PasswordActivity pw = password();
        // Forget opens the password dialog under its second title. A wrong answer only toasts,
        // while the right one restarts the new-password flow at password_text1.
        click(pw.mDataBinding.ivPasswordForget);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(text(R.string.dialog_password_title2), ((TextView) dialog.findViewById(R.id.tvDialogPasswordTitle)).getText().toString());
        answer("London");
        assertEquals(text(R.string.please_input_answer_again), toast());
        answer("Paris");
        assertEquals(text(R.string.password_text1), tip(pw));
        // The new code typed twice, then a new answer, replaces both stored values.
        type(pw, "222222");
        type(pw, "222222");
        answer("Rome");
        assertTrue(pw.isFinishing());
        assertEquals("222222", SPUtil.getString(app, "myPassword", ""));
        assertEquals("Rome", SPUtil.getString(app, "myAnswer", ""));
    }

    @Test
    public void latelyAddHideMovesPictureIntoPrivacyAlbumWhereItIsViewed() throws Exception {
        // The file goes straight into latelyAdd before the screen opens, so the list loads it.
        File file = picture(appFolder("latelyAdd"), "1.png", RED);
        LatelyAddActivity lately = lately();
        select(lately.mDataBinding.tvLatelyAddEdit, lately.mDataBinding.rvLatelyAddList);
        click(lately.mDataBinding.tvLatelyAddHide);
        untilToast(R.string.save_to_privacy_album);
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, lately.mDataBinding.tvLatelyAddNoData.getVisibility());
        // Hiding moves the picture: the source is gone and albumHide holds exactly one file with
        // the same red pixels.
        File[] hidden = appFolder("albumHide").listFiles();
        assertEquals(1, hidden.length);
        assertEquals(RED, pixel(hidden[0]));
        PrivacyAlbumActivity album = privacyAlbum();
        // The album list is grouped: each outer row holds an inner RecyclerView of pictures, and
        // its first child is tapped.
        click(find(album.mDataBinding.rvPrivacyAlbumList.getChildAt(0), RecyclerView.class).getChildAt(0));
        PreviewFileActivity preview = follow(album, PreviewFileActivity.class);
        assertEquals(hidden[0].getPath(), PreviewFileActivity.filePath);
        // The zoom image is set after the screen starts, so the wait ends once a bitmap drawable
        // is in place.
        until(() -> preview.mDataBinding.zoomImage.getDrawable() instanceof BitmapDrawable);
        assertEquals(RED, ((BitmapDrawable) preview.mDataBinding.zoomImage.getDrawable()).getBitmap().getPixel(0, 0));
    }

    @Test
    public void latelyAddDeletesPicture() throws Exception {
        File file = picture(appFolder("latelyAdd"), "1.png", RED);
        LatelyAddActivity lately = lately();
        select(lately.mDataBinding.tvLatelyAddEdit, lately.mDataBinding.rvLatelyAddList);
        click(lately.mDataBinding.tvLatelyAddDel);
        untilToast(R.string.delete_suc);
        assertFalse(file.exists());
        assertEquals(View.VISIBLE, lately.mDataBinding.tvLatelyAddNoData.getVisibility());
    }

    @Test
    public void latelyAddSharesPicture() throws Exception {
        File file = picture(appFolder("latelyAdd"), "1.png", RED);
        LatelyAddActivity lately = lately();
        select(lately.mDataBinding.tvLatelyAddEdit, lately.mDataBinding.rvLatelyAddList);
        click(lately.mDataBinding.tvLatelyAddShare);
        assertShared(lately, file);
    }

    @Test
    public void privacyAlbumSharesPicture() throws Exception {
        File file = picture(appFolder("albumHide"), "1.png", RED);
        PrivacyAlbumActivity album = privacyAlbum();
        select(album.mDataBinding.tvPrivacyAlbumEdit, album.mDataBinding.rvPrivacyAlbumList);
        click(album.mDataBinding.tvPrivacyAlbumShare);
        assertShared(album, file);
    }

    @Test
    public void privacyAlbumRestoresPictureToGallery() throws Exception {
        File file = picture(appFolder("albumHide"), "1.png", RED);
        PrivacyAlbumActivity album = privacyAlbum();
        select(album.mDataBinding.tvPrivacyAlbumEdit, album.mDataBinding.rvPrivacyAlbumList);
        click(album.mDataBinding.tvPrivacyAlbumRestore);
        untilToast(R.string.restore_to_phone_album);
        assertFalse(file.exists());
        // Restore adds one gallery row, and the file at its DATA path must hold the red picture.
        List<ContentValues> rows = media.rows(false);
        assertEquals(1, rows.size());
        assertEquals(RED, pixel(new File(rows.get(0).getAsString(MediaStore.MediaColumns.DATA))));
        assertEquals(View.VISIBLE, album.mDataBinding.tvPrivacyAlbumNoData.getVisibility());
    }

    @Test
    public void privacyAlbumDeletesPicture() throws Exception {
        File file = picture(appFolder("albumHide"), "1.png", RED);
        PrivacyAlbumActivity album = privacyAlbum();
        select(album.mDataBinding.tvPrivacyAlbumEdit, album.mDataBinding.rvPrivacyAlbumList);
        click(album.mDataBinding.tvPrivacyAlbumDel);
        untilToast(R.string.delete_suc);
        assertFalse(file.exists());
        // Deleting from the privacy album must add nothing to the gallery.
        assertTrue(media.rows(false).isEmpty());
        assertEquals(View.VISIBLE, album.mDataBinding.tvPrivacyAlbumNoData.getVisibility());
    }

    @Test
    public void failedCopyKeepsTheFile() throws Exception {
        File file = picture(appFolder("latelyAdd"), "1.png", RED);
        // With albumHide blocked the copy cannot succeed. The same toast is still expected, but
        // the source picture must be kept.
        blocked(appFolder("albumHide"));
        LatelyAddActivity lately = lately();
        select(lately.mDataBinding.tvLatelyAddEdit, lately.mDataBinding.rvLatelyAddList);
        click(lately.mDataBinding.tvLatelyAddHide);
        untilToast(R.string.save_to_privacy_album);
        assertTrue(file.exists());

        // restoring while the gallery cannot be written keeps the hidden file
        assertTrue(appFolder("albumHide").delete());
        File hidden = picture(appFolder("albumHide"), "2.png", RED);
        blocked(new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_PICTURES));
        PrivacyAlbumActivity album = privacyAlbum();
        select(album.mDataBinding.tvPrivacyAlbumEdit, album.mDataBinding.rvPrivacyAlbumList);
        click(album.mDataBinding.tvPrivacyAlbumRestore);
        untilToast(R.string.restore_to_phone_album);
        assertTrue(hidden.exists());
        assertTrue(media.rows(false).isEmpty());
    }

    @Test
    public void nothingSelectedGivesItsToast() throws Exception {
        picture(appFolder("latelyAdd"), "1.png", RED);
        LatelyAddActivity lately = lately();
        click(lately.mDataBinding.tvLatelyAddEdit);
        assertToast(lately.mDataBinding.tvLatelyAddDel, R.string.please_sel_delete_file);
        assertToast(lately.mDataBinding.tvLatelyAddHide, R.string.please_sel_hide_file);
        assertToast(lately.mDataBinding.tvLatelyAddShare, R.string.please_sel_share_file);
        picture(appFolder("albumHide"), "2.png", RED);
        PrivacyAlbumActivity album = privacyAlbum();
        click(album.mDataBinding.tvPrivacyAlbumEdit);
        assertToast(album.mDataBinding.tvPrivacyAlbumDel, R.string.please_sel_delete_file);
        assertToast(album.mDataBinding.tvPrivacyAlbumRestore, R.string.please_sel_restore_file);
        assertToast(album.mDataBinding.tvPrivacyAlbumShare, R.string.please_sel_share_file);
        // Two files remain in total, so none of the six buttons removed anything while nothing was
        // selected.
        assertEquals(2, appFolder("latelyAdd").list().length + appFolder("albumHide").list().length);
    }

    private HomeActivity albumTab() {
        HomeActivity home = open(HomeActivity.class);
        // Each helper starts again from Home, so one test can open several screens in turn.
        click(home.mDataBinding.tvHomeAlbum);
        return home;
    }

    private PasswordActivity password() {
        HomeActivity home = albumTab();
        click(home.findViewById(R.id.tvAlbumKind3));
        return follow(home, PasswordActivity.class);
    }

    private LatelyAddActivity lately() {
        HomeActivity home = albumTab();
        click(home.findViewById(R.id.tvAlbumKind2));
        LatelyAddActivity lately = follow(home, LatelyAddActivity.class);
        // With no pictures this condition never holds, so callers write a file first.
        until(() -> lately.mDataBinding.rvLatelyAddList.getAdapter().getItemCount() > 0);
        return lately;
    }

    private PrivacyAlbumActivity privacyAlbum() {
        // setPassword runs the new-password flow, which expects no password stored yet, and each
        // test here calls privacyAlbum at most once.
        setPassword("123456", "Paris");
        PasswordActivity pw = password();
        type(pw, "123456");
        PrivacyAlbumActivity album = follow(pw, PrivacyAlbumActivity.class);
        until(() -> album.mDataBinding.rvPrivacyAlbumList.getAdapter().getItemCount() > 0);
        return album;
    }

    private PasswordActivity setPassword(String code, String answer) {
        PasswordActivity pw = password();
        type(pw, code);
        type(pw, code);
        answer(answer);
        return pw;
    }

    private static void type(PasswordActivity pw, String code) {
        // Setting the text is enough to drive the screen, because it reacts to the typed code.
        // settle then runs what that change posts.
        pw.mDataBinding.etPassword.setText(code);
        settle();
    }

    private static void answer(String text) {
        // This always fills the latest dialog, so it must be called while the password dialog is
        // the most recent one.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etDialogPassword)).setText(text);
        click(dialog.findViewById(R.id.ivDialogPasswordNext));
    }

    private static String tip(PasswordActivity pw) {
        return pw.mDataBinding.tvPasswordTip.getText().toString();
    }

    /** Enters edit mode and taps the first picture of the first day. */
    private static void select(View edit, RecyclerView list) {
        click(edit);
        settle();
        // The first outer row is one day's group, and its inner grid's first child is that day's
        // first picture.
        RecyclerView grid = find(list.getChildAt(0), RecyclerView.class);
        click(grid.getChildAt(0));
    }

    private static void until(java.util.function.BooleanSupplier done) {
        waitFor(() -> {
            settle();
            return done.getAsBoolean();
        });
    }

    private void untilToast(int res) {
        // This waits for this exact text, since an older toast may still be the latest one.
        until(() -> ShadowToast.getLatestToast() != null && toast().equals(text(res)));
    }

    private void assertToast(View button, int res) {
        click(button);
        assertEquals(text(res), toast());
    }

    private void assertShared(Activity from, File file) {
        Intent chooser = shadowOf(from).getNextStartedActivity();
        // The started intent is a chooser that wraps the SEND_MULTIPLE intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        List<Uri> uris = send.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        // Even for one picture the stream must be a list of exactly one URI, the one UriUtil gives
        // for the file.
        assertEquals(Collections.singletonList(UriUtil.path2Uri(app, file.getPath())), uris);
    }
}
