/*
 * Shows one social event and lets the viewer act on it. onCreate binds the layout, runs
 * setupListeners to create the UserViewModel, the dialogs and the click handlers, and then runs
 * loadEventData. loadEventData either fetches the event named by the "eventId" extra or takes the
 * one already held in the view model. Both paths end in populateViews, which fills the fields and
 * picks which controls to show from the organizer's id, the login state and whether the end time
 * has passed. populateViews then starts the follow-list and attending-status requests, whose
 * callbacks adjust the follow buttons and the status footer. openEditEvent hands the shared event
 * field to the view model, and onResume reads it back after editing; the two share targets read
 * eventId, eventIdPrefix and event straight from this activity.
 */
package com.bravalia.qualetec.socialEvent;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.CalendarApplication;
import com.bumptech.glide.Glide;
import com.dana.socialevent.beens.Attachment;
import com.dana.socialevent.beens.ResponseEventAttendingStatus;
import com.dana.socialevent.beens.ResponseUserAttendingStatusBeen;
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.Utilis.Analytics;
import com.bravalia.qualetec.Utilis.DialogEventAttendingStatus;
import com.bravalia.qualetec.Utilis.LocaleHelper;
import com.bravalia.qualetec.Utilis.PreferenceUtills;
import com.bravalia.qualetec.Utilis.UiUtils;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.account.login.LoginActivity;
import com.bravalia.qualetec.account.profile.ProfileViewActivity;
import com.bravalia.qualetec.account.rest.user.FollowRequestBody;
import com.bravalia.qualetec.account.rest.user.ResponseFollow;
import com.bravalia.qualetec.account.rest.user.UserBeeen;
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner;
import com.bravalia.qualetec.home.HelpDialog;
import com.bravalia.qualetec.ui.events.MediaFile;
import com.bravalia.qualetec.ui.events.MediaFileAdapter;
import com.bravalia.hindicalenders.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.social.UserViewModel;

import app.databinding.BaseViewBinding;

import app.socialevent.api.SocialEventRepository;

public class EventDetailActivity extends AppCompatActivity {

    /**
     * Generated layout binding; every view this screen touches is reached through includedLayout.
     */
    BaseViewBinding binding;
    /**
     * Set by openEditEvent just before the edit screen starts; onResume reads it once to reload
     * the event from the view model, then clears it.
     */
    boolean isEditing = false;
    /**
     * Null until loadEventData sets it, either at once from the view model or later in the
     * loadEventById callback; the click handlers and share targets dereference it without a check.
     */
    SocialEventResponeBeen event;
    /**
     * Set only when the intent carries "eventId"; the share paths prefer it over event._id when
     * building the event link.
     */
    String eventId;
    ProgressDialog progressDialog;
    DialogEventAttendingStatus attendingStatusDialog;
    /**
     * Null until loadFollowList succeeds; updateFollowButtons iterates it and runs only from that
     * success callback.
     */
    List<ResponseFollow> followList;
    UserViewModel viewModel;
    MediaFileAdapter attachmentAdapter;
    /**
     * True while headerLayout is shown in place of rightLayout; while it is set, iconOne and the
     * back key close that view instead of doing anything else.
     */
    boolean isAttachmentOverlayShown = false;

    /**
     * Query key placed before the id in the shared event link; package-visible so the share
     * targets can build the same link.
     */
    final String eventIdPrefix = "eventId=";

    /**
     * Last result of isEventEnded(); it is stale until that method has run for the current event.
     */
    boolean isEventEnded = false;

    /**
     * Joins the calendar date of endDate, parsed by Utils.getDateByStringIst, with the hour and
     * minute from endTime, then compares that moment with now. endTime must hold at least one
     * colon with digits before and after it: "18:30" gives hour 18 and minute 30, "18:30:00" gives
     * the same, while a value with no colon throws ArrayIndexOutOfBoundsException. The result is
     * also cached in the isEventEnded field.
     */
    private boolean isEventEnded() {
        Date endDate = Utils.getDateByStringIst(event.endDate);
        Calendar temp = Calendar.getInstance();
        Calendar currentDate = Calendar.getInstance();
        String time[] = event.endTime.split(":");
        int hour = Integer.parseInt(time[0]);
        int min = Integer.parseInt(time[1]);
        temp.setTime(endDate);
        // The five-argument set keeps the seconds and milliseconds already in temp and replaces
        // only the hour and minute of the parsed end date.
        temp.set(temp.get(Calendar.YEAR), temp.get(Calendar.MONTH), temp.get(Calendar.DAY_OF_MONTH), hour, min);

        Log.e("srartdate", Utils.getStringByCalendar(currentDate, "yyyy-MMMM-dd hh:mm"));
        Log.e("ensddate", Utils.getStringByCalendar(temp, "yyyy-MMMM-dd hh:mm"));

        // A strict after test: during the end minute itself the event still counts as running.
        if (currentDate.after(temp)) {
            isEventEnded = true;
        } else {
            isEventEnded = false;
        }

        return isEventEnded;

    }

