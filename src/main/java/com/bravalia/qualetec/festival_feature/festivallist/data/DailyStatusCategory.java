/*
 * Plain holder for one daily status category, with public fields and no methods; the two Date
 * fields stay null unless set.
 */
package com.bravalia.qualetec.festival_feature.festivallist.data;

import java.util.Date;

public class DailyStatusCategory {

    public Date createdAt;
    public String guid;
    public String name;
    public boolean status;
    public String image;
    public String language;
    public int position;
    public String sludge;
    public Date updatedAt;


}
