/*
 * Builds a shared table of countries once per process, when the class loads. Each row holds a
 * telephone calling code and a display-name resource id, and a private map links upper-case
 * two-letter region codes to calling codes. The static initializer fills the map, appends every
 * country, sorts the list by localized name, moves the countries named in the PREFERRED_COUNTRIES
 * resource to the top, and finally moves the row whose calling code matches the SIM card's region
 * to the very top. Each step works on the order the previous one left, so a SIM match, when found,
 * ends up ahead of the preferred rows. The static helpers all read that same list: createDefault
 * takes its head, fromString scans it by id, and withPrefix and compareWithCollator work on single
 * rows, while isEnabled only reads an A/B group override.
 */
package app.model;

import android.telephony.TelephonyManager;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Locale;

/**
 * Each instance is one immutable row. The static members do all the lookup and ordering, and two
 * rows may share a calling code, as CANADA and UNITED_STATES both carry 1.
 */
public final class UserSettings {

    /**
     * Calling code with no leading plus or zeros, held as a plain int. The rows here carry one to
     * four digits. It is not unique across rows, which decides how the SIM step picks a row, since
     * that step searches by this value.
     */
    public final int callingCode;
    /**
     * Lower-case words joined by hyphens, such as "south-korea", and distinct for every row built
     * here. The preferred-countries step compares it case-sensitively with equals, while
     * fromString compares it ignoring case.
     */
    public final String id;
    /**
     * String resource id from R2.String, turned into text through PutongApp.context whenever a
     * name is needed. The sort turns it into text again on every comparison rather than caching
     * it.
     */
    public final int nameResId;
    /**
     * Public, static and mutable, so any caller can reorder or change it and every reader sees
     * that change. Its order is set once, in the static initializer, and nothing in this class
     * sorts it again later. The static initializer runs under the class-initialization lock, so
     * code that reads the list after loading sees it fully built.
     */
    public static ArrayList<UserSettings> countries;
    /**
     * Keys are upper-case two-letter region codes and values are calling codes. Within this class
     * the map is read only by the SIM step. Several keys share one value, and lookups only go from
     * region to code, never back.
     */
    private static HashMap<String, Integer> isoToCallingCode;

