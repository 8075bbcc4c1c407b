/*
 * Previews one album item, showing a picture or a playable video chosen by the path's extension.
 * The caller sets the static filePath and fileUri before starting it. The delete action first asks
 * for manage-external-storage permission. Once granted, it moves the file into "/recycleBin" on a
 * background thread. It removes the media-store row for fileUri only when that move succeeds, then
 * hands off to PreviewAlbumDeleteTask after 500 ms.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import baya.youy.outu.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewAlbumBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Albums
 */
public class PreviewAlbumActivity extends BaseAc<ActivityPreviewAlbumBinding> {
    /**
     * File path of the item being shown; it is the source for display and for the move into the
     * recycle bin.
     */
    public static String filePath = "";
    /**
     * Content Uri of the same item, used only to delete its media-store row after a successful
     * move.
     */
    public static String fileUri = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_album;
    }

    @Override
    public void initView() {
        mDataBinding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.deleteText.setOnClickListener(this);
        mDataBinding.playImage.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Both values are needed, so if either is empty the screen stays blank.
        if (TextUtils.isEmpty(filePath) || TextUtils.isEmpty(fileUri)) {
            return;
        }
        if (ImageUtils.isImage(filePath)) {
            mDataBinding.zoomImage.setVisibility(View.VISIBLE);
            mDataBinding.videoLayout.setVisibility(View.GONE);
            Glide.with(this).load(filePath).into(mDataBinding.zoomImage);
        } else {
            mDataBinding.zoomImage.setVisibility(View.GONE);
            mDataBinding.videoLayout.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVideoPath(filePath);
            // Seeking to 1 ms gives the view a frame to show before playback starts.
            mDataBinding.videoView.seekTo(1);
            mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // Puts back the abf icon, the same one used when paused, and rewinds to 1 ms
                    // so the next start replays from the beginning.
                    mDataBinding.playImage.setImageResource(R.drawable.abf);
                    mp.seekTo(1);
                }
            });
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                // One button toggles playback; its icon switches between abf while paused and azt
                // while playing.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playImage.setImageResource(R.drawable.abf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.playImage.setImageResource(R.drawable.azt);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.tvPreviewAlbumDelete:
                deleteFile();
                break;
            default:
                break;
        }
    }

    private void deleteFile() {
        StkPermissionHelper.reqManageExternalStoragePermission()
                .reqPermissionDesc(getString(R.string.get_manage_permission))
                .callback(new DeleteListener() {
                    @Override
                    public void onGranted() {
                        showDialog(getString(R.string.delete_ing));
                        RxUtil.create(new DeleteCallback() {
                            @Override
                            public void doBackground(ObservableEmitter<String> emitter) {
                                // The target keeps the original file name inside the "/recycleBin"
                                // folder.
                                String path = FileUtil.generateFilePath("/recycleBin", FileUtils.getFileName(filePath));
                                // The media-store row is deleted only after the move succeeds, so
                                // a failed move leaves the item listed in the album.
                                if (FileUtils.move(filePath, path)) {
                                    mContext.getContentResolver().delete(Uri.parse(fileUri), null, null);
                                }
                                // The emission happens whatever the move did, so accept and the
                                // follow-up task always run.
                                emitter.onNext("");
                            }

                            @Override
                            public void accept(String s) {
                                // Passing this callback lets PreviewAlbumDeleteTask reach the
                                // activity through parent and then activity.
                                new Handler().postDelayed(new PreviewAlbumDeleteTask(this), 500);
                            }
                        });
                    }
                }).request();
    }

    /**
     * Delete permission callback; PreviewAlbumDeleteTask reads its activity through DeleteCallback's
     * parent.
     */
    abstract class DeleteListener extends StkPermissionHelper.ACallback {
        /**
         * Holds the enclosing activity so DeleteCallback instances can reach it through parent.
         */
        final PreviewAlbumActivity activity = PreviewAlbumActivity.this;

        /**
         * Delete callback.
         */
        abstract class DeleteCallback implements RxUtil.Callback<String> {
            /**
             * Links each DeleteCallback to the permission listener that created it.
             */
            final DeleteListener parent = DeleteListener.this;
        }
    }
}
