/*
 * Previews one file at the static filePath, which the caller must set, showing it as a picture or
 * as a video with a play/pause button. Delete removes the file outright on a background thread.
 * The success flag is passed to PreviewFileDeleteTask, which runs 500 ms later.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import baya.youy.outu.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPreviewFileBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

/**
 * file details
 */
public class PreviewFileActivity extends BaseAc<ActivityPreviewFileBinding> {
    /**
     * Path of the file to show and delete; when empty, initData shows nothing.
     */
    public static String filePath = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_file;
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
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        // The extension decides between image view and video player; anything not recognised as an
        // image is treated as a video.
        if (ImageUtils.isImage(filePath)) {
            mDataBinding.zoomImage.setVisibility(View.VISIBLE);
            mDataBinding.videoLayout.setVisibility(View.GONE);
            Glide.with(this).load(filePath).into(mDataBinding.zoomImage);
        } else {
            mDataBinding.zoomImage.setVisibility(View.GONE);
            mDataBinding.videoLayout.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVideoPath(filePath);
            // Seeking to 1 ms gives the view a first frame before playback; the completion
            // listener rewinds to the same spot and restores the abf icon.
            mDataBinding.videoView.seekTo(1);
            mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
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
                // The same button pauses or starts playback, swapping between the abf and azt
                // icons.
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.playImage.setImageResource(R.drawable.abf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.playImage.setImageResource(R.drawable.azt);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.tvPreviewFileDelete:
                deleteFile();
                break;
            default:
                break;
        }
    }

    private void deleteFile() {
        showDialog(getString(R.string.delete_ing));
        RxUtil.create(new DeleteCallback() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                // The file is deleted permanently, with no recycle-bin step, and the result is
                // forwarded instead of being checked here.
                boolean isSuccess = FileUtils.delete(filePath);
                emitter.onNext(isSuccess);
            }

            @Override
            public void accept(Boolean isSuccess) {
                // The task gets this callback, for its activity field, along with the success
                // flag.
                new Handler().postDelayed(new PreviewFileDeleteTask(this, isSuccess), 500);
            }
        });
    }

    /**
     * Delete callback; PreviewFileDeleteTask reads its activity.
     */
    abstract class DeleteCallback implements RxUtil.Callback<Boolean> {
        /**
         * Exposes the enclosing activity to PreviewFileDeleteTask.
         */
        final PreviewFileActivity activity = PreviewFileActivity.this;
    }
}