    static {
        // Both collections must exist before the first put or add, because the static block runs
        // top to bottom. A put against a null map here would throw outside the try block below and
        // fail class loading.
        countries = new ArrayList<>();
        isoToCallingCode = new HashMap<>();
        // HashMap keeps no iteration order, which does not matter because the map is only read by
        // key. Values are boxed with Integer.valueOf, and the SIM step unboxes them again when it
        // compares against callingCode.
        isoToCallingCode.put("AF", Integer.valueOf(93));
        isoToCallingCode.put("AL", Integer.valueOf(355));
        isoToCallingCode.put("DZ", Integer.valueOf(213));
        isoToCallingCode.put("AD", Integer.valueOf(376));
        isoToCallingCode.put("AO", Integer.valueOf(244));
        isoToCallingCode.put("AG", Integer.valueOf(1268));
        isoToCallingCode.put("AR", Integer.valueOf(54));
        isoToCallingCode.put("AM", Integer.valueOf(374));
        isoToCallingCode.put("AU", Integer.valueOf(61));
        isoToCallingCode.put("AT", Integer.valueOf(43));
        isoToCallingCode.put("AZ", Integer.valueOf(994));
        isoToCallingCode.put("BS", Integer.valueOf(1242));
        isoToCallingCode.put("BH", Integer.valueOf(973));
        isoToCallingCode.put("BD", Integer.valueOf(880));
        isoToCallingCode.put("BB", Integer.valueOf(1246));
        isoToCallingCode.put("BY", Integer.valueOf(375));
        isoToCallingCode.put("BE", Integer.valueOf(32));
        isoToCallingCode.put("BZ", Integer.valueOf(501));
        isoToCallingCode.put("BJ", Integer.valueOf(229));
        isoToCallingCode.put("BT", Integer.valueOf(975));
        isoToCallingCode.put("BO", Integer.valueOf(591));
        isoToCallingCode.put("BA", Integer.valueOf(387));
        isoToCallingCode.put("BW", Integer.valueOf(267));
        isoToCallingCode.put("BR", Integer.valueOf(55));
        isoToCallingCode.put("BN", Integer.valueOf(673));
        isoToCallingCode.put("BG", Integer.valueOf(359));
        isoToCallingCode.put("BF", Integer.valueOf(226));
        isoToCallingCode.put("BI", Integer.valueOf(257));
        isoToCallingCode.put("KH", Integer.valueOf(855));
        isoToCallingCode.put("CM", Integer.valueOf(237));
        // CA here and US further down both map to 1, and KZ and RU both map to 7. So the calling
        // code a SIM region yields can belong to more than one row, and which row gets moved then
        // depends on list order, not on the region.
        isoToCallingCode.put("CA", Integer.valueOf(1));
        isoToCallingCode.put("CV", Integer.valueOf(238));
        isoToCallingCode.put("CF", Integer.valueOf(236));
        isoToCallingCode.put("TD", Integer.valueOf(235));
        isoToCallingCode.put("CL", Integer.valueOf(56));
        isoToCallingCode.put("CN", Integer.valueOf(86));
        isoToCallingCode.put("CO", Integer.valueOf(57));
        isoToCallingCode.put("KM", Integer.valueOf(269));
        isoToCallingCode.put("CD", Integer.valueOf(243));
        isoToCallingCode.put("CG", Integer.valueOf(242));
        isoToCallingCode.put("CR", Integer.valueOf(506));
        isoToCallingCode.put("CI", Integer.valueOf(225));
        isoToCallingCode.put("HR", Integer.valueOf(385));
        isoToCallingCode.put("CU", Integer.valueOf(53));
        isoToCallingCode.put("CY", Integer.valueOf(357));
        isoToCallingCode.put("CZ", Integer.valueOf(420));
        isoToCallingCode.put("DK", Integer.valueOf(45));
        isoToCallingCode.put("DJ", Integer.valueOf(253));
        isoToCallingCode.put("DM", Integer.valueOf(1767));
        isoToCallingCode.put("DO", Integer.valueOf(1809));
        isoToCallingCode.put("EC", Integer.valueOf(593));
        isoToCallingCode.put("EG", Integer.valueOf(20));
        isoToCallingCode.put("SV", Integer.valueOf(503));
        isoToCallingCode.put("GQ", Integer.valueOf(240));
        isoToCallingCode.put("ER", Integer.valueOf(291));
        isoToCallingCode.put("EE", Integer.valueOf(372));
        isoToCallingCode.put("ET", Integer.valueOf(251));
        isoToCallingCode.put("FJ", Integer.valueOf(679));
        isoToCallingCode.put("FI", Integer.valueOf(358));
        isoToCallingCode.put("FR", Integer.valueOf(33));
        isoToCallingCode.put("GA", Integer.valueOf(241));
        isoToCallingCode.put("GM", Integer.valueOf(220));
        isoToCallingCode.put("GE", Integer.valueOf(995));
        isoToCallingCode.put("DE", Integer.valueOf(49));
        isoToCallingCode.put("GH", Integer.valueOf(233));
        isoToCallingCode.put("GR", Integer.valueOf(30));
        isoToCallingCode.put("GD", Integer.valueOf(1473));
        isoToCallingCode.put("GT", Integer.valueOf(502));
        isoToCallingCode.put("GN", Integer.valueOf(224));
        isoToCallingCode.put("GW", Integer.valueOf(245));
        isoToCallingCode.put("GY", Integer.valueOf(592));
        isoToCallingCode.put("HT", Integer.valueOf(509));
        isoToCallingCode.put("HN", Integer.valueOf(504));
        isoToCallingCode.put("HU", Integer.valueOf(36));
        isoToCallingCode.put("IS", Integer.valueOf(354));
        isoToCallingCode.put("IN", Integer.valueOf(91));
        isoToCallingCode.put("ID", Integer.valueOf(62));
        isoToCallingCode.put("IR", Integer.valueOf(98));
        isoToCallingCode.put("IQ", Integer.valueOf(964));
        isoToCallingCode.put("IE", Integer.valueOf(353));
        isoToCallingCode.put("IL", Integer.valueOf(972));
        isoToCallingCode.put("IT", Integer.valueOf(39));
        isoToCallingCode.put("JM", Integer.valueOf(1876));
        isoToCallingCode.put("JP", Integer.valueOf(81));
        isoToCallingCode.put("JO", Integer.valueOf(962));
        isoToCallingCode.put("KZ", Integer.valueOf(7));
        isoToCallingCode.put("KE", Integer.valueOf(254));
        isoToCallingCode.put("KI", Integer.valueOf(686));
        isoToCallingCode.put("KP", Integer.valueOf(850));
        isoToCallingCode.put("KR", Integer.valueOf(82));
        isoToCallingCode.put("KW", Integer.valueOf(965));
        isoToCallingCode.put("KG", Integer.valueOf(996));
        isoToCallingCode.put("LA", Integer.valueOf(856));
        isoToCallingCode.put("LV", Integer.valueOf(371));
        isoToCallingCode.put("LB", Integer.valueOf(961));
        isoToCallingCode.put("LS", Integer.valueOf(266));
        isoToCallingCode.put("LR", Integer.valueOf(231));
        isoToCallingCode.put("LY", Integer.valueOf(218));
        isoToCallingCode.put("LI", Integer.valueOf(423));
        isoToCallingCode.put("LT", Integer.valueOf(370));
        isoToCallingCode.put("LU", Integer.valueOf(352));
        isoToCallingCode.put("MK", Integer.valueOf(389));
        isoToCallingCode.put("MG", Integer.valueOf(261));
        isoToCallingCode.put("MW", Integer.valueOf(265));
        isoToCallingCode.put("MY", Integer.valueOf(60));
        isoToCallingCode.put("MV", Integer.valueOf(960));
        isoToCallingCode.put("ML", Integer.valueOf(223));
        isoToCallingCode.put("MT", Integer.valueOf(356));
        isoToCallingCode.put("MH", Integer.valueOf(692));
        isoToCallingCode.put("MR", Integer.valueOf(222));
        isoToCallingCode.put("MU", Integer.valueOf(230));
        isoToCallingCode.put("MX", Integer.valueOf(52));
        isoToCallingCode.put("FM", Integer.valueOf(691));
        isoToCallingCode.put("MD", Integer.valueOf(373));
        isoToCallingCode.put("MC", Integer.valueOf(377));
        isoToCallingCode.put("MN", Integer.valueOf(976));
        isoToCallingCode.put("ME", Integer.valueOf(382));
        isoToCallingCode.put("MA", Integer.valueOf(212));
        isoToCallingCode.put("MZ", Integer.valueOf(258));
        isoToCallingCode.put("MM", Integer.valueOf(95));
        isoToCallingCode.put("NA", Integer.valueOf(264));
        isoToCallingCode.put("NR", Integer.valueOf(674));
        isoToCallingCode.put("NP", Integer.valueOf(977));
        isoToCallingCode.put("NL", Integer.valueOf(31));
        isoToCallingCode.put("NZ", Integer.valueOf(64));
        isoToCallingCode.put("NI", Integer.valueOf(505));
        isoToCallingCode.put("NE", Integer.valueOf(227));
        isoToCallingCode.put("NG", Integer.valueOf(234));
        isoToCallingCode.put("NO", Integer.valueOf(47));
        isoToCallingCode.put("OM", Integer.valueOf(968));
        isoToCallingCode.put("PK", Integer.valueOf(92));
        isoToCallingCode.put("PW", Integer.valueOf(680));
        isoToCallingCode.put("PA", Integer.valueOf(507));
        isoToCallingCode.put("PG", Integer.valueOf(675));
        isoToCallingCode.put("PY", Integer.valueOf(595));
        isoToCallingCode.put("PE", Integer.valueOf(51));
        isoToCallingCode.put("PH", Integer.valueOf(63));
        isoToCallingCode.put("PL", Integer.valueOf(48));
        isoToCallingCode.put("PT", Integer.valueOf(351));
        isoToCallingCode.put("QA", Integer.valueOf(974));
        isoToCallingCode.put("RO", Integer.valueOf(40));
        isoToCallingCode.put("RU", Integer.valueOf(7));
        isoToCallingCode.put("RW", Integer.valueOf(250));
        isoToCallingCode.put("KN", Integer.valueOf(1869));
        isoToCallingCode.put("LC", Integer.valueOf(1758));
        isoToCallingCode.put("VC", Integer.valueOf(1784));
        isoToCallingCode.put("WS", Integer.valueOf(685));
        isoToCallingCode.put("SM", Integer.valueOf(378));
        isoToCallingCode.put("ST", Integer.valueOf(239));
        isoToCallingCode.put("SA", Integer.valueOf(966));
        isoToCallingCode.put("SN", Integer.valueOf(221));
        isoToCallingCode.put("RS", Integer.valueOf(381));
        isoToCallingCode.put("SC", Integer.valueOf(248));
        isoToCallingCode.put("SL", Integer.valueOf(232));
        isoToCallingCode.put("SG", Integer.valueOf(65));
        isoToCallingCode.put("SK", Integer.valueOf(421));
        isoToCallingCode.put("SI", Integer.valueOf(386));
        isoToCallingCode.put("SB", Integer.valueOf(677));
        isoToCallingCode.put("SO", Integer.valueOf(252));
        isoToCallingCode.put("ZA", Integer.valueOf(27));
        isoToCallingCode.put("ES", Integer.valueOf(34));
        isoToCallingCode.put("LK", Integer.valueOf(94));
        isoToCallingCode.put("SD", Integer.valueOf(249));
        isoToCallingCode.put("SR", Integer.valueOf(597));
        isoToCallingCode.put("SZ", Integer.valueOf(268));
        isoToCallingCode.put("SE", Integer.valueOf(46));
        isoToCallingCode.put("CH", Integer.valueOf(41));
        isoToCallingCode.put("SY", Integer.valueOf(963));
        isoToCallingCode.put("TJ", Integer.valueOf(992));
        isoToCallingCode.put("TZ", Integer.valueOf(255));
        isoToCallingCode.put("TH", Integer.valueOf(66));
        isoToCallingCode.put("TL", Integer.valueOf(670));
        isoToCallingCode.put("TG", Integer.valueOf(228));
        isoToCallingCode.put("TO", Integer.valueOf(676));
        isoToCallingCode.put("TT", Integer.valueOf(1868));
        isoToCallingCode.put("TN", Integer.valueOf(216));
        isoToCallingCode.put("TR", Integer.valueOf(90));
        isoToCallingCode.put("TM", Integer.valueOf(993));
        isoToCallingCode.put("TV", Integer.valueOf(688));
        isoToCallingCode.put("UG", Integer.valueOf(256));
        isoToCallingCode.put("UA", Integer.valueOf(380));
        isoToCallingCode.put("AE", Integer.valueOf(971));
        isoToCallingCode.put("GB", Integer.valueOf(44));
        isoToCallingCode.put("US", Integer.valueOf(1));
        isoToCallingCode.put("UY", Integer.valueOf(598));
        isoToCallingCode.put("UZ", Integer.valueOf(998));
        isoToCallingCode.put("VU", Integer.valueOf(678));
        isoToCallingCode.put("VA", Integer.valueOf(379));
        isoToCallingCode.put("VE", Integer.valueOf(58));
        isoToCallingCode.put("VN", Integer.valueOf(84));
        isoToCallingCode.put("YE", Integer.valueOf(967));
        isoToCallingCode.put("ZM", Integer.valueOf(260));
        isoToCallingCode.put("ZW", Integer.valueOf(263));
        // A repeated key: HashMap.put replaces the earlier value. This put and the other repeats
        // that carry the same value (AZ, MD, SO, GP and the third GE) leave the map exactly as it
        // was.
        isoToCallingCode.put("GE", Integer.valueOf(995));
        isoToCallingCode.put("TW", Integer.valueOf(886));
        isoToCallingCode.put("AZ", Integer.valueOf(994));
        // CY already holds 357. This put replaces it with 90392 for a while, and the last CY put
        // sets it back to 357, so only the last of the three survives once the block finishes.
        isoToCallingCode.put("CY", Integer.valueOf(90392));
        isoToCallingCode.put("MD", Integer.valueOf(373));
        isoToCallingCode.put("SO", Integer.valueOf(252));
        isoToCallingCode.put("GE", Integer.valueOf(995));
        isoToCallingCode.put("CX", Integer.valueOf(61));
        isoToCallingCode.put("CC", Integer.valueOf(61));
        isoToCallingCode.put("NF", Integer.valueOf(672));
        isoToCallingCode.put("NC", Integer.valueOf(687));
        isoToCallingCode.put("PF", Integer.valueOf(689));
        // YT and RE share 262, which only the MAYOTTE row carries, so a SIM reporting either
        // region leads the SIM step to that row.
        isoToCallingCode.put("YT", Integer.valueOf(262));
        isoToCallingCode.put("GP", Integer.valueOf(590));
        isoToCallingCode.put("GP", Integer.valueOf(590));
        isoToCallingCode.put("PM", Integer.valueOf(508));
        isoToCallingCode.put("WF", Integer.valueOf(681));
        isoToCallingCode.put("CK", Integer.valueOf(682));
        isoToCallingCode.put("NU", Integer.valueOf(683));
        isoToCallingCode.put("TK", Integer.valueOf(690));
        // GG, IM and JE all give 44, the UNITED_KINGDOM row's code. None of them has a row of its
        // own, so SIMs from these regions move the UNITED_KINGDOM row.
        isoToCallingCode.put("GG", Integer.valueOf(44));
        isoToCallingCode.put("IM", Integer.valueOf(44));
        isoToCallingCode.put("JE", Integer.valueOf(44));
        isoToCallingCode.put("AI", Integer.valueOf(1264));
        isoToCallingCode.put("BM", Integer.valueOf(1441));
        isoToCallingCode.put("IO", Integer.valueOf(246));
        // This is the last CY put, so 357 is the value the SIM step sees for CY, and it matches
        // the CYPRUS row.
        isoToCallingCode.put("CY", Integer.valueOf(357));
        isoToCallingCode.put("VG", Integer.valueOf(1284));
        isoToCallingCode.put("KY", Integer.valueOf(1345));
        isoToCallingCode.put("FK", Integer.valueOf(500));
        isoToCallingCode.put("GI", Integer.valueOf(350));
        isoToCallingCode.put("MS", Integer.valueOf(1664));
        isoToCallingCode.put("SH", Integer.valueOf(290));
        isoToCallingCode.put("TC", Integer.valueOf(1649));
        isoToCallingCode.put("MP", Integer.valueOf(1670));
        isoToCallingCode.put("PR", Integer.valueOf(1787));
        isoToCallingCode.put("AS", Integer.valueOf(1684));
        isoToCallingCode.put("GU", Integer.valueOf(1671));
        isoToCallingCode.put("VI", Integer.valueOf(1340));
        isoToCallingCode.put("HK", Integer.valueOf(852));
        isoToCallingCode.put("MO", Integer.valueOf(853));
        isoToCallingCode.put("FO", Integer.valueOf(298));
        isoToCallingCode.put("GL", Integer.valueOf(299));
        isoToCallingCode.put("GF", Integer.valueOf(594));
        isoToCallingCode.put("GP", Integer.valueOf(590));
        isoToCallingCode.put("MQ", Integer.valueOf(596));
        isoToCallingCode.put("RE", Integer.valueOf(262));
        // No row in the list carries 35818. A SIM reporting AX therefore finds a code in the map
        // but no matching row, and the list keeps the order it had before the SIM step.
        isoToCallingCode.put("AX", Integer.valueOf(35818));
        isoToCallingCode.put("AW", Integer.valueOf(297));
        isoToCallingCode.put("AN", Integer.valueOf(599));
        // SJ shares 47 with NO, and NORWAY is the only row with 47, so either SIM region moves the
        // NORWAY row.
        isoToCallingCode.put("SJ", Integer.valueOf(47));
        isoToCallingCode.put("AC", Integer.valueOf(247));
        isoToCallingCode.put("TA", Integer.valueOf(290));
        isoToCallingCode.put("CS", Integer.valueOf(381));
        isoToCallingCode.put("PS", Integer.valueOf(970));
        // EH and MA both give 212, a code that two rows carry (MOROCCO and WESTERN_SAHARA).
        // Whichever of the two sorts first in the current language is moved for either region.
        isoToCallingCode.put("EH", Integer.valueOf(212));
        // Constructor arguments run name resource, calling code, then id. Rows are appended
        // roughly in the alphabetical order of their ids, but the sort below replaces that order.
        // It survives only among names the collator treats as equal.
        countries.add(new UserSettings(R2.String.AFGHANISTAN, 93, "afghanistan"));
        countries.add(new UserSettings(R2.String.ALBANIA, 355, "albania"));
        countries.add(new UserSettings(R2.String.ALGERIA, 213, "algeria"));
        countries.add(new UserSettings(R2.String.AMERICAN_SAMOA, 1684, "american-samoa"));
        countries.add(new UserSettings(R2.String.ANDORRA, 376, "andorra"));
        countries.add(new UserSettings(R2.String.ANGOLA, 244, "angola"));
        countries.add(new UserSettings(R2.String.ANGUILLA, 1264, "anguilla"));
        // ANTARCTICA carries 672, the map's value for NF, so a SIM reporting NF moves this row.
        countries.add(new UserSettings(R2.String.ANTARCTICA, 672, "antarctica"));
        countries.add(new UserSettings(R2.String.ANTIGUA_AND_BARBUDA, 1268, "antigua-and-barbuda"));
        countries.add(new UserSettings(R2.String.ARGENTINA, 54, "argentina"));
        countries.add(new UserSettings(R2.String.ARMENIA, 374, "armenia"));
        countries.add(new UserSettings(R2.String.ARUBA, 297, "aruba"));
        countries.add(new UserSettings(R2.String.AUSTRALIA, 61, "australia"));
        countries.add(new UserSettings(R2.String.AUSTRIA, 43, "austria"));
        countries.add(new UserSettings(R2.String.AZERBAIJAN, 994, "azerbaijan"));
        countries.add(new UserSettings(R2.String.BAHAMAS, 1242, "bahamas"));
        countries.add(new UserSettings(R2.String.BAHRAIN, 973, "bahrain"));
        countries.add(new UserSettings(R2.String.BANGLADESH, 880, "bangladesh"));
        countries.add(new UserSettings(R2.String.BARBADOS, 1246, "barbados"));
        countries.add(new UserSettings(R2.String.BELARUS, 375, "belarus"));
        countries.add(new UserSettings(R2.String.BELGIUM, 32, "belgium"));
        countries.add(new UserSettings(R2.String.BELIZE, 501, "belize"));
        countries.add(new UserSettings(R2.String.BENIN, 229, "benin"));
        countries.add(new UserSettings(R2.String.BERMUDA, 1441, "bermuda"));
        countries.add(new UserSettings(R2.String.BHUTAN, 975, "bhutan"));
        countries.add(new UserSettings(R2.String.BOLIVIA, 591, "bolivia"));
        countries.add(new UserSettings(R2.String.BOSNIA_AND_HERZEGOVINA, 387, "bosnia-and-herzegovina"));
        countries.add(new UserSettings(R2.String.BOTSWANA, 267, "botswana"));
        countries.add(new UserSettings(R2.String.BRAZIL, 55, "brazil"));
        countries.add(new UserSettings(R2.String.BRITISH_VIRGIN_ISLANDS, 1284, "british-virgin-islands"));
        countries.add(new UserSettings(R2.String.BRUNEI, 673, "brunei"));
        countries.add(new UserSettings(R2.String.BULGARIA, 359, "bulgaria"));
        countries.add(new UserSettings(R2.String.BURKINA_FASO, 226, "burkina-faso"));
        countries.add(new UserSettings(R2.String.BURUNDI, 257, "burundi"));
        countries.add(new UserSettings(R2.String.CAMBODIA, 855, "cambodia"));
        countries.add(new UserSettings(R2.String.CAMEROON, 237, "cameroon"));
        // Whichever of CANADA and UNITED_STATES sorts first in the current language is the row
        // that a CA or US SIM moves, unless the preferred step has already put the other one
        // higher.
        countries.add(new UserSettings(R2.String.CANADA, 1, "canada"));
        countries.add(new UserSettings(R2.String.CAPE_VERDE, 238, "cape-verde"));
        countries.add(new UserSettings(R2.String.CAYMAN_ISLANDS, 1345, "cayman-islands"));
        countries.add(new UserSettings(R2.String.CENTRAL_AFRICAN_REPUBLIC, 236, "central-african-republic"));
        countries.add(new UserSettings(R2.String.CHAD, 235, "chad"));
        countries.add(new UserSettings(R2.String.CHILE, 56, "chile"));
        countries.add(new UserSettings(R2.String.CHINA, 86, "china"));
        // CHRISTMAS_ISLAND and COCOS_KEELING_ISLANDS share 61 with AUSTRALIA. A SIM region of AU,
        // CX or CC each moves whichever of these three rows comes first in the sorted order.
        countries.add(new UserSettings(R2.String.CHRISTMAS_ISLAND, 61, "christmas-island"));
        countries.add(new UserSettings(R2.String.COCOS_KEELING_ISLANDS, 61, "cocos-keeling-islands"));
        countries.add(new UserSettings(R2.String.COLOMBIA, 57, "colombia"));
        countries.add(new UserSettings(R2.String.COMOROS, 269, "comoros"));
        countries.add(new UserSettings(R2.String.CONGO, 242, "congo"));
        countries.add(new UserSettings(R2.String.CONGO_DRC, 243, "congo-drc"));
        countries.add(new UserSettings(R2.String.COOK_ISLANDS, 682, "cook-islands"));
        countries.add(new UserSettings(R2.String.COSTA_RICA, 506, "costa-rica"));
        countries.add(new UserSettings(R2.String.COTE_DIVOIRE, 225, "cote-divoire"));
        countries.add(new UserSettings(R2.String.CROATIA, 385, "croatia"));
        countries.add(new UserSettings(R2.String.CUBA, 53, "cuba"));
        countries.add(new UserSettings(R2.String.CYPRUS, 357, "cyprus"));
        countries.add(new UserSettings(R2.String.CZECH_REPUBLIC, 420, "czech-republic"));
        countries.add(new UserSettings(R2.String.DENMARK, 45, "denmark"));
        countries.add(new UserSettings(R2.String.DJIBOUTI, 253, "djibouti"));
        countries.add(new UserSettings(R2.String.DOMINICA, 1767, "dominica"));
        countries.add(new UserSettings(R2.String.DOMINICAN_REPUBLIC, 1809, "dominican-republic"));
        countries.add(new UserSettings(R2.String.ECUADOR, 593, "ecuador"));
        countries.add(new UserSettings(R2.String.EGYPT, 20, "egypt"));
        countries.add(new UserSettings(R2.String.EL_SALVADOR, 503, "el-salvador"));
        countries.add(new UserSettings(R2.String.EQUATORIAL_GUINEA, 240, "equatorial-guinea"));
        countries.add(new UserSettings(R2.String.ERITREA, 291, "eritrea"));
        countries.add(new UserSettings(R2.String.ESTONIA, 372, "estonia"));
        countries.add(new UserSettings(R2.String.ETHIOPIA, 251, "ethiopia"));
        countries.add(new UserSettings(R2.String.FALKLAND_ISLANDS, 500, "falkland-islands"));
        countries.add(new UserSettings(R2.String.FAROE_ISLANDS, 298, "faroe-islands"));
        countries.add(new UserSettings(R2.String.FIJI, 679, "fiji"));
        countries.add(new UserSettings(R2.String.FINLAND, 358, "finland"));
        countries.add(new UserSettings(R2.String.FRANCE, 33, "france"));
        countries.add(new UserSettings(R2.String.FRENCH_GUIANA, 594, "french-guiana"));
        countries.add(new UserSettings(R2.String.FRENCH_POLYNESIA, 689, "french-polynesia"));
        // Carries 596, the same code as MARTINIQUE, and the map's MQ value is also 596. An MQ SIM
        // therefore moves whichever of the two rows sorts first.
        countries.add(new UserSettings(R2.String.FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS, 596, "french-southern-and-antarctic-lands"));
        countries.add(new UserSettings(R2.String.GABON, 241, "gabon"));
        countries.add(new UserSettings(R2.String.GAMBIA, 220, "gambia"));
        countries.add(new UserSettings(R2.String.GEORGIA, 995, "georgia"));
        countries.add(new UserSettings(R2.String.GERMANY, 49, "germany"));
        countries.add(new UserSettings(R2.String.GHANA, 233, "ghana"));
        countries.add(new UserSettings(R2.String.GIBRALTAR, 350, "gibraltar"));
        countries.add(new UserSettings(R2.String.GREECE, 30, "greece"));
        countries.add(new UserSettings(R2.String.GREENLAND, 299, "greenland"));
        countries.add(new UserSettings(R2.String.GRENADA, 1473, "grenada"));
        countries.add(new UserSettings(R2.String.GUADELOUPE, 590, "guadeloupe"));
        countries.add(new UserSettings(R2.String.GUAM, 1671, "guam"));
        countries.add(new UserSettings(R2.String.GUATEMALA, 502, "guatemala"));
        countries.add(new UserSettings(R2.String.GUINEA, 224, "guinea"));
        countries.add(new UserSettings(R2.String.GUINEA_BISSAU, 245, "guinea-bissau"));
        countries.add(new UserSettings(R2.String.GUYANA, 592, "guyana"));
        countries.add(new UserSettings(R2.String.HAITI, 509, "haiti"));
        countries.add(new UserSettings(R2.String.HOLY_SEE_VATICAN_CITY, 379, "holy-see-vatican-city"));
        countries.add(new UserSettings(R2.String.HONDURAS, 504, "honduras"));
        countries.add(new UserSettings(R2.String.HONG_KONG, 852, "hong-kong"));
        countries.add(new UserSettings(R2.String.HUNGARY, 36, "hungary"));
        countries.add(new UserSettings(R2.String.ICELAND, 354, "iceland"));
        countries.add(new UserSettings(R2.String.INDIA, 91, "india"));
        countries.add(new UserSettings(R2.String.INDONESIA, 62, "indonesia"));
        countries.add(new UserSettings(R2.String.IRAN, 98, "iran"));
        countries.add(new UserSettings(R2.String.IRAQ, 964, "iraq"));
        countries.add(new UserSettings(R2.String.IRELAND, 353, "ireland"));
        countries.add(new UserSettings(R2.String.ISRAEL, 972, "israel"));
        countries.add(new UserSettings(R2.String.ITALY, 39, "italy"));
        countries.add(new UserSettings(R2.String.JAMAICA, 1876, "jamaica"));
        countries.add(new UserSettings(R2.String.JAPAN, 81, "japan"));
        countries.add(new UserSettings(R2.String.JORDAN, 962, "jordan"));
        countries.add(new UserSettings(R2.String.KAZAKHSTAN, 7, "kazakhstan"));
        countries.add(new UserSettings(R2.String.KENYA, 254, "kenya"));
        countries.add(new UserSettings(R2.String.KIRIBATI, 686, "kiribati"));
        countries.add(new UserSettings(R2.String.SOUTH_KOREA, 82, "south-korea"));
        countries.add(new UserSettings(R2.String.KUWAIT, 965, "kuwait"));
        countries.add(new UserSettings(R2.String.KYRGYZSTAN, 996, "kyrgyzstan"));
        countries.add(new UserSettings(R2.String.LAOS, 856, "laos"));
        countries.add(new UserSettings(R2.String.LATVIA, 371, "latvia"));
        countries.add(new UserSettings(R2.String.LEBANON, 961, "lebanon"));
        countries.add(new UserSettings(R2.String.LESOTHO, 266, "lesotho"));
        countries.add(new UserSettings(R2.String.LIBERIA, 231, "liberia"));
        countries.add(new UserSettings(R2.String.LIBYA, 218, "libya"));
        countries.add(new UserSettings(R2.String.LIECHTENSTEIN, 423, "liechtenstein"));
        countries.add(new UserSettings(R2.String.LITHUANIA, 370, "lithuania"));
        countries.add(new UserSettings(R2.String.LUXEMBOURG, 352, "luxembourg"));
        countries.add(new UserSettings(R2.String.MACAU, 853, "macau"));
        countries.add(new UserSettings(R2.String.MACEDONIA_FYRO, 389, "macedonia-fyro"));
        countries.add(new UserSettings(R2.String.MADAGASCAR, 261, "madagascar"));
        countries.add(new UserSettings(R2.String.MALAWI, 265, "malawi"));
        countries.add(new UserSettings(R2.String.MALAYSIA, 60, "malaysia"));
        countries.add(new UserSettings(R2.String.MALDIVES, 960, "maldives"));
        countries.add(new UserSettings(R2.String.MALI, 223, "mali"));
        countries.add(new UserSettings(R2.String.MALTA, 356, "malta"));
        countries.add(new UserSettings(R2.String.MARSHALL_ISLANDS, 692, "marshall-islands"));
        countries.add(new UserSettings(R2.String.MARTINIQUE, 596, "martinique"));
        countries.add(new UserSettings(R2.String.MAURITANIA, 222, "mauritania"));
        countries.add(new UserSettings(R2.String.MAURITIUS, 230, "mauritius"));
        countries.add(new UserSettings(R2.String.MAYOTTE, 262, "mayotte"));
        countries.add(new UserSettings(R2.String.MEXICO, 52, "mexico"));
        countries.add(new UserSettings(R2.String.MICRONESIA, 691, "micronesia"));
        countries.add(new UserSettings(R2.String.MOLDOVA, 373, "moldova"));
        countries.add(new UserSettings(R2.String.MONACO, 377, "monaco"));
        countries.add(new UserSettings(R2.String.MONGOLIA, 976, "mongolia"));
        countries.add(new UserSettings(R2.String.MONTENEGRO, 382, "montenegro"));
        countries.add(new UserSettings(R2.String.MONTSERRAT, 1664, "montserrat"));
        countries.add(new UserSettings(R2.String.MOROCCO, 212, "morocco"));
        countries.add(new UserSettings(R2.String.MOZAMBIQUE, 258, "mozambique"));
        countries.add(new UserSettings(R2.String.MYANMAR, 95, "myanmar"));
        countries.add(new UserSettings(R2.String.NAMIBIA, 264, "namibia"));
        countries.add(new UserSettings(R2.String.NAURU, 674, "nauru"));
        countries.add(new UserSettings(R2.String.NEPAL, 977, "nepal"));
        countries.add(new UserSettings(R2.String.NETHERLANDS, 31, "netherlands"));
        countries.add(new UserSettings(R2.String.NETHERLANDS_ANTILLES, 599, "netherlands-antilles"));
        countries.add(new UserSettings(R2.String.NEW_CALEDONIA, 687, "new-caledonia"));
        countries.add(new UserSettings(R2.String.NEW_ZEALAND, 64, "new-zealand"));
        countries.add(new UserSettings(R2.String.NICARAGUA, 505, "nicaragua"));
        countries.add(new UserSettings(R2.String.NIGER, 227, "niger"));
        countries.add(new UserSettings(R2.String.NIGERIA, 234, "nigeria"));
        countries.add(new UserSettings(R2.String.NIUE, 683, "niue"));
        // The row holds 6723 while the map holds 672 for NF, and no map value equals 6723, so the
        // SIM step never reaches this row.
        countries.add(new UserSettings(R2.String.NORFOLK_ISLAND, 6723, "norfolk-island"));
        countries.add(new UserSettings(R2.String.NORTH_KOREA, 850, "north-korea"));
        countries.add(new UserSettings(R2.String.NORTHERN_MARIANA_ISLANDS, 1670, "northern-mariana-islands"));
        countries.add(new UserSettings(R2.String.NORWAY, 47, "norway"));
        countries.add(new UserSettings(R2.String.OMAN, 968, "oman"));
        countries.add(new UserSettings(R2.String.PAKISTAN, 92, "pakistan"));
        countries.add(new UserSettings(R2.String.PALAU, 680, "palau"));
        countries.add(new UserSettings(R2.String.PALESTINE, 970, "palestine"));
        countries.add(new UserSettings(R2.String.PANAMA, 507, "panama"));
        countries.add(new UserSettings(R2.String.PAPUA_NEW_GUINEA, 675, "papua-new-guinea"));
        countries.add(new UserSettings(R2.String.PARAGUAY, 595, "paraguay"));
        countries.add(new UserSettings(R2.String.PERU, 51, "peru"));
        countries.add(new UserSettings(R2.String.PHILIPPINES, 63, "philippines"));
        // No map value is 872, so this row can never be chosen by the SIM step.
        countries.add(new UserSettings(R2.String.PITCAIRN_ISLANDS, 872, "pitcairn-islands"));
        countries.add(new UserSettings(R2.String.POLAND, 48, "poland"));
        countries.add(new UserSettings(R2.String.PORTUGAL, 351, "portugal"));
        countries.add(new UserSettings(R2.String.PUERTO_RICO, 1787, "puerto-rico"));
        countries.add(new UserSettings(R2.String.QATAR, 974, "qatar"));
        countries.add(new UserSettings(R2.String.ROMANIA, 40, "romania"));
        // Shares 7 with KAZAKHSTAN, and as with the other shared codes, the SIM step picks between
        // the two by sorted position.
        countries.add(new UserSettings(R2.String.RUSSIA, 7, "russia"));
        countries.add(new UserSettings(R2.String.RWANDA, 250, "rwanda"));
        countries.add(new UserSettings(R2.String.SAINT_HELENA_ASCENSION_AND_TRISTAN_DA_CUNHA, 290, "saint-helena-ascension-and-tristan-da-cunha"));
        countries.add(new UserSettings(R2.String.SAINT_KITTS_AND_NEVIS, 1869, "saint-kitts-and-nevis"));
        countries.add(new UserSettings(R2.String.SAINT_LUCIA, 1758, "saint-lucia"));
        countries.add(new UserSettings(R2.String.SAINT_VINCENT_AND_THE_GRENADINES, 1784, "saint-vincent-and-the-grenadines"));
        countries.add(new UserSettings(R2.String.SAMOA, 685, "samoa"));
        countries.add(new UserSettings(R2.String.SAN_MARINO, 378, "san-marino"));
        countries.add(new UserSettings(R2.String.SAUDI_ARABIA, 966, "saudi-arabia"));
        countries.add(new UserSettings(R2.String.SAO_TOME_AND_PRINCIPE, 239, "sao-tome-and-principe"));
        countries.add(new UserSettings(R2.String.SENEGAL, 221, "senegal"));
        countries.add(new UserSettings(R2.String.SERBIA, 381, "serbia"));
        countries.add(new UserSettings(R2.String.SEYCHELLES, 248, "seychelles"));
        countries.add(new UserSettings(R2.String.SIERRA_LEONE, 232, "sierra-leone"));
        countries.add(new UserSettings(R2.String.SINGAPORE, 65, "singapore"));
        countries.add(new UserSettings(R2.String.SLOVAKIA, 421, "slovakia"));
        countries.add(new UserSettings(R2.String.SLOVENIA, 386, "slovenia"));
        countries.add(new UserSettings(R2.String.SOLOMON_ISLANDS, 677, "solomon-islands"));
        countries.add(new UserSettings(R2.String.SOMALIA, 252, "somalia"));
        countries.add(new UserSettings(R2.String.SOUTH_AFRICA, 27, "south-africa"));
        countries.add(new UserSettings(R2.String.SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS, 500, "south-georgia-and-the-south-sandwich-islands"));
        // No map value is 211, so this row can be moved to the top only through the preferred
        // list. The SIM step never picks it.
        countries.add(new UserSettings(R2.String.SOUTH_SUDAN, 211, "south-sudan"));
        countries.add(new UserSettings(R2.String.SPAIN, 34, "spain"));
        countries.add(new UserSettings(R2.String.SRI_LANKA, 94, "sri-lanka"));
        countries.add(new UserSettings(R2.String.SUDAN, 249, "sudan"));
        countries.add(new UserSettings(R2.String.SURINAME, 597, "suriname"));
        countries.add(new UserSettings(R2.String.SWEDEN, 46, "sweden"));
        countries.add(new UserSettings(R2.String.SWITZERLAND, 41, "switzerland"));
        countries.add(new UserSettings(R2.String.SYRIA, 963, "syria"));
        countries.add(new UserSettings(R2.String.TAIWAN, 886, "taiwan"));
        countries.add(new UserSettings(R2.String.TAJIKISTAN, 992, "tajikistan"));
        countries.add(new UserSettings(R2.String.TANZANIA, 255, "tanzania"));
        countries.add(new UserSettings(R2.String.THAILAND, 66, "thailand"));
        countries.add(new UserSettings(R2.String.TOGO, 228, "togo"));
        countries.add(new UserSettings(R2.String.TOKELAU, 690, "tokelau"));
        countries.add(new UserSettings(R2.String.TONGA, 676, "tonga"));
        countries.add(new UserSettings(R2.String.TRINIDAD_AND_TOBAGO, 1868, "trinidad-and-tobago"));
        countries.add(new UserSettings(R2.String.TUNISIA, 216, "tunisia"));
        countries.add(new UserSettings(R2.String.TURKEY, 90, "turkey"));
        countries.add(new UserSettings(R2.String.TURKMENISTAN, 993, "turkmenistan"));
        countries.add(new UserSettings(R2.String.TURKS_AND_CAICOS_ISLANDS, 1649, "turks-and-caicos-islands"));
        countries.add(new UserSettings(R2.String.TUVALU, 688, "tuvalu"));
        countries.add(new UserSettings(R2.String.UGANDA, 256, "uganda"));
        countries.add(new UserSettings(R2.String.UKRAINE, 380, "ukraine"));
        countries.add(new UserSettings(R2.String.UNITED_ARAB_EMIRATES, 971, "united-arab-emirates"));
        countries.add(new UserSettings(R2.String.UNITED_KINGDOM, 44, "united-kingdom"));
        countries.add(new UserSettings(R2.String.UNITED_STATES, 1, "united-states"));
        countries.add(new UserSettings(R2.String.URUGUAY, 598, "uruguay"));
        countries.add(new UserSettings(R2.String.US_VIRGIN_ISLANDS, 1340, "us-virgin-islands"));
        countries.add(new UserSettings(R2.String.UZBEKISTAN, 998, "uzbekistan"));
        countries.add(new UserSettings(R2.String.VANUATU, 678, "vanuatu"));
        countries.add(new UserSettings(R2.String.VENEZUELA, 58, "venezuela"));
        countries.add(new UserSettings(R2.String.VIETNAM, 84, "vietnam"));
        countries.add(new UserSettings(R2.String.WALLIS_AND_FUTUNA, 681, "wallis-and-futuna"));
        countries.add(new UserSettings(R2.String.WESTERN_SAHARA, 212, "western-sahara"));
        countries.add(new UserSettings(R2.String.YEMEN, 967, "yemen"));
        countries.add(new UserSettings(R2.String.ZAMBIA, 260, "zambia"));
        countries.add(new UserSettings(R2.String.ZIMBABWE, 263, "zimbabwe"));
        // An exception escaping a static initializer would fail class loading, and every later use
        // of the class would fail too. Catching everything keeps the class usable, with countries
        // left in whatever order it had reached. If sorting throws, add order remains. If the SIM
        // step throws, the sorted and preferred order remains. PutongApp.context must be set
        // before this class is first used; otherwise the resulting NullPointerException lands
        // here.
        try {
            // The list is ordered by the display text in the default locale's rules, not by id.
            // Names are looked up through PutongApp.context in every comparison, so the order
            // follows the app language at the time this class loads and is not redone later.
            Collator collator = Collator.getInstance(Locale.getDefault());
            // Strength 0 is Collator.PRIMARY, so only base letters count and differences of case
            // and accent are ignored. For example, "Réunion" and "reunion" compare as equal.
            collator.setStrength(0);
            // Collections.sort is stable, so rows whose names compare equal at primary strength
            // keep their add order. Each comparison calls getString twice, so the whole sort costs
            // two resource lookups for every comparison it makes.
            Collections.sort(countries, (first, second) -> collator.compare(PutongApp.context.getString(first.nameResId), PutongApp.context.getString(second.nameResId)));
            // Move the preferred countries to the top of the list
            for (String preferredCountry : ReverseListUtils.reverse(CollectionUtils.mapArrayToList(PutongApp.context.getString(R2.String.PREFERRED_COUNTRIES).split(","), item -> item.trim()))) {
                // The preferred ids come from one comma-separated resource string, each trimmed,
                // and are walked in reverse. Each row found is moved to index 0, so the last row
                // moved is the first one listed. With a resource of "china, india", the walk goes
                // india then china, leaving china, india, then the sorted rest. Matching uses
                // equals, so the resource must spell the exact lower-case ids.
                int foundMatchIndex = CollectionUtils.indexOfFirst(countries, country -> country.id.equals(preferredCountry));
                // Zero means the row is already first, and below zero means no row had that id.
                // Either way the list is left untouched and the loop moves on.
                if (foundMatchIndex > 0) {
                    UserSettings preferred = countries.get(foundMatchIndex);
                    // The row is removed before it is inserted, so foundMatchIndex still points at
                    // it when the removal happens. add(0, ...) then shifts every other row down by
                    // one, which costs time linear in the list size on an ArrayList.
                    countries.remove(foundMatchIndex);
                    countries.add(0, preferred);
                }
            }
            // The country of the SIM card goes first
            int index = -1;
            // Stays null when the telephony service reports no region, and the map lookup below is
            // then skipped.
            String countryCode = null;
            // "phone" is the value of Context.TELEPHONY_SERVICE. The returned region is checked
            // for null before it is used.
            String simCountryISO = ((TelephonyManager) PutongApp.context.getSystemService("phone")).getSimCountryIso();
            if (simCountryISO != null) {
                // Android reports the SIM region in lower case while the map keys are upper case.
                // Locale.ROOT keeps the case mapping fixed, whereas under Turkish rules "i"
                // becomes a dotted capital İ, and "in" would then fail to match "IN".
                countryCode = simCountryISO.toUpperCase(Locale.ROOT);
            }
            // A region that is not a key of the map gives null here, which also skips the search.
            Integer simCode = countryCode == null ? null : isoToCallingCode.get(countryCode);
            if (simCode != null) {
                // callingCode is an int, so simCode is unboxed and compared by value rather than
                // by Integer identity. The search runs over the sorted list after the preferred
                // rows have moved, and it returns the first row with that code. Worked case: a SIM
                // region of "us" becomes "US" and maps to 1. In an English list CANADA sorts
                // before UNITED_STATES, so CANADA is the row found unless the preferred step
                // placed UNITED_STATES higher.
                index = CollectionUtils.indexOfFirst(countries, country -> country.callingCode == simCode);
            }
            // An index of 0 would only remove the row and put it back in the same place. Only a
            // negative index, meaning no SIM code or no matching row, skips the move.
            if (index >= 0) {
                // This uses the same remove-then-insert as the preferred rows and runs last, so
                // the SIM row ends up ahead of them. If the SIM row was itself a preferred one, it
                // just moves from its preferred slot to the top.
                UserSettings currentSimCountry = countries.get(index);
                countries.remove(index);
                countries.add(0, currentSimCountry);
            }
        } catch (Throwable t) {
            // Wrapping the cause keeps its type and stack trace in the report. String
            // concatenation turns a null message into the text "null". PutongApp.errorReporter
            // must also be set, because an exception thrown from this call falls outside the try
            // and would fail class loading.
            PutongApp.errorReporter.report(new Throwable("CountryCallingCode exception:" + t.getMessage(), t));
        }
    }

