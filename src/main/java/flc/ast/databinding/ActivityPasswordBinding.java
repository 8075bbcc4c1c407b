/*
 * Holds final references to the password screen's ten views: one EditText and nine TextViews,
 * assigned once by a concrete subclass through the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * View references for the password screen.
 */
public abstract class ActivityPasswordBinding extends ViewDataBinding {
    /**
     * etPassword is the only EditText, so it is the one field here that takes typed input.
     */
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final TextView ivPasswordBack;
    @NonNull
    public final TextView ivPasswordForget;
    /**
     * tvPassword1 to tvPassword6 are six separate TextViews; code that addresses them by position
     * has only these six.
     */
    @NonNull
    public final TextView tvPassword1;
    @NonNull
    public final TextView tvPassword2;
    @NonNull
    public final TextView tvPassword3;
    @NonNull
    public final TextView tvPassword4;
    @NonNull
    public final TextView tvPassword5;
    @NonNull
    public final TextView tvPassword6;
    @NonNull
    public final TextView tvPasswordTip;

    /**
     * Arguments follow alphabetical field order, which puts tvPasswordTip last even though the
     * layout mapping gives it slot 2.
     */
    public ActivityPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText etPassword, TextView ivPasswordBack, TextView ivPasswordForget, TextView tvPassword1
        , TextView tvPassword2, TextView tvPassword3, TextView tvPassword4, TextView tvPassword5, TextView tvPassword6
        , TextView tvPasswordTip
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etPassword = etPassword;
        this.ivPasswordBack = ivPasswordBack;
        this.ivPasswordForget = ivPasswordForget;
        this.tvPassword1 = tvPassword1;
        this.tvPassword2 = tvPassword2;
        this.tvPassword3 = tvPassword3;
        this.tvPassword4 = tvPassword4;
        this.tvPassword5 = tvPassword5;
        this.tvPassword6 = tvPassword6;
        this.tvPasswordTip = tvPasswordTip;
    }
}
