/*
 * Mutable holder for one time slot: display text, type, a 24-hour start-end range used for
 * matching, and a colour code. displayTime first holds the raw range read from the XML, and is
 * overwritten with the formatted text once times are assigned.
 */
package app.pelrofen;

public class PelrofenItem {

    private String displayTime;
    private String pelrofenType;
    private String timeRange;
    private String colorCode;

    public String getDisplayTime(){
        return displayTime;
    }
    public String getPelrofenType(){
        return pelrofenType;
    }
    public String getTimeRange(){
        return timeRange;
    }
    public void setColorCode(String colorCode){
        this.colorCode = colorCode;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public void setPelrofenType(String pelrofenType) {
        this.pelrofenType = pelrofenType;
    }
    public void setTimeRange(String timeRange){
        this.timeRange = timeRange;
    }
}
