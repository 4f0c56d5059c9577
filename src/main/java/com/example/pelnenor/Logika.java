/*
 * Keeps the list of Houba records that the screens display, together with the HoubyDataSource it
 * comes from. The constructor opens the source and loads every record. When the table is empty, it
 * writes the built-in atlas through naplnAtlas and then loads again, so a first start does not
 * leave getValues empty. queryOverAll and SearchOverAll each swap the held list for a query
 * result, so getValues returns whatever the last call produced.
 */
package com.example.pelnenor;

import android.content.Context;

import java.util.List;

/**
 * Holds the records that the screens show. The first start fills the houby table with the atlas;
 * the queries then replace the current records.
 */
public class Logika {

	/**
	 * Answers to "Modraji rourky?"; OtazkaAdapter finds their icons as rourky_modraji_ano / _ne.
	 */
	private static final String MODRAJI_ANO = "ano";
	/**
	 * Only the records with ODPOVED_ROURKATA take one of these values, as the thirteenth
	 * createHouba argument. Records with ODPOVED_LUPENATA pass null there.
	 */
	private static final String MODRAJI_NE = "ne";

	/**
	 * Opened in the constructor and kept open for all later queries.
	 */
	private HoubyDataSource datasource;
	/**
	 * Each query reassigns this field instead of modifying the list, so fetch it again through
	 * getValues after a query.
	 */
	private List<Houba> values;

	public Logika(Context context) {
		datasource = new HoubyDataSource(context);
		datasource.open();
		values = datasource.getAllHouby();
		// An existing table is not filled twice.
		if (values.isEmpty()) {
			naplnAtlas();
			// The list is read back after filling, so it holds what the source stored rather than
			// the arguments passed in.
			values = datasource.getAllHouby();
		}
	}

	public List<Houba> getValues() {
		return values;
	}

	/**
	 * An empty selection gives all records, sorted by name.
	 */
	public void queryOverAll(String selection, String[] selectionArgs) {
		values = datasource.queryOverTables(selection, selectionArgs);
	}

	public void SearchOverAll(String selection, String[] selectionArgs) {
		values = datasource.SearchOverTables(selection, selectionArgs);
	}

