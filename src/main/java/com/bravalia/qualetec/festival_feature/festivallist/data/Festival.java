/*
 * Plain data holder for one festival that nests the other record types of this package: lists of
 * related articles, daily status categories, shlokas, mantras and bhajans, plus a single Article.
 */
package com.bravalia.qualetec.festival_feature.festivallist.data;

import java.util.ArrayList;
import java.util.Date;

public class Festival {

    public String guid;
    public String name;
    /**
     * Typed Object rather than int, so its runtime type is not fixed here; callers must check it
     * before casting or comparing.
     */
    public Object position;
    public boolean status;
    public ArrayList<RelatedArticle> relatedArticles;
    public Date endDate;
    public boolean notification;
    public boolean disableForAll;
    public String language;
    public Date startDate;
    public ArrayList<DailyStatusCategory> dailyStatusCategory;
    public Article article;
    public ArrayList<Shloka> shlokas;
    public String image;
    public String notificationImage;
    public ArrayList<Mantra> mantras;
    public String _id;
    public int __v;
    public ArrayList<Bhajan> bhajans;


}
