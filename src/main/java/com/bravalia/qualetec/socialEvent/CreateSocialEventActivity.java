/*
 * Collects the fields of a social event and sends them to the server, either as a new event or as
 * an update to an event taken from SocialEventViewModel when the "isEdit" extra is true. onCreate
 * binds the layout, gets the view models and listeners, then either fills the form from the
 * existing event or prefills the location from stored personal data. Pickers for dates, times,
 * category, location, contacts and files write their results into fields or into the shared
 * payload, through callbacks and onActivityResult. Saving runs a fixed chain: validate, upload the
 * banner, upload new attachments, copy the form into the payload, then send a create or update
 * request.
 */
package com.bravalia.qualetec.socialEvent;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.PopupMenu;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import app.action.ClickHandler;
import app.action.TutorialController;
import listener.AutoLocationListener;
import com.wafflecopter.multicontactpicker.RxContacts.PhoneNumber;
import app.databinding.ImageTextBinding;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import maps.MapConfig;
import com.bravalia.qualetec.numerology.NumerologyViewModel;
import app.socialevent.api.SocialEventRepository;
import app.social.SocialEventViewModel;
import app.walkthrough.ShowcaseCallback;

import com.bumptech.glide.Glide;
import com.dana.socialevent.beens.Attachment;
import com.dana.socialevent.beens.Location;
import com.dana.socialevent.beens.SocialCategory;
import com.dana.socialevent.beens.SocialEventsPayload;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.DialogEventReccuring;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.LogUtil;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.cityselection.CitySelectionFragment;
import com.bravalia.qualetec.cityselection.SelectionFragment;
import com.bravalia.qualetec.cityselection.data.GeoData;
import com.bravalia.qualetec.cityselection.location_permission.data.AutoLocationResponse;
import com.bravalia.qualetec.dailyshare.network.NetworkModule;
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.qualetec.home.HelpDialog;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Candidate;
import com.bravalia.qualetec.dorrotec.data.network.models.response.Geometry;
import com.bravalia.qualetec.network.response.events.FilesItem;
import com.bravalia.qualetec.network.response.events.UploadFileResponse;
import com.bravalia.qualetec.questionaire.data.PersonalDataClass;
import com.bravalia.qualetec.socialEvent.connections.FriendsActivity;
import com.bravalia.qualetec.ui.events.MediaFile;
import com.bravalia.qualetec.ui.events.MediaFileAdapter;
import com.bravalia.hindicalenders.R;
import com.wafflecopter.multicontactpicker.ContactResult;
import com.wafflecopter.multicontactpicker.LimitColumn;
import com.wafflecopter.multicontactpicker.MultiContactPicker;

import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.MultipartBody;

/**
 * Binds itself into the layout with setViewModel(this) and implements ClickHandler, so onClick
 * routes every tap by view id.
 */
public class CreateSocialEventActivity extends AppCompatActivity implements ClickHandler {

    /**
     * Event coordinates, set by the city picker, the reverse-geocoded current location, the place
     * result, the personal-data prefill or the edited event. Both stay 0.0 when no source sets
     * them, and submitEvent sends them as longitude first, then latitude.
     */
    double latitude, longitude;
    /**
     * Category parsed from the JSON that the category screen leaves in preferences under
     * eventCategoryBeen.
     */
    SocialCategory selectedCategory;
    /**
     * A fresh Calendar is made each time a date or time picker opens. The time callbacks set hour
     * and minute on it and then format it, so they always work on the instance from the picker
     * opened last.
     */
    Calendar pickerCalendar;
    /**
     * Shown without a cancel option in uploadBannerThenSubmit and dismissed only in the update or
     * create callbacks.
     */
    ProgressDialog progressDialog;
    /**
     * Created on first use in uploadFiles and reused for every later upload.
     */
    NetworkManager networkManager;
    ImageTextBinding binding;
    SocialEventViewModel socialEventViewModel;
    /**
     * Reports the chosen recurrence text back through setRecurringTimeText.
     */
    DialogEventReccuring recurringDialog;
    /**
     * Set only in edit mode by loadEventData. removeAttachment and submitWithAttachments read and
     * change its attachment list.
     */
    SocialEventResponeBeen existingEvent;
    /**
     * Read from the "isEdit" extra in setupViews. loadEventData depends on it, which is why
     * onCreate runs setupViews first.
     */
    boolean isEditMode;

    @Override
    protected void attachBaseContext(Context context) {
        // Wraps the incoming context with LocaleHelper before the activity's resources are
        // resolved, so the screen uses the locale chosen there.
        super.attachBaseContext(LocaleHelper.onAttach(context));
    }

    /**
     * Posts the first tutorial step 100 ms later, and only while the tutorial preference is false.
     * setupViews creates the handler under the same condition, so the null check covers runs where
     * the tutorial was already seen.
     */
    private void showTutorialIfNeeded() {
        if (!PreferenceUtills.getInstance(this).getSocialEventTutorials()) {
            if (handler != null) {
                handler.postDelayed(tutorialRunnable, 100);
            }

        }
    }

    /**
     * Request codes matched in onActivityResult. filePickRequest also serves as the
     * storage-permission request code in checkImagePermission, so a grant can reopen the banner
     * image picker from onRequestPermissionsResult.
     */
    private final int contactPickRequest = 991, placePickRequest = 1022, filePickRequest = 1030, audioPickRequest = 1026;
    /**
     * fromHome and fromNav come from the "home" and "nav" extras. They only decide which analytics
     * event names are logged on back, create success and create failure.
     */
    private boolean fromHome = false;
    private boolean fromNav = false;

    /**
     * Request body shared by the whole screen. Visibility, district, taluk, city, image URL and
     * attachments are written as the user acts, and submitEvent fills the remaining fields just
     * before sending.
     */
    SocialEventsPayload payload = new SocialEventsPayload();

    /**
     * Passed to the contact picker so earlier picks show as selected. It is emptied and refilled
     * on each contact result.
     */
    private final ArrayList<ContactResult> selectedContacts = new ArrayList<>();

