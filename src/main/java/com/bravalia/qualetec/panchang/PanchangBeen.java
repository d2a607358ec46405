/*
 * Holds one day's panchang reading as Gson fills it from JSON. Nearly every entry is a list of
 * strings under a display label such as "Rahu Kalam". A few entries (Tarabalam, Chandrabalam,
 * Panchaka, lagna) are lists of PanchangSubBeen groups that PanchangAdapter can show, and four
 * muhurat categories are lists of ShubMuhuruthBean. Gson writes the fields directly by reflection,
 * so no setter runs and no change event fires while parsing. Views can bind to the object, but
 * only setChoga and setHolidays_list raise change events. toString gives a multi-line text dump of
 * the main almanac fields.
 */
package com.bravalia.qualetec.panchang;

import com.google.gson.annotations.SerializedName;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

/**
 * BaseObservable supplies the listener registry that notifyPropertyChanged reports to.
 * Serializable lets the whole reading be written with Java serialization, which also walks every
 * nested list it holds.
 */
public class PanchangBeen extends BaseObservable implements Serializable {
    @SerializedName("Julian Date")
    private List<String> julianDate;

    @SerializedName("Agnivasa")
    private List<String> agnivasa;

    @SerializedName("Chandra Vasa")
    private List<String> chandraVasa;

    /**
     * Date and era labels such as this one keep the raw strings sent, with no parsing or checking
     * on the way in.
     */
    @SerializedName("National Civil Date")
    private List<String> nationalCivilDate;

    @SerializedName("Yamaganda")
    private List<String> yamaganda;

    /**
     * Either "Paksha" or "Pakshamulu" fills this field when reading, and serializing writes only
     * "Paksha". If one object carries both keys, the one read last wins.
     */
    @SerializedName(alternate = "Pakshamulu", value = "Paksha")
    private List<String> paksha;

    /**
     * Like every value here, these arrive as string lists, so numeric-looking values such as
     * Julian days stay text and must be parsed by whoever uses them.
     */
    @SerializedName("Julian Day")
    private List<String> julianDay;

    @SerializedName("Modified Julian Day")
    private List<String> modifiedJulianDay;

    @SerializedName("Rahu Kalam")
    private List<String> rahuKalam;

    /**
     * This field has no annotation, so with Gson's default naming it is read from the key "date".
     * It must be a single string, not an array like its neighbours.
     */
    private String date;

    @SerializedName("Abhijit")
    private List<String> abhijit;

    /**
     * Accepts "Tithi" or the alternate "Tithulu", the same pattern used for paksha, yoga and
     * nakshatra.
     */
    @SerializedName(alternate = "Tithulu", value = "Tithi")
    private List<String> tithi;

    /**
     * The field name, capital T included, is the JSON key. Each element is an object with an
     * "upto" string and a "values" string array, matching PanchangSubBeen's fields.
     */
    private List<PanchangSubBeen> Tarabalam;

    @SerializedName("Shaka Samvat")
    private List<String> shakaSamvat;

    /**
     * The Drik and Vedic variants of ritu and ayana are separate fields with separate keys. One
     * being filled says nothing about the other.
     */
    @SerializedName("Drik Ritu")
    private List<String> drikRitu;

    @SerializedName("Vikram Samvat")
    private List<String> vikramSamvat;

    @SerializedName("Nakshatra Pada")
    private List<String> nakshatraPada;

    /**
     * No annotation, so the lowercase key "choga" is read. Its setter is one of the two that
     * notify bound views.
     */
    private List<String> choga;

    @SerializedName("Moonsign")
    private List<String> moonsign;

    @SerializedName("Dur Muhurtam")
    private List<String> durMuhurtam;

    @SerializedName("Sunset")
    private List<String> sunset;

    @SerializedName("Anandadi Yoga")
    private List<String> anandadiYoga;

    /**
     * Returns the stored list itself, not a copy, as the other getters do, so edits by a caller
     * change this reading. A key absent from the JSON yields null here, so callers must check
     * before indexing.
     */
    public List<String> getJulianDate() {
        return julianDate;
    }

