/*
 * Plain record for one daily status category, embedded in lists inside FestivalDetailData and
 * UpcomingFestival. Its fields are public and it has no behaviour.
 */
package com.bravalia.qualetec.festival_feature.festivaldetail.data;

import java.util.Date;

public class DailyStatusCategory {
    public String guid;
    public String language;
    public boolean status;
    public String name;
    public String sludge;
    public String image;
    public Date createdAt;
    public Date updatedAt;
    public int position;
}
