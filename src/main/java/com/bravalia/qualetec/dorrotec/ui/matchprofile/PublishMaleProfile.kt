/*
 * Sets maleProfile to the given Profile; call it only on the main thread.
 */
package com.bravalia.qualetec.dorrotec.ui.matchprofile

import com.bravalia.qualetec.dorrotec.data.local.models.Profile

inline fun MatchProfileViewModel.publishMaleProfile(profile: Profile) {
    maleProfile.value = profile
}
