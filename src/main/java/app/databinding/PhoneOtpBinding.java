package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the phone and code entry screen; it has no variables, so it only gives typed
 * access to the views.
 */
public abstract class PhoneOtpBinding extends ViewDataBinding {
    public final android.widget.Button resendButton;
    public final android.widget.Button verifyButton;
    public final com.hbb20.CountryCodePicker countryCodePicker;
    public final android.widget.EditText phoneEditText;
    public final android.widget.ImageView backImage;
    public final android.widget.LinearLayout phoneLayout;
    public final android.widget.LinearLayout otpLayout;
    public final in.aabhasjindal.otptextview.OtpTextView otpView;
    public final android.widget.TextView titleText;
    public final androidx.appcompat.widget.Toolbar toolbar;
    public final android.widget.TextView subtitleText;

    /**
     * Views are assigned by position, so callers must pass them in the order declared here.
     */
    protected PhoneOtpBinding(Object bindingComponent, View root, int localFieldCount
            , android.widget.Button ResendButton
            , android.widget.Button VerifyButton
            , com.hbb20.CountryCodePicker CountryCodePicker
            , android.widget.EditText PhoneEditText
            , android.widget.ImageView BackImage
            , android.widget.LinearLayout PhoneLayout
            , android.widget.LinearLayout OtpLayout
            , in.aabhasjindal.otptextview.OtpTextView OtpView
            , android.widget.TextView TitleText
            , androidx.appcompat.widget.Toolbar Toolbar
            , android.widget.TextView SubtitleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.resendButton = ResendButton;
        this.verifyButton = VerifyButton;
        this.countryCodePicker = CountryCodePicker;
        this.phoneEditText = PhoneEditText;
        this.backImage = BackImage;
        this.phoneLayout = PhoneLayout;
        this.otpLayout = OtpLayout;
        this.otpView = OtpView;
        this.titleText = TitleText;
        this.toolbar = Toolbar;
        this.subtitleText = SubtitleText;
    }
}
