/*
 * Template picker that maps the start button to template 0 and six rows to templates 1 through 6.
 * The chosen number is written to the static SelPictureActivity.selTemp, together with kind 9, and
 * then SelPictureActivity is started. Two containers are registered with EventStatProxy when the
 * view is set up.
 */
package flc.ast.activity;

import android.view.View;

import baya.youy.outu.R;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivitySelTempBinding;

import stark.common.basic.event.EventStatProxy;

public class SelTempActivity extends BaseAc<ActivitySelTempBinding> {

    @Override
    public int onCreate() {
        return R.layout.activity_sel_temp;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(this, mDataBinding.containerFirst);
        EventStatProxy.getInstance().statEvent5(this, mDataBinding.containerFifth);

        mDataBinding.tvSelTempBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mDataBinding.ivSelTempStart.setOnClickListener(this);
        mDataBinding.llSelTemp1.setOnClickListener(this);
        mDataBinding.llSelTemp2.setOnClickListener(this);
        mDataBinding.llSelTemp3.setOnClickListener(this);
        mDataBinding.llSelTemp4.setOnClickListener(this);
        mDataBinding.llSelTemp5.setOnClickListener(this);
        mDataBinding.llSelTemp6.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClickCallback(View v) {
        // Each known view id sets its template number. The default branch returns, so a click on
        // any other view starts nothing.
        int temp = 0;
        switch (v.getId()) {
            case R.id.ivSelTempStart:
                temp = 0;
                break;
            case R.id.llSelTemp1:
                temp = 1;
                break;
            case R.id.llSelTemp2:
                temp = 2;
                break;
            case R.id.llSelTemp3:
                temp = 3;
                break;
            case R.id.llSelTemp4:
                temp = 4;
                break;
            case R.id.llSelTemp5:
                temp = 5;
                break;
            case R.id.llSelTemp6:
                temp = 6;
                break;
            default:
                return;
        }
        gotoSelPicture(temp);
    }

    private void gotoSelPicture(int num) {
        // The values travel through static fields, not intent extras, so both are assigned before
        // startActivity.
        SelPictureActivity.selTemp = num;
        SelPictureActivity.kind = 9;
        startActivity(SelPictureActivity.class);
    }
}