    /**
     * Keeps the caller's list by reference and fires no change event. A view already bound to this
     * value keeps showing the old one until it is rebound.
     */
    public void setJulianDate(List<String> julianDate) {
        this.julianDate = julianDate;
    }

    public List<String> getAgnivasa() {
        return agnivasa;
    }

    public void setAgnivasa(List<String> agnivasa) {
        this.agnivasa = agnivasa;
    }

    public List<String> getChandraVasa() {
        return chandraVasa;
    }

    public void setChandraVasa(List<String> chandraVasa) {
        this.chandraVasa = chandraVasa;
    }

    public List<String> getNationalCivilDate() {
        return nationalCivilDate;
    }

    public void setNationalCivilDate(List<String> nationalCivilDate) {
        this.nationalCivilDate = nationalCivilDate;
    }

    public List<String> getYamaganda() {
        return yamaganda;
    }

    public void setYamaganda(List<String> yamaganda) {
        this.yamaganda = yamaganda;
    }

    public List<String> getPaksha() {
        return paksha;
    }

    public void setPaksha(List<String> paksha) {
        this.paksha = paksha;
    }

    public List<String> getJulianDay() {
        return julianDay;
    }

    public void setJulianDay(List<String> julianDay) {
        this.julianDay = julianDay;
    }

    public List<String> getModifiedJulianDay() {
        return modifiedJulianDay;
    }

    public void setModifiedJulianDay(List<String> modifiedJulianDay) {
        this.modifiedJulianDay = modifiedJulianDay;
    }

    public List<String> getRahuKalam() {
        return rahuKalam;
    }

    public void setRahuKalam(List<String> rahuKalam) {
        this.rahuKalam = rahuKalam;
    }

    public List<String> getAbhijit() {
        return abhijit;
    }

    public void setAbhijit(List<String> abhijit) {
        this.abhijit = abhijit;
    }

    public List<String> getTithi() {
        return tithi;
    }

    public void setTithi(List<String> tithi) {
        this.tithi = tithi;
    }

    /**
     * Returns the group list as stored. It can be passed straight to PanchangAdapter, which treats
     * null as zero rows.
     */
    public List<PanchangSubBeen> getTarabalam() {
        return Tarabalam;
    }

    /**
     * Plain assignment works without "this." because the capitalized field name differs from the
     * lowercase parameter. No change event is raised.
     */
    public void setTarabalam(List<PanchangSubBeen> tarabalam) {
        Tarabalam = tarabalam;
    }

    public List<String> getShakaSamvat() {
        return shakaSamvat;
    }

    public void setShakaSamvat(List<String> shakaSamvat) {
        this.shakaSamvat = shakaSamvat;
    }

    public List<String> getDrikRitu() {
        return drikRitu;
    }

    public void setDrikRitu(List<String> drikRitu) {
        this.drikRitu = drikRitu;
    }

    public List<String> getVikramSamvat() {
        return vikramSamvat;
    }

    public void setVikramSamvat(List<String> vikramSamvat) {
        this.vikramSamvat = vikramSamvat;
    }

    public List<String> getNakshatraPada() {
        return nakshatraPada;
    }

    public void setNakshatraPada(List<String> nakshatraPada) {
        this.nakshatraPada = nakshatraPada;
    }

    public List<String> getChoga() {
        return choga;
    }

    public void setChoga(List<String> choga) {
        this.choga = choga;
        // Raises a data-binding change for property id 50, so views observing that id re-read it.
        // This happens only through this setter, never when Gson fills the field.
        notifyPropertyChanged(50);
    }

    public List<String> getMoonsign() {
        return moonsign;
    }

    public void setMoonsign(List<String> moonsign) {
        this.moonsign = moonsign;
    }

    public List<String> getDurMuhurtam() {
        return durMuhurtam;
    }

    public void setDurMuhurtam(List<String> durMuhurtam) {
        this.durMuhurtam = durMuhurtam;
    }

    public List<String> getSunset() {
        return sunset;
    }

    public void setSunset(List<String> sunset) {
        this.sunset = sunset;
    }

