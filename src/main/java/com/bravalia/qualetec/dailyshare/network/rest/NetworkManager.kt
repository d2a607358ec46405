/*
 * Wraps each call on ApiService in the same RxJava chain: build the endpoint URL from a
 * NetworkConstant through NetworkUtils.getURL, sometimes append an id, run the request on the io
 * Scheduler, switch to mainThread, then subscribe the caller's ResponseListner. No method returns
 * anything, so the subscription is not kept here and the result reaches the app only through that
 * listener. The only shared state is the ApiService and the two Scheduler hooks, so the methods
 * are independent and can be called in any order. prepareFileMultiPartBody is the one helper that
 * does not hit the network: it turns a content Uri into a multipart part of the kind uploadFile
 * sends.
 */
package com.bravalia.qualetec.dailyshare.network.rest

import android.content.Context
import android.util.Log

import com.bravalia.qualetec.Utilis.LogUtil
import com.bravalia.qualetec.account.rest.user.CreateUserResponse
import com.bravalia.qualetec.account.rest.user.FollowRequestBody
import com.bravalia.qualetec.account.rest.user.GuestUserBeen
import com.bravalia.qualetec.account.rest.user.ResponseFollow
import com.bravalia.qualetec.account.rest.user.SugestedAcountsRequestBody
import com.bravalia.qualetec.account.rest.user.UserBeeen
import com.bravalia.qualetec.account.rest.user.userresponse.GuestUserResponse
import com.bravalia.qualetec.account.rest.user.userresponse.UserResponse
import com.bravalia.qualetec.dailyshare.data.model.response.BaseResponse
import com.bravalia.qualetec.dailyshare.data.model.response.Categories
import com.bravalia.qualetec.dailyshare.data.model.response.CountRequest
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.data.model.response.Posts
import com.bravalia.qualetec.dailyshare.data.model.response.SinglePost
import com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest
import com.bravalia.qualetec.network.response.checklist.CreateCheckListResponse
import com.bravalia.qualetec.network.response.checklist.GetCheckListResponse
import com.bravalia.qualetec.network.response.events.CreateEventResponse
import com.bravalia.qualetec.network.response.events.CreateEventsRequest
import com.bravalia.qualetec.network.response.events.GetEventsResponse
import com.bravalia.qualetec.network.response.events.UploadFileResponse
import com.bravalia.qualetec.network.response.holiday.CreateHolidayRequest
import com.bravalia.qualetec.network.response.holiday.CreateHolidayResponse
import com.bravalia.qualetec.network.response.holiday.GetHolidayResponse
import com.bravalia.qualetec.network.response.notes.CreateNotesRequest
import com.bravalia.qualetec.network.response.notes.CreateNotesResponse
import com.bravalia.qualetec.network.response.notes.GetNotesResponse
import com.bravalia.qualetec.ui.events.MediaFile

import prouser.ProUserResponse
import prouser.ProUserRequest

import java.util.ArrayList

import io.reactivex.Scheduler

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Open so the Scheduler hooks below can be overridden; every request method reads them at call
 * time, so an override changes the threading of all of them at once.
 */
open class NetworkManager(apiService: ApiService) {
    /**
     * Set only from the constructor in the shown code, yet every call goes through ?., so if this
     * were ever null a request method would return quietly without subscribing the listener, and
     * the listener would never hear anything.
     */
    private var mApiService: ApiService? = apiService
    /**
     * Open so a subclass can substitute its own Scheduler here, for example to run the chains
     * synchronously.
     */
    open val mainThread: Scheduler
        get() = io.reactivex.android.schedulers.AndroidSchedulers.mainThread()

    /**
     * Open for the same reason as mainThread. A new instance is fetched from Schedulers on every call,
     * not cached.
     */
    open fun getioThread(): Scheduler = io.reactivex.schedulers.Schedulers.io()


