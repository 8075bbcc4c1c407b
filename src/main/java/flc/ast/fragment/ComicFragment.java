/*
 * Shows the files in the app's internal "comicFile" folder as a three-column grid and refreshes it
 * on every resume. Two buttons lead to creation screens. ivComicKind1 opens SelTempActivity.
 * ivComicKind2 sets SelPictureActivity.kind to 10 before opening it. Tapping a grid item passes
 * that file's path to PreviewFileActivity through its static filePath field.
 */
package flc.ast.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import baya.youy.outu.R;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.activity.PreviewFileActivity;
import flc.ast.activity.SelPictureActivity;
import flc.ast.activity.SelTempActivity;
import flc.ast.adapter.CameraAdapter;
import flc.ast.databinding.FragmentComicBinding;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class ComicFragment extends BaseNoModelFragment<FragmentComicBinding> {

    private CameraAdapter fileAdapter;

    /**
     * Lists the folder synchronously. Files fill the adapter and show the grid; an empty folder
     * hides the grid behind tvComicNoData and leaves the adapter's old items in place.
     */
    private void getData() {
        List list = FileUtils.listFilesInDir(PathUtils.getInternalAppFilesPath() + "/comicFile");
        if (list.size() > 0) {
            fileAdapter.setList(list);
            mDataBinding.rvComicList.setVisibility(View.VISIBLE);
            mDataBinding.tvComicNoData.setVisibility(View.GONE);
        } else {
            mDataBinding.rvComicList.setVisibility(View.GONE);
            mDataBinding.tvComicNoData.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each resume, so files added while another activity was in front show up when the
        // user comes back.
        getData();
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_comic;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivComicKind1.setOnClickListener(this);
        mDataBinding.ivComicKind2.setOnClickListener(this);
        // Three items per row, using the same CameraAdapter as the camera tab.
        mDataBinding.rvComicList.setLayoutManager(new GridLayoutManager(mContext, 3));
        fileAdapter = new CameraAdapter();
        mDataBinding.rvComicList.setAdapter(fileAdapter);
        fileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        Class<?> cls = null;
        switch (v.getId()) {
            case R.id.ivComicKind1:
                cls = SelTempActivity.class;
                break;
            case R.id.ivComicKind2:
                // The static kind must be set before the activity starts. The value 10 differs
                // from the 0 to 8 used by the camera and jigsaw tabs.
                SelPictureActivity.kind = 10;
                cls = SelPictureActivity.class;
                break;
            // Unmatched ids return, so startActivity is never called with a null class.
            default:
                return;
        }

        startActivity(cls);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The path comes from the adapter item at the tapped position and reaches the preview
        // through a static field.
        PreviewFileActivity.filePath = fileAdapter.getItem(position).getPath();
        startActivity(PreviewFileActivity.class);
    }

    @Override
    public int getPageType() {
        return 4;
    }
}