    /**
     * Null when the response has no "festivals" key, since no default list is set.
     */
    public List<String> getFestivals() {
        return festivals;
    }

    /**
     * Festivals are read from the unannotated key "festivals". Unlike the holidays list beside it,
     * setting them raises no change event.
     */
    public void setFestivals(List<String> festivals) {

        this.festivals = festivals;


    }

    /**
     * The field and its key keep the underscore, so the JSON key must be exactly "holidays_list".
     */
    public List<String> getHolidays_list() {
        return holidays_list;
    }

    public void setHolidays_list(List<String> list) {
        this.holidays_list = list;
        // Fires property id 72 so bound views refresh the holidays list. Callers that rely on a
        // live update must use this setter, because editing the returned list in place notifies
        // nothing.
        notifyPropertyChanged(72);
    }

    private List<String> festivals;
    private List<String> holidays_list;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * Three keys fill this field: "Nakshatra", "Nakshatramulu" or "Nakshathram". If more than one
     * appears, the last one read wins, and output always uses "Nakshatra".
     */
    @SerializedName(alternate = {"Nakshatramulu", "Nakshathram"}, value = "Nakshatra")
    private List<String> nakshatra;
    /**
     * The weekday comes as text from the response and is not computed from date, so the two agree
     * only if the server sends matching values.
     */
    @SerializedName("Weekday")
    private List<String> weekday;
    @SerializedName("Amrit Kalam")
    private List<String> amritKalam;
    @SerializedName("Gujarati Samvat")
    private List<String> gujaratiSamvat;
    @SerializedName("Bhadravasa")
    private List<String> bhadravasa;
    @SerializedName("Sayahna Sandhya")
    private List<String> sayahnaSandhya;
    /**
     * Sunrise, sunset, moonrise and moonset arrive as strings in whatever form the server sends,
     * so ordering or arithmetic on them needs parsing first.
     */
    @SerializedName("Sunrise")
    private List<String> sunrise;
    @SerializedName("Tamil Yoga")
    private List<String> tamilYoga;
    @SerializedName("Godhuli Muhurta")
    private List<String> godhuliMuhurta;
    @SerializedName("Ratrimana")
    private List<String> ratrimana;
    @SerializedName("Gulikai Kalam")
    private List<String> gulikaiKalam;
    /**
     * Read from "Yoga" or "Yogalu". It is distinct from the tamilYoga, anandadiYoga, raviyoga and
     * sarvarthasiddhiyoga fields, each of which has its own key.
     */
    @SerializedName(alternate = "Yogalu", value = "Yoga")
    private List<String> yoga;
    @SerializedName("Bhadra")
    private List<String> bhadra;
    @SerializedName("Brahma Muhurta")
    private List<String> brahmaMuhurta;
    @SerializedName("Surya Nakshatra")
    private List<String> suryaNakshatra;
    @SerializedName("Moonset")
    private List<String> moonset;
    @SerializedName("Vedic Ritu")
    private List<String> vedicRitu;
    @SerializedName("Disha Shool")
    private List<String> dishaShool;
    /**
     * These two keys are single run-together words with no spaces, unlike most labels here, so the
     * response must use exactly that spelling.
     */
    @SerializedName("PanchakaRahitaMuhurtafortheday")
    private List<String> panchakaRahitaMuhurtafortheday;
    @SerializedName("UdayaLagnaMuhurtafortheday")
    private List<String> udayaLagnaMuhurtafortheday;
    @SerializedName("Homahuti")
    private List<String> homahuti;
    @SerializedName("Rahu Vasa")
    private List<String> rahuVasa;
    @SerializedName("Vijaya Muhurta")
    private List<String> vijayaMuhurta;
    @SerializedName("Chandramasa")
    private List<String> chandramasa;
    @SerializedName("Surya Pada")
    private List<String> suryaPada;
    @SerializedName("Kali Ahargana")
    private List<String> kaliAhargana;
    @SerializedName("Drik Ayana")
    private List<String> drikAyana;
    @SerializedName("Pratah Sandhya")
    private List<String> pratahSandhya;
    @SerializedName("Rata Die")
    private List<String> rataDie;
    @SerializedName("Dinamana")
    private List<String> dinamana;
    @SerializedName("Vedic Ayana")
    private List<String> vedicAyana;
    @SerializedName("Nishita Muhurta")
    private List<String> nishitaMuhurta;
    @SerializedName("Lahiri Ayanamsha")
    private List<String> lahiriAyanamsha;
    @SerializedName("Moonrise")
    private List<String> moonrise;
    @SerializedName("Kaliyuga")
    private List<String> kaliyuga;
    @SerializedName("Karana")
    private List<String> karana;
    /**
     * Key matching is case-sensitive, so these three lowercase keys will not pick up "Ravi Yoga"
     * or "Varjyam" spelled with capitals.
     */
    @SerializedName("ravi yoga")
    private List<String> raviyoga;
    @SerializedName("sarvartha siddhi yoga")
    private List<String> sarvarthasiddhiyoga;
    @SerializedName("varjyam")
    private List<String> varjyam;

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * An unannotated string read from the key "location". It is not part of toString.
     */
    private String location;

