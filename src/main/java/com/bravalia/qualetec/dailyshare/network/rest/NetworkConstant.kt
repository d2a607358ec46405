/*
 * Holds, in one companion object, the numeric request codes and the relative endpoint paths for
 * the REST calls. Codes and paths are separate fields, so a caller must pair them itself. Every
 * field except REQ_UPDATE_POST is a var and can be reassigned at runtime.
 */
package com.bravalia.qualetec.dailyshare.network.rest

class NetworkConstant {

    companion object{
        //request code
        var REQ_CATEGORY = 1
        var REQ_POSTS_BY_CATEGOZRY = 2
        val REQ_UPDATE_POST = 3
        var REQ_POSTS_BY_TAG = 4
        var REQ_SINGLE_POST = 5
        var REQ_CREATE_USER = 101
        var REQ_GET_USER_DATA = 105
        var REQ_GET_SUGGESTED_ACCOUNTS = 102
        var REQ_USER_FOLLOW = 103
        var REQ_USER_FOLLOWINGS_FOLLOWERS = 104

        var REQ_CREATE_HOLIDAY = 201
        var REQ_GET_HOLIDAY = 202

        var REQ_UPDATE_HOLIDAY = 203
        var REQ_DELETE_HOLIDAY = 204

        var REQ_CREATE_CHECKLIST = 301
        var REQ_GET_CHECKLIST = 302
        var REQ_UPDATE_CHECKLIST = 303
        var REQ_DELETE_CHECKLIST = 304

        var REQ_CREATE_NOTES = 401
        var REQ_GET_NOTES = 402
        var REQ_UPDATE_NOTES = 403
        var REQ_DELETE_NOTES = 404

        var REQ_CREATE_EVENTS = 501
        var REQ_UPLOAD_FILE = 502
        var REQ_GET_EVENTS = 503
        var REQ_DELETE_EVENTS = 504
        var REQ_UPDATE_EVENTS = 506
        var REQ_GUEST_USER = 507

        var REQ_PRO_USER = 601
        //api end points
        var SET_PRO_USER = "user/vip"

        var GET_ALL_CATEGORIES = "category/getActive"
        var GET_POSTS_BY_CATEGORY = "post/getByCat"
        /**
         * UPDATE_POST and GET_SINGLE_POST end in a slash, so a path segment is appended after
         * them.
         */
        var UPDATE_POST = "post/increment/"
        var GET_POSTS_BY_TAG = "post/getByTag"
        var POST_GUEST_USER = "user/firebasetoken"
        var GET_SINGLE_POST = "post/single/"
        var CREATE_USER = "user"
        /**
         * CREATE_USER and USER_DATA hold the same path, as does each create/get pair below, so the
         * path alone does not tell these calls apart.
         */
        var USER_DATA = "user"
        var SUGGESTED_ACCOUNTS = "user/search"
        var FOLLOW = "user/follow"
        var FOLLOWING_FOLLOWER_LIST = "user/list"

        var CREATE_HOLIDAY = "holiday"
        var GET_HOLIDAY = "holiday"
        /**
         * Paths ending in "?id=" take the record id appended as a query value, e.g. "holiday?id="
         * plus 7 gives "holiday?id=7"; update and delete share the same string.
         */
        var DELETE_HOLIDAY = "holiday?id="
        var UPDATE_HOLIDAY = "holiday?id="


        var CREATE_CHECKLIST = "checklist"
        var GET_CHECKLIST = "checklist"
        var UPDATE_CHECKLIST = "checklist?id="
        var DELETE_CHECKLIST = "checklist?id="

        var CREATE_NOTES = "notes"
        var GET_NOTES = "notes"
        var UPDATE_NOTE = "notes?id="
        var DELETE_NOTE = "notes?id="

        var CREATE_EVENTS = "event"
        var UPLOAD_FILE = "upload"
        var GET_EVENTS = "event"
        var DELETE_EVENTS = "event?id="
        var UPDATE_EVENTS = "event?id="
    }
}
