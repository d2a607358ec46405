/*
 * Declares storage operations for "about" records of a profile, keyed by profile id and language.
 */
package com.bravalia.qualetec.dorrotec.data.local.dao;

import com.bravalia.qualetec.dorrotec.data.local.models.AboutProfileLocal;

public interface AboutProfileDao {

    void insert(AboutProfileLocal aboutProfileLocal);

    AboutProfileLocal getAboutProfile(int profileId, String language);

    void deleteABoutProfile(int profileId);

}
