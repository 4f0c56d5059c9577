/*
 * Holds the description of one fungus species in plain String, Boolean, long and ArrayList fields
 * with getters and setters, beside a large set of public String constants with fixed texts.
 * Nothing in the class links the constants to the fields or checks setter input: each setter
 * stores whatever it receives, null included. All fields are of serializable types, so a whole
 * object can be written and read back with Java serialization. HoubaAdapter reads getJmeno and
 * getJmenoLat from each object to build list rows and to find where a new initial-letter group
 * starts.
 */
package com.example.pelnenor;

import java.io.Serializable;
import java.util.ArrayList;

public class Houba implements Serializable {

    /**
     * The ODPOVED_ROUSKATA constants hold texts with accented letters; any code that compares
     * stored values against them with equals must match every character exactly, because this
     * class does no normalisation.
     */
    public static final String ODPOVED_ROUSKATA_STAVBA_TREN_SITOVANY = "síťovaný";
    public static final String ODPOVED_ROUSKATA_STAVBA_TREN_SUPINKATY = "šupinkatý";

    public static final String ODPOVED_ROUSKATA_HLADKA = "hladká";

    /**
     * The TVAR_KLOBOUK group has nine texts. setKloboukTvar does not restrict its argument to
     * them, so a caller may store any other string, and a comparison against this group would then
     * match none of them.
     */
    public static final String TVAR_KLOBOUK_KUZELOVITY = "kuželovítý";
    public static final String TVAR_KLOBOUK_POLOKULATY = "polokulatý";
    public static final String TVAR_KLOBOUK_KLENUTY = "klenutý";
    public static final String TVAR_KLOBOUK_PLOCHY = "plochý";
    public static final String TVAR_KLOBOUK_PROHLOUBENY = "prohloubený";
    public static final String TVAR_KLOBOUK_SKLENUTY = "sklenutý";
    public static final String TVAR_KLOBOUK_VEJCITY = "vejčitý";
    public static final String TVAR_KLOBOUK_LASTUROVITY = "lasturovitý";
    public static final String TVAR_KLOBOUK_PODUSKOVITY = "poduškovitý";
    /**
     * TVAR_NOHA has its own prefix and is a single value, not one member of the TVAR_KLOBOUK
     * group.
     */
    public static final String TVAR_NOHA = "válcovitý";

    /**
     * The ODPOVED_LUPENATA texts are whole sentences rather than short keywords. Their names nest
     * by underscore: ODPOVED_LUPENATA_LOM_NETREPICI_RONICI and
     * ODPOVED_LUPENATA_LOM_NETREPICI_NERONICI are the two variants under one LOM_NETREPICI stem,
     * next to the separate LOM_TREPICI value.
     */
    public static final String ODPOVED_LUPENATA = "houba se skládá z klobouku a třeně, ze spodu jsou lupeny";
    public static final String ODPOVED_LUPENATA_LOM_TREPICI= "Lupenatá houba s třepícím se třeněm a podélně vláknitou strukturou";
    public static final String ODPOVED_LUPENATA_LOM_NETREPICI_RONICI= "Lupenatá houba se sýrovitým lomem, roní mléko";
    public static final String ODPOVED_LUPENATA_LOM_NETREPICI_NERONICI = "Lupenatá houba se sýrovitým lomem, neroní mléko";
    public static final String ODPOVED_LUPENATA_PRIROSTLE_PRIROSTLE= "Lupeny jsou přirostlé ke tření";
    public static final String ODPOVED_LUPENATA_PRIROSTLE_VOLNE = "Lupeny jsou volné, ke tření nepřirostlé";
    public static final String ODPOVED_LUPENATA_PRIROSTLE_VOLNE_RUZOVE = "Lupeny jsou volné, nepřirostlé ke tření, zbarvené do růžova";
    public static final String ODPOVED_LUPENATA_SBIHAJICI_NESBIHAJICI = "lupeny se různě sbíhají";
    public static final String ODPOVED_LUPENATA_SBIHAJICI_SBIHAJI = "lupeny se obloukovitě sbíhají";
    public static final String ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BEZ_PRSTENU_OBYVATEL_DREVA = "Třeň je bez prstenu, houba je obyvatel dřeva";
    public static final String ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BEZ_PRSTENU_OBYVATEL_PUDY = "Třeň je bez prstenu, houba je obyvatel půdy";
    public static final String ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BLANITY_OKRAJ = "Třeň s výrazným blanitým prostenem";

