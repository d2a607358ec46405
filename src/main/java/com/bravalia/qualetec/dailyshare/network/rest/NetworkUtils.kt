/*
 * Builds full REST endpoint URLs and post-list request bodies for this package. getURL maps a
 * NetworkConstant request-type code to its path constant and puts the base URL from getBaseURL in
 * front of it. getBaseURL reads the stored main base URL from PreferenceUtills on every call, so a
 * changed preference applies to the next URL built. getPostsRequestody only packs its arguments
 * into a PostRequest. Everything lives in the companion object, so callers use NetworkUtils.getURL
 * without an instance.
 */
package com.bravalia.qualetec.dailyshare.network.rest

import com.CalendarApplication
import com.bravalia.qualetec.Utilis.PreferenceUtills
import com.bravalia.qualetec.dailyshare.data.model.request.PostRequest

open class NetworkUtils {
    companion object {
        /**
         * Tests requestType against each REQ_ constant in turn and returns the base URL plus the
         * matching path. For a stored base B and REQ_CATEGORY, the result is B + "/api/" +
         * GET_ALL_CATEGORIES. A code that matches no branch leaves url at its initial value, so
         * the method returns an empty string instead of throwing. Adding an endpoint means adding
         * a branch here as well as its constants in NetworkConstant.
         */
        fun getURL(requestType: Int): String {
            // A new builder is made on each call and each branch appends to it once, so text from
            // an earlier request never carries into the result.
            val urlBuilder = StringBuilder()
            var url = ""
            if (requestType == NetworkConstant.REQ_SINGLE_POST) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.GET_SINGLE_POST)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_CATEGORY) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.GET_ALL_CATEGORIES)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_POSTS_BY_CATEGOZRY) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.GET_POSTS_BY_CATEGORY)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_UPDATE_POST) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.UPDATE_POST)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_POSTS_BY_TAG) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.GET_POSTS_BY_TAG)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_CREATE_USER) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.CREATE_USER)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_GET_USER_DATA) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.USER_DATA)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_GET_SUGGESTED_ACCOUNTS) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.SUGGESTED_ACCOUNTS)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_USER_FOLLOW) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.FOLLOW)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_USER_FOLLOWINGS_FOLLOWERS) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.FOLLOWING_FOLLOWER_LIST)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_CREATE_HOLIDAY) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.CREATE_HOLIDAY)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_GET_HOLIDAY) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.GET_HOLIDAY)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_UPDATE_HOLIDAY) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.UPDATE_HOLIDAY)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_DELETE_HOLIDAY) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.DELETE_HOLIDAY)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_CREATE_CHECKLIST) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.CREATE_CHECKLIST)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_GET_CHECKLIST) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.GET_CHECKLIST)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_UPDATE_CHECKLIST) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.UPDATE_CHECKLIST)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_DELETE_CHECKLIST) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.DELETE_CHECKLIST)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_CREATE_NOTES) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.CREATE_NOTES)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_GET_NOTES) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.GET_NOTES)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_UPDATE_NOTES) {
                // The notes update and delete branches pair plural request codes with the singular
                // UPDATE_NOTE and DELETE_NOTE path constants.
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.UPDATE_NOTE)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_DELETE_NOTES) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.DELETE_NOTE)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_CREATE_EVENTS) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.CREATE_EVENTS)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_UPLOAD_FILE) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.UPLOAD_FILE)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_GET_EVENTS) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.GET_EVENTS)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_DELETE_EVENTS) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.DELETE_EVENTS)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_UPDATE_EVENTS) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.UPDATE_EVENTS)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_GUEST_USER) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.POST_GUEST_USER)
                    .toString()
            } else if (requestType == NetworkConstant.REQ_PRO_USER) {
                url = urlBuilder.append(getBaseURL()).append(NetworkConstant.SET_PRO_USER)
                    .toString()
            }


            return url

        }


        /**
         * Takes the context from CalendarApplication, so callers need no Context of their own, and
         * appends "/api/" to the stored value. A stored value that already ends in a slash
         * therefore yields a double slash before "api".
         */
        private fun getBaseURL(): String? {
            val mainapi = PreferenceUtills.getInstance(CalendarApplication.getAppContext()).getMAIN_BASE_URL()

            // A stored value B becomes "B/api/", which getURL then extends with the endpoint path.
            return String.format(
                "%s/api/", mainapi
            )
        }


        /**
         * Passes its arguments to PostRequest by position in the order category, count, page,
         * language, sort. Reordering PostRequest's constructor parameters means updating this call
         * to match.
         */
        fun getPostsRequestody(
            categoryId: String,
            number_of_post: Int,
            page: Int,
            language: String,
            sort: String
        ): PostRequest {
            return PostRequest(categoryId, number_of_post, page, language, sort)
        }
    }


}
