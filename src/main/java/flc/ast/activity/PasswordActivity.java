/*
 * Gates the private album behind a six-digit PIN, or creates that PIN with a security answer when
 * none is stored. Each edit of the hidden input redraws six dots, and a sixth digit hands the
 * string to isRight. isRight either compares it with the stored "myPassword" and opens
 * PrivacyAlbumActivity, or runs an enter-then-confirm flow. A confirmed PIN opens the dialog built
 * once by passwordDialog, whose Next button saves the PIN and answer through SPUtil. The forget
 * button reuses that dialog to check the stored answer and switch back to set mode, with
 * isSetPass, isAgain and isForget steering each branch.
 */
package flc.ast.activity;

import android.app.Dialog;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import baya.youy.outu.R;

import com.blankj.utilcode.util.ToastUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPasswordBinding;

import stark.common.basic.utils.SPUtil;

public class PasswordActivity extends BaseAc<ActivityPasswordBinding> {

    /**
     * True while creating a new PIN, false while verifying a stored one; set in initData from
     * "isHavePassword" and forced true after a correct security answer.
     */
    private boolean isSetPass = false;
    /**
     * In set mode, false before the first six digits and true while waiting for the confirming
     * entry; it stays true after a mismatch, so the next entry is compared again with oldPass.
     */
    private boolean isAgain = false;
    /**
     * Set by the forget button so that the dialog's Next click checks the answer instead of saving
     * a new PIN.
     */
    private boolean isForget = false;
    /**
     * First entry of a new PIN, held until confirmed and then saved as "myPassword".
     */
    private String oldPass = "";
    private TextView dialogTitle;
    private EditText dialogAnswer;
    /**
     * Built once by passwordDialog and reused both for confirming a new PIN and for answering the
     * forget question.
     */
    private Dialog myPasswordDialog;

    @Override
    public int onCreate() {
        return R.layout.activity_password;
    }

    @Override
    public void initView() {
        mDataBinding.ivPasswordBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.ivPasswordForget.setOnClickListener(this);
        passwordDialog();
    }

