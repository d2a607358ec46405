/*
 * Wraps the festival list in a single data field and has no logic.
 */
package com.bravalia.qualetec.festival_feature.festivallist.data;

import java.util.ArrayList;

public class FestivalData {

    public ArrayList<Festival> data;

}
