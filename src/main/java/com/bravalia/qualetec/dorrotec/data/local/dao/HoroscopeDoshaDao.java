/*
 * Declares insert, lookup by profile id and language, and delete by profile id for dosha records.
 */
package com.bravalia.qualetec.dorrotec.data.local.dao;

import com.bravalia.qualetec.dorrotec.data.local.models.HoroscopeDoshaLocal;

public interface HoroscopeDoshaDao {

    void insert(HoroscopeDoshaLocal horoscopeDoshaLocal);

    HoroscopeDoshaLocal getHoroscopeDosha(int profileId, String language);

    void deleteHoroscopeDosha(int profileId);

}
