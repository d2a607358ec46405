/*
 * Holds one contest participant, parsed by Gson from the participants API and stored as a
 * participant_table row whose columns match the field names. Gson sets the private fields directly
 * through reflection, using _id, __v and contestId for the annotated ones, while Room goes through
 * the getters and setters. The public disp fields carry display text that is set elsewhere.
 */
package com.app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ParticipantsBeen implements Serializable {
    /**
     * Row key: participant_table declares ParticipantBeenId INTEGER PRIMARY KEY AUTOINCREMENT NOT
     * NULL, and a new object holds 0.
     */
    public int ParticipantBeenId=0;
    /**
     * This field is a primitive, so a missing vote key leaves it at 0, which suits the NOT NULL
     * vote column.
     */
    private int vote;
    @SerializedName("_id")
    private String  Id;
    private  String mobile;
    @SerializedName("__v")
    private  int _v;
    private String address;
    @SerializedName("contestId")
    private String contestid;
    private String email;
    private String name;
    /**
     * The file and users lists each go into one TEXT column of participant_table.
     */
    private List<File> file;
    private List<String> users;
    /**
     * dispVote, dispRank and dispname are public yet also have accessors, and all three are
     * participant_table columns.
     */
    public String dispVote;

    public String getDispVote() {
        return dispVote;
    }

    public void setDispVote(String dispVote) {
        this.dispVote = dispVote;
    }

    public String getDispRank() {
        return dispRank;
    }

    public void setDispRank(String dispRank) {
        this.dispRank = dispRank;
    }

    public String getDispname() {
        return dispname;
    }

    public void setDispname(String dispname) {
        this.dispname = dispname;
    }

    public String dispRank;
    public String dispname;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContestid() {
        return contestid;
    }

    public void setContestid(String contestid) {
        this.contestid = contestid;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<File> getFile() {
        return file;
    }

    public void setFile(List<File> file) {
        this.file = file;
    }

    public List<String> getUsers() {
        return users;
    }

    public void setUsers(List<String> users) {
        this.users = users;
    }

    public void setId(String id) {
        this.Id = id;
    }
    public void set_v(int _v) {
        this._v = _v;
    }
    public String getId() {
        return Id;
    }
    public int get_v() {
        return _v;
    }

    public int getParticipantBeenId() {
        return ParticipantBeenId;
    }

    public void setParticipantBeenId(int participantBeenId) {
        ParticipantBeenId = participantBeenId;
    }

    public int getVote() {
        return vote;
    }

    public void setVote(int vote) {
        this.vote = vote;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getParticipantId() {
        return participantId;
    }

    public void setParticipantId(String participantId) {
        this.participantId = participantId;
    }

    /**
     * It has no SerializedName, so under default naming Gson reads the JSON key participantId; it
     * is also a participant_table column.
     */
    private  String participantId;
    /**
     * The debug string leaves out users, participantId and the three disp fields.
     */
    @Override
    public String toString() {
        return "ParticipantsBeen{" +
                "ParticipantBeenId=" + ParticipantBeenId +
                ", vote=" + vote +
                ", Id='" + Id + '\'' +
                ", mobile='" + mobile + '\'' +
                ", _v=" + _v +
                ", address='" + address + '\'' +
                ", contestid='" + contestid + '\'' +
                ", email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", file=" + file +
                '}';
    }
}
