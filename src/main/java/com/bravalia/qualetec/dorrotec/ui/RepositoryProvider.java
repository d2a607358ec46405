/*
 * Eagerly created singleton that hands out repositories, each built around the service returned by
 * DorrotecNetworkModule.Companion.providesNetworkService(). Nothing is cached here: every method
 * call builds a new repository and asks for the service again, so two calls return two distinct
 * repository objects. Callers reach the provider through INSTANCE because the constructor is
 * private.
 */
package com.bravalia.qualetec.dorrotec.ui;

import com.bravalia.qualetec.dorrotec.data.network.DorrotecNetworkModule;
import com.bravalia.qualetec.dorrotec.ui.aboutprofile.AboutProfileRepository;
import com.bravalia.qualetec.dorrotec.ui.dashboard.DorrotecApiRepository;
import com.bravalia.qualetec.dorrotec.ui.horosocopedosha.HoroscopeDoshaRepository;
import com.bravalia.qualetec.dorrotec.ui.matchprofile.MatchProfileRepository;
import com.bravalia.qualetec.dorrotec.ui.profiles.ProfileRemoteRepository;
import com.bravalia.qualetec.dorrotec.ui.suggestion.SuggestionRepository;

public final class RepositoryProvider {
    public static final RepositoryProvider INSTANCE;

    private RepositoryProvider() {

    }

    static {
        // The static block runs once, when the class is initialized, so INSTANCE is set before any
        // caller can read it.
        RepositoryProvider provider = new RepositoryProvider();
        INSTANCE = provider;
    }

    public final AboutProfileRepository aboutProfileRepository() {
        return     new AboutProfileRepository(DorrotecNetworkModule.Companion.providesNetworkService());
    }


    /**
     * Despite the method name, this returns a DorrotecApiRepository.
     */
    public final DorrotecApiRepository dashboardRepository() {
        return     new DorrotecApiRepository(DorrotecNetworkModule.Companion.providesNetworkService());
    }

    public final HoroscopeDoshaRepository horoscopeDoshaRepository() {
        return     new HoroscopeDoshaRepository(DorrotecNetworkModule.Companion.providesNetworkService());

    }

    public final MatchProfileRepository matchProfileRepository() {
        return    new MatchProfileRepository(DorrotecNetworkModule.Companion.providesNetworkService());

    }

    public final ProfileRemoteRepository profileRemoteRepository() {
        return    new ProfileRemoteRepository(DorrotecNetworkModule.Companion.providesNetworkService());

    }

    public final SuggestionRepository suggestionRepository() {
        return new SuggestionRepository(DorrotecNetworkModule.Companion.providesNetworkService());

    }
}
