/*
 * Exposes the fourteen views of a profile-editing form as final fields: five EditText inputs, two
 * ImageViews and seven TextViews. A concrete subclass finds the views and passes them to the
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding before storing them. No binding variables are declared, so the form carries no
 * data objects of its own.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class EditProfileBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.ImageView btnCancel;
    @NonNull
    public final android.widget.EditText etEmail;
    @NonNull
    public final android.widget.EditText etFirstName;
    @NonNull
    public final android.widget.EditText etLastName;
    @NonNull
    public final android.widget.EditText etMobile;
    @NonNull
    public final android.widget.EditText etUserName;
    @NonNull
    public final android.widget.ImageView imgProfile;
    /**
     * imgPicture holds a TextView, not an image view, and btnSave below is a TextView too, so
     * ImageView or Button methods do not apply to either.
     */
    @NonNull
    public final android.widget.TextView imgPicture;
    @NonNull
    public final android.widget.TextView btnSave;
    @NonNull
    public final android.widget.TextView tvBirthDay;
    @NonNull
    public final android.widget.TextView tvProfile;
    @NonNull
    public final android.widget.TextView tvCategory;
    @NonNull
    public final android.widget.TextView tvCity;
    @NonNull
    public final android.widget.TextView tvRashi;

    /**
     * The five EditText arguments share one type and are told apart only by position. Passing
     * etEmail where etMobile belongs compiles and binds the wrong field.
     */
    protected EditProfileBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.ImageView btnCancel
        , android.widget.EditText etEmail
        , android.widget.EditText etFirstName
        , android.widget.EditText etLastName
        , android.widget.EditText etMobile
        , android.widget.EditText etUserName
        , android.widget.ImageView imgProfile
        , android.widget.TextView imgPicture
        , android.widget.TextView btnSave
        , android.widget.TextView tvBirthDay
        , android.widget.TextView tvProfile
        , android.widget.TextView tvCategory
        , android.widget.TextView tvCity
        , android.widget.TextView tvRashi
    ) {
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMobile = etMobile;
        this.etUserName = etUserName;
        this.imgProfile = imgProfile;
        this.imgPicture = imgPicture;
        this.btnSave = btnSave;
        this.tvBirthDay = tvBirthDay;
        this.tvProfile = tvProfile;
        this.tvCategory = tvCategory;
        this.tvCity = tvCity;
        this.tvRashi = tvRashi;
    }
}