    /**
     * Holds whichever of the three accepted keys supplied the value. Nothing records which key it
     * came from.
     */
    public List<String> getNakshatra() {
        return nakshatra;
    }

    public void setNakshatra(List<String> nakshatra) {
        this.nakshatra = nakshatra;
    }

    public List<String> getWeekday() {
        return weekday;
    }

    public void setWeekday(List<String> weekday) {
        this.weekday = weekday;
    }

    public List<String> getAmritKalam() {
        return amritKalam;
    }

    public void setAmritKalam(List<String> amritKalam) {
        this.amritKalam = amritKalam;
    }

    public List<String> getGujaratiSamvat() {
        return gujaratiSamvat;
    }

    public void setGujaratiSamvat(List<String> gujaratiSamvat) {
        this.gujaratiSamvat = gujaratiSamvat;
    }

    public List<String> getBhadravasa() {
        return bhadravasa;
    }

    public void setBhadravasa(List<String> bhadravasa) {
        this.bhadravasa = bhadravasa;
    }

    public List<String> getSayahnaSandhya() {
        return sayahnaSandhya;
    }

    public void setSayahnaSandhya(List<String> sayahnaSandhya) {
        this.sayahnaSandhya = sayahnaSandhya;
    }

    public List<String> getSunrise() {
        return sunrise;
    }

    public void setSunrise(List<String> sunrise) {
        this.sunrise = sunrise;
    }

    public List<String> getTamilYoga() {
        return tamilYoga;
    }

    public void setTamilYoga(List<String> tamilYoga) {
        this.tamilYoga = tamilYoga;
    }

    public List<String> getGodhuliMuhurta() {
        return godhuliMuhurta;
    }

    public void setGodhuliMuhurta(List<String> godhuliMuhurta) {
        this.godhuliMuhurta = godhuliMuhurta;
    }

    public List<String> getRatrimana() {
        return ratrimana;
    }

    public void setRatrimana(List<String> ratrimana) {
        this.ratrimana = ratrimana;
    }

    public List<String> getGulikaiKalam() {
        return gulikaiKalam;
    }

    public void setGulikaiKalam(List<String> gulikaiKalam) {
        this.gulikaiKalam = gulikaiKalam;
    }

    public List<String> getYoga() {
        return yoga;
    }

    public void setYoga(List<String> yoga) {
        this.yoga = yoga;
    }

    public List<String> getBhadra() {
        return bhadra;
    }

    public void setBhadra(List<String> bhadra) {
        this.bhadra = bhadra;
    }

    public List<String> getBrahmaMuhurta() {
        return brahmaMuhurta;
    }

    public void setBrahmaMuhurta(List<String> brahmaMuhurta) {
        this.brahmaMuhurta = brahmaMuhurta;
    }

    public List<String> getSuryaNakshatra() {
        return suryaNakshatra;
    }

