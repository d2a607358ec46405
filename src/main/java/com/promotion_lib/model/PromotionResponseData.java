/*
 * Describes one promotion slot. It holds the asking app's key and the promoted app twice: as
 * appToPromote text and as a parsed AppPromotionData object. It also has four independent
 * placement flags, each paired with its own position, and creation and update stamps kept as text.
 * Every field has a plain getter and setter with no checks.
 */
package com.promotion_lib.model;

/**
 * One promotion slot: which app is promoted, where it shows (exit, pop-up, menu, more games) and
 * at which position.
 */
public class PromotionResponseData {
    private String guid;
    private String appKey;
    private String appToPromote;
    /**
     * The nested app object; TypeConverterPromotionData turns it into JSON text and back, passing
     * null through as null.
     */
    private AppPromotionData appToPromoteObject;
    /**
     * Each flag pairs with a position field below, for example isExit with exitPos. The flags are
     * separate booleans, so one slot can set several at once.
     */
    private boolean isExit;
    private boolean isPopup;
    private boolean isMenu;
    private boolean isMoreGames;
    private int menuPos;
    private int exitPos;
    private int popupPos;
    private int moreGamesPos;
    /**
     * Kept as the raw strings they arrive as; nothing here parses them into dates.
     */
    private String createdAt;
    private String updatedAt;

    public String getGuid() {
        return guid;
    }

    public void setGuid(String guid) {
        this.guid = guid;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getAppToPromote() {
        return appToPromote;
    }

    public void setAppToPromote(String appToPromote) {
        this.appToPromote = appToPromote;
    }

    public AppPromotionData getAppToPromoteObject() {
        return appToPromoteObject;
    }

    public void setAppToPromoteObject(AppPromotionData appToPromoteObject) {
        this.appToPromoteObject = appToPromoteObject;
    }

    public boolean isExit() {
        return isExit;
    }

    public void setExit(boolean exit) {
        isExit = exit;
    }

    public boolean isPopup() {
        return isPopup;
    }

    public void setPopup(boolean popup) {
        isPopup = popup;
    }

    public boolean isMenu() {
        return isMenu;
    }

    public void setMenu(boolean menu) {
        isMenu = menu;
    }

    public boolean isMoreGames() {
        return isMoreGames;
    }

    public void setMoreGames(boolean moreGames) {
        isMoreGames = moreGames;
    }

    public int getMenuPos() {
        return menuPos;
    }

    public void setMenuPos(int menuPos) {
        this.menuPos = menuPos;
    }

    public int getExitPos() {
        return exitPos;
    }

    public void setExitPos(int exitPos) {
        this.exitPos = exitPos;
    }

    public int getPopupPos() {
        return popupPos;
    }

    public void setPopupPos(int popupPos) {
        this.popupPos = popupPos;
    }

    public int getMoreGamesPos() {
        return moreGamesPos;
    }

    public void setMoreGamesPos(int moreGamesPos) {
        this.moreGamesPos = moreGamesPos;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Prints only the guid, the app object through its own toString, and three of the four flags;
     * isMoreGames and every position are left out.
     */
    @Override
    public String toString() {
        return "PromotionResponseData(guid=" + guid + ", appToPromoteObject=" + appToPromoteObject + ", isExit=" + isExit
                + ", isPopup=" + isPopup + ", isMenu=" + isMenu + ")";
    }
}
