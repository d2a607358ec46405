/*
 * Callback contract with one no-argument method for each dashboard action, so an implementer
 * receives a call per tap and no data.
 */
package com.bravalia.qualetec.dorrotec.ui.dashboard;

public interface DashboardListener {
    void onAboutProfileClicked();

    void onHoroscopeClicked();

    void onDoshaClicked();

    void onMatchProfileClicked();

    void onProfilesClicked();

    void onSuggestionClicked();

    void onPdfDownloadClicked();

    void onChartClicked();

    void onSelectProfileClicked();

    void onHelpClicked();
}
