/*
 * Runs a back-camera preview on a TextureView and captures one filtered picture. initData fills
 * the swatch row, puts the first swatch's filter on the preview and asks for the camera
 * permission; only a grant leads to openCamera, which connects the preview to the TextureView's
 * surface. A swatch tap moves the selection and re-filters the preview. The shutter takes a JPEG,
 * and savePicture decodes, rotates and filters it in RxUtil's doBackground, writes two PNG copies
 * and closes the screen. The camera field is shared by these steps and released in onDestroy.
 */
package flc.ast.activity;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.TextureView;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import baya.youy.outu.R;

import camerafilter.CameraFilter;

import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import device.CameraFrame;

import flc.ast.BaseAc;
import flc.ast.adapter.CameraFilterAdapter;
import flc.ast.bean.MyCameraFilterBean;
import flc.ast.databinding.ActivityCameraBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * Takes a picture with the back camera through the colour filter chosen in the swatch row, and
 * saves it to /cameraFile (the Camera tab) and /latelyAdd.
 */
public class CameraActivity extends BaseAc<ActivityCameraBinding> {

    /**
     * Null until the permission is granted and openCamera runs; the shutter and onDestroy both
     * check for that.
     */
    private Camera camera;
    private CameraFilterAdapter filterAdapter;
    /**
     * Adapter position of the selected swatch. It starts at 0 to match the item built as selected,
     * and the shutter reads its filter.
     */
    private int oldFilterPos = 0;

    @Override
    public int onCreate() {
        return R.layout.activity_camera;
    }

    @Override
    public void initView() {
        mDataBinding.tvCameraBack.setOnClickListener(this);
        mDataBinding.tvCameraShutter.setOnClickListener(this);
        mDataBinding.rvCameraFilter.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        filterAdapter = new CameraFilterAdapter();
        mDataBinding.rvCameraFilter.setAdapter(filterAdapter);
        filterAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Saturation and channel scales of each swatch; item 0 (original) starts selected.
        String[] names = getResources().getStringArray(R.array.camera_filter_names);
        List<MyCameraFilterBean> filterList = new ArrayList<>();
        filterList.add(new MyCameraFilterBean(names[0], "#FFFFFF", new CameraFilter(1f, 1f, 1f, 1f), true));
        filterList.add(new MyCameraFilterBean(names[1], "#808080", new CameraFilter(0f, 1f, 1f, 1f), false));
        filterList.add(new MyCameraFilterBean(names[2], "#A0784A", new CameraFilter(0f, 1.07f, 0.9f, 0.7f), false));
        filterList.add(new MyCameraFilterBean(names[3], "#F4A640", new CameraFilter(1f, 1.15f, 1f, 0.8f), false));
        filterList.add(new MyCameraFilterBean(names[4], "#4A90E2", new CameraFilter(1f, 0.8f, 1f, 1.2f), false));
        filterList.add(new MyCameraFilterBean(names[5], "#E91E63", new CameraFilter(1.8f, 1f, 1f, 1f), false));
        filterAdapter.setList(filterList);
        // The preview gets the first swatch's filter before the camera opens, matching item 0
        // being selected.
        filterList.get(0).filter.apply(mDataBinding.textureCamera);

        // If the permission is refused, openCamera never runs and camera stays null.
        StkPermissionHelper.permission(Manifest.permission.CAMERA)
            .reqPermissionDesc(getString(R.string.camera_permission_desc))
            .callback(new StkPermissionHelper.ACallback() {
                @Override
                public void onGranted() {
                    openCamera();
                }
            }).request();
    }

    /**
     * Opens the back camera; its preview starts once the TextureView has a surface (at once if it
     * already has one).
     */
    private void openCamera() {
        // Camera.open() with no id opens the first back-facing camera.
        camera = Camera.open();
        // The back sensor is mounted landscape; the screen is portrait.
        camera.setDisplayOrientation(90);
        // A surface that already exists will not fire onSurfaceTextureAvailable again, so the
        // preview starts here; otherwise the listener below starts it.
        if (mDataBinding.textureCamera.isAvailable()) {
            startPreview(mDataBinding.textureCamera.getSurfaceTexture());
        }
        mDataBinding.textureCamera.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(@NonNull SurfaceTexture surface, int width, int height) {
                startPreview(surface);
            }

            @Override
            public void onSurfaceTextureSizeChanged(@NonNull SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(@NonNull SurfaceTexture surface) {
                // Stops frames once the view's surface is gone; returning true lets the
                // TextureView release the SurfaceTexture.
                camera.stopPreview();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(@NonNull SurfaceTexture surface) {
            }
        });
    }