    /**
     * The tag, language, offset and size are passed through unchanged. The chain is lazy, so
     * nothing goes out until the final subscribe.
     */
    fun getPostByTag(responseListner: ResponseListner<Posts>, tagName: String, language: String, offset: Int, size: Int) {
        // subscribeOn puts the network work on the io Scheduler, and observeOn moves delivery to
        // mainThread. Without observeOn the listener would run on an io thread, where UI code
        // cannot safely touch views.
        mApiService?.getPostsByTag(NetworkUtils.getURL(NetworkConstant.REQ_POSTS_BY_TAG), tagName,language, offset, size)
            ?.subscribeOn(getioThread())?.observeOn(mainThread)?.subscribe(responseListner)
    }
    fun getCategories(responseListner: ResponseListner<Categories>, language: String) {
        mApiService?.getCategoriesByLanguage(NetworkUtils.getURL(NetworkConstant.REQ_CATEGORY), language)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListner)
    }

    /**
     * Before the request, logs a fixed marker and the resolved URL at error level under the tag
     * "createUser".
     */
    fun createUser(responseListener: ResponseListner<CreateUserResponse>,request: UserBeeen){
        Log.e("createUser","4556")
        Log.e("createUser",NetworkUtils.getURL(NetworkConstant.REQ_CREATE_USER) )
        mApiService?.createUser(NetworkUtils.getURL(NetworkConstant.REQ_CREATE_USER),request)?.subscribeOn(getioThread())?.observeOn(mainThread)?.subscribe(responseListener)
    }
    /**
     * Logs under the same "createUser" tag and marker as createUser, so only the logged URL tells
     * the two apart in logcat.
     */
    fun postGuestID(responseListener: ResponseListner<GuestUserResponse>,request: GuestUserBeen){
        Log.e("createUser","4556")
        Log.e("createUser",NetworkUtils.getURL(NetworkConstant.REQ_GUEST_USER) )
        mApiService?.guestDeviceID(NetworkUtils.getURL(NetworkConstant.REQ_GUEST_USER),request)?.subscribeOn(getioThread())?.observeOn(mainThread)?.subscribe(responseListener)
    }

    /**
     * Same logging pattern again, still tagged "createUser", with the pro-user URL.
     */
    fun postProUser(responseListener: ResponseListner<ProUserResponse>,request: ProUserRequest){
        Log.e("createUser","4556")
        Log.e("createUser",NetworkUtils.getURL(NetworkConstant.REQ_PRO_USER) )
        mApiService?.markAsPro(NetworkUtils.getURL(NetworkConstant.REQ_PRO_USER),request)?.subscribeOn(getioThread())?.observeOn(mainThread)?.subscribe(responseListener)
    }

    /**
     * Logs the request body through its toString before posting it to the suggested-accounts
     * endpoint.
     */
    fun getAllSuggestedProfiles(responseListener: ResponseListner<List<UserBeeen>>, requestBody: SugestedAcountsRequestBody) {
        Log.e("getAllSuggestedProfiles",requestBody.toString() )
        mApiService?.getSuggestedUsers(NetworkUtils.getURL(NetworkConstant.REQ_GET_SUGGESTED_ACCOUNTS), requestBody)
            ?.subscribeOn(getioThread())
            ?.observeOn(mainThread)
            ?.subscribe(responseListener)
    }

    /**
     * Shares the "getAllSuggestedProfiles" log tag, so filtering logcat by that tag shows both
     * calls. The response is typed as a list of UserBeeen.
     */
    fun follow(responseListener: ResponseListner<List<UserBeeen>>, requestBody: FollowRequestBody) {
        Log.e("getAllSuggestedProfiles",requestBody.toString() )
        mApiService?.follow(NetworkUtils.getURL(NetworkConstant.REQ_USER_FOLLOW), requestBody)
            ?.subscribeOn(getioThread())?.observeOn(mainThread)
            ?.subscribe(responseListener)
    }
    /**
     * catId, language, sort, offset and size go to ApiService.getPosts in that order, so
     * reordering these parameters there would silently mix up the query.
     */
    fun getPosts(responseListner: ResponseListner<Posts>, catId: String, language: String, sort: String, offset: Int, size: Int) {
        mApiService?.getPosts(NetworkUtils.getURL(NetworkConstant.REQ_POSTS_BY_CATEGOZRY), catId,language,sort, offset, size)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListner)
    }

    /**
     * The id is appended to the base URL with no separator added. A base of "base/" and id "abc"
     * gives "base/abc", so the constant's URL must already end where the id belongs.
     */
    fun getSinglePost(responseListener: ResponseListner<SinglePost>, id: String, language: String) {
        mApiService?.getSinglePost(NetworkUtils.getURL(NetworkConstant.REQ_SINGLE_POST) + id,language)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListener)
    }

    /**
     * Same append-the-id rule as getSinglePost; the CountRequest is sent as the body and the reply
     * is typed as PostRows.
     */
    fun updatePost(responseListner: ResponseListner<PostRows>, id: String, request: CountRequest) {
        mApiService?.updatePosts(NetworkUtils.getURL(NetworkConstant.REQ_UPDATE_POST) + id, request)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListner)
    }

    /**
     * One endpoint serves both lists; the followers flag is passed through to choose which list
     * comes back for userId.
     */
    fun getfollowerslist(
        responseListener: ResponseListner<List<ResponseFollow>>,
        userId: String,
        followers: Boolean
    ) {
        mApiService?.getFollowersFollowings(NetworkUtils.getURL(NetworkConstant.REQ_USER_FOLLOWINGS_FOLLOWERS), userId, followers)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListener)
    }

    fun getUserData(
        responseListener: ResponseListner<UserResponse>,
        userId: String
    ) {
        // Passes the literal field name "_id" next to userId, so the lookup always matches on that
        // field.
        mApiService?.getUserData(NetworkUtils.getURL(NetworkConstant.REQ_GET_USER_DATA),"_id", userId)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListener)
    }

    /**
     * The fully qualified request type is the same CreateCheckListRequest imported above.
     */
    fun createCheckList(responseListenerCreate: ResponseListner<CreateCheckListResponse>, request: com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest) {
        mApiService?.createCheckList(NetworkUtils.getURL(NetworkConstant.REQ_CREATE_CHECKLIST), request)?.subscribeOn(getioThread())
            ?.observeOn(mainThread)?.subscribe(responseListenerCreate)
    }

    fun updateCheckList(
        responseListenerCreate: ResponseListner<BaseResponse>,
        request: com.bravalia.qualetec.network.response.checklist.CreateCheckListRequest,
        id: String
    ) {
        // The id is appended straight to the update URL, as in getSinglePost; the reply is a plain
        // BaseResponse.
        mApiService?.updateCheckList(NetworkUtils.getURL(NetworkConstant.REQ_UPDATE_CHECKLIST)+id, request)?.subscribeOn(getioThread())
            ?.observeOn(mainThread)?.subscribe(responseListenerCreate)
    }

    /**
     * Checklists, holidays, notes and events all use the one generic ApiService.delete, so the
     * kind of thing deleted depends only on which constant builds the URL.
     */
    fun deleteCheckList(responseListener: ResponseListner<BaseResponse>, id: String) {
        mApiService?.delete(NetworkUtils.getURL(NetworkConstant.REQ_DELETE_CHECKLIST)+id)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListener)
    }

    /**
     * Takes no filter; only the URL built from the constant goes to the service.
     */
    fun getCheckList(responseListener: ResponseListner<GetCheckListResponse>) {
        mApiService?.getCheckList(NetworkUtils.getURL(NetworkConstant.REQ_GET_CHECKLIST))?.subscribeOn(getioThread())?.observeOn(mainThread)?.subscribe(responseListener)
    }

    fun createHoliday(
        responseListenerCreate: ResponseListner<CreateHolidayResponse>,
        request: CreateHolidayRequest
    ) {
        mApiService?.createHoliday(NetworkUtils.getURL(NetworkConstant.REQ_CREATE_HOLIDAY),request)?.subscribeOn(getioThread())
            ?.observeOn(mainThread)?.subscribe(responseListenerCreate)
    }

    /**
     * Unlike updateCheckList, the update reply here is typed as CreateHolidayResponse, the same
     * type createHoliday gets.
     */
    fun updateHoliday(
        responseListenerCreate: ResponseListner<CreateHolidayResponse>,
        request: CreateHolidayRequest,
        id: String
    ) {
        mApiService?.updateHoliday(NetworkUtils.getURL(NetworkConstant.REQ_UPDATE_HOLIDAY)+id,request)?.subscribeOn(getioThread())
            ?.observeOn(mainThread)?.subscribe(responseListenerCreate)
    }

    fun getHoliday(responseListener: ResponseListner<GetHolidayResponse>) {
        mApiService?.getHoliday(NetworkUtils.getURL(NetworkConstant.REQ_GET_HOLIDAY))?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListener)
    }

    fun deleteHoliday(responseListener: ResponseListner<BaseResponse>, id: String) {
        mApiService?.delete(NetworkUtils.getURL(NetworkConstant.REQ_DELETE_HOLIDAY)+id)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListener)
    }

    fun createNotes(
        responseListenerCreate: ResponseListner<CreateNotesResponse>,
        request: CreateNotesRequest
    ) {
        mApiService?.createNotes(NetworkUtils.getURL(NetworkConstant.REQ_CREATE_NOTES),request)?.subscribeOn(getioThread())?.observeOn(mainThread)
            ?.subscribe(responseListenerCreate)
    }

    fun getNotes(responseListener: ResponseListner<GetNotesResponse>) {
        mApiService?.getNotes(NetworkUtils.getURL(NetworkConstant.REQ_GET_NOTES))?.subscribeOn(getioThread())?.observeOn(mainThread)
            ?.subscribe(responseListener)
    }

    /**
     * Update replies for notes use CreateNotesResponse, the same type as createNotes.
     */
    fun updateNotes(
        responseListenerCreate: ResponseListner<CreateNotesResponse>,
        request: CreateNotesRequest,
        id: String
    ) {
        mApiService?.updateNotes(NetworkUtils.getURL(NetworkConstant.REQ_UPDATE_NOTES)+id,request)?.subscribeOn(getioThread())
            ?.observeOn(mainThread)?.subscribe(responseListenerCreate)
    }

    fun deleteNotes(responseListener: ResponseListner<BaseResponse>, id: String) {
        mApiService?.delete(NetworkUtils.getURL(NetworkConstant.REQ_DELETE_NOTES)+id)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListener)
    }

    fun createEvents(
        responseListener: ResponseListner<CreateEventResponse>,
        request: CreateEventsRequest
    ) {
        mApiService?.createEvents(NetworkUtils.getURL(NetworkConstant.REQ_CREATE_EVENTS),request)?.subscribeOn(getioThread())
            ?.observeOn(mainThread)?.subscribe(responseListener)
    }

    fun getEvents(responseListener: ResponseListner<GetEventsResponse>) {
        mApiService?.getEvents(NetworkUtils.getURL(NetworkConstant.REQ_GET_EVENTS))?.subscribeOn(getioThread())?.observeOn(mainThread)?.subscribe(responseListener)
    }

    /**
     * Event updates reply with BaseResponse, while createEvents gets CreateEventResponse.
     */
    fun updateEvent(
        responseListenerCreate: ResponseListner<BaseResponse>,
        request: CreateEventsRequest,
        id: String
    ) {
        mApiService?.updateEvent(NetworkUtils.getURL(NetworkConstant.REQ_UPDATE_EVENTS)+id,request)?.subscribeOn(getioThread())?.observeOn(mainThread)
            ?.subscribe(responseListenerCreate)
    }

    fun deleteEvent(responseListener: ResponseListner<BaseResponse>, id: String) {
        mApiService?.delete(NetworkUtils.getURL(NetworkConstant.REQ_DELETE_EVENTS)+id)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListener)
    }

    /**
     * The parts list is sent as given. Parts made by prepareFileMultiPartBody can be null, so the
     * caller has to drop those before building this ArrayList of non-null parts.
     */
    fun uploadFile(
        responseListener: ResponseListner<UploadFileResponse>,
        request: ArrayList<MultipartBody.Part>
    ) {
        LogUtil.debug("uploadFile","in")
        mApiService?.uploadFile(NetworkUtils.getURL(NetworkConstant.REQ_UPLOAD_FILE),request)?.subscribeOn(getioThread())?.observeOn(
            mainThread)?.subscribe(responseListener)
    }

    /**
     * Reads the whole content behind mediaFile.uri into memory and wraps it as a form-data part.
     * It returns null when anything inside the try throws.
     */
    fun prepareFileMultiPartBody(context: Context, mediaFile: MediaFile): MultipartBody.Part?{
        // Opening happens outside the try, so an exception thrown here reaches the caller instead
        // of becoming a null return. If the resolver returns null, the !! below throws inside the
        // try and the method returns null.
        val file = context.contentResolver.openInputStream(mediaFile.uri)
        try {
            LogUtil.debug("prepareFilePart","intry")
            // readBytes copies the entire stream into one array, so the file size is bounded by
            // available heap. A null or unparsable mimeType gives a null media type and a body
            // with no content type.
            val requestBody = RequestBody.create(mediaFile.mimeType?.toMediaTypeOrNull(), file!!.readBytes()
            )
            // Closes the stream once its bytes are copied, before the part is built.
            file?.close()
            LogUtil.debug("prepareFilePart","intry2")
            // The form field name is always "file"; mediaFile.fileName becomes the filename the
            // part reports.
            return MultipartBody.Part.createFormData(
                "file",
                mediaFile.fileName,
                requestBody
            )
        }catch (e: Exception){
            LogUtil.debug("prepareFilePart",e.message)
            // A null return is the only failure signal, since the exception itself goes only to
            // the debug log.
            return null
        }

    }

}
