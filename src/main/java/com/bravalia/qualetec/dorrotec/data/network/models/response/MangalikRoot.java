/*
 * Mutable model of a manglik result: status and report text, a nested MangalikDetails rule
 * breakdown, a present percentage, a percentage after cancellation and two flags. Each accessor
 * reads or writes its field directly with no checks. Until a setter runs, the numbers are 0.0, the
 * flags are false and the object fields are null.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response;

public final class MangalikRoot {
    private MangalikDetails manglik_present_rule;
    private String manglik_report;
    private String manglik_status;
    /**
     * No range is enforced, so any double, including a negative one or one over 100, is stored as
     * given.
     */
    private double percentage_manglik_after_cancellation;
    private double percentage_manglik_present;
    private boolean is_mars_manglik_cancelled;
    private boolean is_present;

    public final MangalikDetails getManglik_present_rule() {
        return manglik_present_rule;
    }

    public final String getManglik_report() {
        return manglik_report;
    }

    public final String getManglik_status() {
        return manglik_status;
    }

    public final double getPercentage_manglik_after_cancellation() {
        return percentage_manglik_after_cancellation;
    }

    public final double getPercentage_manglik_present() {
        return percentage_manglik_present;
    }

    /**
     * The boolean accessors keep the field names, while their setters, set_mars_manglik_cancelled
     * and set_present, drop the leading "is".
     */
    public final boolean is_mars_manglik_cancelled() {
        return is_mars_manglik_cancelled;
    }

    public final boolean is_present() {
        return is_present;
    }

    public final void setManglik_present_rule(MangalikDetails mangalikDetails) {
        manglik_present_rule = mangalikDetails;
    }

    public final void setManglik_report(String report) {
        manglik_report = report;
    }

    public final void setManglik_status(String status) {
        manglik_status = status;
    }

    public final void setPercentage_manglik_after_cancellation(double percentage) {
        percentage_manglik_after_cancellation = percentage;
    }

    public final void setPercentage_manglik_present(double percentage) {
        percentage_manglik_present = percentage;
    }

    public final void set_mars_manglik_cancelled(boolean cancelled) {
        is_mars_manglik_cancelled = cancelled;
    }

    public final void set_present(boolean present) {
        is_present = present;
    }
}
