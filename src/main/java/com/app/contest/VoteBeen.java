/*
 * Holds the reply to a vote submission: a participant record that Gson parses with the same key
 * mapping as ParticipantsBeen, plus an active flag. Unlike ParticipantsBeen it has no table in
 * ContestDatabase_Impl's schema and no disp fields. It therefore exists only in memory or through
 * Java serialization.
 */
package com.app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VoteBeen  implements Serializable {
    /**
     * Public and defaulting to 0; no SerializedName maps it, so Gson fills it only if the JSON
     * carries a VoteBeenId key.
     */
    public int VoteBeenId=0;
    private boolean active;
    private int vote;
    private List<String> users;
    @SerializedName("_id")
    private String Id;
    @SerializedName("contestId")
    private String contestid;
    private String mobile;
    @SerializedName("__v")
    private  int _v;
    /**
     * The public no-argument constructor lets Gson build instances through a normal constructor
     * call.
     */
    public VoteBeen() {
    }
    private String address;
    private String email;
    private List<File> file;
    private String name;
    /**
     * Named getActive rather than isActive; it returns false when the response had no active key.
     */
    public boolean getActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }


public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getContestid() {
        return contestid;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int get_v() {
        return _v;
    }

    public void set_v(int _v) {
        this._v = _v;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public List<File> getFile() {
        return file;
    }

    public void setFile(List<File> file) {
        this.file = file;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The debug string lists all twelve fields.
     */
    @Override
    public String toString() {
        return "VoteBeen{" +
                "VoteBeenId=" + VoteBeenId +
                ", active=" + active +
                ", vote=" + vote +
                ", users=" + users +
                ", Id='" + Id + '\'' +
                ", contestid='" + contestid + '\'' +
                ", mobile='" + mobile + '\'' +
                ", _v=" + _v +
                ", address='" + address + '\'' +
                ", email='" + email + '\'' +
                ", file=" + file +
                ", name='" + name + '\'' +
                '}';
    }
}