    public void setSuryaNakshatra(List<String> suryaNakshatra) {
        this.suryaNakshatra = suryaNakshatra;
    }

    public List<String> getMoonset() {
        return moonset;
    }

    public void setMoonset(List<String> moonset) {
        this.moonset = moonset;
    }

    public List<String> getVedicRitu() {
        return vedicRitu;
    }

    public void setVedicRitu(List<String> vedicRitu) {
        this.vedicRitu = vedicRitu;
    }

    public List<String> getDishaShool() {
        return dishaShool;
    }

    public void setDishaShool(List<String> dishaShool) {
        this.dishaShool = dishaShool;
    }

    public List<String> getPanchakaRahitaMuhurtafortheday() {
        return panchakaRahitaMuhurtafortheday;
    }

    public void setPanchakaRahitaMuhurtafortheday(List<String> panchakaRahitaMuhurtafortheday) {
        this.panchakaRahitaMuhurtafortheday = panchakaRahitaMuhurtafortheday;
    }

    public List<String> getUdayaLagnaMuhurtafortheday() {
        return udayaLagnaMuhurtafortheday;
    }

    public void setUdayaLagnaMuhurtafortheday(List<String> udayaLagnaMuhurtafortheday) {
        this.udayaLagnaMuhurtafortheday = udayaLagnaMuhurtafortheday;
    }

    public List<String> getHomahuti() {
        return homahuti;
    }

    public void setHomahuti(List<String> homahuti) {
        this.homahuti = homahuti;
    }

    public List<String> getRahuVasa() {
        return rahuVasa;
    }

    public void setRahuVasa(List<String> rahuVasa) {
        this.rahuVasa = rahuVasa;
    }

    public List<String> getVijayaMuhurta() {
        return vijayaMuhurta;
    }

    public void setVijayaMuhurta(List<String> vijayaMuhurta) {
        this.vijayaMuhurta = vijayaMuhurta;
    }

    public List<String> getChandramasa() {
        return chandramasa;
    }

    public void setChandramasa(List<String> chandramasa) {
        this.chandramasa = chandramasa;
    }

    public List<String> getSuryaPada() {
        return suryaPada;
    }

    public void setSuryaPada(List<String> suryaPada) {
        this.suryaPada = suryaPada;
    }

    public List<String> getKaliAhargana() {
        return kaliAhargana;
    }

    public void setKaliAhargana(List<String> kaliAhargana) {
        this.kaliAhargana = kaliAhargana;
    }

    public List<String> getDrikAyana() {
        return drikAyana;
    }

    public void setDrikAyana(List<String> drikAyana) {
        this.drikAyana = drikAyana;
    }

    public List<String> getPratahSandhya() {
        return pratahSandhya;
    }

    public void setPratahSandhya(List<String> pratahSandhya) {
        this.pratahSandhya = pratahSandhya;
    }

    public List<String> getRataDie() {
        return rataDie;
    }

    public void setRataDie(List<String> rataDie) {
        this.rataDie = rataDie;
    }

    public List<String> getDinamana() {
        return dinamana;
    }

    public void setDinamana(List<String> dinamana) {
        this.dinamana = dinamana;
    }

    public List<String> getVedicAyana() {
        return vedicAyana;
    }

    public void setVedicAyana(List<String> vedicAyana) {
        this.vedicAyana = vedicAyana;
    }

    public List<String> getNishitaMuhurta() {
        return nishitaMuhurta;
    }

    public void setNishitaMuhurta(List<String> nishitaMuhurta) {
        this.nishitaMuhurta = nishitaMuhurta;
    }

    public List<String> getLahiriAyanamsha() {
        return lahiriAyanamsha;
    }

    public void setLahiriAyanamsha(List<String> lahiriAyanamsha) {
        this.lahiriAyanamsha = lahiriAyanamsha;
    }

    public List<String> getMoonrise() {
        return moonrise;
    }

    public void setMoonrise(List<String> moonrise) {
        this.moonrise = moonrise;
    }

    public List<String> getKaliyuga() {
        return kaliyuga;
    }