    /**
     * ODPOVED_ROURKATA and the six ODPOVED_OSTATNI texts are further answer values. Five of the
     * six OSTATNI texts end with a full stop and KURATKOVITE_KYJANKOVITE does not, which matters
     * to any exact comparison.
     */
    public static final String ODPOVED_ROURKATA = "houba se skládá z klobouku a třeně, ze spodu jsou rourky";
    public static final String ODPOVED_OSTATNI_KURATKOVITE_KYJANKOVITE = "Houby kuřátkovité nebo kyjánkovité";
    public static final String ODPOVED_OSTATNI_LISTINY_VRASKY = "Spodní strana houby s listinami, vráskami nebo ostny.";
    public static final String  ODPOVED_OSTATNI_PYCHAVKY = "Pýchavkovité nebo kulovito hlízovité.";
    public static final String ODPOVED_OSTATNI_SMRZOVITE = "Smržovitá nebo chrapáčovitá.";
    public static final String ODPOVED_OSTATNI_CHOROSOVITE = "Chorošovité ze spodní strany většinou rourky, tvrdé konzistence.";
    public static final String ODPOVED_OSTATNI_OSTATNI = "Houbu nelze zařadit mezi žádný ze zmíněných typů.";

    /**
     * Most compound BARVA texts separate their parts with a space, but a few use a hyphen, for
     * example BARVA_HNEDOZLUTA and BARVA_OLIVOVEHNEDA. Values that will later be compared should
     * therefore be taken from these constants, not typed again by hand.
     */
    public static final String BARVA_BELAVA = "bělavá";
    public static final String BARVA_BEZBARVA = "bezbarvá";
    public static final String BARVA_BILA = "bílá";
    public static final String BARVA_CERNA = "černá";
    public static final String BARVA_CERNOHNEDA = "černo hnědý";
    public static final String BARVA_CERVENA = "červená";
    public static final String BARVA_CERVENOHNEDA = "červeno hnědá";
    public static final String BARVA_CERVENOSEDA = "červeno šedá";
    public static final String BARVA_FIALOVA = "fialová";
    public static final String BARVA_FIALOVOCERNA = "fialovo černá";
    public static final String BARVA_FIALOVOHNEDA = "fialovo hnědá";
    public static final String BARVA_FIALOVOMODRA = "fialovo modrá";
    public static final String BARVA_HNEDA = "hnědá";
    public static final String BARVA_HNEDOORANZOVA = "hnědo oranžová";
    public static final String BARVA_HNEDOZLUTA = "hnědo-žlutá";
    public static final String BARVA_KREMOVA = "krémová";
    public static final String BARVA_MEDOVEHNEDA = "medově hnědá";
    public static final String BARVA_MODRA = "modrá";
    public static final String BARVA_MODROZELENA = "modro zelená";
    public static final String BARVA_NACERNALA = "načernalá";
    public static final String BARVA_NACERVENALA = "načervenalá";
    public static final String BARVA_NARUZOVELA = "narůžovělá";
    public static final String BARVA_OKROVA = "okrová";
    public static final String BARVA_OKROVEHNEDA = "okrovo hnědá";
    public static final String BARVA_OKROVOORANZOVY = "okrovo oranžový";
    public static final String BARVA_OKROVOZLUTA = "okrovo žlutá";
    public static final String BARVA_OLIVOVEHNEDA = "olivově-hnědá";
    public static final String BARVA_OLIVOVEZELENA = "olivově-zelená";
    public static final String BARVA_OLIVOVEZLUTA = "olivově žlutá";
    public static final String BARVA_ORANZOVA = "oranžová";
    public static final String BARVA_ORANZOVOCERVENA = "oranžovo červena";
    public static final String BARVA_ORANZOVOOKROVA = "oranžovo okrová";
    public static final String BARVA_ORANZOVOZLUTA = "oranžovo žlutá";
    public static final String BARVA_PURPUROVEHNEDA = "purpurově hnědá";
    public static final String BARVA_REZAVEHNEDA = "rezavě hnědá";
    public static final String BARVA_RUZOVA = "růžová";
    public static final String BARVA_RUZOVOFIALOVA = "ružovo fialová";
    public static final String BARVA_RUZOVOOKROVA = "růžovo okrová";
    public static final String BARVA_SEDA = "šedá";
    public static final String BARVA_SEDOBILA = "šedo bílá";
    public static final String BARVA_SEDOFIALOVA = "šedo fialová";
    public static final String BARVA_SEDOHNEDA = "šedo hnědá";
    public static final String BARVA_SEDOOKROVA = "šedo okrová";
    public static final String BARVA_SEDOOLIVOVA = "šedo olivová";
    public static final String BARVA_SEDOZELENA = "šedo zelená";
    public static final String BARVA_SEDOZLUTA = "šedo žlutá";
    public static final String BARVA_SIROVEZLUTA = "sírově žlutá";
    public static final String BARVA_SMETANOVA = "smetanová";
    public static final String BARVA_SVETLEHNEDA = "světle hnědá";
    public static final String BARVA_SVETLEZLUTA = "světle žlutá";
    public static final String BARVA_TMAVEHNEDA = "tmavě hnědá";
    public static final String BARVA_TMAVEZLUTA = "tmavě žlutá";
    public static final String BARVA_TRAVOVEZELENA = "trávově zelená";
    public static final String BARVA_ZELENA = "zelená";
    public static final String BARVA_ZLATOZLUTA = "zlato žlutá";
    public static final String BARVA_ZLUTA = "žlutá";
    public static final String BARVA_ZLUTOZELENE = "žluto zelená";

