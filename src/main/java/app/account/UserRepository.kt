/*
 * Sends user account requests through a shared network manager and relays the results back to the
 * caller. Each public method wraps the caller's listener in a private listener class, then hands
 * that wrapper and the request data to the manager. The wrapper logs, turns a null or incomplete
 * success into onFailure, and passes failures on. The manager and the repository instance are both
 * held in ServiceHolder, and getInstance creates each one when it is missing. Every request
 * reaches the manager through a safe call, so when no manager is set the request is dropped and
 * the caller gets no callback at all.
 */
package app.account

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
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkConstant
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.NetworkUtils
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner
import prouser.ProUserRequest
import prouser.ProUserResponse

open class UserRepository {

    /**
     * Log tag shared by the private listeners, which read it through their repository reference.
     */
    val tag = "UserDataRepository"

    /**
     * Logs the target URL and the request before sending it; the caller hears back through
     * CreateUserListener, which reports success only when the response carries data.
     */
    fun createUser(
        responseListener: ResponseListner<CreateUserResponse>,
        createUserRequest: UserBeeen
    ) {
        Log.e("createUser", "in")
        Log.e("createUser", NetworkUtils.getURL(NetworkConstant.REQ_CREATE_USER))
        Log.e("createUser", createUserRequest.toString())

        ServiceHolder.getNetworkManager()?.createUser(
            CreateUserListener(responseListener, this),
            createUserRequest
        )

    }

    /**
     * The manager's reply is a list of users; FollowListener forwards any non-null list, an empty
     * one included, and reports a null list as a failure.
     */
    fun followUser(
        responseListener: ResponseListner<List<UserBeeen>>,
        requestBody: FollowRequestBody,
    ){
        ServiceHolder.getNetworkManager()?.follow(
            FollowListener(
                listener = responseListener,
                repository = this
            ),
            requestBody
        )
    }
    /**
     * Uses the same null check as followUser but through its own listener class, and both log
     * under the same tag, getAllSugestedAccounts.
     */
    fun getSuggestedAccounts(
        responseListener: ResponseListner<List<UserBeeen>>,
        requestBody: SugestedAcountsRequestBody
    ){
        ServiceHolder.getNetworkManager()?.getAllSuggestedProfiles(
            SuggestedAccountsListener(
                listener = responseListener,
                repository = this
            ),
            requestBody
        )
    }

    /**
     * isFollowers is passed straight to the manager, which chooses between the two lists; this
     * method only adds the null-to-failure check.
     */
    fun getFollowers(
        responseListener: ResponseListner<List<ResponseFollow>>,
        userId: String,
        isFollowers: Boolean
    ){
        ServiceHolder.getNetworkManager()?.getfollowerslist(
            FollowersListener(listener = responseListener, repository = this),
            userId,
            isFollowers
        )
    }

    /**
     * Holds the repository only to read its tag for debug logging.
     */
    private class CreateUserListener(
        private val listener: ResponseListner<CreateUserResponse>,
        private val repository: UserRepository
    ) : ResponseListner<CreateUserResponse>() {
        override fun onSuccess(response: CreateUserResponse?) {
            // A null response is passed to the caller as a failure.
            Log.e("createUser", "onSuccess : ${response?.error}")
            // Success needs both a response and its data field; a response whose data is null, for
            // example one carrying only an error message, becomes a Throwable built from that
            // error text, which may itself be null.
            if (response?.data != null) {
                LogUtil.debug(repository.tag, response?.data.toString())
                listener.onSuccess(response)
            } else {
                Log.e("createUser", "success else : ${response?.error}")
                listener.onFailure(Throwable(response?.error))
            }
        }

        override fun onFailure(e: Throwable?) {
            // The caller is told first, then the failure is logged; a null throwable is passed on
            // unchanged.
            listener.onFailure(e)
            LogUtil.debug(repository.tag, "error ${e?.localizedMessage}")
        }
    }

    private class FollowListener(
        private val listener: ResponseListner<List<UserBeeen>>,
        private val repository: UserRepository
    ): ResponseListner<List<UserBeeen>>(){
        override fun onSuccess(response: List<UserBeeen>?) {
            // An empty list counts as success here; only null becomes a failure with the fixed
            // message error.
            if(response!=null){
                Log.e("getAllSugestedAccounts", "in ${response.size}")
                listener.onSuccess(response)
            }
            else{
                Log.e("getAllSugestedAccounts","else ")
                listener.onFailure(Throwable("error"))
            }
        }

        override fun onFailure(e: Throwable?) {
            listener.onFailure(e)
            LogUtil.debug(repository.tag, "error ${e?.localizedMessage}")
        }
    }

