package com.bravalia.qualetec.discount;

import java.util.List;

/**
 * One discount offer from the backend: its texts, validity dates (server date strings), whether
 * it is active, and its pictures.
 */
public class DiscountResponse {
    private String title;
    private String description;
    private String startDate;
    private String endDate;
    private Boolean active;
    private List<File> file;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    /**
     * A missing active flag reads as false, so callers always get true or false and never null.
     */
    public Boolean getActive() {
        return active != null && active;
    }

    public List<File> getFile() {
        return file;
    }
}
