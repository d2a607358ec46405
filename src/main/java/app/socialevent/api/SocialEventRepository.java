/*
 * Wraps the social-event HTTP endpoints behind one shared repository object. Each public method
 * builds a Retrofit service from ApiClient, logs the request URL, enqueues the call and returns at
 * once. The result is reported later through one of the nested callback interfaces. Apart from the
 * lazily created singleton, no state is kept between calls, so the methods may be called in any
 * order. The event-list queries turn a null or empty list into a failure. The single-object and
 * participant methods forward response.body() as is, null included.
 */
package app.socialevent.api;

import android.content.Context;
import android.util.Log;

import com.dana.socialevent.beens.InviteRequestBeen;
import com.dana.socialevent.beens.RequestPopularEventsBeen;
import com.dana.socialevent.beens.ResponseDeleteEvent;
import com.dana.socialevent.beens.ResponseEventAttendingStatus;
import com.dana.socialevent.beens.ResponseParticipantsBeen;
import com.dana.socialevent.beens.ResponseUserAttendingStatusBeen;
import com.dana.socialevent.beens.SocialCategory;
import com.dana.socialevent.beens.SocialEventsPayload;
import com.dana.socialevent.beens.socialEventResponse.RequstBodyAttendingStatus;
import com.dana.socialevent.beens.socialEventResponse.SocialEventResponeBeen;
import com.dana.socialevent.beens.socialEventResponse.SocialEventsResponse;

import java.util.List;

