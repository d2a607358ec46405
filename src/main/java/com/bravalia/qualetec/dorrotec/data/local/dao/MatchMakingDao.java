/*
 * Declares storage for match records, looked up by match id and deleted by profile id.
 */
package com.bravalia.qualetec.dorrotec.data.local.dao;

import com.bravalia.qualetec.dorrotec.data.local.models.MatchMakingLocal;

public interface MatchMakingDao {

    void insert(MatchMakingLocal matchMakingLocal);

    MatchMakingLocal getMatchMaking(String matchId);

    void deleteMatchMaking(int profileId);
}
