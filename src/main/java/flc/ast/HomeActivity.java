/*
 * Home screen with four bottom tabs, each of which shows its own fragment in flHomeContainer.
 * Every tab click goes through onClickCallback, which builds a new fragment for that tab, marks
 * only that tab selected and replaces the container's content. initData makes the first such call,
 * for the camera tab.
 */
package flc.ast;

import android.view.View;

import androidx.fragment.app.Fragment;

import baya.youy.outu.R;

import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.AlbumFragment;
import flc.ast.fragment.CameraFragment;
import flc.ast.fragment.ComicFragment;
import flc.ast.fragment.JigsawFragment;

/**
 * The start screen: hosts the Camera, Jigsaw, Comic and Album tabs, switched by the bottom bar.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        mDataBinding.tvHomeCamera.setOnClickListener(this);
        mDataBinding.tvHomeJigsaw.setOnClickListener(this);
        mDataBinding.tvHomeComic.setOnClickListener(this);
        mDataBinding.tvHomeAlbum.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // Runs the camera tab's click path once, so a fragment and a selected tab exist as soon as
        // the screen opens.
        onClickCallback(mDataBinding.tvHomeCamera);
    }

    @Override
    public void onClickCallback(View v) {
        Fragment fragment;
        switch (v.getId()) {
            case R.id.tvHomeJigsaw:
                fragment = new JigsawFragment();
                break;
            case R.id.tvHomeComic:
                fragment = new ComicFragment();
                break;
            case R.id.tvHomeAlbum:
                fragment = new AlbumFragment();
                break;
            // Any id that does not match, the camera tab's included, lands here.
            default:
                fragment = new CameraFragment();
                break;
        }
        // Each tab is selected only when it is the clicked view, so one of the four is
        // highlighted.
        mDataBinding.tvHomeCamera.setSelected(v == mDataBinding.tvHomeCamera);
        mDataBinding.tvHomeJigsaw.setSelected(v == mDataBinding.tvHomeJigsaw);
        mDataBinding.tvHomeComic.setSelected(v == mDataBinding.tvHomeComic);
        mDataBinding.tvHomeAlbum.setSelected(v == mDataBinding.tvHomeAlbum);
        // A fresh fragment replaces the shown one even when the current tab is tapped again.
        getSupportFragmentManager().beginTransaction().replace(R.id.flHomeContainer, fragment).commit();
    }
}