    /**
     * Sends the flag and the current eventId (null when the event came from the view model) to
     * LoginActivity, then finishes, so this screen is not left on the back stack.
     */
    private void openLogin(View view) {
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra("isFromEvent", true);
        intent.putExtra("eventID", eventId);
        startActivity(intent);
        finish();
    }

    /**
     * Checks the network before starting the participants screen, because that screen is opened
     * for a request; offline it shows a toast instead.
     */
    private void openParticipants(View view) {
        {
            if (Utils.isOnline(this)) {
                Log.e("hasEditvalue", "in");
                Log.e("hasEditvalue", binding.includedLayout.detailText.getVisibility() + " : ");
                // "hasEdit" carries the int visibility constant of detailText, not a boolean;
                // populateViews sets detailText VISIBLE in the organizer branch and GONE for other
                // viewers.
                startActivity(new Intent(this, EventParticipantsListActivity.class)
                        .putExtra("eventId", event._id)
                        .putExtra("hasEdit", binding.includedLayout.detailText.getVisibility())
                        .putExtra("userId", event.usersId.get_id()));
            } else {
                Toast.makeText(this, getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
            }

        }
    }


    private void openOrganizerProfile(View view) {
        startActivity(new Intent(this, ProfileViewActivity.class)
                .putExtra("userID", event.usersId.get_id()));
    }

    private void openMapNavigation(View view) {
        // navigateToLocation takes latitude first, so index 1 of coordinates is passed as latitude
        // and index 0 as longitude (longitude-first order, as in GeoJSON).
        navigateToLocation(event.location.coordinates.get(1), event.location.coordinates.get(0));
    }

    private void showAttendingDialog(View view) {
        attendingStatusDialog.show();
    }

    /**
     * The event travels to CreateSocialEventActivity through the shared view model, not through
     * intent extras; only the isEdit flag is sent. Setting isEditing here makes onResume reload
     * the possibly edited event when this screen comes back.
     */
    private void openEditEvent(View view) {
        isEditing = true;
        binding.includedLayout.panelTwo.setVisibility(View.VISIBLE);
        binding.includedLayout.summaryLayout.setVisibility(View.GONE);
        viewModel.setEvent(event);

        Log.e("checktogo", event.toString());
        startActivity(new Intent(this, CreateSocialEventActivity.class).putExtra("isEdit", isEditing));
    }

    /**
     * Restores panelTwo over summaryLayout, then asks for confirmation only when online;
     * deleteEvent checks the network again, since it can drop while the dialog is open.
     */
    private void onDeleteClick(View view) {
        binding.includedLayout.panelTwo.setVisibility(View.VISIBLE);
        binding.includedLayout.summaryLayout.setVisibility(View.GONE);

        if (Utils.isOnline(this)) {
            confirmDeleteEvent(event._id);
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();
        }
    }

    private void onCloseClick(View view) {
        finish();
    }

    /**
     * With an image URL, Glide fetches it as a bitmap and EventShareBitmapTarget builds and shares
     * the text together with the picture. Without one, the text is built here and shared with no
     * bitmap; this path puts the raw startDate and endDate strings and event.location into the
     * text, while the target reformats the dates and uses event.address.
     */
    private void shareEventWithImage(View view) {
        if (event.imageURL != null) {
            Glide.with(this).asBitmap().load(event.imageURL).into(new EventShareBitmapTarget(this));
        } else {
            String link = null;
            // The intent's eventId is preferred; event._id is the fallback for an event that came
            // from the view model.
            if (eventId != null) {
                link = ("share.example/event?" + eventIdPrefix + eventId).trim();
            } else if (event._id != null) {
                link = ("share.example/event?" + eventIdPrefix + event._id).trim();
            }
            String body = getString(R.string.event_share_head) + " : " + event.getTitle() + "\n\n" +
                    event.getTitle() + " " + getString(R.string.description) + " : " + event.getDescription() + "\n\n" +
                    getString(R.string.startdate) + ":" + event.startDate + "\n\n" +
                    getString(R.string.endDate) + " : " + event.endDate + "\n\n" +
                    getString(R.string.time) + ":" + event.startTime + "-" + event.endTime + "\n\n" +
                    getString(R.string.location) + ":" + event.location + "\n\n" +
                    "" + link;
            Utils.shareLink(this, body, null);

        }

    }

    /**
     * Follows the same image or no-image split as shareEventWithImage, but the text ends with the
     * share_head string followed by the package name instead of an event link; the image case is
     * handled by EventShareFormattedTarget.
     */
    private void shareEventWithAppLink(View view) {

        if (event.imageURL != null) {


            Glide.with(this).asBitmap().load(event.imageURL).into(new EventShareFormattedTarget(this));
        } else {
            String body = getString(R.string.event_share_head) + " : " + event.getTitle() + "\n\n" +
                    event.getTitle() + " " + getString(R.string.description) + " : " + event.getDescription() + "\n\n" +
                    getString(R.string.startdate) + ":" + event.startDate + "\n\n" +
                    getString(R.string.endDate) + " : " + event.endDate + "\n\n" +
                    getString(R.string.time) + ":" + event.startTime + "-" + event.endTime + "\n\n" +
                    getString(R.string.location) + ":" + event.location + "\n\n" +
                    CalendarApplication.getAppInstance().getString(R.string.share_head) + "com.bravalia.hindicalenders";
            Utils.shareLink(this, body, null);
        }

    }


    private void emailOrganizer(View view) {
        Utils.sendMailToContact(this, event.getUsersId().getUserEmail());
    }

    /**
     * Positive-button handler of the delete dialog; the dialog and button index are not used, only
     * the captured event id.
     */
    private void onDeleteConfirmed(String eventId, DialogInterface dialog, int which) {
        deleteEvent(eventId);
    }

    /**
     * Negative-button handler; cancelling is the only way out apart from Yes, because the dialog
     * is built non-cancelable.
     */
    private static void onDeleteCancelled(DialogInterface dialog, int which) {
        dialog.cancel();
    }


    /**
     * Lets another app open the attachment from its URI and MIME type; if no app can handle it,
     * the exception is only logged and the user sees nothing.
     */
    private void openAttachment(MediaFile mediaFile) {
        Log.e("updateAdapteronclick", "in");
        try {
            Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(mediaFile.getUri(), mediaFile.getMimeType());
            startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Log.e("updateAdapteronclick", "in : " + e.getLocalizedMessage());
        }

    }

    /**
     * Fills every field from the event field, which must be set, and needs viewModel to exist
     * already. It installs the iconOne, iconThree and headerLayout listeners on every call, so a
     * second call from onResume replaces them rather than adding more.
     */
    private void populateViews(boolean isLoginOrRegister) {
        Log.e("setDataToViews", "in");
        binding.includedLayout.footnoteText.setText(event.getTitle());
        binding.includedLayout.footnoteText.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.includedLayout.valueThreeText.setText(event.getDescription());
        binding.includedLayout.valueThreeText.setTextColor(ContextCompat.getColor(this, R.color.black));
        // Category is optional; with no category the text keeps its earlier value.
        if (event.getCategoryId() != null)
            binding.includedLayout.valueOneText.setText(event.getCategoryId().getCategoryName());
        binding.includedLayout.valueOneText.setTextColor(ContextCompat.getColor(this, R.color.black));
        binding.includedLayout.valueTenText.setText(event.getAddress2());
        binding.includedLayout.valueTenText.setTextColor(ContextCompat.getColor(this, R.color.black));

        // The same image, or the bundled placeholder drawable, goes into both iconThree and
        // imageZoom, so the larger view always matches the thumbnail.
        if (event.imageURL != null) {
            Glide.with(this).load(event.imageURL).into(binding.includedLayout.iconThree);
            Glide.with(this).load(event.imageURL).into(binding.includedLayout.imageZoom);
        } else {
            Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.social_event_dummy))
                    .into(binding.includedLayout.iconThree);
            Glide.with(this).load(ContextCompat.getDrawable(this, R.drawable.social_event_dummy))
                    .into(binding.includedLayout.imageZoom);
        }