    /**
     * Every String field here starts as null except Jmeno, so all getters other than getJmeno
     * return null until their setter has run.
     */
    private String Celed;
    private String Rod;
    /**
     * Starting Jmeno as the empty string keeps getJmeno non-null by default. HoubaAdapter calls
     * charAt(0) on this value, so each Houba shown there needs a name at least one character long.
     */
    private String Jmeno ="";
    private String JmenoLat;
    /**
     * A primitive long, so getId returns 0 until setId is called.
     */
    private long id;
    private String Rise;
    private String Oddeleni;
    private String Trida;
    private String Podtrida;
    private String Rad;
    /**
     * Boolean rather than boolean gives three states: true, false, and null while unset. Unboxing
     * a null getJedla() into a boolean throws NullPointerException.
     */
    private Boolean Jedla;
    private String JedlaPopis;
    private String DuzinaBarvaHribovite;
    private String HymenoforBarva;
    private String TrenBarva;
    private String Klobouk;
    private String Hymenofor;
    private String Duzina;
    private String Vytrusy;
    private String Vyskyt;
    private String Obdobi;
    private String VytrusnyPrachBarvaLupenate;
    private String KloboukTvar;
    private String KloboukBarva;

    /**
     * Druh is declared after its accessors, as are several fields below; the position of a field
     * declaration in the source has no effect on behaviour.
     */
    public void setDruh(String s) {
        this.Druh = s;
    }

    public String getDruh() {
        return Druh;
    }

    private String Druh;
    public void setStavbaTren(String s) {
        this.StavbaTren = s;
    }

    public String getStavbaTren() {
        return StavbaTren;
    }

    private String StavbaTren;

    /**
     * This value is stored as a String, not a Boolean, so its possible values are whatever callers
     * pass in.
     */
    public void setHriboviteRourkyModraji(String h) {
        this.HriboviteRourkyModraji = h;
    }

    public String getHriboviteRourkyModraji() {
        return HriboviteRourkyModraji;
    }

    private String HriboviteRourkyModraji;

    public void setLupenateLom(String s) {
        this.LupenateLom = s;
    }

    public String getLupenateLom() {
        return LupenateLom;
    }

    private String LupenateLom;

    public void setLupenatePrirostle(String s) {
        this.LupenatePrirostle = s;
    }

    public String getLupenatePrirostle() {
        return LupenatePrirostle;
    }

    private String LupenatePrirostle;

    /**
     * These Lupenate-named accessors read and write the field StanovistePrsten, whose name lacks
     * that prefix. Renaming either side must keep the pair working on the same field.
     */
    public void setLupenateStanovistePrsten(String s) {
        this.StanovistePrsten = s;
    }

    public String getLupenateStanovistePrsten() {
        return StanovistePrsten;
    }

    private String StanovistePrsten;

    public void setLupenateSbihajici(String s) {
        this.LupenateSbihajici = s;
    }

    public String getLupenateSbihajici() {
        return LupenateSbihajici;
    }

    private String LupenateSbihajici;

    public void setOstatniTyp(String s) {
        this.OstatniTyp = s;
    }

    private String OstatniTyp;

    public String getJmeno() {
        return Jmeno;
    }

    /**
     * No check is made here, so null or an empty string is accepted, even though HoubaAdapter
     * needs a non-empty name for each item it shows.
     */
    public void setJmeno(String jmeno) {
        this.Jmeno = jmeno;
    }