import network.api.ApiClient;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialEventRepository {
    /**
     * Monitor used only while creating the singleton in getInstance.
     */
    private static final Object LOCK = new Object();
    /**
     * Set by the first getInstance call and then returned by later calls.
     */
    private static SocialEventRepository instance;

    /**
     * Creates the repository lazily on first use. Later calls skip the synchronized block and
     * return the stored instance.
     */
    public static SocialEventRepository getInstance() {
        if (instance == null) {

            synchronized (LOCK) {
                instance = new SocialEventRepository();

            }
        }
        return instance;
    }

    /**
     * Sends an invite request and reports the participant list the server returns.
     * inviteRequestBeen must be non-null, because its toString is logged before the call is built.
     */
    public void inviteParticipants(InviteRequestBeen inviteRequestBeen, final ParticipantsCallback callback,
                                   Context context) {
        Log.d("invieobj", inviteRequestBeen.toString());

        // The service proxy is rebuilt from ApiClient on every call rather than cached in a field,
        // and the context is handed to it each time.
        Call<List<ResponseParticipantsBeen>> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class)
                .inviteParticipants(inviteRequestBeen);
        // call.request() only builds the outgoing request so its URL can be logged. Nothing has
        // been sent at this point.
        Log.d("fechPlaylist", "url : " + call.request().url());

        // enqueue returns immediately, and one of the two methods below runs when the exchange
        // completes.
        call.enqueue(new Callback<List<ResponseParticipantsBeen>>() {
            @Override
            public void onResponse(Call<List<ResponseParticipantsBeen>> call, Response<List<ResponseParticipantsBeen>> response) {
                // With a null callback the response is dropped, including the per-item logging
                // below.
                if (callback != null) {
                    if (response.body() != null) {
                        // Logs each returned participant. The list itself is passed on unchanged.
                        for (ResponseParticipantsBeen responseParticipantsBeen : response.body()
                        ) {
                            Log.e("datainresponse", responseParticipantsBeen.toString());

                        }
                    }


                    // Retrofit calls onResponse for any HTTP status and leaves body() null for
                    // non-2xx replies. So onSuccess can receive null here, for example on a 404.
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ResponseParticipantsBeen>> call, Throwable throwable) {
                // Only transport or conversion errors reach this branch. HTTP error statuses
                // arrive in onResponse instead.
                if (callback != null)
                    callback.onFailure();
            }
        });
    }

    /**
     * Posts a new event. The payload in the reply is never read, so the callback only learns that
     * some reply arrived.
     */
    public void saveEvent(SocialEventsPayload socialEventsPayload, final PayloadCallback callback,
                          Context context) {
        Call<SocialEventsPayload> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class)
                .createEvent(socialEventsPayload);
        Log.d("fechPlaylist", "url : " + call.request().url());
        call.enqueue(new Callback<SocialEventsPayload>() {
            @Override
            public void onResponse(Call<SocialEventsPayload> call, Response<SocialEventsPayload> response) {
                // Runs for every HTTP reply, error statuses included, because Retrofit routes all
                // of them to onResponse. callback must be non-null here.
                callback.onSuccess();
            }

            @Override
            public void onFailure(Call<SocialEventsPayload> call, Throwable throwable) {
                // callback is called without a null check, so callers of saveEvent must pass one.
                callback.onFailure();
            }
        });
    }

    /**
     * Deletes the event with the given id. As in saveEvent, the ResponseDeleteEvent body is
     * ignored and any HTTP reply counts as success.
     */
    public void deleteEvent(String eventId, final DeleteCallback callback,
                            Context context) {
        Call<ResponseDeleteEvent> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class)
                .deleteEvent(eventId);
        Log.d("fechPlaylist", "url : " + call.request().url());
        call.enqueue(new Callback<ResponseDeleteEvent>() {
            @Override
            public void onResponse(Call<ResponseDeleteEvent> call, Response<ResponseDeleteEvent> response) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(Call<ResponseDeleteEvent> call, Throwable throwable) {
                callback.onFailure();
            }
        });
    }

    /**
     * Loads the category list, passing bearerKey to getCategories. The body is forwarded
     * unchecked, as the existing note says.
     */
    public void fetchCategories(final CategoriesCallback callback, String bearerKey,
                                Context context) {
        Call<List<SocialCategory>> call = ApiClient.getRetrofit("", "", context).create(CategoryApi.class)
                .getCategories(bearerKey);
        Log.d("fechPlaylist", "url : " + call.request().url());
        call.enqueue(new Callback<List<SocialCategory>>() {
            @Override
            public void onResponse(Call<List<SocialCategory>> call, Response<List<SocialCategory>> response) {
                if (callback != null) {
                    // Passes response.body() through unchecked, so the callback may receive null.
                    callback.onSuccess(response.body());
                }
            }

            // The body is empty, so a network or conversion failure produces no callback at all.
            // CategoriesCallback also has no failure method to receive one.
            @Override
            public void onFailure(Call<List<SocialCategory>> call, Throwable throwable) {

            }
        });
    }

    /**
     * Fetches popular events for the given request body and reports them through
     * EventListCallback.
     */
    public void fetchPopularEvents(final EventListCallback callback, RequestPopularEventsBeen requestPopularEventsBeen, Context context) {
        Call<List<SocialEventResponeBeen>> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class)
                .getPopularEvents(requestPopularEventsBeen);
        Log.d("fechSocialEventsp", "url : " + call.request().url());
        call.enqueue(new Callback<List<SocialEventResponeBeen>>() {

            @Override
            public void onResponse(Call<List<SocialEventResponeBeen>> call, Response<List<SocialEventResponeBeen>> response) {

                Log.e("fechSocialEventsp", "succes ");
                Log.e("fechSocialEventsp", "succes " + response.toString());

                // There are three outcomes. A non-empty list goes to onSuccess, but only if
                // callback is non-null. An empty list and a null body both go to onFailure. For
                // example, a 200 with [] calls onFailure, and a 500 leaves body() null and also
                // calls onFailure.
                if (response.body() != null) {
                    if (response.body().size() > 0) {
                        if (callback != null) {
                            // Logs only the first element, which exists because size() > 0 was
                            // just checked.
                            Log.e("fechSocialEventsp", response.body().get(0).toString());
                            callback.onSuccess(response.body());
                        }
                    } else {
                        // This branch and the null-body branch call callback without a null check.
                        callback.onFailure();
                    }
                } else {
                    Log.e("fechSocialEventsp", "succes null ");

                    callback.onFailure();
                }
            }

            @Override
            public void onFailure(Call<List<SocialEventResponeBeen>> call, Throwable throwable) {
                // callback is not null-checked here either, so a null callback would throw on a
                // network error.
                Log.e("fechSocialEvents", "fail ");
                Log.e("fechSocialEvents", "fail " + throwable.getLocalizedMessage());
                callback.onFailure();
            }
        });
    }

    /**
     * Looks up one event by passing the field name _id and eventId to getSocialEvents. The
     * callback receives the whole inner list rather than a single element.
     */
    public void fetchEventById(final EventListCallback callback, String eventId, Context context) {
        Call<SocialEventsResponse> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class)
                .getSocialEvents("_id", eventId);
        Log.d("fechSocialEvents", "url : " + call.request().url());
        call.enqueue(new Callback<SocialEventsResponse>() {

            @Override
            public void onResponse(Call<SocialEventsResponse> call, Response<SocialEventsResponse> response) {

                // The event list sits two levels down, at body.getData().getData(). A null body or
                // a null inner list takes the else branch and reports onFailure.
                if (response.body() != null && response.body().getData().getData() != null) {
                    if (response.body().getData().getData().size() > 0) {
                        if (callback != null) {
                            Log.e("fechSocialEvents", response.body().getData().getData().get(0).toString());

                            callback.onSuccess(response.body().getData().getData());
                        }
                    } else {
                        callback.onFailure();
                    }

                } else {
                    Log.e("fechSocialEvents", "succes null ");


                    callback.onFailure();
                }

            }

            @Override
            public void onFailure(Call<SocialEventsResponse> call, Throwable throwable) {
                Log.e("fechSocialEvents", "fail ");
                Log.e("fechSocialEvents", "fail " + throwable.getLocalizedMessage());

                callback.onFailure();
            }
        });
    }

    /**
     * Queries events through getSocialEventsByStatus with approved, participantId and the fixed
     * status APPROVED. The result is reported like the other list queries.
     */
    public void approveParticipant(final EventListCallback callback, String approved, String participantId, String eventId, Context context) {
        Call<SocialEventsResponse> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class)
                .getSocialEventsByStatus(approved, participantId, "APPROVED");
        Log.d("fechSocialEvents", "url : " + call.request().url());
        call.enqueue(new Callback<SocialEventsResponse>() {

            @Override
            public void onResponse(Call<SocialEventsResponse> call, Response<SocialEventsResponse> response) {

                // Same unwrapping and outcomes as fetchEventById: a non-empty list goes to
                // onSuccess, and an empty or missing list goes to onFailure.
                if (response.body() != null && response.body().getData().getData() != null) {
                    if (response.body().getData().getData().size() > 0) {
                        if (callback != null) {
                            Log.e("fechSocialEvents", response.body().getData().getData().get(0).toString());

                            callback.onSuccess(response.body().getData().getData());
                        }
                    } else {
                        callback.onFailure();
                    }

                } else {
                    Log.e("fechSocialEvents", "succes null ");


                    callback.onFailure();
                }

            }

            @Override
            public void onFailure(Call<SocialEventsResponse> call, Throwable throwable) {
                Log.e("fechSocialEvents", "fail ");
                Log.e("fechSocialEvents", "fail " + throwable.getLocalizedMessage());

                callback.onFailure();
            }
        });
    }

    /**
     * Searches events by coordinates, radius, name, category, start date, location, country and
     * sort order. The status is fixed to APPROVED, and true is passed for two further query
     * arguments.
     */
    public void addApprovedEvent(final EventListCallback callback, boolean getSelf, double latitude, double longitude, double km, String name, String category, Context context,String startDate,String location,String country,String sorBy) {
        Call<SocialEventsResponse> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class)
                .searchSocialEvents(latitude, longitude, km, name,"APPROVED",category,startDate,true,location,country,sorBy,true);
        Log.d("fechSocialEvents", "url : " + call.request().url());
        call.enqueue(new Callback<SocialEventsResponse>() {

            @Override
            public void onResponse(Call<SocialEventsResponse> call, Response<SocialEventsResponse> response) {

                Log.e("fechSocialEvents", "succes ");
                Log.e("fechSocialEvents", "succes " + response.toString());

                // A 400 from response.code() goes straight to onFailure without reading response.body().
                // Any other value falls through to the body checks below.
                if (response.code() == 400) {
                    Log.e("fechSocialEvents", "400 code ");

                    callback.onFailure();

                } else {
                    // This assumes getData() is non-null whenever response.body() is non-null. Only
                    // the inner list is checked for null.
                    if (response.body() != null && response.body().getData().getData() != null) {
                        if (response.body().getData().getData().size() > 0) {
                            if (callback != null) {
                                Log.e("fechSocialEvents", response.body().getData().getData().get(0).toString());

                                callback.onSuccess(response.body().getData().getData());
                            }
                        } else {
                            callback.onFailure();
                        }

                    } else {
                        Log.e("fechSocialEvents", "succes null ");


                        callback.onFailure();
                    }
                }

            }

            @Override
            public void onFailure(Call<SocialEventsResponse> call, Throwable throwable) {
                Log.e("fechSocialEvents", "fail ");
                Log.e("fechSocialEvents", "fail " + throwable.getLocalizedMessage());

                callback.onFailure();
            }
        });
    }


    /**
     * Nearby-event query. Like addApprovedEvent, it fixes the status to APPROVED, but it also
     * forwards getSelf and takes no location, country or sort arguments.
     */
    public void addApprovedEventAtLocation(final EventListCallback callback, boolean getSelf, double latitude, double longitude, double km, String name, String category, Context context, String startDate) {
        Call<SocialEventsResponse> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class)
                .getNearbySocialEvents(getSelf, latitude, longitude, km, name, "APPROVED", category, startDate);
        Log.d("fechSocialEvents", "url : " + call.request().url());
        call.enqueue(new Callback<SocialEventsResponse>() {

            @Override
            public void onResponse(Call<SocialEventsResponse> call, Response<SocialEventsResponse> response) {

                Log.e("fechSocialEvents", "succes ");
                Log.e("fechSocialEvents", "succes " + response.toString());

                // A 400 reports failure directly. Other non-2xx statuses, such as 500, leave
                // body() null and so still reach onFailure through the null-body branch below.
                if (response.code() == 400) {
                    Log.e("fechSocialEvents", "400 code ");

                    callback.onFailure();

                } else {
                    // Only a non-empty inner list leads to onSuccess. For example, an inner list
                    // of three events is forwarded whole.
                    if (response.body() != null && response.body().getData().getData() != null) {
                        if (response.body().getData().getData().size() > 0) {
                            if (callback != null) {
                                Log.e("fechSocialEvents", response.body().getData().getData().get(0).toString());

                                callback.onSuccess(response.body().getData().getData());
                            }
                        } else {
                            callback.onFailure();
                        }

                    } else {
                        Log.e("fechSocialEvents", "succes null ");


                        callback.onFailure();
                    }
                }

            }

            @Override
            public void onFailure(Call<SocialEventsResponse> call, Throwable throwable) {
                Log.e("fechSocialEvents", "fail ");
                Log.e("fechSocialEvents", "fail " + throwable.getLocalizedMessage());

                callback.onFailure();
            }
        });
    }

    /**
     * Gets one user's attending status for an event. Whatever response.body() yields, including null,
     * goes to onSuccess.
     */
    public void fetchUserAttendingStatus(String eventId, String userId,
                                         final UserAttendingStatusCallback callback, Context context) {
        Call<ResponseUserAttendingStatusBeen> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class).getUserAttendingStatus
                (eventId, userId);
        Log.d("AttendingStatus", "url : " + call.request().url());

        // As in the other forwarding methods, both branches check callback for null, so passing
        // null simply discards the result.
        call.enqueue(new Callback<ResponseUserAttendingStatusBeen>() {
            @Override
            public void onResponse(Call<ResponseUserAttendingStatusBeen> call, Response<ResponseUserAttendingStatusBeen> response) {
                if (callback != null) {
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseUserAttendingStatusBeen> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Loads the participants of one event, passing true as a fixed second argument to
     * getEventParticipants.
     */
    public void fetchParticipantsByEventId(String eventId,
                                           final ParticipantListCallback callback, Context context) {
        Call<List<ResponseParticipantsBeen>> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class).getEventParticipants
                (eventId, true);
        Log.d("AttendingStatus", "url : " + call.request().url());

        call.enqueue(new Callback<List<ResponseParticipantsBeen>>() {
            @Override
            public void onResponse(Call<List<ResponseParticipantsBeen>> call, Response<List<ResponseParticipantsBeen>> response) {
                if (callback != null) {
                    // The list is forwarded unchecked, so onSuccess may receive null on a non-2xx
                    // reply or an empty list when the event has no participants.
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<List<ResponseParticipantsBeen>> call, Throwable throwable) {
                // getLocalizedMessage() can return null, and Log.e rejects a null message, so the
                // message is passed through String.valueOf first.
                Log.e("getParticipantByEventId", String.valueOf(throwable.getLocalizedMessage()));
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }


    /**
     * Passes userId, eventId and the status APPROVED to getEventParticipantsByFilter. The reply is
     * parsed as SocialEventsResponse and reported through EventListCallback.
     */
    public void fetchApprovedEvents(final EventListCallback callback, String userId, String eventId, Context context) {
        Call<SocialEventsResponse> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class)
                .getEventParticipantsByFilter(userId, eventId,"APPROVED");
        Log.d("fechSocialEvents", "url : " + call.request().url());
        call.enqueue(new Callback<SocialEventsResponse>() {

            @Override
            public void onResponse(Call<SocialEventsResponse> call, Response<SocialEventsResponse> response) {

                // Example: an inner list holding two events calls onSuccess with both, while an
                // inner list of size 0 calls onFailure.
                if (response.body() != null && response.body().getData().getData() != null) {
                    if (response.body().getData().getData().size() > 0) {
                        if (callback != null) {
                            Log.e("fechSocialEvents", response.body().getData().getData().get(0).toString());

                            callback.onSuccess(response.body().getData().getData());
                        }
                    } else {
                        callback.onFailure();
                    }

                } else {
                    Log.e("fechSocialEvents", "succes null ");


                    callback.onFailure();
                }

            }

            @Override
            public void onFailure(Call<SocialEventsResponse> call, Throwable throwable) {
                Log.e("fechSocialEvents", "fail ");
                Log.e("fechSocialEvents", "fail " + throwable.getLocalizedMessage());

                callback.onFailure();
            }
        });
    }


    /**
     * Updates the caller's attending status. The result from response.body() is forwarded as is, and
     * only a transport-level failure maps to onFailure.
     */
    public void updateAttendingStatus(RequstBodyAttendingStatus requstBody,
                                      final AttendingStatusCallback callback, Context context) {
        Call<ResponseEventAttendingStatus> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class).updateAttendingStatus
                (requstBody);
        Log.d("AttendingStatus", "url : " + call.request().url());

        call.enqueue(new Callback<ResponseEventAttendingStatus>() {
            @Override
            public void onResponse(Call<ResponseEventAttendingStatus> call, Response<ResponseEventAttendingStatus> response) {
                if (callback != null) {
                    // For a non-2xx reply body() is null, so onSuccess receives null rather than
                    // onFailure being called.
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseEventAttendingStatus> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }

    /**
     * Sends the edited payload for eventId and reports the updated event the server returns.
     */
    public void updateEvent(String eventId, SocialEventsPayload payload,
                            final SingleEventCallback callback, Context context) {
        Call<SocialEventResponeBeen> call = ApiClient.getRetrofit("", "", context).create(SocialEventApi.class).updateEvent
                (eventId, payload);
        Log.d("fechPlaylist", "url : " + call.request().url());
        call.enqueue(new Callback<SocialEventResponeBeen>() {
            @Override
            public void onResponse(Call<SocialEventResponeBeen> call, Response<SocialEventResponeBeen> response) {
                if (callback != null) {
                    // body() is null for non-2xx replies, so onSuccess may receive null, for
                    // example on a 400.
                    callback.onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<SocialEventResponeBeen> call, Throwable throwable) {
                if (callback != null) {
                    callback.onFailure();
                }
            }
        });
    }


    /**
     * Shared by every list-returning event query. onFailure covers a network error, a null or
     * empty list, and for the search methods a 400 from response.code().
     */
    public interface EventListCallback {
        /**
         * The list is never null or empty. Every caller that reaches onSuccess has first checked
         * for a non-null, non-empty list.
         */
        void onSuccess(List<SocialEventResponeBeen> eventList);

        /**
         * Carries no reason, so a network error, a 400, a null body and an empty list all look the
         * same to the caller.
         */
        void onFailure();
    }

    /**
     * Used only by updateEvent. onSuccess may receive null when the reply has no body.
     */
    public interface SingleEventCallback {
        void onSuccess(SocialEventResponeBeen socialEventResponeBeen);

        void onFailure();
    }

    /**
     * Has only a success method, so fetchCategories never signals failure through it.
     */
    public interface CategoriesCallback {
        void onSuccess(List<SocialCategory> categories);
    }

    /**
     * Used by saveEvent. onSuccess carries no data because the reply body is never read.
     */
    public interface PayloadCallback {
        void onSuccess();

        void onFailure();
    }


    /**
     * Used by deleteEvent, with the same success-on-any-HTTP-reply rule as PayloadCallback.
     */
    public interface DeleteCallback {
        void onSuccess();

        void onFailure();
    }

    /**
     * Used by inviteParticipants. The list passed to onSuccess may be null for a non-2xx reply.
     */
    public interface ParticipantsCallback {
        void onSuccess(List<ResponseParticipantsBeen> responseParticipantsBeens);

        void onFailure();
    }

    /**
     * Used by fetchUserAttendingStatus. onSuccess receives the parsed body or null.
     */
    public interface UserAttendingStatusCallback {
        void onSuccess(ResponseUserAttendingStatusBeen responseUserAttendingStatusBeens);

        void onFailure();
    }

    /**
     * Used by fetchParticipantsByEventId. It has the same shape as ParticipantsCallback but is a
     * separate type, so the two cannot be passed in each other's place.
     */
    public interface ParticipantListCallback {
        void onSuccess(List<ResponseParticipantsBeen> participantsBeens);

        void onFailure();
    }

    /**
     * Used by updateAttendingStatus. onSuccess can receive null for a non-2xx reply, and only
     * transport or conversion errors reach onFailure.
     */
    public interface AttendingStatusCallback {
        void onSuccess(ResponseEventAttendingStatus responseEventAttendingStatus);

        void onFailure();
    }
}