    /**
     * Recipient lists handed to the payload in submitEvent. invitedMobiles is rebuilt from the
     * picked contacts and invitedUserIds from the view model's result map.
     */
    List<String> invitedMobiles = new ArrayList<>();
    List<String> invitedEmails = new ArrayList<>();
    List<String> invitedUserIds = new ArrayList<>();
    /**
     * Comma-joined display names for invited users and picked contacts, rebuilt from scratch on
     * each change.
     */
    StringBuilder invitedNamesText;
    StringBuilder invitedMobilesText;
    TutorialController tutorialHelper;
    ShowcaseCallback tutorialListener;
    /**
     * Main-looper handler, created only when the tutorial is still pending. It is null otherwise
     * and after onDestroy, and every use checks for that.
     */
    Handler handler;
    Runnable tutorialRunnable = () -> showTutorialStep();
    /**
     * Holds the last runnable posted by scheduleTutorial, so onDestroy can remove it along with
     * tutorialRunnable.
     */
    Runnable pendingTutorialRunnable;
    /**
     * Created by the first refreshAttachmentList call and reused after that.
     */
    MediaFileAdapter attachmentAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_social_event);
        binding.setViewModel(this);
        socialEventViewModel = new ViewModelProvider(this).get(SocialEventViewModel.class);
        // Used by fetchCityByCoordinates to turn device coordinates into a city, district and
        // taluk.
        locationViewModel = new ViewModelProvider(this).get(NumerologyViewModel.class);

        // The order matters. setupViews sets isEditMode and the tutorial handler; loadEventData
        // needs isEditMode; showTutorialIfNeeded posts to that handler.
        readIntentFlags();
        setupViews();
        observeInvitedUsers();
        loadEventData();
        showTutorialIfNeeded();
    }

    private void readIntentFlags() {
        fromHome = getIntent().getBooleanExtra("home", false);
        fromNav = getIntent().getBooleanExtra("nav", false);
    }

    private void observeInvitedUsers() {
        // Each emission replaces the user id list and the name text with the map's keys and
        // values, so the payload always holds the latest map instead of adding to earlier ones.
        socialEventViewModel.getResults().observe(this, new Observer<HashMap<String, String>>() {
            @Override
            public void onChanged(HashMap<String, String> stringStringHashMap) {

                invitedUserIds.clear();
                invitedNamesText = new StringBuilder();
                // HashMap iteration order is not defined, so names in the joined text can come in
                // any order.
                for (Map.Entry<String, String> entry : stringStringHashMap.entrySet()) {
                    invitedUserIds.add(entry.getKey().toString());
                    // The separator goes only between entries, e.g. {a=Ann, b=Bo} gives "Ann, Bo"
                    // and a single entry gives just the name.
                    if (invitedNamesText.length() > 0) invitedNamesText.append(", ");
                    invitedNamesText.append(entry.getValue());

                }
                Log.e("userslist", invitedUserIds.size() + "");
                updateInvitedSummary();
            }
        });
    }

    private void updateInvitedSummary() {
    }

    private void setupViews() {
        // The tutorial listener, controller and handler exist only while the tutorial preference
        // is still false.
        if (!PreferenceUtills.getInstance(this).getSocialEventTutorials()) {
            tutorialListener = stepName -> {
                // Every tutorial step logs the same click event, whatever stepName it reports.
                Analytics.getInstance().logClick(4, "fa_tutorial_social_event", "main_screen");

                switch (stepName) {
                    default:
                        break;
                }
            };
            // The controller gets only a weak reference, so keeping the listener in the
            // tutorialListener field is what keeps it reachable while the activity lives.
            tutorialHelper = new TutorialController(this, new WeakReference<>(tutorialListener));
            handler = new Handler(Looper.getMainLooper());
        }
        isEditMode = getIntent().getBooleanExtra("isEdit", false);
        // Copies the map key from resources into the static MapConfig field before any location
        // picker can open.
        MapConfig.apiKey = getResources().getString(R.string.map_api_key);
        progressDialog = new ProgressDialog(this);
        // Visibility starts as public; only taps on tv_private and tv_public change it afterwards.
        payload.setPrivate(false);

        recurringDialog = new DialogEventReccuring(this, this::setRecurringTimeText);
        // The switch only shows or hides the recurring-time row. validateForm and submitEvent read
        // isChecked directly.
        binding.header.toggleSwitch.setOnCheckedChangeListener(((button, isChecked) -> onRecurringToggled(button, isChecked)));
    }

    private static void onAttachmentItemClick(MediaFile file) {
    }

    /**
     * Adapter remove callback. For a file flagged as uploaded, it drops the Attachment whose URL
     * string equals the file's URI from existingEvent.attachments, which submitWithAttachments may
     * reuse as payload.attachments. Only populateForEdit sets the uploaded flag, so existingEvent
     * is always set when this branch runs. The break right after remove stops the for-each before
     * it would step over the list it just changed.
     */
    private void removeAttachment(MediaFile file, int position) {
        if (file.isUploaded()) {
            for (Attachment attachment : existingEvent.attachments) {
                if (attachment.fileurl.equals(file.getUri().toString())) {
                    existingEvent.attachments.remove(attachment);
                    Log.e("responsebeensize", existingEvent.attachments.size() + " ");
                    break;
                }
            }
        }

    }

    private int getAttachmentType(String fileType) {
        // Matches substrings of the trimmed server file type in a fixed order: video, then audio,
        // then image, with documents as the fallback. For example "video/mp4" gives TYPE_VIDEO,
        // "image/png" gives TYPE_IMAGE, and "application/pdf" falls through to TYPE_DOCUMENT.
        if (fileType.trim().contains("mp4")) return TYPE_VIDEO;
        else if (fileType.trim().contains("mp3") || fileType.trim().contains("mpeg"))
            return TYPE_AUDIO;
        else if (fileType.trim().contains("jpg") || fileType.trim().contains("png") || fileType.trim().contains("jpeg"))
            return TYPE_IMAGE;
        return TYPE_DOCUMENT;
    }

    private boolean validateForm() {
        // Checks run in a fixed order and the first failure wins, so at most one toast shows per
        // save attempt. Category and location count as unset while their text still equals the
        // placeholder string resources. Recurring time is required only when the switch is on.
        String toastMessage = null;
        // A banned account is rejected before any field is looked at.
        if (Utils.getUserBeen().getIsBanned())
            toastMessage = "Your Account is banned";
        else if (binding.header.addressEdit.getText().length() <= 0)
            toastMessage = "Title Required";
        else if (binding.header.phoneEdit.getText().length() <= 0)
            toastMessage = "Description Required";
        else if (binding.header.phoneEdit.getText().length() <= 0)
            toastMessage = "Description Required";
        else if (binding.header.valueTwoText.getText().equals(getString(R.string.event_category)))
            toastMessage = "Please Select Category";
        else if (startDate.length() <= 0)
            toastMessage = "From Date Required";
        else if (endDate.length() <= 0)
            toastMessage = "To Date Required";
        else if (startTime.length() <= 0)
            toastMessage = "From Time Required";
        else if (endTime.length() <= 0)
            toastMessage = "To Time Required";
        else if (binding.header.valueSevenText.getText().equals(getString(R.string.event_location)) || binding.header.valueSevenText.getText().length() <= 0)
            toastMessage = "Location Required";
        else if (binding.header.nameEdit.getText().length() <= 0)
            toastMessage = "AddressLine Required";
        else if (binding.header.toggleSwitch.isChecked() && binding.header.valueThreeText.getText().toString().equalsIgnoreCase(getString(R.string.select_reccuring_time)))
            toastMessage = "Reccuring Time Required";
        if (toastMessage != null)
            showToast(toastMessage);
        // Returns true exactly when no check set a message.
        return toastMessage == null;

    }

    /**
     * Attachment kinds stored on MediaFile with setType. getAttachmentType maps server file types
     * onto them, and each pick branch in onActivityResult sets one directly.
     */
    private static final int TYPE_DOCUMENT = 0;
    private static final int TYPE_IMAGE = 1;
    public static final int TYPE_AUDIO = 2;
    private static final int TYPE_VIDEO = 3;


    /**
     * Both entries must already be granted before the image or file pickers open without asking.
     * Index 0 is also the one onRequestPermissionsResult inspects.
     */
    String[] storagePermissions = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    String[] contactsPermissions = new String[]{
            Manifest.permission.READ_CONTACTS
    };

    private void checkContactsPermission() {
        // Below API 23, permissions are granted at install, so the picker opens at once. Otherwise
        // a missing grant is requested with code 1013, and onRequestPermissionsResult opens the
        // picker when that grant arrives.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, contactsPermissions[0]) == PackageManager.PERMISSION_GRANTED) {
            openContactPicker();
        } else {
            requestPermissions(contactsPermissions, 1013);
        }
    }

    private void checkImagePermission() {
        // On API 33 and up the picker opens without asking for storage permissions. From API 23 to
        // 32 both storage permissions must be granted, or they are requested under
        // filePickRequest. Below 23 it opens directly. Every path leads to pickImageFile with
        // filePickRequest, whose result becomes the banner.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            pickImageFile(filePickRequest);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED) {
                    pickImageFile(filePickRequest);

                } else {
                    requestPermissions(storagePermissions, filePickRequest);
                }
            } else {
                pickImageFile(filePickRequest);
            }
        }
    }


    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.bt_save) {
            // Save needs a connection and a valid form before it starts the upload-then-submit
            // chain.
            if (Utils.isOnline(this)) {
                if (validateForm()) {
                    uploadBannerThenSubmit();
                }
            } else {
                showToast(getString(R.string.no_net_des));
            }
        } else if (v.getId() == R.id.tv_public) {
            // Public highlights valueNineText and private highlights valueEightText. Each branch
            // also sets the flag on the payload, which submitEvent leaves as it is.
            payload.setPrivate(false);
            binding.header.valueNineText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_create_event_public_private_selected));
            binding.header.valueEightText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_create_event_public_private));

        } else if (v.getId() == R.id.tv_private) {
            binding.header.valueEightText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_create_event_public_private_selected));
            binding.header.valueNineText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_create_event_public_private));
            payload.setPrivate(true);

        } else if (v.getId() == R.id.ly_fromdate_todate) showFromDatePicker();
        else if (v.getId() == R.id.ly_todate) showToDatePicker();
        else if (v.getId() == R.id.ly_fromtime_totime) showFromTimePicker();
        else if (v.getId() == R.id.ly_totime) showToTimePicker();
        else if (v.getId() == R.id.ly_reccuringTime) recurringDialog.show();
        else if (v.getId() == R.id.ly_eventCategory) {
            Intent categoryIntent = new Intent(this, SocialCategoryListingActivity.class);
            // The result comes back under code 1019, and onActivityResult then reads the category
            // from preferences.
            startActivityForResult(categoryIntent, 1019);
        } else if (v.getId() == R.id.tv_invite_people) showInviteMenu();
        else if (v.getId() == R.id.ly_new_event_location) {
            if (Utils.isOnline(CreateSocialEventActivity.this)) {
                showLocationPicker();
            } else {
                Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.iv_banner || v.getId() == R.id.iv_banner_add)
            checkImagePermission();
        else if (v.getId() == R.id.iv_banner_remove) {

            // Removing the banner restores the placeholder image and empties bannerAttachments, so
            // uploadBannerThenSubmit skips the banner upload. The two labels swap back to their
            // no-banner state.
            Glide.with(this).load(R.drawable.social_event_dummy).into(binding.header.avatarImage);
            bannerAttachments.removeAll(bannerAttachments);
            binding.header.labelTwoText.setVisibility(View.GONE);
            binding.header.labelOneText.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.ly_attachments)
            pickAttachments();
        else if (v.getId() == R.id.iv_back) {
            onBackPressed();

        } else if (v.getId() == R.id.ly_help) {
            showHelp();

        }
    }

    /**
     * attachments holds the extra files shown in optionsList and uploaded by
     * submitWithAttachments. bannerAttachments holds the banner picks, and only the first URL
     * returned for them becomes the payload's imageURL.
     */
    ArrayList<MediaFile> attachments = new ArrayList<>();
    ArrayList<MediaFile> bannerAttachments = new ArrayList<>();

    void pickAttachments() {
        PreferenceUtills.getInstance(this).IsProAccount();
        // Continues to the file-type menu once storage access is settled.
        checkStoragePermissionAndPick();
    }

    private void checkStoragePermissionAndPick() {
        int sdk = Build.VERSION.SDK_INT;
        // API 30 and up, or below 23, goes straight to the menu. In between, both storage
        // permissions must be granted, or they are requested with code 1012, which
        // onRequestPermissionsResult maps back to showFilePickMenu.
        if (sdk >= Build.VERSION_CODES.R || sdk < Build.VERSION_CODES.M || ContextCompat.checkSelfPermission(this, storagePermissions[0]) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, storagePermissions[1]) == PackageManager.PERMISSION_GRANTED) {
            showFilePickMenu();
        } else {
            requestPermissions(storagePermissions, 1012);
        }
    }

    /**
     * The calendars keep the picked dates. The four strings stay empty until a picker or
     * populateForEdit fills them, and validateForm treats empty as missing.
     */
    Calendar fromDateCalendar = Calendar.getInstance(), toDateCalendar = Calendar.getInstance();
    String startDate = "", endDate = "", startTime = "", endTime = "";

    void showFromDatePicker() {
        // Sets the process-wide default Locale to English before the picker opens. The dialog
        // starts on the current date.
        forceEnglishLocale();
        pickerCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this::onFromDateSet,
                pickerCalendar.get(Calendar.YEAR), pickerCalendar.get(Calendar.MONTH), pickerCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setTitle(getString(R.string.from_date));
        datePickerDialog.show();
    }

    public void showToDatePicker() {
        forceEnglishLocale();
        pickerCalendar = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this, this::onToDateSet,
                pickerCalendar.get(Calendar.YEAR), pickerCalendar.get(Calendar.MONTH), pickerCalendar.get(Calendar.DAY_OF_MONTH));
        // Each date and time picker reports back through a method reference, and that callback
        // writes both the field and its label.
        datePickerDialog.setTitle("To Date");
        datePickerDialog.show();
    }

    public void showToTimePicker() {
        forceEnglishLocale();
        pickerCalendar = Calendar.getInstance();
        // The false argument gives a 12-hour dialog, while the callbacks store the value with the
        // 24-hour "HH:mm" pattern.
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, this::onToTimeSet,
                pickerCalendar.get(Calendar.HOUR_OF_DAY), pickerCalendar.get(Calendar.MINUTE), false);
        timePickerDialog.setTitle(getString(R.string.to_time));
        timePickerDialog.show();
    }

    private void showCityPicker() {
        DialogFragment fragment = CitySelectionFragment.Companion.newInstance(new CitySelectionFragment.SelectionCallback() {

            @Override
            public void onLocationSelected(@Nullable GeoData data) {
                // A null selection leaves coordinates and the location label unchanged. Otherwise
                // the latitude and longitude strings are parsed to doubles and the city becomes
                // the label.
                if (data != null) {
                    latitude = Double.parseDouble(data.getLatitude());
                    longitude = Double.parseDouble(data.getLongitude());
                    binding.header.valueSevenText.setText(data.getCity());
                    binding.header.valueSevenText.setTextColor(ContextCompat.getColor(CreateSocialEventActivity.this, R.color.black));
                }
            }

            @Override
            public void onRegionSelected(@Nullable String district, @Nullable String taluk, @Nullable String city) {
                // Each region part is written only when non-empty, so values set earlier by the
                // prefill or the current-location lookup stay in place.
                if (district != null && !district.isEmpty()) {

                    payload.districtName = district;

                }
                if (taluk != null && !taluk.isEmpty()) {
                    payload.talukName = taluk;

                }
                if (city != null && !city.isEmpty()) {
                    payload.city = city;

                }
            }


        });
        if (fragment != null) {
            fragment.show(getSupportFragmentManager(), "citySelectionFragment");
        }
    }

    private void showFilePickMenu() {
        // The menu is anchored to valueOneText, and onFilePickMenuClick decides which picker runs.
        PopupMenu popupMenu = new PopupMenu(this, binding.header.valueOneText);
        popupMenu.setOnMenuItemClickListener((item) -> onFilePickMenuClick(item));
        popupMenu.inflate(R.menu.menu_pick_file);
        popupMenu.show();

        binding.header.valueOneText.setTextColor(ContextCompat.getColor(this, R.color.black));

    }

    private boolean onFilePickMenuClick(MenuItem item) {
        // Image goes to the gallery picker under galleryPickRequest, so the result is added as an
        // attachment rather than the banner. File opens the document picker, and any other item
        // opens the audio picker.
        if (item.getItemId() == R.id.action_image) pickImageFile(galleryPickRequest);
        else if (item.getItemId() == R.id.action_file) pickDocumentFile();
        else pickAudioFile();
        return true;
    }

    /**
     * Choosing current location in this dialog asks for device location, while the other choice
     * ("Select city") opens the manual city picker.
     */
    private void showLocationPicker() {
        SelectionFragment fragment = SelectionFragment.Factory.newInstance(new SelectionFragment.SelectionCallback() {

            @Override
            public void onCancel() {

                // The cancel callback is what leads to the manual city picker.
                showCityPicker();
            }

            @Override
            public void onUseCurrentLocation() {

                // The current-location choice first makes sure fine location permission is
                // granted, then reads the last known location.
                requestLocationPermission();
            }


        });
        if (fragment != null && !fragment.isVisible())

            fragment.show(getSupportFragmentManager(), "citySelectionFragment");
    }

    private void showFromTimePicker() {
        forceEnglishLocale();
        pickerCalendar = Calendar.getInstance();
        TimePickerDialog timePickerDialog = new TimePickerDialog(this, this::onFromTimeSet,
                pickerCalendar.get(Calendar.HOUR_OF_DAY), pickerCalendar.get(Calendar.MINUTE), false);
        timePickerDialog.setTitle(getString(R.string.from_time));
        timePickerDialog.show();
    }


    /**
     * galleryPickRequest tags gallery images taken as attachments. imagePickRequest is the code
     * pickDocumentFile uses, and its result is stored as TYPE_DOCUMENT.
     */
    private static final int galleryPickRequest = 1025;
    private static final int imagePickRequest = 1024;


    private void requestLocationPermission() {
        // A missing grant is requested with code 1208, and onRequestPermissionsResult calls
        // requestLastLocation once it is granted.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION},
                    1208);
        } else {
            requestLastLocation();
        }
    }

    private FusedLocationProviderClient locationClient;

    private void requestLastLocation() {

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // getLastLocation needs the grant, so the check runs again here before the call.
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            requestLocationPermission();
            return;
        }

        // The fused client may hold no last location, and that null result ends in the "Unable to
        // fetch location" toast.
        locationClient.getLastLocation()
                .addOnSuccessListener(this::onLocationReceived)
                .addOnFailureListener(this::onLocationFailed);
    }

    private void onLocationReceived(android.location.Location location) {
        if (location != null) {
            double lat = location.getLatitude();
            double lng = location.getLongitude();
            // The device coordinates are only passed on as strings for reverse geocoding; the
            // latitude and longitude fields are later taken from the geocoding response.
            fetchCityByCoordinates(String.valueOf(lat), String.valueOf(lng));

        } else {
            Toast.makeText(this, "Unable to fetch location", Toast.LENGTH_SHORT).show();
        }
    }

    private void onLocationFailed(Exception e) {
        Toast.makeText(this, "Failed to fetch location: " + e.getMessage(), Toast.LENGTH_SHORT).show();
    }

    private NumerologyViewModel locationViewModel;

    private void fetchCityByCoordinates(String lat, String lng) {

        if (Utils.isOnline(this)) {
            // Without a connection the lookup is skipped and only a toast is shown.
            locationViewModel.fetchCityByCoordinates(lat, lng, new AutoLocationListener() {
                @Override
                public void onLocationReceived(AutoLocationResponse autoLocationResponse) {
                    // Coordinates and label change only when the response has both a city and
                    // coordinates. District, taluka and city are then copied into the payload one
                    // by one, each when present.
                    if (autoLocationResponse != null && autoLocationResponse.getCity() != null
                            && autoLocationResponse.getCoordinates() != null) {
                        latitude = autoLocationResponse.getCoordinates().getLat();
                        longitude = autoLocationResponse.getCoordinates().getLng();
                        binding.header.valueSevenText.setText(autoLocationResponse.getCity());
                        binding.header.valueSevenText.setTextColor(ContextCompat.getColor(CreateSocialEventActivity.this, R.color.black));
                    }
                    if (autoLocationResponse != null && autoLocationResponse.getDistrict() != null) {

                        payload.districtName = autoLocationResponse.getDistrict();

                    }
                    if (autoLocationResponse != null && autoLocationResponse.getTaluka() != null) {
                        payload.talukName = autoLocationResponse.getTaluka();

                    }
                    if (autoLocationResponse != null && autoLocationResponse.getCity() != null) {
                        payload.city = autoLocationResponse.getCity();

                    }
                }

                @Override
                public void onLocationFailed() {
                    Toast.makeText(CreateSocialEventActivity.this, getString(R.string.somting_wrong), Toast.LENGTH_SHORT).show();

                }
            });
        } else {
            Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }


    private void showInviteMenu() {

        // Anchored to rowFiveLayout, and onInviteMenuClick decides between followers and phone
        // contacts.
        PopupMenu popupMenu = new PopupMenu(this, binding.header.rowFiveLayout);
        popupMenu.setOnMenuItemClickListener((item) -> onInviteMenuClick(item));
        popupMenu.inflate(R.menu.menu_pick_invite);
        popupMenu.show();
    }

    private boolean onInviteMenuClick(MenuItem item) {
        // The followers item opens FriendsActivity with no result code. Any other item goes
        // through the contacts permission check.
        if (item.getItemId() == R.id.acrton_followers) {
            Intent friendsIntent = new Intent(this, FriendsActivity.class);
            startActivity(friendsIntent);
        } else
            checkContactsPermission();
        return true;
    }

    void openContactPicker() {
        // Earlier picks are preselected through selectedContacts, and only the phone column is
        // used. The result returns under contactPickRequest.
        MultiContactPicker.Builder builder = new MultiContactPicker.Builder(this)
                .theme(R.style.MyCustomPickerTheme)
                .hideScrollbar(false)
                .showTrack(true)
                .searchIconColor(-1)
                .setChoiceMode(0)
                .handleColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .bubbleColor(ContextCompat.getColor(this, R.color.colorPrimary))
                .bubbleTextColor(-1)
                .setTitleText("Add People")
                .setSelectedContacts(selectedContacts)
                .setLoadingType(0)
                .limitToColumn(LimitColumn.PHONE);

        builder.setActivityAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out)
                .showPickerForResult(contactPickRequest);
    }

    private void onFromTimeSet(TimePicker timePicker, int i, int i1) {
        // i is the hour of day and i1 the minute. Date and seconds on the Calendar are ignored,
        // because only "HH:mm" is kept.
        pickerCalendar.set(Calendar.HOUR_OF_DAY, i);
        pickerCalendar.set(Calendar.MINUTE, i1);
        startTime = Utils.getStringByCalendar(pickerCalendar, "HH:mm");
        binding.header.valueFiveText.setText(startTime);
        binding.header.valueFiveText.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void onToTimeSet(TimePicker timePicker, int i, int i1) {
        pickerCalendar.set(Calendar.HOUR_OF_DAY, i);
        pickerCalendar.set(Calendar.MINUTE, i1);
        endTime = Utils.getStringByCalendar(pickerCalendar, "HH:mm");
        binding.header.valueElevenText.setText(endTime);
        binding.header.valueElevenText.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void setRecurringTimeText(String string) {
        binding.header.valueThreeText.setText(string);
    }

    private void onRecurringToggled(CompoundButton compoundButton, boolean isChecked) {
        // Hides the recurring-time row when switched off. submitEvent then sends isRecurring false
        // and leaves recurringTime as it was.
        binding.header.rowSevenLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    private void onFromDateSet(DatePicker datePicker, int i, int i1, int i2) {
        // i is the year, i1 the zero-based month and i2 the day, the same ranges Calendar uses, so
        // they are set directly and then formatted as "yyyy-MM-dd".
        fromDateCalendar.set(Calendar.YEAR, i);
        fromDateCalendar.set(Calendar.MONTH, i1);
        fromDateCalendar.set(Calendar.DAY_OF_MONTH, i2);
        startDate = Utils.getStringByCalendar(fromDateCalendar, "yyyy-MM-dd");
        binding.header.valueFourText.setText(startDate);
        binding.header.valueFourText.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    private void onToDateSet(DatePicker datePicker, int i, int i1, int i2) {
        toDateCalendar.set(Calendar.YEAR, i);
        toDateCalendar.set(Calendar.MONTH, i1);
        toDateCalendar.set(Calendar.DAY_OF_MONTH, i2);
        endDate = Utils.getStringByCalendar(toDateCalendar, "yyyy-MM-dd");
        binding.header.valueTenText.setText(endDate);
        binding.header.valueTenText.setTextColor(ContextCompat.getColor(this, R.color.black));
    }

    @Override
    public void onBackPressed() {
        // Logs the back tap for whichever entry point opened the screen. super.onBackPressed is
        // not called, so leaving happens only through the exit dialog.
        if (fromHome) {
            Analytics.getInstance().logClick(1, "fa_so_event_home_create_back", "create_socail_event");
        }
        if (fromNav) {
            Analytics.getInstance().logClick(1, " fa_so_event_nav_create_back", "create_socail_event");
        }
        // Always ask for confirmation before leaving
        showExitDialog();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, so for the two storage permissions only the read
        // grant decides. Codes: 1013 contacts, 1012 attachment menu, 1030 banner picker.
        if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (requestCode == 1013) {
                openContactPicker();
            }
            if (requestCode == 1012) {
                showFilePickMenu();
            }
            if(requestCode == 1030){
                pickImageFile(1030);
            }
        }
        // Only a denied location request shows a message; the other denials end with no feedback.
        if (requestCode == 1208) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                requestLastLocation();
            } else {
                Toast.makeText(this, "Location permission denied", Toast.LENGTH_SHORT).show();

            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes both posted runnables so no tutorial step runs on a destroyed activity. A null
        // handler means the tutorial was never scheduled.
        if (handler != null) {
            handler.removeCallbacks(tutorialRunnable);
            tutorialRunnable = null;
            handler.removeCallbacks(pendingTutorialRunnable);
            pendingTutorialRunnable = null;
            handler = null;
        }
    }

    private void showExitDialog() {
        BottomSheetDialog bottomSheet = new BottomSheetDialog(this);
        bottomSheet.setContentView(R.layout.item_create_social_event_bottomsheet_alert);

        // The layout's buttons are looked up by id and may be missing, so each listener is
        // attached only when the view exists.
        TextView tvContinue = bottomSheet.findViewById(R.id.tv_continue);
        TextView tvCancle = bottomSheet.findViewById(R.id.tv_cancle);

        if (tvContinue != null) {
            tvContinue.setOnClickListener(v -> {
                // User confirmed exit
                finish();
                bottomSheet.dismiss();
            });
        }

        if (tvCancle != null) {
            tvCancle.setOnClickListener(v -> {
                // User chose to stay
                bottomSheet.dismiss();
            });
        }

        bottomSheet.show();
    }

    private void showHelp() {
        new HelpDialog(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // The place result carries a Candidate under "place". Latitude and longitude come from its
        // geometry location, and its formatted address becomes the location label.
        if (requestCode == placePickRequest) {
            if (resultCode == Activity.RESULT_OK) {

                if (data != null && data.getExtras() != null) {
                    Candidate c = (Candidate) data.getExtras().get("place");
                    Bundle bundle = data.getBundleExtra("fullAddress");
                    String address = c.getFormatted_address().toString();
                    Geometry geometry = c.getGeometry();
                    Objects.requireNonNull(geometry);
                    com.bravalia.qualetec.dorrotec.data.network.models.response.Location location = geometry.getLocation();
                    Objects.requireNonNull(location);
                    latitude = (location.getLat());
                    location = c.getGeometry().getLocation();
                    Objects.requireNonNull(location);
                    longitude = (location.getLng());
                    binding.header.valueSevenText.setText(address);
                    binding.header.valueSevenText.setTextColor(ContextCompat.getColor(this, R.color.black));
                }
            }
        }
        // Gallery images picked as attachments. The first cursor row supplies the display name and
        // the MIME type, and the file joins attachments as TYPE_IMAGE.
        if (requestCode == galleryPickRequest && resultCode == Activity.RESULT_OK) {
            LogUtil.debug("filePickGallery", data.toString());

            Cursor returnCursor = getContentResolver().query(data.getData(), null, null, null, null);
            if (returnCursor != null) {

                returnCursor.moveToFirst();


                MediaFile mediaFile = new MediaFile();
                String fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                mediaFile.setName(fileName);
                LogUtil.debug("filePickGallery", fileName);

                String fileExtension = returnCursor.getString(returnCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                mediaFile.setMimeType(fileExtension);
                LogUtil.debug("filePickGallery", fileExtension);


                returnCursor.close();
                mediaFile.setUri(data.getData());
                mediaFile.setType(TYPE_IMAGE);


                attachments.add(mediaFile);
                refreshAttachmentList(attachments);
            }

            if (requestCode == 1012) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    if (Environment.isExternalStorageManager()) {
                        showFilePickMenu();
                    } else {
                        Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        } else if (requestCode == audioPickRequest && resultCode == Activity.RESULT_OK) {
            if (data != null && data.getData() != null) {
                LogUtil.debug("filePickGallery", data.toString());

                Cursor returnCursor = getContentResolver().query(data.getData(), null, null, null, null);
                if (returnCursor != null) {
                    returnCursor.moveToFirst();
                    MediaFile sharingMediaFile = new MediaFile();
                    String fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                    sharingMediaFile.setName(fileName);

                    String fileExtension = getContentResolver().getType(data.getData());
                    sharingMediaFile.setMimeType(fileExtension);

                    LogUtil.debug("filePickGallery", fileName);
                    LogUtil.debug("filePickGallery", fileExtension);

                    returnCursor.close();
                    sharingMediaFile.setUri(data.getData());
                    sharingMediaFile.setType(TYPE_AUDIO);

                    attachments.add(sharingMediaFile);
                    refreshAttachmentList(attachments);

                }
            }
        } else if (requestCode == filePickRequest && resultCode == Activity.RESULT_OK) {
            LogUtil.debug("filePickGallery", data.toString());

            Cursor returnCursor = getContentResolver().query(data.getData(), null, null, null, null);
            if (returnCursor != null) {

                returnCursor.moveToFirst();


                MediaFile mediaFile = new MediaFile();
                String fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                mediaFile.setName(fileName);
                LogUtil.debug("filePickGallery", fileName);

                String fileExtension = returnCursor.getString(returnCursor.getColumnIndex(MediaStore.Images.Media.MIME_TYPE));
                mediaFile.setMimeType(fileExtension);
                LogUtil.debug("filePickGallery", fileExtension);

                returnCursor.close();
                mediaFile.setUri(data.getData());

                mediaFile.setType(TYPE_IMAGE);


                bannerAttachments.add(mediaFile);
                Glide.with(this).load(data.getData()).into(binding.header.avatarImage);
                if (bannerAttachments.size() > 0) {
                    binding.header.labelOneText.setVisibility(View.GONE);
                    binding.header.labelTwoText.setVisibility(View.VISIBLE);

                }

            }
        } else if (requestCode == imagePickRequest && resultCode == Activity.RESULT_OK) {
            LogUtil.debug("filePickGallery", data.toString());

            Cursor returnCursor = getContentResolver().query(data.getData(), null, null, null, null);
            if (returnCursor != null) {

                returnCursor.moveToFirst();


                MediaFile mediaFile = new MediaFile();
                String fileName = returnCursor.getString(returnCursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                mediaFile.setName(fileName);
                String fileExtension = getContentResolver().getType(data.getData());

                mediaFile.setMimeType(fileExtension);


                LogUtil.debug("filePickGallery", fileExtension+" : "+fileName);

                returnCursor.close();
                mediaFile.setUri(data.getData());

                mediaFile.setType(TYPE_DOCUMENT);


                attachments.add(mediaFile);
                refreshAttachmentList(attachments);
            }
        } else if (requestCode == contactPickRequest) {

            // A successful pick replaces the whole selection. Each contact contributes its first
            // phone number to invitedMobiles and its display name to the joined text.
            if (resultCode == Activity.RESULT_OK) {
                selectedContacts.removeAll(selectedContacts);
                if (data != null) {
                    selectedContacts.addAll(MultiContactPicker.obtainResult(data));
                    invitedMobiles.clear();
                    Log.e("getInvitieMobiles", "" + selectedContacts.size());
                    invitedMobilesText = new StringBuilder();
                    for (ContactResult entry : selectedContacts) {
                        invitedMobiles.add(((PhoneNumber) entry.getPhoneNumbers().get(0)).getNumber());
                        if (invitedMobilesText.length() > 0) invitedMobilesText.append(", ");
                        invitedMobilesText.append(entry.getDisplayName().toString());

                    }
                    Log.e("mobile", "" + invitedMobiles.size());
                    updateInvitedSummary();

                }
            }


        } else if (requestCode == 1019) {
            // This branch does not check resultCode; it reads whatever category JSON is stored
            // under eventCategoryBeen. The category id goes into the view tag, which submitEvent
            // sends.
            String categoryBeen = PreferenceUtills.getInstance(CreateSocialEventActivity.this).getStringPreference("eventCategoryBeen");
            if (categoryBeen != null) {
                Gson gson = new Gson();
                selectedCategory = gson.fromJson(categoryBeen, SocialCategory.class);
                binding.header.valueTwoText.setText(selectedCategory.getCategoryName());
                binding.header.valueTwoText.setTextColor(ContextCompat.getColor(this, R.color.black));
                binding.header.valueTwoText.setTag(selectedCategory.get_id());
            }
        }
    }

    private void refreshAttachmentList(ArrayList<MediaFile> filesList) {

        // The first call hands the list to a new adapter, with click and remove callbacks, and
        // sets it on optionsList. Later calls pass the full list to addFiles.
        if (attachmentAdapter == null) {
            Log.e("updateAdapter", "in");
            Log.e("updateAdapter", filesList.size() + "");

            attachmentAdapter = new MediaFileAdapter(this, filesList
                    , file -> onAttachmentItemClick(file)
                    , "");
            attachmentAdapter.setRemoveListener((mediaFile, position) -> removeAttachment(mediaFile, position));
            binding.header.optionsList.setAdapter(attachmentAdapter);
        } else {
            attachmentAdapter.addFiles(filesList);
        }
    }

    private void pickDocumentFile() {
        String[] mimeTypes = {
                "application/msword", // .doc
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // .docx
                "application/vnd.ms-powerpoint", // .ppt
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // .pptx
                "application/vnd.ms-excel", // .xls
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // .xlsx
                "text/plain", // .txt
                "application/pdf", // .pdf
                "application/vnd.android.package-archive" // .apk
        };
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true);
        if (intent.resolveActivityInfo(getPackageManager(), 0) != null) {
            try {
                startActivityForResult(intent, imagePickRequest);
            } catch (Exception ignored) {
                Toast.makeText(this, "App is not available", Toast.LENGTH_SHORT).show();
            }
        }
    }

    private void pickImageFile(int requestCode) {
        // Tries the MediaStore image picker first. It falls back to a GET_CONTENT chooser when no
        // app handles ACTION_PICK or launching throws. requestCode decides whether the result
        // becomes an attachment or the banner.
        final Intent sharingIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (sharingIntent.resolveActivityInfo(getPackageManager(), 0) != null) {
            try {
                startActivityForResult(sharingIntent, requestCode);
            } catch (Exception ignored) {
                launchImageChooser(requestCode);
            }
        } else {
            launchImageChooser(requestCode);
        }
    }

    private void launchImageChooser(int requestCode) {
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("image/*"), "Choose an image"), requestCode);
    }

    private void pickAudioFile() {
        // Same fallback pattern as pickImageFile, for audio, always under audioPickRequest.
        final Intent sharingIntent = new Intent(Intent.ACTION_PICK, MediaStore.Audio.Media.EXTERNAL_CONTENT_URI);
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (sharingIntent.resolveActivityInfo(getPackageManager(), 0) != null) {
            try {
                Log.e("callAudio", "if");
                startActivityForResult(sharingIntent, audioPickRequest);
            } catch (Exception ignored) {
                launchAudioChooser();
            }
        } else {
            launchAudioChooser();
        }
    }

    private void launchAudioChooser() {
        startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT)
                .setType("audio/*"), "Choose an audio"), audioPickRequest);
    }

    private void submitEvent() {
        // Last step of the save chain, reached only after the uploads have finished or failed. It
        // copies every form value into the shared payload.
        payload.language = Utils.getLanguageForServer(0);
        payload.setUsersId(Utils.getUserBeen().getUserId());
        payload.setTitle(binding.header.addressEdit.getText().toString());
        payload.setDescription(binding.header.phoneEdit.getText().toString());
        // The category id is the tag set by the category result or by populateForEdit.
        payload.setCategoryId(binding.header.valueTwoText.getTag().toString());
        payload.setStartDate(startDate);
        payload.setEndDate(endDate);
        payload.setStartTime(startTime);
        payload.setEndTime(endTime);

        payload.isRecurring = binding.header.toggleSwitch.isChecked();
        // Locale.ROOT keeps the lowercasing independent of the device language.
        if (payload.isRecurring) payload.recurringTime = binding.header.valueThreeText.getText().toString().toLowerCase(Locale.ROOT);
        // The limit is set only for numeric text, e.g. "25" gives 25. Any other text leaves the
        // payload's limit as it was.
        if (binding.header.emailEdit.getText().length() > 0 && Utils.isNumeric(binding.header.emailEdit.getText().toString()))
            payload.setUserLimit(Integer.parseInt(binding.header.emailEdit.getText().toString()));
        payload.setEmails(invitedEmails);
        payload.setMobiles(invitedMobiles);
        payload.setUsers(invitedUserIds);
        Location location = new Location();
        List<Double> coordinates = new ArrayList<>();
        // Longitude goes first, then latitude; populateForEdit reads them back in the same order.
        coordinates.add(longitude);
        coordinates.add(latitude);


        location.coordinates = coordinates;
        payload.setLocation(location);
        Log.e("locationnn", location.toString());
        payload.setAddress(binding.header.valueSevenText.getText().toString());
        payload.setAddress2(binding.header.nameEdit.getText().toString());

        payload.setStatus(true);
        payload.setVerifiedEvent(Utils.getUserBeen().getIsVerified());
        Log.e("beeenn", new Gson().toJson(payload));
        // Edit mode updates the existing event by its id; otherwise a new event is created.
        if (isEditMode) {
            updateEventRequest();
        } else {
            createEventRequest();
        }
    }

    private void updateEventRequest() {
        // On success the returned event is stored back in the view model before the screen closes.
        // On failure the dialog is dismissed and the form stays, so the user can save again.
        socialEventViewModel.updateData(existingEvent._id, new SocialEventRepository.SingleEventCallback() {
            @Override
            public void onSuccess(SocialEventResponeBeen responeBeen) {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Succeess", Toast.LENGTH_SHORT).show();
                Log.e("afteruypdatefilesize", responeBeen.attachments.size() + " " + existingEvent._id + " " + responeBeen.toString());
                socialEventViewModel.setEvent(responeBeen);
                finish();

            }

            @Override
            public void onFailure() {
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Something wrong", Toast.LENGTH_SHORT).show();

            }
        }, payload);
    }

    private void createEventRequest() {
        // Sends the payload through loadList. Success records the user property and closes the
        // screen, failure only dismisses the dialog and shows a toast, and both log analytics for
        // the entry point.
        socialEventViewModel.loadList(new SocialEventRepository.PayloadCallback() {
            @Override
            public void onSuccess() {
                Analytics.getInstance().setUserProperty("socialeventcreate", "true");

                if (fromHome) {
                    Analytics.getInstance().logClick(1, "fa_so_event_home_create_success", "create_socail_event");
                }
                if (fromNav) {
                    Analytics.getInstance().logClick(1, "fa_so_event_nav_create_success", "create_socail_event");
                }
                progressDialog.dismiss();
                Toast.makeText(getApplicationContext(), "Succeess", Toast.LENGTH_SHORT).show();
                finish();
            }

            @Override
            public void onFailure() {
                if (fromHome) {
                    Analytics.getInstance().logClick(1, "fa_so_event_home_create_failure", "create_socail_event");
                }
                if (fromNav) {
                    Analytics.getInstance().logClick(1, "fa_so_event_nav_create_failure", "create_socail_event");
                }
                progressDialog.dismiss();

                Toast.makeText(getApplicationContext(), "Fail", Toast.LENGTH_SHORT).show();
            }
        }, payload);
    }


    void uploadFiles(ArrayList<MediaFile> filesToUpload, ResponseListner<UploadFileResponse> fileUploadResponseAPI) {
        // Every file goes into one multipart request, and parts that prepareFileMultiPartBody
        // returns as null are skipped. uploadFile is called even when every part was skipped.
        if (networkManager == null) {
            networkManager = new NetworkManager(NetworkModule.Companion.providesNetworkService());
        }
        ArrayList<MultipartBody.Part> parts = new ArrayList<>();
        for (MediaFile mediaFile : filesToUpload) {

            Log.e("urlll", mediaFile.getUri().toString());
            MultipartBody.Part multipartBody = networkManager.prepareFileMultiPartBody(this, mediaFile);
            if (multipartBody != null) {
                parts.add(multipartBody);
            }
        }
        Log.e("partsize", parts.size() + " in");
        networkManager.uploadFile(fileUploadResponseAPI, parts);
    }

    void uploadBannerThenSubmit() {

        // The dialog cannot be cancelled, so the screen stays blocked until a create or update
        // callback dismisses it.
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        progressDialog.show();

        // A failed banner upload still continues to the attachments. imageURL then keeps whatever
        // value it already had.
        if (bannerAttachments.size() > 0) {
            uploadFiles(bannerAttachments, new ResponseListner<UploadFileResponse>() {
                @Override
                public void onSuccess(UploadFileResponse data) {
                    if (data != null && data.getFiles() != null) {
                        payload.imageURL = data.getFiles().get(0).getUrl();
                    }
                    submitWithAttachments();
                }

                @Override
                public void onFailure(Throwable error) {
                    submitWithAttachments();
                }
            });

        } else {
            submitWithAttachments();
        }
    }

    private void submitWithAttachments() {
        // In edit mode the kept existing attachments are the starting list, and only files not
        // flagged as uploaded are sent. When the payload list is still null it becomes
        // existingEvent.attachments itself, so new uploads are appended to that list too. For a
        // new event every picked file is sent and the list starts empty.
        ArrayList<MediaFile> filesToUpload = new ArrayList<>();
        if (isEditMode) {
            if (payload.attachments == null) {
                if (existingEvent.attachments != null && existingEvent.attachments.size() > 0) {
                    payload.attachments = existingEvent.attachments;
                } else {
                    payload.attachments = new ArrayList<>();
                }
            }
            for (MediaFile mediaFile : attachments) {
                if (!mediaFile.isUploaded())
                    filesToUpload.add(mediaFile);
            }
        } else {
            filesToUpload = attachments;
            payload.attachments = new ArrayList<>();
        }
        // With no new files, submission goes ahead without calling upload.
        if (filesToUpload.size() > 0) {

            uploadFiles(filesToUpload, new ResponseListner<UploadFileResponse>() {
                @Override
                public void onSuccess(UploadFileResponse data) {
                    Log.e("uploadfiles", "ins");
                    // Returned files are added when the response carries a file list;
                    // submitEvent runs either way, so the progress dialog is always dismissed.
                    if (data != null && data.getFiles() != null) {
                        // Each returned file becomes an Attachment with its type and URL, appended
                        // after any kept attachments.
                        for (FilesItem filesItem : data.getFiles()) {
                            Attachment attachment = new Attachment();
                            attachment.filetype = filesItem.getFileType();
                            attachment.fileurl = filesItem.getUrl();
                            payload.attachments.add(attachment);
                        }
                    }
                    submitEvent();
                }

                @Override
                public void onFailure(Throwable error) {
                    Log.e("uploadfiles", "inf");
                    submitEvent();
                }
            });

        } else
            submitEvent();
    }

    private void populateForEdit() {
        binding.header.labelThreeText.setVisibility(View.GONE);
        binding.title.setText(getString(R.string.editevent));
        binding.header.titleText.setText(getString(R.string.update));
        // Stored coordinates are longitude at index 0 and latitude at index 1, the same order
        // submitEvent writes.
        latitude = existingEvent.getLocation().coordinates.get(1);
        longitude = existingEvent.getLocation().coordinates.get(0);
        binding.header.addressEdit.setText(existingEvent.getTitle());
        binding.header.addressEdit.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.header.phoneEdit.setText(existingEvent.getDescription());
        binding.header.phoneEdit.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.header.valueTwoText.setText(existingEvent.getCategoryId().getCategoryName());
        binding.header.valueTwoText.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.header.valueTwoText.setTag(existingEvent.getCategoryId().get_id());

        binding.header.valueSevenText.setText(existingEvent.getAddress());
        binding.header.valueSevenText.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.header.nameEdit.setText(existingEvent.getAddress2());
        binding.header.nameEdit.setTextColor(ContextCompat.getColor(this, R.color.black));
        if (existingEvent.imageURL != null) {
            Glide.with(this).load(existingEvent.imageURL).into(binding.header.avatarImage);
        }
        // The limit row is shown and filled only for a positive limit.
        if (existingEvent.getUserLimit() > 0) {
            binding.header.rowOneLayout.setVisibility(View.VISIBLE);
            binding.header.emailEdit.setText(existingEvent.getUserLimit() + "");
        }
        StringBuilder dateText = new StringBuilder();
        // Server dates are parsed as UTC with a literal 'Z' suffix. Both are parsed before any
        // field is assigned, so if either fails, startDate, endDate, startTime and endTime all
        // stay empty and validateForm will ask for them again.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            Date sd = formatter.parse(existingEvent.startDate);
            Date ed = formatter.parse(existingEvent.endDate);
            startDate = Utils.getStringeByDateIst(sd, "yyyy-MM-dd");
            startTime = existingEvent.startTime;
            endDate = Utils.getStringeByDateIst(ed, "yyyy-MM-dd");
            Log.e("todateafter", endDate);
            endTime = existingEvent.endTime;
            dateText.append(Utils.getStringeByDate(sd, "dd-MMMM-yyyy")).append(" - ").append(Utils.getStringeByDate(ed, "dd-MMMM-yyyy"));
            Log.e("todateafter", dateText.toString());

        } catch (ParseException e) {
            e.printStackTrace();
        }
        binding.header.valueFourText.setText(startDate);
        binding.header.valueFourText.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.header.valueTenText.setText(endDate);
        binding.header.valueTenText.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.header.valueFiveText.setText(existingEvent.startTime);
        binding.header.valueFiveText.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.header.valueElevenText.setText(existingEvent.endTime);
        binding.header.valueElevenText.setTextColor(ContextCompat.getColor(this, R.color.black));

        // Highlights the visibility button that matches the stored flag.
        if (existingEvent.isPrivate()) {

            binding.header.valueEightText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_create_event_public_private_selected));
            binding.header.valueNineText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_create_event_public_private));
        } else {
            binding.header.valueNineText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_create_event_public_private_selected));
            binding.header.valueEightText.setBackground(ContextCompat.getDrawable(this, R.drawable.background_create_event_public_private));
        }

        // Restores the switch, the row visibility and the stored recurrence text.
        if (existingEvent.isRecurring()) {
            binding.header.toggleSwitch.setChecked(true);
            binding.header.rowSevenLayout.setVisibility(View.VISIBLE);
            binding.header.valueThreeText.setText(existingEvent.getRecurringTime());
        } else {
            binding.header.toggleSwitch.setChecked(false);
            binding.header.rowSevenLayout.setVisibility(View.GONE);
        }
        // Rebuilds the attachment list from the stored attachments, flagged as uploaded so they
        // are not sent again. The URL string becomes the URI that removeAttachment later matches.
        attachments = new ArrayList<>();

        for (Attachment attachment : existingEvent.attachments) {
            MediaFile mediaFile = new MediaFile();
            Log.e("filetypeee", attachment.filetype);
            mediaFile.setType(getAttachmentType(attachment.filetype));
            mediaFile.setUri(Uri.parse(attachment.fileurl));
            mediaFile.setName(attachment._id);
            mediaFile.setUploaded(true);
            attachments.add(mediaFile);
        }
        // The adapter is created only when the event already has attachments; otherwise the first
        // new file creates it.
        if (attachments.size() > 0) {

            refreshAttachmentList(attachments);
        }

    }

    private void showTutorialStep() {
        // Targets the title field. scheduleTutorial passes its delay argument on as
        // showTutorialTooltip's position, and extraDelay is the real post delay.
        scheduleTutorial(binding.header.addressEdit,
                R.string.tut_social_event_desc,
                R.string.social_events,
                "socail_event_tut",
                50, 0);
    }

    private void scheduleTutorial(View view, int descRes, int titleRes, String tag, int delay, int extraDelay) {
        // The runnable is kept in pendingTutorialRunnable so onDestroy can remove it before it
        // runs.
        if (handler != null) {
            pendingTutorialRunnable = () -> showTutorialTooltip(view, descRes, titleRes, tag, delay);
            handler.postDelayed(pendingTutorialRunnable, extraDelay);
        }
    }

    private void showTutorialTooltip(View targetView, int description, int title, String tag, int position) {
        tutorialHelper.showTutorial(CreateSocialEventActivity.this, targetView, description, title, tag, position);
    }

    private void loadEventData() {
        // Edit mode expects socialEventViewModel.getEvent to return the event being edited, and
        // calls its toString right away.
        if (isEditMode) {
            existingEvent = socialEventViewModel.getEvent();
            Log.e("resbonsebeenvalue", existingEvent.toString());
            populateForEdit();
        } else {
            prefillFromPersonalData();
        }
    }

    private void forceEnglishLocale() {
        // Sets the default Locale for the whole process and sets English on the base resources'
        // Configuration object, before each picker opens.
        Locale locale = new Locale("en");
        Locale.setDefault(locale);
        Configuration config = getBaseContext().getResources().getConfiguration();
        config.setLocale(locale);
        createConfigurationContext(config);
    }

    void showToast(String message) {

        // The application context lets the toast outlive the activity after finish.
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();

    }

    private void prefillFromPersonalData() {
        Gson gson = new Gson();
        String personalJson = PreferenceUtills.getInstance(this).getPersonalData();
        // Runs only for new events. The location is prefilled only when the stored city is
        // non-empty and a location exists, copying the first stored coordinate into latitude and
        // the second into longitude. District and taluk are copied only when non-empty, and city
        // always.
        if (personalJson != null) {
            PersonalDataClass personalData = gson.fromJson(personalJson, PersonalDataClass.class);
            if (personalData != null && personalData.getCity() != null && !personalData.getCity().equals("") && personalData.getLocation() != null) {
                binding.header.valueSevenText.setText(personalData.getCity());
                latitude = (Double) personalData.getLocation().getCoordinates().get(0);
                longitude = (Double) personalData.getLocation().getCoordinates().get(1);
                binding.header.valueSevenText.setText(personalData.getCity());
                binding.header.valueSevenText.setTextColor(ContextCompat.getColor(this, R.color.black));
                if (personalData.getGeoData() != null && personalData.getGeoData().getDistrict() != null && !personalData.getGeoData().getDistrict().isEmpty()) {
                    payload.districtName = personalData.getGeoData().getDistrict();
                }
                if (personalData.getGeoData() != null && personalData.getGeoData().getTaluk() != null && !personalData.getGeoData().getTaluk().isEmpty()) {
                    payload.talukName = personalData.getGeoData().getTaluk();
                }
                if (personalData.getGeoData() != null && personalData.getGeoData().getTaluk() != null && !personalData.getGeoData().getTaluk().isEmpty()) {
                    payload.talukName = personalData.getGeoData().getTaluk();
                }
                payload.city = personalData.getCity();
            }
        }
    }


}