    private class SuggestedAccountsListener(
        private val listener: ResponseListner<List<UserBeeen>>,
        private val repository: UserRepository
    ): ResponseListner<List<UserBeeen>>(){
        override fun onSuccess(response: List<UserBeeen>?) {
           if(response!=null){
               Log.e("getAllSugestedAccounts", "in ${response.size}")
               listener.onSuccess(response)
           }
           else{
               Log.e("getAllSugestedAccounts","else ")
               listener.onFailure(Throwable("error"))
           }
        }

        override fun onFailure(e: Throwable?) {
            listener.onFailure(e)
            LogUtil.debug(repository.tag, "error ${e?.localizedMessage}")
        }
    }

    private class FollowersListener(
        private val listener: ResponseListner<List<ResponseFollow>>,
        private val repository: UserRepository
    ): ResponseListner<List<ResponseFollow>>(){
        override fun onSuccess(response: List<ResponseFollow>?) {
            if(response!=null){
                Log.e("getFollowersFollowings", "in ${response.size}")
                listener.onSuccess(response)
            }else{
                Log.e("getFollowersFollowings","else ")
                listener.onFailure(Throwable("error"))
            }
        }

        override fun onFailure(e: Throwable?) {
            listener.onFailure(e)
            LogUtil.debug(repository.tag, "error ${e?.localizedMessage}")
        }
    }

    fun getUserData(
        responseListener: ResponseListner<UserResponse>,
        id: String
    ){
        ServiceHolder.getNetworkManager()?.getUserData(
            UserDataListener(
                listener = responseListener,
                repository = this
            ),
            id
        )
    }

    /**
     * Unlike the list listeners, this one writes no Android log on success; null still becomes a
     * failure.
     */
    private class UserDataListener(
        private val listener: ResponseListner<UserResponse>,
        private val repository: UserRepository
    ): ResponseListner<UserResponse>(){
        override fun onSuccess(response: UserResponse?) {
            if(response!=null){
               listener.onSuccess(response)
            }else{
                listener.onFailure(Throwable("error"))
            }
        }

        override fun onFailure(e: Throwable?) {
            listener.onFailure(e)
            LogUtil.debug(repository.tag, "error ${e?.localizedMessage}")
        }
    }
    /**
     * No null check is made on the result: GuestUserListener passes whatever the manager returns,
     * null included, straight to the caller.
     */
    fun postGuestId(responseListener: ResponseListner<GuestUserResponse>, createUserRequest: GuestUserBeen){
        ServiceHolder.getNetworkManager()?.postGuestID(
            GuestUserListener(
                listener = responseListener
            ),
            createUserRequest
        )
    }
    private class GuestUserListener(
        private val listener: ResponseListner<GuestUserResponse>
    ): ResponseListner<GuestUserResponse>(){

        override fun onSuccess(response: GuestUserResponse?) {
            listener.onSuccess(response)
        }

        override fun onFailure(e: Throwable?) {
            listener.onFailure(e)
        }
    }

    fun postProUser(responseListener: ResponseListner<ProUserResponse>, createUserRequest: ProUserRequest){
        ServiceHolder.getNetworkManager()?.postProUser(
            ProUserListener(
                listener = responseListener
            ),
            createUserRequest
        )
    }

    /**
     * Passes results through unchanged, but on failure replaces the received throwable with a new
     * one whose message is error, so the original cause is not forwarded.
     */
    private class ProUserListener(
        private val listener: ResponseListner<ProUserResponse>
    ): ResponseListner<ProUserResponse>(){
        override fun onSuccess(response: ProUserResponse?) {
            listener.onSuccess(response)
        }

        override fun onFailure(e: Throwable?) {
            listener.onFailure(Throwable("error"))
        }
    }




    companion object {
        /**
         * Lazily builds the network manager and then the repository, storing both in ServiceHolder
         * so later calls reuse them; the return type is nullable because it returns what the
         * holder stores.
         */
        fun getInstance(): UserRepository? {
            // A manager is built from NetworkModule's service only when none is stored, so an
            // existing one is kept.
            if (ServiceHolder.getNetworkManager() == null) {
                ServiceHolder.setNetworkManager(
                    NetworkManager(NetworkModule.providesNetworkService()))
            }

            // A new repository is created only when the holder has none, so repeated calls return
            // the same stored instance.
            if (ServiceHolder.getDao() == null) {
                ServiceHolder.setDao(UserRepository())
            }

            return ServiceHolder.getDao()
        }
    }
}