        // iconOne only closes the headerLayout view; when that view is not shown the tap does
        // nothing.
        binding.includedLayout.iconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isAttachmentOverlayShown) {
                    binding.includedLayout.headerLayout.setVisibility(View.GONE);
                    binding.includedLayout.rightLayout.setVisibility(View.VISIBLE);
                    isAttachmentOverlayShown = false;
                }

            }
        });

        StringBuilder dateDuration = new StringBuilder();
        Date sDate = null;
        Date toDate = null;
        // Start and end dates are expected as ISO strings in UTC with milliseconds and a literal
        // Z; the time zone is set so the Z value is read as UTC before Utils.getStringeByDateIst
        // formats it.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            // Both strings are parsed before anything is appended, so a ParseException on either
            // leaves valueEightText empty rather than half-filled.
            sDate = sdf.parse(event.startDate);
            toDate = sdf.parse(event.endDate);
            dateDuration.append(Utils.getStringeByDateIst(sDate, "dd-MMMM-yyyy"));
            dateDuration.append(" - ");
            dateDuration.append(Utils.getStringeByDateIst(toDate, "dd-MMMM-yyyy"));
            Log.e("datesafterchange", event.startDate + " " + event.endDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        binding.includedLayout.valueEightText.setText(dateDuration.toString());
        binding.includedLayout.valueEightText.setTextColor(ContextCompat.getColor(this, R.color.black));
        // The times are shown exactly as stored, with no parsing or reformatting.
        String timeAndDate = event.startTime + " - " + event.endTime;
        binding.includedLayout.valueNineText.setText(timeAndDate);
        binding.includedLayout.valueNineText.setTextColor(ContextCompat.getColor(this, R.color.black));

        if (event.isPrivate())
            binding.includedLayout.valueSixText.setText(getString(R.string.privates));
        else
            binding.includedLayout.valueSixText.setText(getString(R.string.publics));
        binding.includedLayout.valueSixText.setTextColor(ContextCompat.getColor(this, R.color.black));


        ArrayList<MediaFile> attachmentList = new ArrayList<>();

        Log.e("setdataviews : ", "attachement size : " + event.attachments.size());
        // Each attachment is mapped to a MediaFile whose type code comes from attachmentTypeCode
        // on its filetype; event.attachments must be non-null.
        for (Attachment attachmentBeen : event.attachments) {
            MediaFile mediaFile = new MediaFile();

            Log.e("filetypeee", attachmentBeen.filetype);
            mediaFile.setType(attachmentTypeCode(attachmentBeen.filetype));
            mediaFile.setUri(Uri.parse(attachmentBeen.fileurl));
            mediaFile.setId(attachmentBeen._id);
            attachmentList.add(mediaFile);
        }

        // leftLayout, and with it the attachment list, is shown only when there is at least one
        // attachment.
        if (attachmentList.size() > 0) {
            setAttachments(attachmentList);
            binding.includedLayout.leftLayout.setVisibility(View.VISIBLE);
        } else {
            binding.includedLayout.leftLayout.setVisibility(View.GONE);
        }


        // Refreshes the isEventEnded field and disables valueFiveText, the text that opens nothing
        // once the event is over.
        if (isEventEnded()) {

            binding.includedLayout.valueFiveText.setEnabled(false);
        } else {
            binding.includedLayout.valueFiveText.setEnabled(true);


        }


        // All organizer-related views, the follow list and the attending status are handled only
        // when the event has an organizer object; otherwise they keep their layout defaults.
        if (event.usersId != null) {

            loadFollowList();
            if (event.usersId.getImageURL() != null)
                Glide.with(this).load(event.usersId.getImageURL())
                        .circleCrop()
                        .into(binding.includedLayout.actionIconFour)
                        .clearOnDetach();
            binding.includedLayout.footnoteFour.setText(event.usersId.getFirstName());
            // Verified and VIP together show badgeTwo in place of badgeOne. Otherwise badgeOne
            // follows the verified flag and bottomPanel follows the VIP flag, while badgeTwo keeps
            // whatever visibility it had.
            if (event.getUsersId().getIsVerified() && event.isVipUser()) {
                binding.includedLayout.badgeOne.setVisibility(View.GONE);
                binding.includedLayout.badgeTwo.setVisibility(View.VISIBLE);
                binding.includedLayout.bottomPanel.setVisibility(View.VISIBLE);
            } else {
                if (event.getUsersId().getIsVerified()) {
                    binding.includedLayout.badgeOne.setVisibility(View.VISIBLE);
                } else {
                    binding.includedLayout.badgeOne.setVisibility(View.GONE);
                }

                if (event.isVipUser()) {
                    binding.includedLayout.bottomPanel.setVisibility(View.VISIBLE);
                } else {
                    binding.includedLayout.bottomPanel.setVisibility(View.GONE);
                }


            }


            // The mobile number is written only when present and not empty; the copy handler on
            // actionIconThree copies whatever tagText holds.
            if (event.getUsersId().getUserMob() != null && event.getUsersId().getUserMob().length() > 0) {
                binding.includedLayout.tagText.setText(event.usersId.getUserMob());
            }

            // titleText, which opens the mail app, is shown only when the organizer has an email
            // and the viewer is someone else, so nobody is offered mail to themselves.
            if (event.getUsersId().getUserEmail() != null && event.getUsersId().getUserEmail().length() > 0) {
                binding.includedLayout.valueFourText.setText(event.usersId.getUserEmail());
                if (!event.usersId.get_id().equals(Utils.getUserBeen().getUserId())) {
                    binding.includedLayout.titleText.setVisibility(View.VISIBLE);
                } else {
                    binding.includedLayout.titleText.setVisibility(View.GONE);
                }

            } else {
                binding.includedLayout.titleText.setVisibility(View.GONE);

            }

            // Owner controls: actionIconTwo, detailText (edit) and infoText (delete) are given to
            // the organizer of this event and hidden for every other viewer; actionIconTwo is
            // hidden once the event has ended.
            if (event.usersId.get_id().equals(Utils.getUserBeen().getUserId())) {


                if (isEventEnded()) {
                    binding.includedLayout.actionIconTwo.setVisibility(View.GONE);
                    binding.includedLayout.detailText.setVisibility(View.GONE);
                    binding.includedLayout.infoText.setVisibility(View.GONE);

                } else {
                    binding.includedLayout.actionIconTwo.setVisibility(View.VISIBLE);
                }
                binding.includedLayout.detailText.setVisibility(View.VISIBLE);
                binding.includedLayout.infoText.setVisibility(View.VISIBLE);
            } else {
                binding.includedLayout.actionIconTwo.setVisibility(View.GONE);
                binding.includedLayout.detailText.setVisibility(View.GONE);
                binding.includedLayout.infoText.setVisibility(View.GONE);
            }

            // A logged-in viewer who is not the organizer gets their attending status loaded while
            // the event runs, or the ended text once it is over. The isEventEnded field read here
            // was refreshed by the call earlier in this method.
            if (Utils.getUserBeen().getUserId() != null && !event.usersId.get_id().equals(Utils.getUserBeen().getUserId())) {
                if (!isEventEnded) {
                    loadUserAttendingStatus();
                } else {
                    binding.includedLayout.valueFiveText.setText(getString(R.string.event_ended));
                }


            } else {
                // The organizer and logged-out viewers get no attending-status footer.
                binding.includedLayout.valueFiveText.setVisibility(View.GONE);
                binding.includedLayout.footerLayout.setVisibility(View.GONE);
            }

        }

        // Tapping the event image opens the headerLayout view and sets the flag that makes back
        // and iconOne close it.
        binding.includedLayout.iconThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isAttachmentOverlayShown = true;
                binding.includedLayout.headerLayout.setVisibility(View.VISIBLE);
                binding.includedLayout.rightLayout.setVisibility(View.GONE);

            }
        });
        // An empty listener still makes headerLayout clickable, so taps on it are consumed instead
        // of reaching the views beneath.
        binding.includedLayout.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


            }
        });

    }

    /**
     * Shows the footer with the status text; UiUtils picks the footer background from the same
     * status string.
     */
    private void showUserAttendingStatus(String status) {
        binding.includedLayout.footerLayout.setVisibility(View.VISIBLE);
        binding.includedLayout.valueFiveText.setVisibility(View.VISIBLE);
        binding.includedLayout.valueFiveText.setText(status);
        UiUtils.setEventStatusLayoutBg(status, binding.includedLayout.footerLayout);
    }

    /**
     * Builds a non-cancelable Yes/No dialog; only Yes goes on to deleteEvent with the given id.
     */
    private void confirmDeleteEvent(String eventId) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.app_name);
        builder.setIcon(R.mipmap.ic_launcher);

        // Display a message on alert dialog
        builder.setMessage(getString(R.string.delete_confirm));


        // Set the dialog is not cancelable
        builder.setCancelable(false);

        // Set a positive button and its click listener on alert dialog
        builder.setPositiveButton(getString(R.string.lbl_yes), (dialog, which) -> onDeleteConfirmed(eventId, dialog, which));
        builder.setNegativeButton(getString(R.string.lbl_no), (dialog, which) -> onDeleteCancelled(dialog, which));
        // Finally, make the alert dialog using builder
        AlertDialog dialog = builder.create();

        // Display the alert dialog on app interface
        dialog.show();

    }

    private void openHomeScreen() {
        HelpDialog helpDialog = new HelpDialog(this);
    }

    /**
     * A fresh adapter replaces any previous one on each call; tapping an item is routed to
     * openAttachment.
     */
    private void setAttachments(ArrayList<MediaFile> attachmentList) {

        Log.e("updateAdapter", "in");
        Log.e("updateAdapter", "" + attachmentList.size());

        attachmentAdapter = new MediaFileAdapter(this, attachmentList, media -> openAttachment(media), "detailspage");
        binding.includedLayout.detailList.setAdapter(attachmentAdapter);


    }

    /**
     * Called by attendingStatusDialog with the status the viewer picked; it does nothing for a
     * logged-out viewer. The progress dialog is shown until either callback dismisses it.
     */
    private void updateAttendingStatus(String status) {

        if (Utils.getUserBeen().getUserId() != null) {
            progressDialog.show();
            RequstBodyAttendingStatus body = new RequstBodyAttendingStatus();
            body.setStatus(status);
            body.setUsersId(Utils.getUserBeen().getUserId());
            body.setEventId(event.get_id());
            viewModel.updateAttendance(body, new SocialEventRepository.AttendingStatusCallback() {
                @Override
                public void onFailure() {
                    progressDialog.dismiss();

                    // On failure the whole status footer is hidden rather than left showing an
                    // outdated status.
                    binding.includedLayout.valueFiveText.setVisibility(View.GONE);
                    binding.includedLayout.footerLayout.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), getString(R.string.somting_wrong), Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onSuccess(ResponseEventAttendingStatus model) {

                    // An empty status from the server leaves the current footer unchanged.
                    if (model != null && !model.getStatus().isEmpty()) {
                        showUserAttendingStatus(model.getStatus());
                    }
                    progressDialog.dismiss();

                }
            });
        }

    }

    /**
     * The follow button is hidden for the organizer's own event. Otherwise it is followed when any
     * entry in followList (the organizer's followers) has the viewer's id. followList must already be loaded; it is set
     * only in loadFollowList.
     */
    private void updateFollowButtons() {
        if (Utils.getUserBeen().getUserId() != null && event.usersId.get_id().equals(Utils.getUserBeen().getUserId())) {
            binding.includedLayout.valueSevenText.setVisibility(View.GONE);
            binding.includedLayout.footnoteThree.setVisibility(View.GONE);
        } else {
            boolean isFollowed = false;
            // Linear search through the organizer's followers for the viewer's id; the first match
            // stops it.
            for (ResponseFollow follow : followList) {
                if (follow.get_id().equals(Utils.getUserBeen().getUserId())) {
                    isFollowed = true;
                    break;
                }
            }
            if (isFollowed) {
                binding.includedLayout.footnoteThree.setVisibility(View.VISIBLE);
                binding.includedLayout.valueSevenText.setVisibility(View.GONE);
            } else {
                binding.includedLayout.valueSevenText.setVisibility(View.VISIBLE);
                binding.includedLayout.footnoteThree.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Logged-out viewers never see the follow buttons. A failed request also hides both, and
     * success passes the list to updateFollowButtons, which picks one of them.
     */
    private void loadFollowList() {
        if (Utils.getUserBeen().getUserId() != null) {
            viewModel.loadFollowings(event.usersId.get_id(), false, new ResponseListner<List<ResponseFollow>>() {
                @Override
                public void onSuccess(List<ResponseFollow> response) {
                    followList = response;
                    updateFollowButtons();
                }

                @Override
                public void onFailure(Throwable t) {
                    binding.includedLayout.valueSevenText.setVisibility(View.GONE);
                    binding.includedLayout.footnoteThree.setVisibility(View.GONE);
                }
            });
        } else {
            binding.includedLayout.valueSevenText.setVisibility(View.GONE);
            binding.includedLayout.footnoteThree.setVisibility(View.GONE);
        }
    }

    /**
     * Both follow buttons, valueSevenText and footnoteThree, call this, so the same request is
     * sent either way. Whether it succeeds or fails, the follow list is reloaded so the buttons
     * show the server's current state.
     */
    private void followOrganizer() {
        FollowRequestBody followRequestBody = new FollowRequestBody();
        // Organizer id goes in followerId and the viewer's id in followingId, matching the request
        // body's setters as they stand.
        followRequestBody.setFollowerId(event.usersId.get_id());
        followRequestBody.setFollowingId(Utils.getUserBeen().getUserId());
        progressDialog.show();

        viewModel.loadList(followRequestBody, new ResponseListner<List<UserBeeen>>() {
            @Override
            public void onSuccess(List<UserBeeen> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                loadFollowList();
            }

            @Override
            public void onFailure(Throwable t) {
                if (t != null)
                    Log.e("profiledfrag", String.valueOf(t.getLocalizedMessage()));
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                loadFollowList();
            }
        });
    }

    /**
     * Despite its name, viewModel.loadEvents is the call given the DeleteCallback here; on success
     * the screen closes, since the event no longer exists.
     */
    private void deleteEvent(String eventId) {
        if (Utils.isOnline(this)) {
            viewModel.loadEvents(eventId, new SocialEventRepository.DeleteCallback() {
                @Override
                public void onFailure() {

                    Toast.makeText(getApplicationContext(), "Failed to delete event\nTry after sometime", Toast.LENGTH_SHORT).show();

                }

                @Override
                public void onSuccess() {

                    Toast.makeText(getApplicationContext(), "Event deleted Successfully", Toast.LENGTH_SHORT).show();


                    finish();
                }
            });
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_net_des), Toast.LENGTH_SHORT).show();

        }

    }

    /**
     * Asks for the viewer's status on this event; failure hides the footer, and a null userStatus
     * leaves it as populateViews set it.
     */
    private void loadUserAttendingStatus() {
        viewModel.updateStatus(event._id, Utils.getUserBeen().getUserId(), new SocialEventRepository.UserAttendingStatusCallback() {
            @Override
            public void onFailure() {
                binding.includedLayout.valueFiveText.setVisibility(View.GONE);
                binding.includedLayout.footerLayout.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResponseUserAttendingStatusBeen model) {
                if (model.userStatus != null) {
                    showUserAttendingStatus(model.userStatus);
                }
            }
        });

    }

    /**
     * The view model method named removeEvent returns the event list for this id; only the first
     * element is used. An empty list, like a failure, leaves the screen unpopulated.
     */
    private void loadEventById() {
        viewModel.removeEvent(eventId, new SocialEventRepository.EventListCallback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(List<SocialEventResponeBeen> eventList) {
                if (eventList == null || eventList.isEmpty()) {
                    return;
                }
                event = eventList.get(0);
                populateViews(true);
            }
        });
    }

    /**
     * Matches substrings of the trimmed file type, checking mp4 first. For example "video/mp4"
     * gives 3, "audio/mpeg" gives 2, "image/png" gives 1 and "application/pdf" gives 0.
     */
    private int attachmentTypeCode(String type) {
        if (type.trim().contains("mp4")) {
            return 3;
        } else if (type.trim().contains("mp3") || type.trim().contains("mpeg")) {
            return 2;
        } else if (type.trim().contains("jpg") || type.trim().contains("png") || type.trim().contains("jpeg")) {
            return 1;
        }
        return 0;
    }

    /**
     * With an "eventId" extra the event is fetched by id, and a null extra value loads nothing.
     * Without the extra, the event already in the view model is shown at once.
     */
    private void loadEventData() {
        if (getIntent().hasExtra("eventId")) {
            eventId = getIntent().getStringExtra("eventId");
            if (eventId != null) {
                loadEventById();

            }

        } else {
            event = viewModel.getEvent();
            Log.e("checkingresponse", "" + event.toString());

            populateViews(true);
        }

    }

    /**
     * Must run before loadEventData, because viewModel, progressDialog and attendingStatusDialog
     * are all created here and later steps use them.
     */
    private void setupListeners() {
        Analytics.getInstance().setUserProperty("socialeventvisit", "true");

        viewModel = new ViewModelProvider(this).get(UserViewModel.class);
        // Logged-in users do not see tagLayout, which opens the login screen; logged-out users do
        // not see the attending-status footer.
        if (PreferenceUtills.getInstance(this).isLogin()) {
            binding.includedLayout.tagLayout.setVisibility(View.GONE);
        } else {
            binding.includedLayout.footerLayout.setVisibility(View.GONE);

        }
        binding.includedLayout.tagLayout.setOnClickListener(view -> openLogin(view));
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("please wait");
        progressDialog.setCancelable(false);
        // The dialog passes back the chosen status string; the lambda parameter named event
        // shadows the event field and is not the event.
        attendingStatusDialog = new DialogEventAttendingStatus(this, event -> updateAttendingStatus(event));

        binding.includedLayout.footnoteLayout.setOnClickListener(view -> openParticipants(view));
        binding.includedLayout.tagsPanel.setOnClickListener(view -> openMapNavigation(view));
        // actionIconTwo swaps panelTwo for summaryLayout; headerIcon, onDeleteClick and
        // openEditEvent swap them back.
        binding.includedLayout.actionIconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.includedLayout.panelTwo.setVisibility(View.GONE);
                binding.includedLayout.summaryLayout.setVisibility(View.VISIBLE);
            }
        });
        binding.includedLayout.footerLayout.setOnClickListener(view -> showAttendingDialog(view));
        binding.includedLayout.detailText.setOnClickListener(view -> openEditEvent(view));
        binding.includedLayout.headerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.includedLayout.panelTwo.setVisibility(View.VISIBLE);
                binding.includedLayout.summaryLayout.setVisibility(View.GONE);
            }
        });
        binding.includedLayout.infoText.setOnClickListener(view -> onDeleteClick(view));
        binding.includedLayout.iconTwo.setOnClickListener(view -> onCloseClick(view));
        binding.includedLayout.actionIconFive.setOnClickListener(view -> shareEventWithImage(view));
        binding.includedLayout.panelOne.setOnClickListener(view -> shareEventWithAppLink(view));
        binding.includedLayout.titleText.setOnClickListener(view -> emailOrganizer(view));
        binding.includedLayout.actionIconFour.setOnClickListener(view -> openOrganizerProfile(view));
        binding.includedLayout.actionIconThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the organizer's mobile number, as shown in tagText, as plain text with no
                // label.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, binding.includedLayout.tagText.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();
            }
        });
        binding.includedLayout.actionIconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the organizer's email, as shown in valueFourText.
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText(null, binding.includedLayout.valueFourText.getText());
                clipboard.setPrimaryClip(clip);
                Toast.makeText(getApplicationContext(), "Copied to Clipboard", Toast.LENGTH_SHORT).show();

            }
        });
        binding.includedLayout.valueSevenText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followOrganizer();
            }
        });
        binding.includedLayout.footnoteThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                followOrganizer();
            }
        });

        binding.includedLayout.sideLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHomeScreen();
            }
        });
    }

    /**
     * The google.navigation URI starts turn-by-turn navigation, and setPackage limits the intent
     * to the Google Maps app.
     */
    public void navigateToLocation(double latitude, double longitude) {
        Uri gmmIntentUri = Uri.parse("google.navigation:q=" + latitude + "," + longitude);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setPackage("com.google.android.apps.maps");
        startActivity(mapIntent);
    }

    /**
     * The base context goes through LocaleHelper.onAttach before the activity uses it, so
     * resources come from the context that helper returns.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.onAttach(base));
    }

    @Override
    public void onBackPressed() {
        // The first back press only closes the headerLayout view; the screen closes on the next
        // one.
        if (isAttachmentOverlayShown) {
            binding.includedLayout.headerLayout.setVisibility(View.GONE);
            binding.includedLayout.rightLayout.setVisibility(View.VISIBLE);
            isAttachmentOverlayShown = false;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = (BaseViewBinding) DataBindingUtil.setContentView(this, R.layout.activity_event_detail);

        // setupListeners has to run first, because loadEventData may call populateViews at once,
        // and that needs the view model and dialogs.
        setupListeners();
        loadEventData();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs after onCreate, but isEditing is false then, so the view is populated
        // only once. After an edit, the event is read again from the view model that the edit
        // screen shares.
        if (isEditing) {
            event = viewModel.getEvent();
            populateViews(false);
            isEditing = false;
        }
    }


}