    public void setKaliyuga(List<String> kaliyuga) {
        this.kaliyuga = kaliyuga;
    }

    public List<String> getKarana() {
        return karana;
    }

    public void setKarana(List<String> karana) {
        this.karana = karana;
    }

    public List<String> getAnandadiYoga() {
        return anandadiYoga;
    }

    public void setAnandadiYoga(List<String> anandadiYoga) {
        this.anandadiYoga = anandadiYoga;
    }

    public List<String> getRaviyoga() {
        return raviyoga;
    }

    public void setRaviyoga(List<String> raviyoga) {
        this.raviyoga = raviyoga;
    }

    public List<String> getSarvarthasiddhiyoga() {
        return sarvarthasiddhiyoga;
    }

    public void setSarvarthasiddhiyoga(List<String> sarvarthasiddhiyoga) {
        this.sarvarthasiddhiyoga = sarvarthasiddhiyoga;
    }

    public List<String> getVarjyam() {
        return varjyam;
    }

    public void setVarjyam(List<String> varjyam) {
        this.varjyam = varjyam;
    }

    public List<PanchangSubBeen> getPanchaka() {
        return Panchaka;
    }

    public void setPanchaka(List<PanchangSubBeen> panchaka) {
        Panchaka = panchaka;
    }

    public List<String> getNationalNirayanaDate() {
        return nationalNirayanaDate;
    }

    public void setNationalNirayanaDate(List<String> nationalNirayanaDate) {
        this.nationalNirayanaDate = nationalNirayanaDate;
    }

    public List<String> getLocal_date() {
        return local_date;
    }

    public void setLocal_date(List<String> local_date) {
        this.local_date = local_date;
    }

    /**
     * Read from the key "local_date" as written, underscore included. It is kept as a list like
     * the other date forms here.
     */
    private List<String> local_date;
    /**
     * Read from "National Nirayana Date". Field position does not matter to Gson, which matches by
     * key and not by order.
     */
    @SerializedName("National Nirayana Date")
    private List<String> nationalNirayanaDate;

    /**
     * Read from the capitalized key "Panchaka". It holds PanchangSubBeen groups like Tarabalam.
     */
    private List<PanchangSubBeen> Panchaka;

    /**
     * Madhyahna and Ganda Moola follow the same single-label, string-list pattern as the fields
     * above.
     */
    @SerializedName("Madhyahna")
    private List<String> madhyahna;
    @SerializedName("Ganda Moola")
    private List<String> gandaMoola;
    /**
     * The four muhurat categories come from the capitalized keys "Vivah", "GrihaPravesh",
     * "Vehicle" and "Property". Each is a list of ShubMuhuruthBean objects whose shape that class
     * decides.
     */
    private List<ShubMuhuruthBean> Vivah;
    private List<ShubMuhuruthBean> GrihaPravesh;
    private List<ShubMuhuruthBean> Vehicle;
    private List<ShubMuhuruthBean> Property;
    /**
     * Chandrabalam uses its capitalized key, while lagna is read from the lowercase key "lagna".
     * Both hold PanchangSubBeen groups.
     */
    private List<PanchangSubBeen> Chandrabalam;
    private List<PanchangSubBeen> lagna;

    public List<ShubMuhuruthBean> getGrihaPravesh() {
        return GrihaPravesh;
    }

    public void setGrihaPravesh(List<ShubMuhuruthBean> grihaPravesh) {
        GrihaPravesh = grihaPravesh;
    }

    public List<ShubMuhuruthBean> getVehicle() {
        return Vehicle;
    }

    public void setVehicle(List<ShubMuhuruthBean> vehicle) {
        Vehicle = vehicle;
    }

    public List<ShubMuhuruthBean> getProperty() {
        return Property;
    }

    public void setProperty(List<ShubMuhuruthBean> property) {
        Property = property;
    }

    public List<ShubMuhuruthBean> getVivah() {
        return Vivah;
    }

    public void setVivah(List<ShubMuhuruthBean> vivah) {
        Vivah = vivah;
    }

    public List<PanchangSubBeen> getChandrabalam() {
        return Chandrabalam;
    }