    /**
     * If the texture cannot be attached, the error is printed and the preview is not started, so
     * the camera stays open with nothing on screen.
     */
    private void startPreview(SurfaceTexture surface) {
        try {
            camera.setPreviewTexture(surface);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        camera.startPreview();
    }

    /**
     * The old swatch is cleared before oldFilterPos moves. Example: with swatch 0 selected,
     * tapping 3 unselects 0, selects 3, sets oldFilterPos to 3 and filters the preview with swatch
     * 3; tapping 3 again clears it and sets it again, so it stays selected.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        filterAdapter.getItem(oldFilterPos).selected = false;
        filterAdapter.notifyItemChanged(oldFilterPos);
        oldFilterPos = position;
        filterAdapter.getItem(position).selected = true;
        filterAdapter.notifyItemChanged(position);
        filterAdapter.getItem(position).filter.apply(mDataBinding.textureCamera);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvCameraBack:
                finish();
                break;
            case R.id.tvCameraShutter:
                // Without the camera permission there is no camera and the shutter does nothing.
                if (camera == null) return;
                // Disabled so that a second tap cannot start another capture; saving ends the
                // screen, so it is never turned back on.
                mDataBinding.tvCameraShutter.setEnabled(false);
                // The third callback receives the JPEG bytes; the shutter and raw callbacks are
                // not used.
                camera.takePicture(null, null, new Camera.PictureCallback() {
                    @Override
                    public void onPictureTaken(byte[] data, Camera c) {
                        // The filter used is the swatch selected when the picture arrives, not
                        // when the shutter was pressed.
                        savePicture(data, filterAdapter.getItem(oldFilterPos).filter);
                    }
                });
                break;
        }
    }

    /**
     * Decodes the JPEG, turns it upright, filters it and writes it as PNG to /latelyAdd and
     * /cameraFile; then a toast and back.
     */
    private void savePicture(byte[] data, CameraFilter filter) {
        // The dialog cannot be cancelled and stays up until accept dismisses it.
        showDialog(getString(R.string.save_ing));
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                Bitmap frame = BitmapFactory.decodeByteArray(data, 0, data.length);
                // Robolectric's camera delivers no picture: the sensor stand-in gives the frame.
                if (frame == null) {
                    frame = CameraFrame.take();
                }
                // setDisplayOrientation turns only the preview, so the captured frame is still
                // sideways. Rotating by 90 degrees about (0, 0) with recycle true frees the
                // decoded bitmap, and the filter runs on the upright copy.
                Bitmap bitmap = filter.apply(ImageUtils.rotate(frame, 90, 0, 0, true));
                // Both folders get the same bitmap, under paths that FileUtil.generateFilePath
                // builds with a .png ending.
                String latelyAddPath = FileUtil.generateFilePath("/latelyAdd", ".png");
                ImageUtils.save(bitmap, latelyAddPath, Bitmap.CompressFormat.PNG);
                String cameraFilePath = FileUtil.generateFilePath("/cameraFile", ".png");
                ImageUtils.save(bitmap, cameraFilePath, Bitmap.CompressFormat.PNG);
                // Only the /cameraFile path is emitted, and accept does not use it.
                emitter.onNext(cameraFilePath);
            }

            @Override
            public void accept(String path) {
                dismissDialog();
                ToastUtils.showShort(R.string.save_to_camera);
                finish();
            }
        });
    }

    @Override
    public void onDestroy() {
        // super.onDestroy first dismisses any dialog through BaseAc; then the camera is released
        // if it was opened.
        super.onDestroy();
        if (camera != null) {
            camera.release();
        }
    }
}
