/*
 * Exposes the views of a numerology input form as final fields. These are a name entry, a male and
 * female radio pair in a RadioGroup, rows for birth date, time and place, a back icon, a location
 * row and a button. A concrete subclass finds the twenty-one views and passes them to the
 * constructor. The constructor forwards the binding component, root and local field count to
 * ViewDataBinding and then stores them. There are no variables, so nothing is bound from data, and
 * callers read and write the widgets directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("WeakerAccess")
public abstract class NumerologyBaseBinding extends androidx.databinding.ViewDataBinding {
    // views
    @NonNull
    public final android.widget.TextView tvBirthDate;
    @NonNull
    public final android.widget.TextView tvBirthTime;
    @NonNull
    public final android.widget.Button btnGetNumerology;
    @NonNull
    public final android.widget.TextView tvFormHeader;
    /**
     * inputBirthDate and inputBirthTime are TextViews, not EditTexts. Only inputName is an
     * EditText.
     */
    @NonNull
    public final android.widget.TextView inputBirthDate;
    @NonNull
    public final android.widget.TextView inputBirthTime;
    @NonNull
    public final android.widget.EditText inputName;
    @NonNull
    public final android.widget.ImageView ivBack;
    /**
     * Six LinearLayouts follow, told apart only by name. lyBirthDateDesc is declared after
     * lyBirthTimeDesc, unlike the date-before-time order of the other pairs.
     */
    @NonNull
    public final android.widget.LinearLayout lyBirthDate;
    @NonNull
    public final android.widget.LinearLayout lyBirthPlace;
    @NonNull
    public final android.widget.LinearLayout lyBirthTime;
    @NonNull
    public final android.widget.LinearLayout lyBirthTimeDesc;
    @NonNull
    public final android.widget.LinearLayout lyBirthDateDesc;
    @NonNull
    public final android.widget.RadioButton radioFemale;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final android.widget.RadioButton radioMale;
    @NonNull
    public final android.widget.TextView tvSubtitleNumerology;
    @NonNull
    public final android.widget.TextView tvTitleBirthPlace;
    @NonNull
    public final android.widget.TextView tvTitleNumerology;
    @NonNull
    public final android.widget.TextView tvBirthPlace;
    @NonNull
    public final android.widget.LinearLayout lyLocation;

    /**
     * Nine TextViews and six LinearLayouts share types with their neighbours, so position alone
     * decides each assignment. NumerologyBinding's casts must follow this exact order.
     */
    protected NumerologyBaseBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , android.widget.TextView tvBirthDate
        , android.widget.TextView tvBirthTime
        , android.widget.Button btnGetNumerology
        , android.widget.TextView tvFormHeader
        , android.widget.TextView inputBirthDate
        , android.widget.TextView inputBirthTime
        , android.widget.EditText inputName
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout lyBirthDate
        , android.widget.LinearLayout lyBirthPlace
        , android.widget.LinearLayout lyBirthTime
        , android.widget.LinearLayout lyBirthTimeDesc
        , android.widget.LinearLayout lyBirthDateDesc
        , android.widget.RadioButton radioFemale
        , android.widget.RadioGroup radioGroup
        , android.widget.RadioButton radioMale
        , android.widget.TextView tvSubtitleNumerology
        , android.widget.TextView tvTitleBirthPlace
        , android.widget.TextView tvTitleNumerology
        , android.widget.TextView tvBirthPlace
        , android.widget.LinearLayout lyLocation
    ) {
        // Runs before any field is set, since the super call must come first.
        super(bindingComponent, root, localFieldCount);
        this.tvBirthDate = tvBirthDate;
        this.tvBirthTime = tvBirthTime;
        this.btnGetNumerology = btnGetNumerology;
        this.tvFormHeader = tvFormHeader;
        this.inputBirthDate = inputBirthDate;
        this.inputBirthTime = inputBirthTime;
        this.inputName = inputName;
        this.ivBack = ivBack;
        this.lyBirthDate = lyBirthDate;
        this.lyBirthPlace = lyBirthPlace;
        this.lyBirthTime = lyBirthTime;
        this.lyBirthTimeDesc = lyBirthTimeDesc;
        this.lyBirthDateDesc = lyBirthDateDesc;
        this.radioFemale = radioFemale;
        this.radioGroup = radioGroup;
        this.radioMale = radioMale;
        this.tvSubtitleNumerology = tvSubtitleNumerology;
        this.tvTitleBirthPlace = tvTitleBirthPlace;
        this.tvTitleNumerology = tvTitleNumerology;
        this.tvBirthPlace = tvBirthPlace;
        this.lyLocation = lyLocation;
    }
}
