// Stand-in for MultiContactPicker's LimitColumn (com.github.broakenmedia:MultiContactPicker), which
// no registry reachable here serves.
package com.wafflecopter.multicontactpicker;

public enum LimitColumn {
    NONE, EMAIL, PHONE
}
