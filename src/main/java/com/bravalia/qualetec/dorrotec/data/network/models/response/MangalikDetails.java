/*
 * Mutable holder for two string lists, one for aspects and one for houses, used as the rule field
 * of MangalikRoot. Both lists stay null until their setters run.
 */
package com.bravalia.qualetec.dorrotec.data.network.models.response;

import java.util.List;

public final class MangalikDetails {
    private List<String> based_on_aspect;
    private List<String> based_on_house;

    public final List<String> getBased_on_aspect() {
        return based_on_aspect;
    }

    public final List<String> getBased_on_house() {
        return based_on_house;
    }

    public final void setBased_on_aspect(List<String> list) {
        based_on_aspect = list;
    }

    public final void setBased_on_house(List<String> list) {
        based_on_house = list;
    }
}