    public void setJmenoLat(String s) {
        this.JmenoLat = s;
    }

    public String getJmenoLat() {
        return JmenoLat;
    }

    public long getId() {
        return id;
    }

    /**
     * The id is kept as given; nothing in this class assigns or checks it.
     */
    public void setId(long id) {
        this.id = id;
    }

    public String getRise() {
        return Rise;
    }

    public void setRise(String rise) {
        this.Rise = rise;
    }

    public String getOddeleni() {
        return Oddeleni;
    }

    public void setOddeleni(String oddeleni) {
        this.Oddeleni = oddeleni;
    }

    public String getTrida() {
        return Trida;
    }

    public void setTrida(String trida) {
        this.Trida = trida;
    }

    public String getPodtrida() {
        return Podtrida;
    }

    public void setPodtrida(String podtrida) {
        this.Podtrida = podtrida;
    }

    public void setRad(String rad) {
        this.Rad = rad;
    }

    public String getRad() {
        return Rad;
    }

    public void setCeled(String celed) {
        this.Celed = celed;
    }

    public String getCeled() {
        return Celed;
    }

    public void setRod(String rod) {
        this.Rod = rod;
    }

    public String getRod() {
        return Rod;
    }

    /**
     * Passing null returns the field to its unset state; see the unboxing rule on the field
     * itself.
     */
    public void setJedla(Boolean jedla) {
        this.Jedla = jedla;
    }

    public Boolean getJedla() {
        return Jedla;
    }

    /**
     * JedlaPopis is free text kept apart from Jedla; nothing here keeps the two consistent with
     * each other.
     */
    public void setJedlaPopis(String n) {
        this.JedlaPopis = n;
    }

    public String getJedlaPopis() {
        return JedlaPopis;
    }

    /**
     * KloboukBarva and KloboukTvar are plain Strings. Neither setter compares its argument with
     * the BARVA or TVAR_KLOBOUK constants.
     */
    public void setKloboukBarva(String s) {
        this.KloboukBarva = s;
    }

    public String getKloboukBarva() {
        return KloboukBarva;
    }

    public void setKloboukTvar(String s) {
        this.KloboukTvar = s;
    }

    public String getKloboukTvar() {
        return KloboukTvar;
    }

    private ArrayList<String> Mesice;

    public void setTrenBarva(String s) {
        this.TrenBarva = s;
    }

    public String getTrenBarva() {
        return TrenBarva;
    }

    public void setHymenoforBarva(String s) {
        this.HymenoforBarva = s;
    }

    public String getHymenoforBarva() {
        return HymenoforBarva;
    }

    public void setDuzinaBarvaHribovite(String s) {
        this.DuzinaBarvaHribovite = s;
    }

    public String getDuzinaBarvaHribovite() {
        return DuzinaBarvaHribovite;
    }

    public void setKlobouk(String s) {
        this.Klobouk = s;
    }

    public String getKlobouk() {
        return Klobouk;
    }

    public void setHymenofor(String s) {
        this.Hymenofor = s;
    }

    public String getHymenofor() {
        return Hymenofor;
    }

    /**
     * The Tren field is declared further down, after getVytrusy; setTren and getTren are the only
     * code here that touches it.
     */
    public void setTren(String s) {
        this.Tren = s;
    }

    public String getTren() {
        return Tren;
    }

    public void setDuzina(String s) {
        this.Duzina = s;
    }

    public String getDuzina() {
        return Duzina;
    }

    public void setVytrusy(String s) {
        this.Vytrusy = s;
    }

    public String getVytrusy() {
        return Vytrusy;
    }

    private String Tren;

    /**
     * Vyskyt and Obdobi are free-text Strings with no format imposed by this class.
     */
    public void setVyskyt(String s) {
        this.Vyskyt = s;
    }

    public String getVyskyt() {
        return Vyskyt;
    }

    public void setObdobi(String s) {
        this.Obdobi = s;
    }

    public String getObdobi() {
        return Obdobi;
    }

    private String HymenoforTyp;

    /**
     * Like every accessor pair here, this one hands the same String reference in and out. Sharing
     * it is harmless because String is immutable.
     */
    public void setVytrusnyPrachBarvaLupenate(String s) {
        this.VytrusnyPrachBarvaLupenate = s;
    }

    public String getVytrusnyPrachBarvaLupenate() {
        return VytrusnyPrachBarvaLupenate;
    }
}