    /**
     * Stores the three values without checks. A resource id that does not resolve only surfaces
     * when the sort or compareWithCollator turns it into text, and inside the static block that
     * failure goes to the catch.
     */
    public UserSettings(int nameResId, int callingCode, String id) {
        this.nameResId = nameResId;
        this.callingCode = callingCode;
        this.id = id;
    }

    /** Whether the feed is read from the settings-driven item list (group b of feed_items). */
    public static boolean isEnabled() {
        // Returns true only for the exact override "b". Because the literal comes first, a null
        // override yields false instead of throwing. The method reads no field of this class, so
        // its result never depends on the country table.
        return "b".equals(ABManager.getGroupHeaderOverride("feed_items"));
    }

    /** The entry the picker offers first: the SIM card's country, else the first preferred one. */
    public static UserSettings createDefault() {
        // Returns the head of the list after the static reordering. That is the SIM row if one was
        // moved, otherwise the first preferred row found, otherwise the first name in collator
        // order, or the first row in add order if the sort itself failed. The shared row is
        // returned, not a copy, and null comes back only when the public list has been emptied.
        return countries.isEmpty() ? null : countries.get(0);
    }

    /** The calling code after the prefix, as in "+86". */
    static String withPrefix(String prefix, UserSettings country) {
        // Plain string concatenation with no separator, so "00" and GERMANY give "0049". A null
        // prefix gives "null49", and a null country throws a NullPointerException.
        return prefix + country.callingCode;
    }

    /** The country of the ISO id, or null when none has it. */
    static UserSettings fromString(String id) {
        // A linear scan in the list's current order that returns the first row whose id matches
        // ignoring case, so "South-Korea" finds the "south-korea" row. A two-letter value such as
        // "KR" matches no row, because every id is a full hyphenated name, and a null argument
        // also yields null since equalsIgnoreCase returns false for null.
        for (UserSettings country : countries) {
            if (country.id.equalsIgnoreCase(id)) {
                return country;
            }
        }
        return null;
    }

    /** Orders the countries by their names in the collator's language. */
    static int compareWithCollator(Collator collator, UserSettings first, UserSettings second) {
        // Makes the same comparison as the sort in the static block, resolving both names through
        // PutongApp.context on every call. The collator passed in and the current app resources
        // can be set for different languages, and the order follows both. The result is a
        // negative, zero or positive int, as Collator.compare gives.
        return collator.compare(PutongApp.context.getString(first.nameResId), PutongApp.context.getString(second.nameResId));
    }
}
