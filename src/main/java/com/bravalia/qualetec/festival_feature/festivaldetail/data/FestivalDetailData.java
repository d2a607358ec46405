/*
 * Full record of one festival with its related content embedded as objects: status categories,
 * mantras, bhajans, shlokas, related articles, one main article and upcoming festivals. Each list
 * stays null unless it is assigned. position is typed Object, so it holds whatever value is stored
 * in it.
 */
package com.bravalia.qualetec.festival_feature.festivaldetail.data;

import java.util.ArrayList;
import java.util.Date;

public class FestivalDetailData {
    public String _id;
    public String guid;
    public boolean status;
    public String language;
    public String name;
    public ArrayList<DailyStatusCategory> dailyStatusCategory;
    public ArrayList<Mantra> mantras;
    public ArrayList<Bhajan> bhajans;
    public ArrayList<Shloka> shlokas;
    public ArrayList<RelatedArticle> relatedArticles;
    public Article article;
    public ArrayList<UpcomingFestival> upcomingFestival;
    public String image;
    public Date startDate;
    public Date endDate;
    public Object position;
    public boolean disableForAll;
    public boolean notification;
    public String notificationImage;
    public int __v;
}
