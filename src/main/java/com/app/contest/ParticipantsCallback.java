/*
 * Delivers a loaded participant list; it declares no failure method.
 */
package com.app.contest;

import java.util.List;

public interface ParticipantsCallback {
    void onParticipantsLoaded(List<ParticipantsBeen> participants);
}
