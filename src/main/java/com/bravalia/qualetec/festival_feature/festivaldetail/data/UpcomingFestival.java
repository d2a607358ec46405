/*
 * Record of a festival listed as upcoming. Unlike FestivalDetailData, its mantras, bhajans,
 * shlokas and related articles are lists of strings rather than full objects, and it has no main
 * article. It is Serializable, and position is typed Object.
 */
package com.bravalia.qualetec.festival_feature.festivaldetail.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;

public class UpcomingFestival implements Serializable {
    public String _id;
    public String guid;
    public String language;
    public String name;
    public ArrayList<DailyStatusCategory> dailyStatusCategory;
    public ArrayList<String> mantras;
    public ArrayList<String> bhajans;
    public ArrayList<String> shlokas;
    public ArrayList<String> relatedArticles;
    public String image;
    public Date startDate;
    public Date endDate;
    public boolean status;
    public Object position;
    public boolean disableForAll;
    public boolean notification;
    public String notificationImage;
    public int __v;
}
