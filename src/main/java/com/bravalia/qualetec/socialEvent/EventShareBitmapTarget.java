/*
 * A Glide target used when sharing an event that has an image. Once the bitmap arrives, it builds
 * the share text from the activity's event and passes the text, with the bitmap, to
 * Utils.shareLink. The link puts eventIdPrefix before the activity's eventId when that is set, or
 * before event._id otherwise.
 */
package com.bravalia.qualetec.socialEvent;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

class EventShareBitmapTarget extends CustomTarget<Bitmap> {

    /**
     * The activity whose event, eventId and eventIdPrefix fields supply the share text.
     */
    final EventDetailActivity eventActivity;

    EventShareBitmapTarget(EventDetailActivity activity) {
        this.eventActivity = activity;
    }

    /**
     * The bitmap is handed straight to Utils.shareLink and not kept here, so there is nothing to
     * release.
     */
    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        String link = null;
        if (eventActivity.eventId != null) {
            link = ("share.example/event?" + eventActivity.eventIdPrefix + eventActivity.eventId).trim();
        } else if (eventActivity.event._id != null) {
            link = ("share.example/event?" + eventActivity.eventIdPrefix + eventActivity.event._id).trim();
        }


        SocialEventResponeBeen eventBeen = eventActivity.event;
        String startDateValue = null;
        String endDateValue = null;
        // Dates are read as UTC ISO strings and shown in day-month-name-year form; the end date is
        // parsed inside the same try block, so a bad startDate leaves both values null, and null
        // is what the text then shows.
        if (eventBeen != null && eventBeen.startDate != null) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            try {
                Date sDate = sdf.parse(eventActivity.event.startDate);
                startDateValue = Utils.getStringeByDateIst(sDate, "dd-MMMM-yyyy");
                if (eventActivity.event.endDate != null) {
                    Date toDate = sdf.parse(eventActivity.event.endDate);
                    endDateValue = Utils.getStringeByDateIst(toDate, "dd-MMMM-yyyy");
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

        }

        // The text is the same in both branches; the bitmap is attached only when Glide delivered
        // one.
        if (resource != null) {
            String body = eventActivity.getString(R.string.event_share_head) + " : " + eventActivity.event.getTitle() + "\n\n" +
                    eventActivity.getString(R.string.description) + " : " + eventActivity.event.getDescription() + "\n\n" +
                    eventActivity.getString(R.string.startdate) + ":" + startDateValue + "\n\n" +
                    eventActivity.getString(R.string.endDate) + " : " + endDateValue + "\n\n" +
                    eventActivity.getString(R.string.time) + ":" + eventActivity.event.startTime + "-" + eventActivity.event.endTime + "\n\n" +
                    eventActivity.getString(R.string.location) + ":" + eventActivity.event.address + "\n\n" +
                    "" + link;
            Utils.shareLink(eventActivity, body, resource);
        } else {
            String body = eventActivity.getString(R.string.event_share_head) + " : " + eventActivity.event.getTitle() + "\n\n" +
                    eventActivity.getString(R.string.description) + " : " + eventActivity.event.getDescription() + "\n\n" +
                    eventActivity.getString(R.string.startdate) + ":" + startDateValue + "\n\n" +
                    eventActivity.getString(R.string.endDate) + " : " + endDateValue + "\n\n" +
                    eventActivity.getString(R.string.time) + ":" + eventActivity.event.startTime + "-" + eventActivity.event.endTime + "\n\n" +
                    eventActivity.getString(R.string.location) + ":" + eventActivity.event.address + "\n\n" +
                    "" + link;
            Utils.shareLink(eventActivity, body, null);
        }

    }
}
