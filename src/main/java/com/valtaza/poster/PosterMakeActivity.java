/*
 * Hosts the poster editor screen, which it configures from its intent. startForRet packs a
 * ThemeMode under "mode" and the paths under "path" into a Bundle. initMyData reads the mode back
 * and sets the status bar from it, and initView applies the page background and a themed TitleBar
 * for that mode. The PosterView and style RecyclerView from the binding are handed to
 * BasePosterMakeActivity through getPosterView and getPostStyleRv. The title bar's right button
 * calls save.
 */
package com.valtaza.poster;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.hjq.bar.initializer.LightBarInitializer;
import com.hjq.bar.initializer.NightBarInitializer;
import com.valtaza.poster.databinding.ActivityPosterMakeBinding;
import com.valtaza.poster.lib.PosterView;

import java.util.ArrayList;

import stark.common.basic.constant.ThemeMode;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.ActivityUtil;
import stark.common.basic.utils.StatusBarUtils;

public class PosterMakeActivity extends BasePosterMakeActivity<ActivityPosterMakeBinding> {

    private static final String KEY_MODE = "mode";
    /**
     * Starts as NIGHT, and initMyData replaces it with the intent's "mode" extra whenever an
     * intent is present.
     */
    private ThemeMode mThemeMode = ThemeMode.NIGHT;

    public static void start(Context context, ThemeMode mode, ArrayList<String> pathList) {
        // A null request code goes to ActivityUtil.startActivityForRet.
        startForRet(context, mode, pathList, null);
    }

    public static void startForRet(Context context, ThemeMode mode, ArrayList<String> pathList, @Nullable Integer requestCode) {
        Bundle bundle = new Bundle();
        // The key is KEY_MODE, which initMyData later reads with getSerializableExtra.
        bundle.putSerializable(KEY_MODE, mode);
        bundle.putStringArrayList("path", pathList);
        ActivityUtil.startActivityForRet(context, PosterMakeActivity.class, bundle, requestCode);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_poster_make;
    }

    @Override
    public void initData() {
        // Passes the rlEv1Container view from the layout to the event-statistics proxy.
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.rlEv1Container);
    }

    @Override
    public void initView() {
        // Both calls depend on mThemeMode, the value initMyData reads from the intent.
        setPageBgByMode(mThemeMode);
        addTitlebar(mThemeMode);
    }

    @Override
    public void initMyData() {
        // The base class's setup runs first, before this class reads the theme mode.
        super.initMyData();
        Intent intent = getIntent();
        if (intent != null) {
            mThemeMode = (ThemeMode) intent.getSerializableExtra(KEY_MODE);
        }
        //黑色字体
        StatusBarUtils.setStatusBarTranslate(this,
                mThemeMode == ThemeMode.LIGHT ? 8192 : 16);
    }

    @Override
    @NonNull
    public PosterView getPosterView() {
        return mDataBinding.pvPoster;
    }

    @NonNull
    @Override
    public RecyclerView getPostStyleRv() {
        return mDataBinding.rvStyle;
    }

    private void setPageBgByMode(ThemeMode mode) {
        View bg = mode == ThemeMode.LIGHT ? mDataBinding.getRoot() : mDataBinding.getRoot();
        // A light theme gives a white background and any other mode gives black.
        int bgColor = Color.parseColor(mode == ThemeMode.LIGHT ? "#FFFFFF" : "#000000");
        bg.setBackgroundColor(bgColor);
    }

    private void addTitlebar(ThemeMode mode) {
        //设置全局默认配置，优先级最低
        TitleBar.setDefaultInitializer(mode == ThemeMode.LIGHT ?
                new LightBarInitializer() :
                new NightBarInitializer()
        );
        // The bar is built in code rather than in the layout, and is added to flTbContainer at the
        // end of this method.
        final TitleBar titleBar = new TitleBar(this, null, 0);
        titleBar.setTitle(R.string.poster_concat);
        titleBar.setRightTitle(R.string.save);
        int rightTextColor = Color.parseColor("#FF0000");
        // Set after setRightTitle(R.string.save) so this colour overrides what the initializer gave that view.
        titleBar.getRightView().setTextColor(rightTextColor);
        titleBar.setLineVisible(false);
        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                // The left button behaves like the system back action.
                onBackPressed();
            }

            @Override
            public void onTitleClick(View v) {
            }

            @Override
            public void onRightClick(View v) {
                // save is not defined in this class.
                save();
            }
        });
        // The bar fills the container's width, and its height fits its content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mDataBinding.flTbContainer.addView(titleBar, layoutParams);
    }
}
