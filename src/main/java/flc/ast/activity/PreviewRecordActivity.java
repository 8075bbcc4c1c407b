/*
 * Previews one picture or video from a user album and can remove it from that album. The caller
 * sets the static filePath and albumName before starting. Album contents are stored as a JSON list
 * under the "MY_ALBUM" preference key. Deleting rewrites that list without the path, leaving the
 * file itself untouched. It then closes the screen after 500 ms.
 */
package flc.ast.activity;

import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import baya.youy.outu.R;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;

import flc.ast.BaseAc;
import flc.ast.bean.MyAlbumBean;
import flc.ast.databinding.ActivityPreviewRecordBinding;

import java.util.List;

import stark.common.basic.utils.SPUtil;

public class PreviewRecordActivity extends BaseAc<ActivityPreviewRecordBinding> {
    /**
     * Path shown here and matched when removing the entry from the album.
     */
    public static String filePath = "";
    /**
     * Name of the album the entry is removed from; every album with this name is checked.
     */
    public static String albumName = "";

    @Override
    public int onCreate() {
        return R.layout.activity_preview_record;
    }

    @Override
    public void initView() {
        mDataBinding.ivPreviewRecordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.tvPreviewRecordDelete.setOnClickListener(this);
        mDataBinding.ivVideoPlay.setOnClickListener(this);
    }

    @Override
    public void initData() {
        if (TextUtils.isEmpty(filePath)) {
            return;
        }
        if (ImageUtils.isImage(filePath)) {
            mDataBinding.imageViewTouch.setVisibility(View.VISIBLE);
            mDataBinding.rlPreviewRecordVideo.setVisibility(View.GONE);
            Glide.with(this).load(filePath).into(mDataBinding.imageViewTouch);
        } else {
            mDataBinding.imageViewTouch.setVisibility(View.GONE);
            mDataBinding.rlPreviewRecordVideo.setVisibility(View.VISIBLE);
            mDataBinding.videoView.setVideoPath(filePath);
            mDataBinding.videoView.seekTo(1);
            mDataBinding.videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.abf);
                    mp.seekTo(1);
                }
            });
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.ivVideoPlay:
                if (mDataBinding.videoView.isPlaying()) {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.abf);
                    mDataBinding.videoView.pause();
                } else {
                    mDataBinding.ivVideoPlay.setImageResource(R.drawable.azt);
                    mDataBinding.videoView.start();
                }
                break;
            case R.id.tvPreviewRecordDelete:
                deleteRecord();
                break;
            default:
                break;
        }
    }

    private void deleteRecord() {
        showDialog(getString(R.string.delete_ing));
        // With no stored albums, nothing is rewritten, but the dialog still closes and the screen
        // still finishes.
        String myAlbumStr = SPUtil.getString(mContext, "MY_ALBUM", "");
        if (!TextUtils.isEmpty(myAlbumStr)) {
            List<MyAlbumBean> myAlbumBeanList = GsonUtils.fromJson(myAlbumStr, new TypeToken<List<MyAlbumBean>>() {
            }.getType());
            if (myAlbumBeanList != null && myAlbumBeanList.size() > 0) {
                for (MyAlbumBean myAlbumBean : myAlbumBeanList) {
                    if (myAlbumBean.albumName.equals(albumName)) {
                        if (myAlbumBean.imagePaths != null && myAlbumBean.imagePaths.size() > 0) {
                            for (int i = 0; i < myAlbumBean.imagePaths.size(); i++) {
                                if (myAlbumBean.imagePaths.get(i).equals(filePath)) {
                                    // Stepping i back after removal rechecks the element that
                                    // shifted into slot i. For ["a","b","b"] removing "b", i=1 is
                                    // removed, i becomes 1 again, and the second "b" is removed
                                    // too, so every duplicate goes.
                                    myAlbumBean.imagePaths.remove(i--);
                                }
                            }
                        }
                    }

                }
                // The whole list is written back even when nothing matched, which leaves the
                // stored JSON unchanged in that case.
                String myAlbumStr1 = GsonUtils.toJson(myAlbumBeanList);
                SPUtil.putString(mContext, "MY_ALBUM", myAlbumStr1);
            }
        }
        // The 500 ms delay keeps the deleting dialog visible briefly before it is dismissed and
        // the activity finishes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                dismissDialog();
                PreviewRecordActivity.this.finish();
            }
        }, 500);
    }
}