    public void setChandrabalam(List<PanchangSubBeen> chandrabalam) {
        Chandrabalam = chandrabalam;
    }

    public List<String> getMadhyahna() {
        return madhyahna;
    }

    public void setMadhyahna(List<String> madhyahna) {
        this.madhyahna = madhyahna;
    }

    public List<String> getSunsign() {
        return sunsign;
    }

    public void setSunsign(List<String> sunsign) {
        this.sunsign = sunsign;
    }

    /**
     * Declared after its accessors, which Gson ignores because it binds by key.
     */
    @SerializedName("Sunsign")
    private List<String> sunsign;

    public List<String> getGandaMoola() {
        return gandaMoola;
    }

    public void setGandaMoola(List<String> gandaMoola) {
        this.gandaMoola = gandaMoola;
    }

    public List<PanchangSubBeen> getLagna() {
        return lagna;
    }

    public void setLagna(List<PanchangSubBeen> lagna) {

    }

    @Override
    public String toString() {
        // Builds one "name=value" line per listed field, joined by ",\n" with no separator after
        // the last. Lists print in List.toString form and absent ones print as "null". For
        // example, date "x" and sunset ["6:40 PM"] begin the text "date=x,\nsunset=[6:40 PM],\n".
        // Fields not named here, such as location, festivals and the group lists, are left out.
        return "date=" + date + ",\n" +
                "sunset=" + sunset + ",\n" +
                "moonset=" + moonset + ",\n" +
                "sunrise=" + sunrise + ",\n" +
                "moonrise=" + moonrise + ",\n" +
                "moonsign=" + moonsign + ",\n" +
                "sunsign=" + sunsign + ",\n" +
                "tithi=" + tithi + ",\n" +
                "yoga=" + yoga + ",\n" +
                "paksha=" + paksha + ",\n" +
                "shakaSamvat=" + shakaSamvat + ",\n" +
                "vikramSamvat=" + vikramSamvat + ",\n" +
                "gujaratiSamvat=" + gujaratiSamvat + ",\n" +
                "kaliyuga=" + kaliyuga + ",\n" +
                "kaliAhargana=" + kaliAhargana + ",\n" +
                "suryaNakshatra=" + suryaNakshatra + ",\n" +
                "drikRitu=" + drikRitu + ",\n" +
                "vedicRitu=" + vedicRitu + ",\n" +
                "vedicAyana=" + vedicAyana + ",\n" +
                "brahmaMuhurta=" + brahmaMuhurta + ",\n" +
                "abhijit=" + abhijit + ",\n" +
                "godhuliMuhurta=" + godhuliMuhurta + ",\n" +
                "amritKalam=" + amritKalam + ",\n" +
                "rahuKalam=" + rahuKalam + ",\n" +
                "gulikaiKalam=" + gulikaiKalam + ",\n" +
                "gandaMoola=" + gandaMoola + ",\n" +
                "anandadiYoga=" + anandadiYoga + ",\n" +
                "homahuti=" + homahuti + ",\n" +
                "agnivasa=" + agnivasa + ",\n" +
                "bhadravasa=" + bhadravasa + ",\n" +
                "nakshatra=" + nakshatra + ",\n" +
                "karana=" + karana + ",\n" +
                "chandramasa=" + chandramasa + ",\n" +
                "nakshatraPada=" + nakshatraPada + ",\n" +
                "pratahSandhya=" + pratahSandhya + ",\n" +
                "vijayaMuhurta=" + vijayaMuhurta + ",\n" +
                "sayahnaSandhya=" + sayahnaSandhya + ",\n" +
                "nishitaMuhurta=" + nishitaMuhurta + ",\n" +
                "yamaganda=" + yamaganda + ",\n" +
                "durMuhurtam=" + durMuhurtam + ",\n" +
                "bhadra=" + bhadra + ",\n" +
                "tamilYoga=" + tamilYoga + ",\n" +
                "chandraVasa=" + chandraVasa + ",\n" +
                "rahuVasa=" + rahuVasa;
    }
}
