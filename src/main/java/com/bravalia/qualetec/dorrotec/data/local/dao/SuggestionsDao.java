package com.bravalia.qualetec.dorrotec.data.local.dao;

import com.bravalia.qualetec.dorrotec.data.local.models.PoojaSuggestionsLocal;

/**
 * Storage for one suggestions record per profile and language.
 */
public interface SuggestionsDao {

    void insert(PoojaSuggestionsLocal poojaSuggestionsLocal);

    /**
     * Returns null when no row matches both the profile and the language.
     */
    PoojaSuggestionsLocal getPoojaSuggensions(int profileId, String language);

    void deletePoojaSuggensions(int profileId);

}
