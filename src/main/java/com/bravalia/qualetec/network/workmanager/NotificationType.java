/*
 * Four notification categories: event, checklist, notes and holiday, in declaration order.
 */
package com.bravalia.qualetec.network.workmanager;

public enum NotificationType {
    EVENT,
    CHECKLIST,
    NOTES,
    HOLIDAY
}
