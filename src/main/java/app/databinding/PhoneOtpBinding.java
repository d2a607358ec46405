/*
 * Holds final references to eleven views of one layout, among them a country code picker, an
 * EditText, an OtpTextView and a Toolbar, passed in by a concrete subclass. No variables or
 * setters are declared, so all behaviour of these views lives in the code that uses the fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PhoneOtpBinding extends ViewDataBinding {
    public final android.widget.Button sendButton;
    public final android.widget.Button verifyButton;
    public final com.hbb20.CountryCodePicker countryCodePicker;
    public final android.widget.EditText phoneEditText;
    public final android.widget.ImageView backImage;
    public final android.widget.LinearLayout otpLayout;
    public final android.widget.LinearLayout phoneLayout;
    public final in.aabhasjindal.otptextview.OtpTextView otpView;
    public final android.widget.TextView resendText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView skipText;

    protected PhoneOtpBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button SendButton
            , android.widget.Button VerifyButton
            , com.hbb20.CountryCodePicker CountryCodePicker
            , android.widget.EditText PhoneEditText
            , android.widget.ImageView BackImage
            , android.widget.LinearLayout OtpLayout
            , android.widget.LinearLayout PhoneLayout
            , in.aabhasjindal.otptextview.OtpTextView OtpView
            , android.widget.TextView ResendText
            , androidx.appcompat.widget.Toolbar Toolbar
            , android.widget.TextView SkipText
    ) {
        // Fields are final, so the views are fixed for the binding's lifetime; arguments are taken
        // by position, and the two Buttons, two LinearLayouts or two TextViews could be swapped
        // without a compile error.
        super(bindingComponent, root, localFieldCount);
        this.sendButton = SendButton;
        this.verifyButton = VerifyButton;
        this.countryCodePicker = CountryCodePicker;
        this.phoneEditText = PhoneEditText;
        this.backImage = BackImage;
        this.otpLayout = OtpLayout;
        this.phoneLayout = PhoneLayout;
        this.otpView = OtpView;
        this.resendText = ResendText;
        this.toolbar = Toolbar;
        this.skipText = SkipText;
    }
}
