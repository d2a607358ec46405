/*
 * Wrapper whose single data field carries the whole festival detail record.
 */
package com.bravalia.qualetec.festival_feature.festivaldetail.data;

public class FestivalDetail {
    public FestivalDetailData data;
}
