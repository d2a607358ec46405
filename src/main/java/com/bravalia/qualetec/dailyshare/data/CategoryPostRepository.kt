/*
 * Fetches categories and posts through a shared NetworkManager and hands each result to a
 * caller-supplied ResponseListner. The manager and the repository live in top-level variables that
 * the companion getter fills on first access. That getter must run before any method here does
 * real work: until then each mNetworkManager call is skipped by its safe call, and the listener
 * hears nothing. Each method wraps the caller's listener in its own, which forwards errors and
 * turns a null or data-less response into onFailure(null). Only getCategories moves its work onto
 * the disk-IO executor, and only getCategories and getPosts check connectivity first.
 */
package com.bravalia.qualetec.dailyshare.data

import app.promotion.AppExecutors

import android.util.Log

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.Utils
import com.bravalia.qualetec.dailyshare.data.model.response.Categories
import com.bravalia.qualetec.dailyshare.data.model.response.CountRequest
import com.bravalia.qualetec.dailyshare.data.model.response.PostRows
import com.bravalia.qualetec.dailyshare.data.model.response.Posts
import com.bravalia.qualetec.dailyshare.data.model.response.SinglePost
import com.bravalia.qualetec.dailyshare.network.NetworkModule
import com.bravalia.qualetec.dailyshare.network.rest.NetworkManager
import com.bravalia.qualetec.dailyshare.network.rest.NetworkUtils
import com.bravalia.qualetec.dailyshare.network.rest.ResponseListner

/**
 * Shared by every instance of the class. Only the companion getter assigns it, together with
 * dataManager.
 */
var mNetworkManager: NetworkManager? = null
var dataManager: CategoryPostRepository? = null

class CategoryPostRepository {

    /**
     * Returns at once, because the connectivity check and the request both run on the disk-IO
     * executor rather than on the caller's thread.
     */
    fun getCategories(responseListner: ResponseListner<Categories>, language: String) {
        Log.e("getCategories",language)
            AppExecutors.getInstance().getDiskIoExecutor().execute(Runnable {
                getCategoriesFromServer(responseListner,language)
            })

    }

    private fun getCategoriesFromServer(listner: ResponseListner<Categories>, language: String) {
        Log.e("getCategoriesFromServer",language)
        // When offline, no request is made and the listener gets onFailure(null). That is the same
        // signal as a response without data, so callers cannot tell the two cases apart by the
        // argument.
        if (Utils.isOnline(CalendarApplication.getAppContext())) {
            mNetworkManager?.getCategories(object : ResponseListner<Categories>() {
                override fun onFailure(error: Throwable?) {
                    listner.onFailure(error)
                    Log.d("API", "error" + error?.localizedMessage)
                }

                override fun onSuccess(response: Categories?) {
                    // A response whose getData() is null is reported as a failure, not as an empty
                    // success.
                    if (response?.getData() != null) {

                        Log.e("responseListnerCategory",  response.getData().toString())

                        listner.onSuccess(response)

                    } else
                        listner.onFailure(null)
                }

            }, language.uppercase())
        } else {
            listner.onFailure(null)
        }
    }

    /**
     * position and pageSize reach the manager after tag and language, in that order. No
     * connectivity check runs here and no executor is used, so the request starts on the caller's
     * thread.
     */
    fun getPostByTag(responseListner: ResponseListner<Posts>, position: Int, pageSize: Int, tag: String, language: String) {
        Log.e("responseListnerPost",  position.toString()+" : "+pageSize+" : "+tag+" : "+language)
        // No connectivity check here, unlike getPosts.
        mNetworkManager?.getPostByTag(object : ResponseListner<Posts>() {
            override fun onFailure(error: Throwable?) {
                responseListner.onFailure(error)
                Log.d("API", "error" + error?.localizedMessage)

            }

            override fun onSuccess(response: Posts?) {
                if (response?.getData() != null)
                {
                    Log.e("responseListnerPost", response.getData().toString())
                    responseListner.onSuccess(response)
                }
                    else
                    responseListner.onFailure(null)
            }
        }, tag,language, position, pageSize)
    }

