/*
 * Serializable user record passed between screens and stored through Utils: FollowersAdapter puts
 * one in an Intent extra, the category screen sets interests on it, and the create flow saves the
 * server's copy. Fields are plain values with getters and setters. With Gson, unannotated fields
 * use their own names as JSON keys, so renaming a field changes its key. Some accessors differ
 * from their fields, such as getUserId for _id and getDob for birthday.
 */
package com.bravalia.qualetec.account.rest.user;

import com.dana.socialevent.beens.SocialCategory;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public final class UserBeeen implements Serializable {

    /**
     * The wildcard type lets setInerestedCategory accept lists of any SocialCategory subtype;
     * getInterestedCategory casts it back without a check.
     */
    private List<? extends SocialCategory> categories;
    /**
     * Exposed as getUserId and setUserId; its JSON key is _id.
     */
    private String _id;
    private String userEmail;
    private String language;
    /**
     * Boxed, so it stays null when absent, unlike the boolean fields, which default to false.
     */
    private Integer loginType;
    private String userMob;
    private String userName;
    private String firstName;
    private String lastName;
    /**
     * Read and written through getDob and setDob.
     */
    private String birthday;
    private String city;
    private String country;
    private String facebookId;
    private String imageURL;
    /**
     * isBanned, isVerified and isPrivateProfile use getIs and setIs accessors, while vipUser uses
     * getVipUser and setVipUser.
     */
    private boolean isBanned;
    private boolean isVerified;
    private boolean isPrivateProfile;
    /**
     * Java serialization of this object, as in the Intent extra, needs the location value and the
     * category list and its items to be serializable too.
     */
    private Location location;
    private String deviceId;
    private String androidVersion;
    private String joinDate;
    private String iOSVersion;
    private String appVersion;
    private String pushNotificationId;
    private boolean checkuser;

    /**
     * The annotation names the same key as the field, so the key stays vipUser even if the field
     * is renamed.
     */
    @SerializedName(value = "vipUser")
    private boolean vipUser;


    public final String getUserId() {
        return this._id;
    }

    public final void setUserId(String s) {
        this._id = s;
    }

    public final String getUserEmail() {
        return this.userEmail;
    }

    public final void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public final String getLanguage() {
        return this.language;
    }

    public final void setLanguage(String language) {
        this.language = language;
    }

    public final Integer getLoginType() {
        return this.loginType;
    }

    public final void setLoginType(Integer loginType) {
        this.loginType = loginType;
    }

    public final String getUserMob() {
        return this.userMob;
    }

    public final void setUserMob(String userMob) {
        this.userMob = userMob;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final void setUserName(String userName) {
        this.userName = userName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public final String getDob() {
        return this.birthday;
    }

    public final void setDob(String d) {
        this.birthday = d;
    }


    /**
     * Marked nullable, though every object field here is null until it is set or filled from JSON.
     */
    @androidx.annotation.Nullable
    public final String getCity() {
        return this.city;
    }

    public final void setCity(String city) {
        this.city = city;
    }

    public final String getCountry() {
        return this.country;
    }

    public final void setCountry(String country) {
        this.country = country;
    }

    public final String getFacebookId() {
        return this.facebookId;
    }

    public final void setFacebookId(String facebookId) {
        this.facebookId = facebookId;
    }

    public final String getImageURL() {
        return this.imageURL;
    }

    public final void setImageURL(String imageURL) {
        this.imageURL = imageURL;
    }

    public final boolean getIsBanned() {
        return this.isBanned;
    }

    public final void setIsBanned(boolean isBanned) {
        this.isBanned = isBanned;
    }


    public final boolean getIsVerified() {
        return this.isVerified;
    }

    public final void setVipUser(boolean vipUser) {
        this.vipUser = vipUser;
    }
    public final boolean getVipUser() {
        return this.vipUser;
    }
    public final void setIsVerified(boolean isVerified) {
        this.isVerified = isVerified;
    }

    public final boolean getIsPrivateProfile() {
        return this.isPrivateProfile;
    }

    /**
     * Returns the stored list itself, not a copy, so changes through it alter this user; it is
     * null when never set.
     */
    public final List<SocialCategory> getInterestedCategory() {
        return (List<SocialCategory>)this.categories;
    }

    /**
     * Keeps the caller's list by reference; the category screen passes a newly built list each
     * time.
     */
    public final void setInerestedCategory(List<? extends SocialCategory>  interestedCategory) {
        this.categories = interestedCategory;
    }

    public final void setIsPrivateProfile(boolean isPrivateProfile) {
        this.isPrivateProfile = isPrivateProfile;
    }

    public final Location getLocation() {
        return this.location;
    }

    public final void setLocation(Location location) {
        this.location = location;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final String getAndroidVersion() {
        return this.androidVersion;
    }

    public final void setAndroidVersion(String androidVersion) {
        this.androidVersion = androidVersion;
    }

    public final String getJoinDate() {
        return this.joinDate;
    }

    public final void setJoinDate(String joinDate) {
        this.joinDate = joinDate;
    }

    public final String getIOSVersion() {
        return this.iOSVersion;
    }

    public final void setIOSVersion(String iOSVersion) {
        this.iOSVersion = iOSVersion;
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final String getPushNotificationId() {
        return this.pushNotificationId;
    }

    public final void setPushNotificationId(String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public final boolean getCheckuser() {
        return this.checkuser;
    }

    public final void setCheckuser(boolean checkuser) {
        this.checkuser = checkuser;
    }

    /**
     * Prints every field, ending with categories and _id; location and categories use their own
     * toString.
     */
    @Override
    public String toString() {
        return "UserBeeen(userEmail=" + this.userEmail + ", language=" + this.language + ", " +
                "loginType=" + this.loginType + ", userMob=" + this.userMob + ", userName=" + this.userName + ", firstName=" + this.firstName + ", " +
                "lastName=" + this.lastName + ", birthday=" + this.birthday +  ", city=" + this.city + ", country=" + this.country + ", facebookId=" + this.facebookId + ", " +
                "imageURL=" + this.imageURL + ", isBanned=" + this.isBanned + ", isVerified=" + this.isVerified + ", isPrivateProfile=" + this.isPrivateProfile + ", " +
                "location=" + this.location + ", deviceId=" + this.deviceId + ", " +
                "androidVersion=" + this.androidVersion + ", joinDate=" + this.joinDate + ", iOSVersion=" + this.iOSVersion + ", appVersion=" + this.appVersion + ", " +
                "pushNotificationId=" + this.pushNotificationId + ", categories="+categories+", _id="+_id+")";
    }
}
