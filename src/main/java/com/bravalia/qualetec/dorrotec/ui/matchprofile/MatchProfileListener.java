/*
 * Single-method callback that receives the two Profile objects being compared.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile;

import com.bravalia.qualetec.dorrotec.data.local.models.Profile;

public interface MatchProfileListener {
    void onProfilesCompared(Profile profile, Profile otherProfile);
}