    @Override
    public void initData() {
        // A stored flag means a PIN exists, so the screen asks for it and offers the forget
        // button; otherwise it starts the create flow with that button hidden.
        if (SPUtil.getBoolean(mContext, "isHavePassword", false)) {
            isSetPass = false;
            mDataBinding.tvPasswordTip.setText(getString(R.string.password_text2));
            mDataBinding.ivPasswordForget.setVisibility(View.VISIBLE);
        } else {
            isSetPass = true;
            mDataBinding.tvPasswordTip.setText(getString(R.string.password_text1));
            mDataBinding.ivPasswordForget.setVisibility(View.GONE);
        }

        // Only afterTextChanged acts: it reads the whole field each time, so typing, deleting and
        // the programmatic clears in isRight all redraw the dots from scratch.
        mDataBinding.etPassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String str = mDataBinding.etPassword.getText().toString();
                setPassword(str);
            }
        });
    }

    // Lights one dot per entered digit; six digits complete the input.
    private void setPassword(String str) {
        // Resetting all six dots first lets each case light only its own dots, so a deleted digit
        // turns its dot off; a length of 0 matches no case and leaves all dots off.
        clearView();
        switch (str.length()) {
            case 1:
                mDataBinding.tvPassword1.setBackgroundResource(R.drawable.shape_password_on);
                break;

            case 2:
                mDataBinding.tvPassword1.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword2.setBackgroundResource(R.drawable.shape_password_on);
                break;

            case 3:
                mDataBinding.tvPassword1.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword2.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword3.setBackgroundResource(R.drawable.shape_password_on);
                break;

            case 4:
                mDataBinding.tvPassword1.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword2.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword3.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword4.setBackgroundResource(R.drawable.shape_password_on);
                break;

            case 5:
                mDataBinding.tvPassword1.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword2.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword3.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword4.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword5.setBackgroundResource(R.drawable.shape_password_on);
                break;

            case 6:
                mDataBinding.tvPassword1.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword2.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword3.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword4.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword5.setBackgroundResource(R.drawable.shape_password_on);
                mDataBinding.tvPassword6.setBackgroundResource(R.drawable.shape_password_on);
                // Only a full six-digit string is checked; typing 123456 lights all six dots and
                // calls isRight("123456").
                isRight(str);
                break;
        }
    }

    private void clearView() {
        mDataBinding.tvPassword1.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.tvPassword2.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.tvPassword3.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.tvPassword4.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.tvPassword5.setBackgroundResource(R.drawable.shape_password_off);
        mDataBinding.tvPassword6.setBackgroundResource(R.drawable.shape_password_off);
    }

    /**
     * Decides the result of a complete six-digit entry. Set mode first stores the entry and asks
     * for confirmation; a matching second entry shows the dialog titled for setting an answer, and
     * a different one shows the retry tip. Verify mode opens the album on a match. Paths without
     * an early return end by clearing the field, which fires the watcher again with an empty
     * string and turns all dots off.
     */
    private void isRight(String item) {
        if (isSetPass) {
            if (!isAgain) {
                isAgain = true;
                clearView();
                oldPass = item;
                mDataBinding.tvPasswordTip.setText(getString(R.string.password_text3));
            } else {
                if (oldPass.equals(item)) {
                    clearView();
                    mDataBinding.tvPasswordTip.setText(getString(R.string.password_text3));
                    // Cleared here because the return skips the shared clear at the end.
                    mDataBinding.etPassword.setText("");
                    dialogTitle.setText(R.string.dialog_password_title1);
                    dialogAnswer.setText("");
                    myPasswordDialog.show();
                    return;
                } else {
                    clearView();
                    mDataBinding.tvPasswordTip.setText(getString(R.string.password_text4));
                }
            }
        } else {
            // Compared as plain strings against the value saved by onClickCallback.
            if (SPUtil.getString(mContext, "myPassword", "").equals(item)) {
                startActivity(PrivacyAlbumActivity.class);
                // Finishing removes the PIN screen, so going back from the album does not land on
                // it.
                finish();
                return;
            } else {
                clearView();
                mDataBinding.tvPasswordTip.setText(getString(R.string.password_text4));
            }
        }
        mDataBinding.etPassword.setText("");
    }

    /**
     * Handles clicks from the forget button and from the dialog's Next button, both registered
     * with this activity as their listener.
     */
    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivPasswordForget:
                isForget = true;
                dialogTitle.setText(R.string.dialog_password_title2);
                dialogAnswer.setText("");
                myPasswordDialog.show();
                break;
            case R.id.ivDialogPasswordNext:
                String str = dialogAnswer.getText().toString();
                // An empty answer is refused in both modes, so this path never saves an empty
                // answer.
                if (TextUtils.isEmpty(str)) {
                    ToastUtils.showShort(R.string.please_set_answer);
                    return;
                }
                if (isForget) {
                    // A correct answer resets isAgain and switches to set mode, so the next six
                    // digits start a fresh enter-and-confirm cycle whose match reopens this dialog
                    // for a new answer.
                    if (SPUtil.getString(mContext, "myAnswer", "").equals(str)) {
                        isForget = false;
                        isAgain = false;
                        myPasswordDialog.dismiss();
                        isSetPass = true;
                        mDataBinding.tvPasswordTip.setText(R.string.password_text1);
                        mDataBinding.ivPasswordForget.setVisibility(View.GONE);
                    } else {
                        ToastUtils.showShort(R.string.please_input_answer_again);
                    }
                } else {
                    // Reached after a confirmed match in isRight, so oldPass holds the confirmed
                    // PIN; the flag, PIN and answer are all written before the activity closes.
                    SPUtil.putBoolean(mContext, "isHavePassword", true);
                    SPUtil.putString(mContext, "myPassword", oldPass);
                    SPUtil.putString(mContext, "myAnswer", str);
                    ToastUtils.showShort(R.string.set_password_suc);
                    myPasswordDialog.dismiss();
                    finish();
                }
                break;
        }
    }

    /**
     * Creates the dialog and caches its title and answer views in fields that isRight and
     * onClickCallback dereference, so it must run before any entry or click reaches them. The
     * window is centered and sized to 90% of the screen width; a 1080 px wide screen gives 972 px.
     */
    private void passwordDialog() {
        myPasswordDialog = new Dialog(mContext, R.style.DialogStyle);
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_password, null);
        myPasswordDialog.setContentView(inflate);
        Window window = myPasswordDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = (int) (dm.widthPixels * 0.9);
        window.setAttributes(lp);
        dialogTitle = inflate.findViewById(R.id.tvDialogPasswordTitle);
        dialogAnswer = inflate.findViewById(R.id.etDialogPassword);
        inflate.findViewById(R.id.ivDialogPasswordNext).setOnClickListener(this);
    }
}
