/*
 * Holds one contest, both as Gson parses it from the contest API and as a contest_table row whose
 * columns use these field names. Gson fills the annotated fields from JSON keys such as startDate
 * and _id, and under default naming fills the unannotated ones by their own names. The disp fields
 * hold display text that is set elsewhere. Being Serializable, a whole contest and its File list
 * can be passed as one object.
 */
package com.app.contest;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContestBeen implements Serializable {
@SerializedName("startDate")
 public String startdate;
    @SerializedName("endDate")
     public String enddate;
    @SerializedName("numberOfWinners")
    public int numberofwinners;
    @SerializedName("startTime")
    public String starttime;
    @SerializedName("endTime")
    public String endTime;
    @SerializedName("_id")
    public String Id;
    public String title;
    @SerializedName("__v")
     public int _v;
    public String description;
    /**
     * Row key: contest_table declares ContestBeenId INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, so
     * a freshly parsed contest holds 0 here.
     */
    public int ContestBeenId=0;
    public String dispStartDate;
    public String dispEndDate;
    public String dispDate;
    public String dispNumberOfWinners;
    public String dispregistrationEndDate;
    public String dispvotingEndDate;

    public String dispwinnerAnnouncingTime;
    /**
     * Stored in the single TEXT column file; each element has to stay Serializable, as File is, or
     * serializing the contest fails.
     */
    public List<File> file;
    public String rules;
    public String registrationEndDate;
    public String registrationStartDate;
    public String votingEndDate;
    public String votingStartDate;
    public String winnerAnnouncingDate;
    public String winnerAnnouncingTime;
    public String winningPrizeDetails;


    /**
     * Builds a debug string with every non-disp field plus dispStartDate, dispEndDate and
     * dispDate; dispNumberOfWinners and the three later disp fields do not appear in it.
     */
    @Override
    public String toString() {
        return "ContestBeen{" +
                "dispStartDate='" + dispStartDate + '\'' +
                ", dispEndDate='" + dispEndDate + '\'' +
                ", dispDate='" + dispDate + '\'' +
                ", registrationEndDate='" + registrationEndDate + '\'' +
                ", registrationStartDate='" + registrationStartDate + '\'' +
                ", votingEndDate='" + votingEndDate + '\'' +
                ", votingStartDate='" + votingStartDate + '\'' +
                ", winnerAnnouncingDate='" + winnerAnnouncingDate + '\'' +
                ", winnerAnnouncingTime='" + winnerAnnouncingTime + '\'' +
                ", winningPrizeDetails='" + winningPrizeDetails + '\'' +
                ", ContestBeenId=" + ContestBeenId +
                ", numberofwinners=" + numberofwinners +
                ", Id='" + Id + '\'' +
                ", title='" + title + '\'' +
                ", _v=" + _v +
                ", description='" + description + '\'' +
                ", enddate='" + enddate + '\'' +
                ", file=" + file +
                ", rules='" + rules + '\'' +
                ", startdate='" + startdate + '\'' +
                ", starttime='" + starttime + '\'' +
                ", endTime='" + endTime + '\'' +

                '}';
    }
}