	/**
	 * The atlas. The answers of the identification key are the Houba constants, so that each
	 * question of klic/VyhledavaciStrom finds its records.
	 */
	private void naplnAtlas() {
		// ---------------------------------- rourkaté ----------------------------------
		datasource.createHouba("Hřib smrkový", "Boletus edulis", true,
				"Jedlá, výborná houba vhodná ke všem úpravám.",
				Houba.BARVA_HNEDA + ";" + Houba.BARVA_SVETLEHNEDA, Houba.TVAR_KLOBOUK_POLOKULATY, Houba.BARVA_BELAVA,
				Houba.BARVA_BILA + ";" + Houba.BARVA_OLIVOVEZLUTA, Houba.BARVA_BILA, Houba.BARVA_OLIVOVEHNEDA,
				Houba.ODPOVED_ROURKATA, Houba.ODPOVED_ROUSKATA_STAVBA_TREN_SITOVANY, MODRAJI_NE,
				null, null, null, null, null,
				"5–20 cm, zprvu polokulovitý, pak klenutý, světle až tmavě hnědý, za vlhka mírně lepkavý.",
				"Rourky zprvu bílé, později žlutozelené až olivové, na otlačení nemodrají.",
				"Břichatý až kyjovitý, bělavý až světle hnědavý, v horní části s jemnou bělavou síťkou.",
				"Bílá, pevná, na řezu se nemění, chuť oříšková.",
				"Výtrusný prach olivově hnědý.",
				"Jehličnaté i listnaté lesy, nejčastěji pod smrky.",
				"červen – listopad");
		// Every call passes 25 arguments in a fixed order: the name, the Latin name, the edible
		// flag and its text, then six colour or shape constants, where a ';' joins two values into
		// one field. After those come the ROURKATA or LUPENATA answer, the stem answer, MODRAJI,
		// five gill answers, and finally the seven description texts. Hřib satan shares the
		// TREN_SITOVANY answer with Hřib smrkový and differs from it in the key only by
		// MODRAJI_ANO.
		datasource.createHouba("Hřib satan", "Rubroboletus satanas", false,
				"Jedovatá, způsobuje prudké zažívací potíže.",
				Houba.BARVA_SEDOBILA, Houba.TVAR_KLOBOUK_PODUSKOVITY, Houba.BARVA_ZLUTA + ";" + Houba.BARVA_CERVENA,
				Houba.BARVA_CERVENA, Houba.BARVA_BELAVA, Houba.BARVA_OLIVOVEHNEDA,
				Houba.ODPOVED_ROURKATA, Houba.ODPOVED_ROUSKATA_STAVBA_TREN_SITOVANY, MODRAJI_ANO,
				null, null, null, null, null,
				"10–25 cm, polokulovitý až poduškovitý, bělavě až olivově šedý, plstnatý.",
				"Rourky žluté, póry krvavě červené, na otlačení modrají.",
				"Silně břichatý, nahoře žlutý, uprostřed karmínově červený, s výraznou červenou síťkou.",
				"Bělavá až nažloutlá, na řezu slabě modrá, starší plodnice nepříjemně páchnou.",
				"Výtrusný prach olivově hnědý.",
				"Teplé listnaté lesy pod duby a buky na vápnitých půdách, vzácný.",
				"červenec – září");
		// Hřib žlučník gives the same three key answers as Hřib smrkový (ODPOVED_ROURKATA,
		// TREN_SITOVANY, MODRAJI_NE), so the key alone returns both. Only the colour fields, the
		// texts and the false edible flag tell them apart.
		datasource.createHouba("Hřib žlučník", "Tylopilus felleus", false,
				"Nejedlý, velmi hořký; jediná plodnice zkazí celé jídlo.",
				Houba.BARVA_SVETLEHNEDA, Houba.TVAR_KLOBOUK_POLOKULATY, Houba.BARVA_SVETLEHNEDA,
				Houba.BARVA_RUZOVA, Houba.BARVA_BILA, Houba.BARVA_RUZOVOOKROVA,
				Houba.ODPOVED_ROURKATA, Houba.ODPOVED_ROUSKATA_STAVBA_TREN_SITOVANY, MODRAJI_NE,
				null, null, null, null, null,
				"5–12 cm, polokulovitý až klenutý, světle až olivově hnědý, suchý, jemně plstnatý.",
				"Rourky bílé, později růžové, nemodrají.",
				"Válcovitý až kyjovitý, světle hnědý, s hrubou tmavě hnědou síťkou.",
				"Bílá, na řezu se nemění, chuť silně hořká.",
				"Výtrusný prach růžově hnědý.",
				"Jehličnaté lesy, hlavně pod smrky a borovicemi, často u pařezů.",
				"červen – říjen");
		// This is the only record with ODPOVED_ROUSKATA_STAVBA_TREN_SUPINKATY, so that answer
		// leaves Kozák březový alone.
		datasource.createHouba("Kozák březový", "Leccinum scabrum", true,
				"Jedlý, vhodný do směsí i k sušení; třeň je tuhý.",
				Houba.BARVA_SEDOHNEDA + ";" + Houba.BARVA_HNEDA, Houba.TVAR_KLOBOUK_POLOKULATY, Houba.BARVA_BELAVA,
				Houba.BARVA_BELAVA, Houba.BARVA_BILA, Houba.BARVA_OLIVOVEHNEDA,
				Houba.ODPOVED_ROURKATA, Houba.ODPOVED_ROUSKATA_STAVBA_TREN_SUPINKATY, MODRAJI_NE,
				null, null, null, null, null,
				"5–15 cm, polokulovitý, později poduškovitý, šedohnědý až hnědý, suchý.",
				"Rourky bělavé až šedavé, na otlačení nemodrají.",
				"Štíhlý, bělavý, hustě pokrytý šedými až černými šupinkami.",
				"Bělavá, na řezu se nemění, v třeni tuhá.",
				"Výtrusný prach olivově hnědý.",
				"Vždy pod břízami, v lesích, na pasekách i v parcích.",
				"červen – říjen");
		// Hřib hnědý and Klouzek obecný share ODPOVED_ROUSKATA_HLADKA. MODRAJI_ANO here and
		// MODRAJI_NE in the next call separate them.
		datasource.createHouba("Hřib hnědý", "Imleria badia", true,
				"Jedlý, chutný, vhodný ke všem úpravám.",
				Houba.BARVA_TMAVEHNEDA, Houba.TVAR_KLOBOUK_POLOKULATY, Houba.BARVA_SVETLEHNEDA,
				Houba.BARVA_SVETLEZLUTA, Houba.BARVA_BELAVA, Houba.BARVA_OLIVOVEHNEDA,
				Houba.ODPOVED_ROURKATA, Houba.ODPOVED_ROUSKATA_HLADKA, MODRAJI_ANO,
				null, null, null, null, null,
				"4–15 cm, polokulovitý až poduškovitý, kaštanově hnědý, za vlhka lepkavý.",
				"Rourky krémové, později zelenožluté, na otlačení modrají.",
				"Válcovitý, hnědavý, hladký, jen jemně podélně žíhaný, bez síťky.",
				"Bělavá až nažloutlá, na řezu slabě modrá.",
				"Výtrusný prach olivově hnědý.",
				"Jehličnaté lesy, hlavně pod smrky a borovicemi, i na pařezech.",
				"červenec – listopad");
		// This is the sixth and last ROURKATA record. Every record after it gives ODPOVED_LUPENATA
		// and passes null for the stem and MODRAJI answers.
		datasource.createHouba("Klouzek obecný", "Suillus luteus", true,
				"Jedlý; před úpravou se stahuje slizká pokožka klobouku.",
				Houba.BARVA_HNEDA, Houba.TVAR_KLOBOUK_KLENUTY, Houba.BARVA_SVETLEZLUTA,
				Houba.BARVA_ZLUTA, Houba.BARVA_SVETLEZLUTA, Houba.BARVA_OKROVEHNEDA,
				Houba.ODPOVED_ROURKATA, Houba.ODPOVED_ROUSKATA_HLADKA, MODRAJI_NE,
				null, null, null, null, null,
				"4–12 cm, klenutý až plochý, čokoládově hnědý, silně slizký, pokožka se snadno stáhne.",
				"Rourky drobné, žluté, nemodrají.",
				"Válcovitý, nažloutlý, s blanitým prstenem, který je zespodu fialově hnědý.",
				"Světle žlutá, měkká, na řezu se nemění.",
				"Výtrusný prach okrově hnědý.",
				"Pod borovicemi, na okrajích lesů a v mladých borových porostech.",
				"červen – listopad");
		// ---------------------------------- lupenaté ----------------------------------
		datasource.createHouba("Ryzec pravý", "Lactarius deliciosus", true,
				"Jedlý, výborný k pečení a nakládání.",
				Houba.BARVA_ORANZOVA, Houba.TVAR_KLOBOUK_PROHLOUBENY, Houba.BARVA_ORANZOVA,
				Houba.BARVA_ORANZOVA, Houba.BARVA_BELAVA, Houba.BARVA_KREMOVA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_NETREPICI_RONICI, null, null, null, null,
				"4–12 cm, klenutý, pak uprostřed prohloubený, oranžový se soustřednými pásy, zelenavě skvrnitý.",
				"Lupeny husté, oranžové, mírně sbíhavé, na otlačení zelenají.",
				"Krátký, dutý, oranžový, s tmavšími jamkami.",
				"Křehká, bledá, roní mrkvově oranžové mléko, které na vzduchu zelená.",
				"Výtrusný prach krémový.",
				"Pod borovicemi, na travnatých okrajích lesů, na vápnitých půdách.",
				"srpen – říjen");
		// Ryzec pravý above and Holubinka nazelenalá answer only the lom question, with
		// LOM_NETREPICI_RONICI and LOM_NETREPICI_NERONICI. Their other four gill answers are null,
		// so each one is reached by the lom answer alone.
		datasource.createHouba("Holubinka nazelenalá", "Russula virescens", true,
				"Jedlá, chutná i syrová do salátů.",
				Houba.BARVA_ZELENA + ";" + Houba.BARVA_SEDOZELENA, Houba.TVAR_KLOBOUK_PLOCHY, Houba.BARVA_BILA,
				Houba.BARVA_KREMOVA, Houba.BARVA_BILA, Houba.BARVA_BILA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_NETREPICI_NERONICI, null, null, null, null,
				"5–12 cm, klenutý, pak rozložený, zelený až šedozelený, povrch rozpraskaný do políček.",
				"Lupeny bílé až krémové, husté, křehké.",
				"Bílý, válcovitý, pevný.",
				"Bílá, křehká, lom sýrovitý, mléko neroní, chuť mírná, oříšková.",
				"Výtrusný prach bílý až krémový.",
				"Listnaté a smíšené lesy, hlavně pod buky a duby.",
				"červenec – září");
		// From here on the lom answer is LOM_TREPICI, and more answers are needed. Václavka is the
		// only record that pairs PRIROSTLE_PRIROSTLE with STANOVISTE_PRSTEN_BLANITY_OKRAJ. Its
		// edible flag is true even though the text adds a condition, so the detail screen shows
		// the jedla icon for it.
		datasource.createHouba("Václavka obecná", "Armillaria mellea", true,
				"Jedlá jen po důkladném povaření; syrová nebo nedovařená způsobuje zažívací potíže.",
				Houba.BARVA_MEDOVEHNEDA, Houba.TVAR_KLOBOUK_KLENUTY, Houba.BARVA_HNEDOZLUTA,
				Houba.BARVA_BELAVA, Houba.BARVA_BELAVA, Houba.BARVA_BILA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_TREPICI, Houba.ODPOVED_LUPENATA_PRIROSTLE_PRIROSTLE,
				Houba.ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BLANITY_OKRAJ, null, null,
				"3–10 cm, klenutý až plochý, medově žlutý až hnědý, s tmavšími šupinkami uprostřed.",
				"Lupeny bělavé, později hnědavě skvrnité, přirostlé až mírně sbíhavé.",
				"Vláknitý, pružný, žlutavě hnědý, s bělavým blanitým prstenem.",
				"Bělavá, v třeni tuhá, chuť natrpklá.",
				"Výtrusný prach bílý.",
				"V trsech na pařezech a kořenech listnatých stromů, napadá i živé stromy.",
				"září – listopad");
		// The only record with STANOVISTE_PRSTEN_BEZ_PRSTENU_OBYVATEL_DREVA, which alone separates
		// Penízovka from the other PRIROSTLE_PRIROSTLE records.
		datasource.createHouba("Penízovka sametonohá", "Flammulina velutipes", true,
				"Jedlá, jí se jen klobouky.",
				Houba.BARVA_ORANZOVOZLUTA, Houba.TVAR_KLOBOUK_KLENUTY, Houba.BARVA_TMAVEHNEDA,
				Houba.BARVA_SVETLEZLUTA, Houba.BARVA_SVETLEZLUTA, Houba.BARVA_BILA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_TREPICI, Houba.ODPOVED_LUPENATA_PRIROSTLE_PRIROSTLE,
				Houba.ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BEZ_PRSTENU_OBYVATEL_DREVA, null, null,
				"2–8 cm, klenutý, oranžově žlutý, uprostřed tmavší, za vlhka lepkavý.",
				"Lupeny bělavé až světle žluté, řídké, přirostlé.",
				"Pružný, nahoře žlutavý, dolů tmavě hnědý a sametový, bez prstenu.",
				"Tenká, nažloutlá, chuť mírná.",
				"Výtrusný prach bílý.",
				"V trsech na dřevě listnáčů, hlavně vrb a topolů.",
				"říjen – březen, roste i v zimě");
		// Strmělka and Čirůvka share STANOVISTE_PRSTEN_BEZ_PRSTENU_OBYVATEL_PUDY. They are the
		// only records that fill the fourth gill answer, with SBIHAJI here and NESBIHAJICI in the
		// next call.
		datasource.createHouba("Strmělka nálevkovitá", "Infundibulicybe gibba", true,
				"Jedlá, vhodná do polévek a směsí.",
				Houba.BARVA_OKROVA, Houba.TVAR_KLOBOUK_PROHLOUBENY, Houba.BARVA_BELAVA,
				Houba.BARVA_BILA, Houba.BARVA_BILA, Houba.BARVA_BILA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_TREPICI, Houba.ODPOVED_LUPENATA_PRIROSTLE_PRIROSTLE,
				Houba.ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BEZ_PRSTENU_OBYVATEL_PUDY, Houba.ODPOVED_LUPENATA_SBIHAJICI_SBIHAJI, null,
				"3–8 cm, nálevkovitý, s malým hrbolkem uprostřed, okrově narůžovělý, tenký.",
				"Lupeny bílé, husté, hluboce obloukovitě sbíhající na třeň.",
				"Válcovitý, bělavý, pružný, bez prstenu.",
				"Bílá, tenká, vůně hořkomandlová.",
				"Výtrusný prach bílý.",
				"V hrabance listnatých i jehličnatých lesů, často v řadách.",
				"červenec – listopad");
		// As with Václavka, true is stored here although the text allows eating only after heat
		// treatment.
		datasource.createHouba("Čirůvka fialová", "Lepista nuda", true,
				"Jedlá jen tepelně upravená, syrová je jedovatá.",
				Houba.BARVA_FIALOVA + ";" + Houba.BARVA_FIALOVOHNEDA, Houba.TVAR_KLOBOUK_KLENUTY, Houba.BARVA_FIALOVA,
				Houba.BARVA_FIALOVA, Houba.BARVA_SEDOFIALOVA, Houba.BARVA_NARUZOVELA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_TREPICI, Houba.ODPOVED_LUPENATA_PRIROSTLE_PRIROSTLE,
				Houba.ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BEZ_PRSTENU_OBYVATEL_PUDY, Houba.ODPOVED_LUPENATA_SBIHAJICI_NESBIHAJICI, null,
				"5–15 cm, klenutý až plochý, fialový, stářím hnědnoucí, hladký.",
				"Lupeny husté, fialové, vykrojeně přirostlé až krátce sbíhající.",
				"Válcovitý, vláknitý, fialový, bez prstenu.",
				"Šedofialová, vonná, chuť mírná.",
				"Výtrusný prach narůžovělý.",
				"V hrabance lesů, v parcích, na kompostech.",
				"září – prosinec");
		// Muchomůrka zelená, Muchomůrka červená and Bedla vysoká give identical key answers
		// (LOM_TREPICI, PRIROSTLE_VOLNE, STANOVISTE_PRSTEN_BLANITY_OKRAJ), so that branch of the
		// key ends with all three. They are told apart only by the colour fields, the texts and
		// the edible flag.
		datasource.createHouba("Muchomůrka zelená", "Amanita phalloides", false,
				"Smrtelně jedovatá! Příznaky se objeví až po 6–24 hodinách, ničí játra.",
				Houba.BARVA_OLIVOVEZELENA + ";" + Houba.BARVA_ZLUTOZELENE, Houba.TVAR_KLOBOUK_KLENUTY, Houba.BARVA_BILA,
				Houba.BARVA_BILA, Houba.BARVA_BILA, Houba.BARVA_BILA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_TREPICI, Houba.ODPOVED_LUPENATA_PRIROSTLE_VOLNE,
				Houba.ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BLANITY_OKRAJ, null, null,
				"5–15 cm, klenutý, pak plochý, olivově až nažloutle zelený, s tmavými vrostlými vlákny.",
				"Lupeny bílé, husté, volné.",
				"Bílý, zelenavě žíhaný, s bílým převislým prstenem a bílou blanitou pochvou na hlízovité bázi.",
				"Bílá, vůně zprvu slabá, stářím nasládle nepříjemná.",
				"Výtrusný prach bílý.",
				"Listnaté lesy, hlavně pod duby a buky.",
				"červenec – říjen");
		// Its cap colour field joins two constants with ';', so this one field holds both values.
		datasource.createHouba("Muchomůrka červená", "Amanita muscaria", false,
				"Jedovatá, způsobuje otravu s halucinacemi a zažívacími potížemi.",
				Houba.BARVA_CERVENA + ";" + Houba.BARVA_ORANZOVOCERVENA, Houba.TVAR_KLOBOUK_KLENUTY, Houba.BARVA_BILA,
				Houba.BARVA_BILA, Houba.BARVA_BILA, Houba.BARVA_BILA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_TREPICI, Houba.ODPOVED_LUPENATA_PRIROSTLE_VOLNE,
				Houba.ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BLANITY_OKRAJ, null, null,
				"8–20 cm, polokulovitý, pak plochý, jasně červený, s bílými bradavkami.",
				"Lupeny bílé, husté, volné.",
				"Bílý, s bílým převislým prstenem a hlízou pokrytou bradavčitými pásy.",
				"Bílá, pod pokožkou žlutavá až oranžová.",
				"Výtrusný prach bílý.",
				"Pod břízami a smrky, v lesích i na pasekách.",
				"červenec – listopad");
		// This is the only record of the three with the same key answers whose edible flag is
		// true.
		datasource.createHouba("Bedla vysoká", "Macrolepiota procera", true,
				"Jedlá, chutná; jí se jen klobouk, třeň je tuhý.",
				Houba.BARVA_BELAVA + ";" + Houba.BARVA_HNEDA, Houba.TVAR_KLOBOUK_PLOCHY, Houba.BARVA_HNEDA,
				Houba.BARVA_BILA, Houba.BARVA_BILA, Houba.BARVA_BILA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_TREPICI, Houba.ODPOVED_LUPENATA_PRIROSTLE_VOLNE,
				Houba.ODPOVED_LUPENATA_STANOVISTE_PRSTEN_BLANITY_OKRAJ, null, null,
				"10–30 cm, zprvu vejčitý, pak ploše rozložený s hrbolem, bělavý s hnědými šupinami.",
				"Lupeny bílé, husté, volné, od třeně oddělené límečkem.",
				"Vysoký, tenký, s hlízkou, hnědě hadovitě žíhaný, s dvojitým posuvným prstenem.",
				"Bílá, v klobouku měkká, v třeni vláknitě tuhá, vůně oříšková.",
				"Výtrusný prach bílý.",
				"Světlé lesy, paseky, okraje lesů a louky.",
				"červenec – říjen");
		// The only record with PRIROSTLE_VOLNE_RUZOVE, so Žampion polní ends its branch there and
		// the last three gill answers stay null.
		datasource.createHouba("Žampion polní", "Agaricus campestris", true,
				"Jedlý, chutný, vhodný ke všem úpravám.",
				Houba.BARVA_BILA, Houba.TVAR_KLOBOUK_POLOKULATY, Houba.BARVA_BILA,
				Houba.BARVA_RUZOVA + ";" + Houba.BARVA_CERNOHNEDA, Houba.BARVA_BILA, Houba.BARVA_PURPUROVEHNEDA,
				Houba.ODPOVED_LUPENATA, null, null,
				Houba.ODPOVED_LUPENATA_LOM_TREPICI, Houba.ODPOVED_LUPENATA_PRIROSTLE_VOLNE_RUZOVE, null, null, null,
				"4–10 cm, polokulovitý, pak plochý, bílý, hedvábně vláknitý.",
				"Lupeny volné, husté, zprvu jasně růžové, pak čokoládově hnědé.",
				"Krátký, bílý, s tenkým pomíjivým prstenem, bez pochvy.",
				"Bílá, na řezu slabě růžovějící, vůně houbová.",
				"Výtrusný prach čokoládově hnědý.",
				"Louky a pastviny, hnojené trávníky, mimo les.",
				"červenec – říjen");
	}
}
