/*
 * A Glide target used for the app-link share of an event that has an image. Once the bitmap
 * arrives, it builds the share text with the dates converted by Utils.getDateStringWithFormat and
 * the event address. The text ends with the share_head string followed by the package name, and it
 * goes to Utils.shareLink together with the bitmap.
 */
package com.bravalia.qualetec.socialEvent;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.CalendarApplication;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.hindicalenders.R;

class EventShareFormattedTarget extends CustomTarget<Bitmap> {

    /**
     * The activity whose event supplies every value in the share text.
     */
    final EventDetailActivity eventActivity;

    EventShareFormattedTarget(EventDetailActivity activity) {
        this.eventActivity = activity;
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

        String startDate = null;
        String endDate = null;

        // Each date is converted under its own null check, so a missing endDate leaves only the
        // end value null in the text.
        if (eventActivity.event != null && eventActivity.event.startDate != null)
            startDate = Utils.getDateStringWithFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MM-yyy", eventActivity.event.startDate);
        if (eventActivity.event != null && eventActivity.event.endDate != null)
            endDate = Utils.getDateStringWithFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "dd-MM-yyy", eventActivity.event.endDate);


        // Both branches build the same text; only whether a bitmap goes along with it differs.
        if (resource != null) {


            String body = eventActivity.getString(R.string.event_share_head) + " : " + eventActivity.event.getTitle() + "\n\n" +
                    eventActivity.getString(R.string.description) + " : " + eventActivity.event.getDescription() + "\n\n" +
                    eventActivity.getString(R.string.startdate) + ":" + startDate + "\n\n" +
                    eventActivity.getString(R.string.endDate) + " : " + endDate + "\n\n" +
                    eventActivity.getString(R.string.time) + ":" + eventActivity.event.startTime + "-" + eventActivity.event.endTime + "\n\n" +
                    eventActivity.getString(R.string.location) + ":" + eventActivity.event.address + "\n\n" +
                    CalendarApplication.getAppInstance().getString(R.string.share_head) + "com.bravalia.hindicalenders";
            Utils.shareLink(eventActivity, body, resource);
        } else {
            String body = eventActivity.getString(R.string.event_share_head) + " : " + eventActivity.event.getTitle() + "\n\n" +
                    eventActivity.getString(R.string.description) + " : " + eventActivity.event.getDescription() + "\n\n" +
                    eventActivity.getString(R.string.startdate) + ":" + startDate + "\n\n" +
                    eventActivity.getString(R.string.endDate) + " : " + endDate + "\n\n" +
                    eventActivity.getString(R.string.time) + ":" + eventActivity.event.startTime + "-" + eventActivity.event.endTime + "\n\n" +
                    eventActivity.getString(R.string.location) + ":" + eventActivity.event.address + "\n\n" +
                    CalendarApplication.getAppInstance().getString(R.string.share_head) + "com.bravalia.hindicalenders";
            Utils.shareLink(eventActivity, body, null);
        }

    }
}
