// Stand-in for MultiContactPicker's ContactResult (com.github.broakenmedia:MultiContactPicker),
// which no registry reachable here serves: one picked contact with its numbers.
package com.wafflecopter.multicontactpicker;

import java.io.Serializable;
import java.util.List;

public class ContactResult implements Serializable {
    private final String contactID;
    private final String displayName;
    private final List<RxContacts.PhoneNumber> phoneNumbers;

    public ContactResult(String contactID, String displayName, List<RxContacts.PhoneNumber> phoneNumbers) {
        this.contactID = contactID;
        this.displayName = displayName;
        this.phoneNumbers = phoneNumbers;
    }

    public String getContactID() {
        return contactID;
    }

    public String getDisplayName() {
        return displayName;
    }

    public List<RxContacts.PhoneNumber> getPhoneNumbers() {
        return phoneNumbers;
    }
}
