/*
 * Offers six jigsaw buttons, each of which opens SelPictureActivity. Before the start, the
 * button's number is written into the static SelPictureActivity.kind: ivJigsawKind1 to
 * ivJigsawKind6 map to kinds 3 to 8 in order. The fragment loads no data of its own, and initData
 * is empty.
 */
package flc.ast.fragment;

import android.view.View;

import baya.youy.outu.R;

import flc.ast.activity.SelPictureActivity;
import flc.ast.databinding.FragmentJigsawBinding;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class JigsawFragment extends BaseNoModelFragment<FragmentJigsawBinding> {

    @Override
    public int onCreate() {
        return R.layout.fragment_jigsaw;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.container5);
        mDataBinding.ivJigsawKind1.setOnClickListener(this);
        mDataBinding.ivJigsawKind2.setOnClickListener(this);
        mDataBinding.ivJigsawKind3.setOnClickListener(this);
        mDataBinding.ivJigsawKind4.setOnClickListener(this);
        mDataBinding.ivJigsawKind5.setOnClickListener(this);
        mDataBinding.ivJigsawKind6.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    /**
     * Writes the static kind before the start, since SelPictureActivity receives no intent extras
     * from here.
     */
    private void gotoSelPicture(int k) {
        SelPictureActivity.kind = k;
        startActivity(SelPictureActivity.class);
    }

    @Override
    public void onClickCallback(View v) {
        // Each button maps to its suffix plus 2; for example, ivJigsawKind4 gives kind 6. Ids not
        // listed here do nothing.
        switch (v.getId()) {
            case R.id.ivJigsawKind1:
                gotoSelPicture(3);
                break;
            case R.id.ivJigsawKind2:
                gotoSelPicture(4);
                break;
            case R.id.ivJigsawKind3:
                gotoSelPicture(5);
                break;
            case R.id.ivJigsawKind4:
                gotoSelPicture(6);
                break;
            case R.id.ivJigsawKind5:
                gotoSelPicture(7);
                break;
            case R.id.ivJigsawKind6:
                gotoSelPicture(8);
                break;
        }
    }

    @Override
    public int getPageType() {
        return 2;
    }
}
