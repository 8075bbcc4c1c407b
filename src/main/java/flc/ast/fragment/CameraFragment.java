/*
 * Shows the files stored in the app's internal "cameraFile" folder as a three-column grid and
 * re-lists that folder on every resume. The camera button opens CameraActivity. Three other
 * buttons open SelPictureActivity after setting its static kind to 0, 1 or 2. Tapping a grid item
 * stores that file's path in PreviewFileActivity.filePath and opens the preview.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.CameraActivity;
import flc.ast.activity.PreviewFileActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.adapter.CameraAdapter;
import flc.ast.databinding.FragmentCameraBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StatusBarUtils;

public class CameraFragment extends BaseNoModelFragment<FragmentCameraBinding> {

    private CameraAdapter fileAdapter;

    /**
     * The folder is read synchronously on the calling thread. A non-empty listing replaces the
     * adapter data and shows the grid. An empty listing hides the grid and shows tvCameraNoData,
     * without clearing old items from the adapter.
     */
    private void getData() {
        List list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/cameraFile");
        if (list.size() > 0) {
            fileAdapter.setList(list);
            mDataBinding.rvCameraList.setVisibility(View.VISIBLE);
            mDataBinding.tvCameraNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvCameraList.setVisibility(View.GONE);
            mDataBinding.tvCameraNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-listing on resume lets files saved by an activity opened from here appear once the
        // user returns.
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_camera;
    }

    @Override
    public void initView() {
        // Makes the status bar translucent with the light style, so its icons are drawn dark.
        StatusBarUtils.setStatusBarTranslate(mActivity, View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivCameraStart.setOnClickListener(this);
        mDataBinding.tvCameraFair.setOnClickListener(this);
        mDataBinding.tvCameraFilter.setOnClickListener(this);
        mDataBinding.tvCameraRepair.setOnClickListener(this);
        // Three columns per row; each item is one file from cameraFile.
        mDataBinding.rvCameraList.setLayoutManager(new GridLayoutManager(mContext, 3));
        fileAdapter = new CameraAdapter();
        mDataBinding.rvCameraList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    /**
     * kind is a static field on SelPictureActivity, so it must be written before startActivity.
     * Here tvCameraFair uses 0, tvCameraFilter uses 1 and tvCameraRepair uses 2.
     */
    private void gotoSelPicture(int k) {
        SelPictureActivity.kind = k;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivCameraStart:
                startActivity(CameraActivity.class);
                break;
            case R.id.tvCameraFair:
                gotoSelPicture(0);
                break;
            case R.id.tvCameraFilter:
                gotoSelPicture(1);
                break;
            case R.id.tvCameraRepair:
                gotoSelPicture(2);
                break;
        }
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current list, which is the last non-empty listing from
        // getData. Its path goes to PreviewFileActivity through a static field, since no extras
        // are sent.
        PreviewFileActivity.filePath = fileAdapter.getItem(position).getPath();
        startActivity(PreviewFileActivity.class);
    }

    @Override
    public int getPageType() {
        return 1;
    }
}
