// Stand-in for OtpTextView's OTPListener (in.aabhasjindal:otptextview), which no registry reachable
// here serves.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    void onInteractionListener();

    void onOTPComplete(String otp);
}
