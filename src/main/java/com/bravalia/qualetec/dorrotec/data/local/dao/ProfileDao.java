/*
 * Declares create, read, update and delete operations on profiles, plus lookup by name and the
 * reading or clearing of a selected profile.
 */
package com.bravalia.qualetec.dorrotec.data.local.dao;

import com.bravalia.qualetec.dorrotec.data.local.models.Profile;

import java.util.List;

public interface ProfileDao {

    void insert(Profile profile);

    void update(Profile profile);

    Profile getProfile(int profileId);

    List<Profile> getAllProfiles();

    List<Profile> getAllProfilesonName(String name);

    void delete(Profile profile);

    Profile getSelectedProfile();

    void unSelectProfile(int profileId);

    void deleteAllProfiles();

}
