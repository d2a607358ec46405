// Stand-in for OneSignal 4's OSNotificationAction (com.onesignal:OneSignal), which no registry
// reachable here serves.
package com.onesignal;

public class OSNotificationAction {

    public enum ActionType {
        Opened, ActionTaken
    }

    private final String actionId;

    public OSNotificationAction(String actionId) {
        this.actionId = actionId;
    }

    public ActionType getType() {
        return actionId == null ? ActionType.Opened : ActionType.ActionTaken;
    }

    public String getActionId() {
        return actionId;
    }
}