    /**
     * pageNumber is forwarded unchanged as the position argument of getPostsFromServer.
     */
    fun getPosts(responseListner: ResponseListner<Posts>, categoryId: String, pageNumber: Int, pageSize: Int, keyword: String?,sort: String) {
        Log.e("getPosts", categoryId)
        if (Utils.isOnline(CalendarApplication.getAppContext())) {

            this.getPostsFromServer(responseListner, categoryId, pageNumber, pageSize, keyword,sort)

        }
        else {

            responseListner.onFailure(null)
        }

    }

    /**
     * This method is public, so a caller can reach the request directly and skip the connectivity
     * check in getPosts.
     */
    fun getPostsFromServer(responseListner: ResponseListner<Posts>, categoryId: String, position: Int, pageSize: Int, keyword: String?,sort: String) {
        Log.e("getPostsFromServer", categoryId)
            // Nothing is sent when keyword is null or the request body cannot be built; the
            // listener then gets onFailure(null).
            if (keyword != null && NetworkUtils.getPostsRequestody(categoryId, position, pageSize,keyword,sort) != null) {
                mNetworkManager?.getPosts(object : ResponseListner<Posts>() {
                    override fun onFailure(error: Throwable?) {
                        responseListner.onFailure(error)
                        Log.d("getPosts", "error" + error?.localizedMessage)

                    }

                    override fun onSuccess(response: Posts?) {
                        // A null response and a response with null data both end in
                        // onFailure(null).
                        if (response != null && response?.getData() != null) {
                            Log.e("getPosts", "onSuccess : " + response)
                            responseListner.onSuccess(response)
                        } else {
                            Log.e("getPosts", "onSuccess : no response")
                            responseListner.onFailure(null)
                        }
                    }
                },categoryId,keyword,sort, position, pageSize)
            } else {
                responseListner.onFailure(null)
            }

    }

    /**
     * Unlike the list methods, this one accepts a null listener. Any non-null SinglePost is passed
     * on without checking its data.
     */
    fun getSinglePost(listner: ResponseListner<SinglePost>?, id: String) {

        // The language comes from Utils rather than from a parameter, so every single-post request
        // uses whatever Utils returns for argument 0.
        val language = Utils.getLanguageForServer(0)
        mNetworkManager?.getSinglePost(object : ResponseListner<SinglePost>() {
            override fun onSuccess(response: SinglePost?) {
                if (response != null)
                    listner?.onSuccess(response)
                else
                    listner?.onFailure(null)
            }

            override fun onFailure(error: Throwable?) {
                listner?.onFailure(error)
            }

        }, id,language)
    }

    /**
     * Sends the CountRequest for the post with this id. A null reply is reported as
     * onFailure(null), and errors are logged after they are forwarded.
     */
    fun updatePost(listner: ResponseListner<PostRows>?, id: String, postRows: CountRequest) {
        mNetworkManager?.updatePost(object : ResponseListner<PostRows>() {
            override fun onSuccess(response: PostRows?) {
                if (response != null)
                    listner?.onSuccess(response)
                else
                    listner?.onFailure(null)
            }

            override fun onFailure(error: Throwable?) {
                listner?.onFailure(error)
                Log.d("API", "error" + error?.localizedMessage)
            }

        }, id, postRows)
    }

    companion object {

        /**
         * The first access creates the NetworkManager and the repository together and returns the
         * repository, and later accesses return that same instance. It returns null when
         * mNetworkManager is set but dataManager is not.
         */
        val categoryPostRepository: CategoryPostRepository?
            get() {
                if (mNetworkManager == null) {
                    if (dataManager == null) {
                        mNetworkManager = NetworkManager(NetworkModule.providesNetworkService())
                        dataManager = CategoryPostRepository()
                    }
                    return dataManager
                } else {
                    if (dataManager != null) {
                        return dataManager
                    }
                }
                return null
            }
    }
}
