/*
 * Gathers Android resource ids as static int constants in nested classes whose names give the
 * resource kind, from animations and attributes through strings, styles and styleable attribute
 * arrays. Most fields carry a literal, so they are compile-time constants that javac copies into
 * every class that reads them. A few instead read a field of the imported R class or of android.R
 * and take whatever value that field holds. Styleable pairs int[] attribute arrays with int
 * positions into them, the form Context.obtainStyledAttributes takes and its TypedArray is indexed
 * by. There are no methods, and the only shared state is the contents of those arrays.
 */
package app.model;

import com.p1.mobile.putong.R;

/**
 * 应用资源清单
 */

public final class R2 {
    /**
     * Holds three animation ids as literals. A static final int with a constant initializer is a
     * constant variable, so javac copies its value into each class that reads it. A changed value
     * here reaches a reader only when that reader is recompiled, and a reader built earlier keeps
     * the value it saw. The same holds for every literal int field in R2, in every nested class
     * below, while the array fields in Styleable are read at run time instead.
     */
    public static final class Anim {
        public static final int anim1 = 2130772044;
        /**
         * fade_in and fade_out are two separate literals, 2130772003 and 2130772005. Nothing here
         * derives one from the other, so editing one leaves its partner as it was, and neither can
         * be reached from the other by adding an offset.
         */
        public static final int fade_in = 2130772003;
        public static final int fade_out = 2130772005;
    }
    /**
     * Attribute ids as literals. Nine of the eleven numbered fields lie between 2130969102 and
     * 2130969113, though not in name order: attr1 is the lowest of them, attr2 lies well below the
     * rest and attr9 well above. attr2's value is the first element of styleable77 and attr9's is
     * the first element of styleable83. The attribute named here is therefore also the one at
     * position 0 of those arrays, and changing one side without the other separates them.
     */
    public static final class Attr {
        public static final int attr1 = 2130969102;
        public static final int attr2 = 2130968864;
        public static final int attr3 = 2130969106;
        public static final int attr4 = 2130969104;
        public static final int attr5 = 2130969103;
        public static final int attr6 = 2130969110;
        public static final int attr7 = 2130969105;
        public static final int attr8 = 2130969112;
        public static final int attr9 = 2130969404;
        public static final int attr10 = 2130969113;
        public static final int attr11 = 2130969111;
        /**
         * colorAccent's value also sits inside styleable14, so this single id and one position of
         * that array name the same attribute. Its slot exists only in a TypedArray obtained with
         * an array that contains the value, such as styleable14, and not with the shorter arrays
         * here that lack it.
         */
        public static final int colorAccent = 2130968765;
    }
    /**
     * Color ids. primary reads the color field of the same R class the import names, written with
     * its full package. Its value is whatever that field holds: inlined at compile time if that
     * field is itself a constant, read when Color2 is initialized if it is not. Every other field
     * is a literal and keeps its number no matter how the resource table is rebuilt.
     */
    public static final class Color2 {
        public static final int primary = com.p1.mobile.putong.R.color.primary;
        /** Pinned in public.xml. */
        public static final int overlay_background = 2131100615;
        /**
         * color1 to color10 are numbered by declaration, not by value. color4 (2131099783) falls
         * between color2 (2131099781) and color3 (2131099798), and color10 (2131100537) is lower
         * than transparent (2131100561) though declared after it. Code that needs all of them must
         * name each field rather than step through a numeric range.
         */
        public static final int color1 = 2131099780;
        public static final int color2 = 2131099781;
        public static final int color3 = 2131099798;
        public static final int color4 = 2131099783;
        public static final int color5 = 2131099799;
        public static final int color6 = 2131099804;
        public static final int color7 = 2131099805;
        public static final int color8 = 2131099806;
        public static final int color9 = 2131099807;
        /**
         * transparent is a literal like its neighbours, not a reference to a platform color of the
         * same name, so it holds exactly the number written here, whatever value the platform
         * gives its own field of that name.
         */
        public static final int transparent = 2131100561;
        public static final int color10 = 2131100537;
    }
    /**
     * Seven dimension ids as literals, where the digit in each name is not a rank. dimen1 is
     * 2131165351, dimen2 is 2131165353 and dimen3 jumps to 2131165488. dimen4, dimen5 and dimen6
     * then run downward from 2131165356 to 2131165354 before dimen7 takes 2131165357. An id names
     * a resource, not a size: the pixel value comes from Resources at run time and can vary by
     * device configuration while the id stays the same.
     */
    public static final class Dimen {
        public static final int dimen1 = 2131165351;
        public static final int dimen2 = 2131165353;
        public static final int dimen3 = 2131165488;
        public static final int dimen4 = 2131165356;
        public static final int dimen5 = 2131165355;
        public static final int dimen6 = 2131165354;
        public static final int dimen7 = 2131165357;
    }
    /**
     * Drawable ids. Only shadowBackground and secondaryShadowBackground read R.drawable through
     * the import; every other field is a literal. The numbered names do not follow value order:
     * drawable2 is 2131231347, drawable3 is 2131231351 and drawable4 is 2131231348. No drawable
     * can be reached from a neighbour by adding one, and reordering these lines changes nothing at
     * run time.
     */
    public static final class Drawable2 {
        public static final int drawable1 = 2131231344;
        /** The nine-patch shadows that ShadowButton and SecondaryShadowButton paint beneath them. */
        public static final int shadowBackground = R.drawable.new_card_view_shadow;
        /**
         * secondaryShadowBackground reads a different R.drawable field from shadowBackground, so
         * the two can hold different values and be changed apart. Each takes its number from R
         * rather than from a literal here, so neither moves when the literals around it are
         * edited.
         */
        public static final int secondaryShadowBackground = R.drawable.new_card_view_strong_shadow;
        public static final int drawable2 = 2131231347;
        public static final int drawable3 = 2131231351;
        public static final int drawable4 = 2131231348;
        public static final int drawable5 = 2131231350;
        public static final int drawable6 = 2131231349;
        public static final int drawable7 = 2131231352;
        public static final int drawable8 = 2131231354;
        public static final int drawable9 = 2131231353;
        public static final int drawable10 = 2131231355;
        public static final int drawable11 = 2131231356;
        public static final int drawable12 = 2131231360;
        public static final int drawable13 = 2131231361;
        public static final int drawable14 = 2131231359;
        public static final int drawable15 = 2131231357;
        public static final int drawable16 = 2131231358;
        public static final int drawable17 = 2131231364;
        public static final int drawable18 = 2131231365;
        public static final int drawable19 = 2131231362;
        public static final int drawable20 = 2131231363;
        public static final int drawable21 = 2131231366;
        public static final int drawable22 = 2131231371;
        public static final int drawable23 = 2131231370;
        public static final int drawable24 = 2131231369;
        public static final int drawable25 = 2131231367;
        public static final int drawable26 = 2131231368;
        /**
         * drawable27 to drawable29 drop to 2131230749 through 2131230751, well below the values
         * around them, in the order 2131230750, 2131230751, 2131230749. The block is therefore not
         * one contiguous numeric range, and a range test over these drawable ids would have to
         * allow for such outliers.
         */
        public static final int drawable27 = 2131230750;
        public static final int drawable28 = 2131230751;
        public static final int drawable29 = 2131230749;
        public static final int drawable30 = 2131231341;
        public static final int drawable31 = 2131231340;
        public static final int drawable32 = 2131231342;
        public static final int drawable33 = 2131231345;
        public static final int drawable34 = 2131231346;
        public static final int drawable35 = 2131231343;
        public static final int drawable36 = 2131231398;
        public static final int drawable37 = 2131231400;
        public static final int drawable38 = 2131231397;
        public static final int drawable39 = 2131231399;
        public static final int drawable40 = 2131231405;
        public static final int drawable41 = 2131231406;
        public static final int drawable42 = 2131231404;
        public static final int drawable43 = 2131231403;
        public static final int drawable44 = 2131231402;
        public static final int drawable45 = 2131231410;
        public static final int drawable46 = 2131231407;
        public static final int drawable47 = 2131231409;
        public static final int drawable48 = 2131231408;
        public static final int drawable49 = 2131231411;
        public static final int drawable50 = 2131231415;
        public static final int drawable51 = 2131231412;
        public static final int drawable52 = 2131231413;
        public static final int drawable53 = 2131231414;
        public static final int drawable54 = 2131231416;
        public static final int drawable55 = 2131231420;
        public static final int drawable56 = 2131231419;
        public static final int drawable57 = 2131231417;
        public static final int drawable58 = 2131231421;
        public static final int drawable59 = 2131231418;
        public static final int drawable60 = 2131231425;
        public static final int drawable61 = 2131231426;
        public static final int drawable62 = 2131231375;
        public static final int drawable63 = 2131231374;
        public static final int drawable64 = 2131231372;
        public static final int drawable65 = 2131231373;
        public static final int drawable66 = 2131231376;
        public static final int drawable67 = 2131231380;
        public static final int drawable68 = 2131231381;
        public static final int drawable69 = 2131231378;
        public static final int drawable70 = 2131231379;
        public static final int drawable71 = 2131231377;
        public static final int drawable72 = 2131231383;
        public static final int drawable73 = 2131231386;
        public static final int drawable74 = 2131231384;
        public static final int drawable75 = 2131231385;
        public static final int drawable76 = 2131231382;
        public static final int drawable77 = 2131231389;
        public static final int drawable78 = 2131231390;
        public static final int drawable79 = 2131231388;
        public static final int drawable80 = 2131231391;
        public static final int drawable81 = 2131231387;
        public static final int drawable82 = 2131231394;
        public static final int drawable83 = 2131231393;
        public static final int drawable84 = 2131231392;
        public static final int drawable85 = 2131231395;
        public static final int drawable86 = 2131231396;
        public static final int drawable87 = 2131231401;
        /**
         * From drawable88 the values move up into 2131231447 through 2131231476, and at
         * drawable114 they fall back to 2131231422 through 2131231424. The numbered names mark
         * declaration order alone, so a name's number gives no hint of where its value lies.
         */
        public static final int drawable88 = 2131231450;
        public static final int drawable89 = 2131231447;
        public static final int drawable90 = 2131231456;
        public static final int drawable91 = 2131231454;
        public static final int drawable92 = 2131231455;
        public static final int drawable93 = 2131231452;
        public static final int drawable94 = 2131231453;
        public static final int drawable95 = 2131231457;
        public static final int drawable96 = 2131231459;
        public static final int drawable97 = 2131231461;
        public static final int drawable98 = 2131231458;
        public static final int drawable99 = 2131231460;
        public static final int drawable100 = 2131231462;
        public static final int drawable101 = 2131231463;
        public static final int drawable102 = 2131231465;
        public static final int drawable103 = 2131231464;
        public static final int drawable104 = 2131231466;
        public static final int drawable105 = 2131231471;
        public static final int drawable106 = 2131231470;
        public static final int drawable107 = 2131231469;
        public static final int drawable108 = 2131231468;
        public static final int drawable109 = 2131231467;
        public static final int drawable110 = 2131231473;
        public static final int drawable111 = 2131231476;
        public static final int drawable112 = 2131231474;
        public static final int drawable113 = 2131231475;
        public static final int drawable114 = 2131231424;
        public static final int drawable115 = 2131231422;
        public static final int drawable116 = 2131231423;
        public static final int drawable117 = 2131231428;
        public static final int drawable118 = 2131231431;
        public static final int drawable119 = 2131231427;
        public static final int drawable120 = 2131231429;
        public static final int drawable121 = 2131231430;
        public static final int drawable122 = 2131231433;
        public static final int drawable123 = 2131231432;
        public static final int drawable124 = 2131231436;
        public static final int drawable125 = 2131231435;
        public static final int drawable126 = 2131231434;
        public static final int drawable127 = 2131231437;
        public static final int drawable128 = 2131231440;
        public static final int drawable129 = 2131231439;
        public static final int drawable130 = 2131231438;
        public static final int drawable131 = 2131231441;
        public static final int drawable132 = 2131231442;
        public static final int drawable133 = 2131231446;
        public static final int drawable134 = 2131231443;
        public static final int drawable135 = 2131231445;
        public static final int drawable136 = 2131231444;
        public static final int drawable137 = 2131231448;
        public static final int drawable138 = 2131231449;
        public static final int drawable139 = 2131231451;
        /**
         * drawable140 to drawable165 climb into 2131231502 through 2131231528, and then
         * drawable166 returns to 2131231472. That value sits among those of drawable105 to
         * drawable113, so a sorted list of values interleaves names from blocks declared far
         * apart.
         */
        public static final int drawable140 = 2131231502;
        public static final int drawable141 = 2131231505;
        public static final int drawable142 = 2131231503;
        public static final int drawable143 = 2131231506;
        public static final int drawable144 = 2131231504;
        public static final int drawable145 = 2131231508;
        public static final int drawable146 = 2131231510;
        public static final int drawable147 = 2131231509;
        public static final int drawable148 = 2131231511;
        public static final int drawable149 = 2131231507;
        public static final int drawable150 = 2131231513;
        public static final int drawable151 = 2131231514;
        public static final int drawable152 = 2131231512;
        public static final int drawable153 = 2131231515;
        public static final int drawable154 = 2131231516;
        public static final int drawable155 = 2131231521;
        public static final int drawable156 = 2131231518;
        public static final int drawable157 = 2131231517;
        public static final int drawable158 = 2131231520;
        public static final int drawable159 = 2131231519;
        public static final int drawable160 = 2131231523;
        public static final int drawable161 = 2131231524;
        public static final int drawable162 = 2131231525;
        public static final int drawable163 = 2131231526;
        public static final int drawable164 = 2131231522;
        public static final int drawable165 = 2131231528;
        public static final int drawable166 = 2131231472;
        public static final int drawable167 = 2131231477;
        public static final int drawable168 = 2131231480;
        public static final int drawable169 = 2131231479;
        public static final int drawable170 = 2131231478;
        public static final int drawable171 = 2131231481;
        public static final int drawable172 = 2131231485;
        public static final int drawable173 = 2131231484;
        public static final int drawable174 = 2131231483;
        public static final int drawable175 = 2131231486;
        public static final int drawable176 = 2131231482;
        public static final int drawable177 = 2131231489;
        public static final int drawable178 = 2131231488;
        public static final int drawable179 = 2131231487;
        public static final int drawable180 = 2131231491;
        public static final int drawable181 = 2131231490;
        public static final int drawable182 = 2131231495;
        public static final int drawable183 = 2131231493;
        public static final int drawable184 = 2131231494;
        public static final int drawable185 = 2131231492;
        public static final int drawable186 = 2131231496;
        public static final int drawable187 = 2131231497;
        public static final int drawable188 = 2131231499;
        public static final int drawable189 = 2131231500;
        public static final int drawable190 = 2131231498;
        public static final int drawable191 = 2131231501;
        public static final int drawable192 = 2131231555;
        public static final int drawable193 = 2131231552;
        public static final int drawable194 = 2131231554;
        public static final int drawable195 = 2131231559;
        public static final int drawable196 = 2131231557;
        public static final int drawable197 = 2131231558;
        public static final int drawable198 = 2131231560;
        public static final int drawable199 = 2131231561;
        public static final int drawable200 = 2131231564;
        public static final int drawable201 = 2131231566;
        public static final int drawable202 = 2131231563;
        public static final int drawable203 = 2131231565;
        public static final int drawable204 = 2131231562;
        public static final int drawable205 = 2131231568;
        public static final int drawable206 = 2131231570;
        public static final int drawable207 = 2131231571;
        public static final int drawable208 = 2131231567;
        public static final int drawable209 = 2131231569;
        public static final int drawable210 = 2131231573;
        public static final int drawable211 = 2131231576;
        public static final int drawable212 = 2131231574;
        public static final int drawable213 = 2131231572;
        public static final int drawable214 = 2131231575;
        public static final int drawable215 = 2131231579;
        public static final int drawable216 = 2131231580;
        public static final int drawable217 = 2131231581;
        public static final int drawable218 = 2131231527;
        public static final int drawable219 = 2131231530;
        public static final int drawable220 = 2131231531;
        public static final int drawable221 = 2131231529;
        public static final int drawable222 = 2131231533;
        public static final int drawable223 = 2131231532;
        public static final int drawable224 = 2131231535;
        public static final int drawable225 = 2131231534;
        public static final int drawable226 = 2131231536;
        public static final int drawable227 = 2131231541;
        public static final int drawable228 = 2131231540;
        public static final int drawable229 = 2131231538;
        public static final int drawable230 = 2131231539;
        public static final int drawable231 = 2131231537;
        public static final int drawable232 = 2131231544;
        public static final int drawable233 = 2131231546;
        public static final int drawable234 = 2131231542;
        public static final int drawable235 = 2131231545;
        public static final int drawable236 = 2131231543;
        public static final int drawable237 = 2131231551;
        public static final int drawable238 = 2131231547;
        public static final int drawable239 = 2131231548;
        public static final int drawable240 = 2131231550;
        public static final int drawable241 = 2131231549;
        public static final int drawable242 = 2131231553;
        public static final int drawable243 = 2131231556;
        public static final int drawable244 = 2131231577;
        public static final int drawable245 = 2131231578;
        public static final int drawable246 = 2131231584;
        public static final int drawable247 = 2131231583;
        public static final int drawable248 = 2131231586;
        public static final int drawable249 = 2131231585;
        public static final int drawable250 = 2131231582;
        /**
         * drawable251 (2131233109) and drawable253 to drawable259 sit far above the rest, while
         * drawable252 (2131231587) stays in the main run between them. A value alone therefore
         * does not tell which neighbouring name it belongs to.
         */
        public static final int drawable251 = 2131233109;
        public static final int drawable252 = 2131231587;
        public static final int drawable253 = 2131233153;
        public static final int drawable254 = 2131233091;
        public static final int drawable255 = 2131233079;
        public static final int drawable256 = 2131233154;
        public static final int drawable257 = 2131233344;
        public static final int drawable258 = 2131233313;
        public static final int drawable259 = 2131233360;
        /**
         * toast_frame is one below drawable259 in value (2131233359 against 2131233360). The
         * closeness is only numeric and says nothing about the images, which are resolved from the
         * id through Resources at run time.
         */
        public static final int toast_frame = 2131233359;
    }
    /**
     * View ids plus one attribute id. action_bar, content, icon, message and title are literals
     * here, not references to the android.R.id fields of the same names. They hold the numbers
     * written below, whatever ids the platform gives its own fields with those names.
     */
    public static final class Id {
        public static final int action_bar = 2131296309;
        /** The default style attribute of StyledEditText: the platform's edit text style, as EditText's own. */
        public static final int styledEditTextStyle = android.R.attr.editTextStyle;
        /**
         * id1 to id11 are numbered by declaration only. id4 (2131296543) lies below id2 and id3,
         * id5 jumps to 2131296833, and id11, declared after title, is lower than both icon and
         * title. For a lookup by id to find a view, the view must carry the same number as its id,
         * which it gets from the android:id in its layout.
         */
        public static final int id1 = 2131296537;
        public static final int id2 = 2131296544;
        public static final int id3 = 2131296545;
        public static final int id4 = 2131296543;
        public static final int id5 = 2131296833;
        public static final int id6 = 2131296538;
        public static final int id7 = 2131297693;
        public static final int id8 = 2131296875;
        public static final int id9 = 2131296926;
        public static final int id10 = 2131297523;
        /**
         * content, icon, message and title sit among the numbered ids in no particular value
         * order. content (2131296810) is below id5, and title (2131298985) is the highest literal
         * in this class, though it is not declared last.
         */
        public static final int content = 2131296810;
        public static final int icon = 2131297363;
        public static final int message = 2131297814;
        public static final int title = 2131298985;
        public static final int id11 = 2131296931;
    }
    /**
     * A member class named Integer shadows java.lang.Integer: inside R2, and in any file that
     * imports R2.Integer, the simple name Integer means this class, and the boxed type must be
     * written as java.lang.Integer. Its two ids, 2131361800 and 2131361801, are adjacent. As with
     * Dimen, each names a resource whose integer value is fetched at run time, so the id stays
     * fixed while the value can differ by configuration.
     */
    public static final class Integer {
        public static final int integer1 = 2131361800;
        public static final int integer2 = 2131361801;
    }
    /**
     * Nine layout ids as literals, in no numeric order: layout2 (2131427414) is below layout1
     * (2131427415), and layout5 and layout8 lie far above the rest. Every field in R2 is a plain
     * int. Passing an id from another nested class where a layout is expected therefore compiles
     * without complaint, but it names a different kind of resource.
     */
    public static final class Layout2 {
        public static final int layout1 = 2131427415;
        public static final int layout2 = 2131427414;
        public static final int layout3 = 2131427708;
        public static final int layout4 = 2131427464;
        public static final int layout5 = 2131428118;
        public static final int layout6 = 2131427711;
        public static final int layout7 = 2131427709;
        public static final int layout8 = 2131428231;
        public static final int layout9 = 2131427710;
    }
    /**
     * Like Integer, this member class shadows java.lang.String, in R2 and in every class nested
     * inside it. A bare String written anywhere in R2 means R2.String, so a text field added here
     * must be typed as java.lang.String. Otherwise assigning it a string literal fails to compile.
     */
    public static final class String {
        /** The country names of the phone-number country list, and the ids it puts first. */
        public static final int AFGHANISTAN = 2131691936;
        public static final int ALBANIA = 2131691937;
        public static final int ALGERIA = 2131691938;
        public static final int AMERICAN_SAMOA = 2131691939;
        public static final int ANDORRA = 2131691940;
        public static final int ANGOLA = 2131691941;
        public static final int ANGUILLA = 2131691942;
        public static final int ANTARCTICA = 2131691943;
        public static final int ANTIGUA_AND_BARBUDA = 2131691944;
        public static final int ARGENTINA = 2131691945;
        public static final int ARMENIA = 2131691946;
        public static final int ARUBA = 2131691947;
        public static final int AUSTRALIA = 2131691948;
        public static final int AUSTRIA = 2131691949;
        public static final int AZERBAIJAN = 2131691950;
        public static final int BAHAMAS = 2131691951;
        public static final int BAHRAIN = 2131691952;
        public static final int BANGLADESH = 2131691953;
        public static final int BARBADOS = 2131691954;
        public static final int BELARUS = 2131691955;
        public static final int BELGIUM = 2131691956;
        public static final int BELIZE = 2131691957;
        public static final int BENIN = 2131691958;
        public static final int BERMUDA = 2131691959;
        public static final int BHUTAN = 2131691960;
        public static final int BOLIVIA = 2131691961;
        public static final int BOSNIA_AND_HERZEGOVINA = 2131691962;
        public static final int BOTSWANA = 2131691963;
        public static final int BRAZIL = 2131691964;
        public static final int BRITISH_VIRGIN_ISLANDS = 2131691965;
        public static final int BRUNEI = 2131691966;
        public static final int BULGARIA = 2131691967;
        public static final int BURKINA_FASO = 2131691968;
        public static final int BURUNDI = 2131691969;
        public static final int CAMBODIA = 2131691970;
        public static final int CAMEROON = 2131691971;
        public static final int CANADA = 2131691972;
        public static final int CAPE_VERDE = 2131691973;
        public static final int CAYMAN_ISLANDS = 2131691974;
        public static final int CENTRAL_AFRICAN_REPUBLIC = 2131691975;
        public static final int CHAD = 2131691976;
        public static final int CHILE = 2131691977;
        public static final int CHINA = 2131691978;
        public static final int CHRISTMAS_ISLAND = 2131691979;
        public static final int COCOS_KEELING_ISLANDS = 2131691980;
        public static final int COLOMBIA = 2131691981;
        public static final int COMOROS = 2131691982;
        public static final int CONGO = 2131691983;
        public static final int CONGO_DRC = 2131691984;
        public static final int COOK_ISLANDS = 2131691985;
        public static final int COSTA_RICA = 2131691986;
        public static final int COTE_DIVOIRE = 2131691987;
        public static final int CROATIA = 2131691988;
        public static final int CUBA = 2131691989;
        public static final int CYPRUS = 2131691990;
        public static final int CZECH_REPUBLIC = 2131691991;
        public static final int DENMARK = 2131691992;
        public static final int DJIBOUTI = 2131691993;
        public static final int DOMINICA = 2131691994;
        public static final int DOMINICAN_REPUBLIC = 2131691995;
        public static final int ECUADOR = 2131691996;
        public static final int EGYPT = 2131691997;
        public static final int EL_SALVADOR = 2131691998;
        public static final int EQUATORIAL_GUINEA = 2131691999;
        public static final int ERITREA = 2131692000;
        public static final int ESTONIA = 2131692001;
        public static final int ETHIOPIA = 2131692002;
        public static final int FALKLAND_ISLANDS = 2131692003;
        public static final int FAROE_ISLANDS = 2131692004;
        public static final int FIJI = 2131692005;
        public static final int FINLAND = 2131692006;
        public static final int FRANCE = 2131692007;
        public static final int FRENCH_GUIANA = 2131692008;
        public static final int FRENCH_POLYNESIA = 2131692009;
        public static final int FRENCH_SOUTHERN_AND_ANTARCTIC_LANDS = 2131692010;
        public static final int GABON = 2131692011;
        public static final int GAMBIA = 2131692012;
        public static final int GEORGIA = 2131692013;
        public static final int GERMANY = 2131692014;
        public static final int GHANA = 2131692015;
        public static final int GIBRALTAR = 2131692016;
        public static final int GREECE = 2131692017;
        public static final int GREENLAND = 2131692018;
        public static final int GRENADA = 2131692019;
        public static final int GUADELOUPE = 2131692020;
        public static final int GUAM = 2131692021;
        public static final int GUATEMALA = 2131692022;
        public static final int GUINEA = 2131692023;
        public static final int GUINEA_BISSAU = 2131692024;
        public static final int GUYANA = 2131692025;
        public static final int HAITI = 2131692026;
        public static final int HOLY_SEE_VATICAN_CITY = 2131692027;
        public static final int HONDURAS = 2131692028;
        public static final int HONG_KONG = 2131692029;
        public static final int HUNGARY = 2131692030;
        public static final int ICELAND = 2131692031;
        public static final int INDIA = 2131692032;
        public static final int INDONESIA = 2131692033;
        public static final int IRAN = 2131692034;
        public static final int IRAQ = 2131692035;
        public static final int IRELAND = 2131692036;
        public static final int ISRAEL = 2131692037;
        public static final int ITALY = 2131692038;
        public static final int JAMAICA = 2131692039;
        public static final int JAPAN = 2131692040;
        public static final int JORDAN = 2131692041;
        public static final int KAZAKHSTAN = 2131692042;
        public static final int KENYA = 2131692043;
        public static final int KIRIBATI = 2131692044;
        /**
         * SOUTH_KOREA takes the slot between KIRIBATI and KUWAIT, and SAUDI_ARABIA comes before
         * SAO_TOME_AND_PRINCIPE. The value order follows these positions, not a strict
         * alphabetical sort of the field names. A list sorted by name or by displayed text has to
         * be sorted from those, not from the ids.
         */
        public static final int SOUTH_KOREA = 2131692045;
        public static final int KUWAIT = 2131692046;
        public static final int KYRGYZSTAN = 2131692047;
        public static final int LAOS = 2131692048;
        public static final int LATVIA = 2131692049;
        public static final int LEBANON = 2131692050;
        public static final int LESOTHO = 2131692051;
        public static final int LIBERIA = 2131692052;
        public static final int LIBYA = 2131692053;
        public static final int LIECHTENSTEIN = 2131692054;
        public static final int LITHUANIA = 2131692055;
        public static final int LUXEMBOURG = 2131692056;
        public static final int MACAU = 2131692057;
        public static final int MACEDONIA_FYRO = 2131692058;
        public static final int MADAGASCAR = 2131692059;
        public static final int MALAWI = 2131692060;
        public static final int MALAYSIA = 2131692061;
        public static final int MALDIVES = 2131692062;
        public static final int MALI = 2131692063;
        public static final int MALTA = 2131692064;
        public static final int MARSHALL_ISLANDS = 2131692065;
        public static final int MARTINIQUE = 2131692066;
        public static final int MAURITANIA = 2131692067;
        public static final int MAURITIUS = 2131692068;
        public static final int MAYOTTE = 2131692069;
        public static final int MEXICO = 2131692070;
        public static final int MICRONESIA = 2131692071;
        public static final int MOLDOVA = 2131692072;
        public static final int MONACO = 2131692073;
        public static final int MONGOLIA = 2131692074;
        public static final int MONTENEGRO = 2131692075;
        public static final int MONTSERRAT = 2131692076;
        public static final int MOROCCO = 2131692077;
        public static final int MOZAMBIQUE = 2131692078;
        public static final int MYANMAR = 2131692079;
        public static final int NAMIBIA = 2131692080;
        public static final int NAURU = 2131692081;
        public static final int NEPAL = 2131692082;
        public static final int NETHERLANDS = 2131692083;
        public static final int NETHERLANDS_ANTILLES = 2131692084;
        public static final int NEW_CALEDONIA = 2131692085;
        public static final int NEW_ZEALAND = 2131692086;
        public static final int NICARAGUA = 2131692087;
        public static final int NIGER = 2131692088;
        public static final int NIGERIA = 2131692089;
        public static final int NIUE = 2131692090;
        public static final int NORFOLK_ISLAND = 2131692091;
        public static final int NORTH_KOREA = 2131692092;
        public static final int NORTHERN_MARIANA_ISLANDS = 2131692093;
        public static final int NORWAY = 2131692094;
        public static final int OMAN = 2131692095;
        public static final int PAKISTAN = 2131692096;
        public static final int PALAU = 2131692097;
        public static final int PALESTINE = 2131692098;
        public static final int PANAMA = 2131692099;
        public static final int PAPUA_NEW_GUINEA = 2131692100;
        public static final int PARAGUAY = 2131692101;
        public static final int PERU = 2131692102;
        public static final int PHILIPPINES = 2131692103;
        public static final int PITCAIRN_ISLANDS = 2131692104;
        public static final int POLAND = 2131692105;
        public static final int PORTUGAL = 2131692106;
        public static final int PUERTO_RICO = 2131692107;
        public static final int QATAR = 2131692108;
        public static final int ROMANIA = 2131692109;
        public static final int RUSSIA = 2131692110;
        public static final int RWANDA = 2131692111;
        public static final int SAINT_HELENA_ASCENSION_AND_TRISTAN_DA_CUNHA = 2131692112;
        public static final int SAINT_KITTS_AND_NEVIS = 2131692113;
        public static final int SAINT_LUCIA = 2131692114;
        public static final int SAINT_VINCENT_AND_THE_GRENADINES = 2131692115;
        public static final int SAMOA = 2131692116;
        public static final int SAN_MARINO = 2131692117;
        public static final int SAUDI_ARABIA = 2131692118;
        public static final int SAO_TOME_AND_PRINCIPE = 2131692119;
        public static final int SENEGAL = 2131692120;
        public static final int SERBIA = 2131692121;
        public static final int SEYCHELLES = 2131692122;
        public static final int SIERRA_LEONE = 2131692123;
        public static final int SINGAPORE = 2131692124;
        public static final int SLOVAKIA = 2131692125;
        public static final int SLOVENIA = 2131692126;
        public static final int SOLOMON_ISLANDS = 2131692127;
        public static final int SOMALIA = 2131692128;
        public static final int SOUTH_AFRICA = 2131692129;
        public static final int SOUTH_GEORGIA_AND_THE_SOUTH_SANDWICH_ISLANDS = 2131692130;
        public static final int SOUTH_SUDAN = 2131692131;
        public static final int SPAIN = 2131692132;
        public static final int SRI_LANKA = 2131692133;
        public static final int SUDAN = 2131692134;
        public static final int SURINAME = 2131692135;
        public static final int SWEDEN = 2131692136;
        public static final int SWITZERLAND = 2131692137;
        public static final int SYRIA = 2131692138;
        public static final int TAIWAN = 2131692139;
        public static final int TAJIKISTAN = 2131692140;
        public static final int TANZANIA = 2131692141;
        public static final int THAILAND = 2131692142;
        public static final int TOGO = 2131692143;
        public static final int TOKELAU = 2131692144;
        public static final int TONGA = 2131692145;
        public static final int TRINIDAD_AND_TOBAGO = 2131692146;
        public static final int TUNISIA = 2131692147;
        public static final int TURKEY = 2131692148;
        public static final int TURKMENISTAN = 2131692149;
        public static final int TURKS_AND_CAICOS_ISLANDS = 2131692150;
        public static final int TUVALU = 2131692151;
        public static final int UGANDA = 2131692152;
        public static final int UKRAINE = 2131692153;
        public static final int UNITED_ARAB_EMIRATES = 2131692154;
        public static final int UNITED_KINGDOM = 2131692155;
        public static final int UNITED_STATES = 2131692156;
        public static final int URUGUAY = 2131692157;
        public static final int US_VIRGIN_ISLANDS = 2131692158;
        public static final int UZBEKISTAN = 2131692159;
        public static final int VANUATU = 2131692160;
        public static final int VENEZUELA = 2131692161;
        public static final int VIETNAM = 2131692162;
        public static final int WALLIS_AND_FUTUNA = 2131692163;
        public static final int WESTERN_SAHARA = 2131692164;
        public static final int YEMEN = 2131692165;
        public static final int ZAMBIA = 2131692166;
        public static final int ZIMBABWE = 2131692167;
        /**
         * PREFERRED_COUNTRIES continues the run one past ZIMBABWE: 2131692167 + 1 = 2131692168.
         * The country fields start at AFGHANISTAN's 2131691936 and rise by one per declaration, so
         * the 232 of them fill 2131691936 to 2131692167 with no gaps. crop_failed, ACTION_EXPAND,
         * crop_done and cropping then carry the run on to 2131692172, so the crop strings do not
         * form a block of their own.
         */
        public static final int PREFERRED_COUNTRIES = 2131692168;
        public static final int crop_failed = 2131692169;
        /**
         * Unlike its neighbours, image_load_failed reads the string field of R, written with its
         * full package. Its value comes from R rather than being fixed here, so it follows R when
         * R changes, while the literals around it do not.
         */
        public static final int image_load_failed = com.p1.mobile.putong.R.string.image_load_failed;
        /**
         * ACTION_COLLAPSE (2131689484) and ACTION_EXPAND (2131692170) lie far apart in value, so
         * neither can be derived from the other. Each has to be used through its own name, and
         * editing one leaves the other untouched.
         */
        public static final int ACTION_COLLAPSE = 2131689484;
        public static final int ACTION_EXPAND = 2131692170;
        public static final int crop_done = 2131692171;
        public static final int cropping = 2131692172;
        /**
         * string1 to string369 are numbered by declaration only, and the values wander. string1 is
         * 2131689490, string2 jumps to 2131689700 and string4 drops back to 2131689492. Neither
         * sorting by name nor stepping by value reproduces the other order.
         */
        public static final int string1 = 2131689490;
        public static final int string2 = 2131689700;
        public static final int string3 = 2131689702;
        public static final int string4 = 2131689492;
        public static final int string5 = 2131689701;
        public static final int string6 = 2131689703;
        public static final int string7 = 2131689704;
        public static final int string8 = 2131689707;
        public static final int string9 = 2131689705;
        public static final int string10 = 2131689706;
        public static final int string11 = 2131689712;
        public static final int string12 = 2131689711;
        public static final int string13 = 2131689709;
        public static final int string14 = 2131689710;
        public static final int string15 = 2131689708;
        public static final int string16 = 2131689741;
        public static final int string17 = 2131689739;
        public static final int string18 = 2131689742;
        public static final int string19 = 2131689738;
        public static final int string20 = 2131689748;
        public static final int string21 = 2131689746;
        public static final int string22 = 2131689747;
        public static final int string23 = 2131689743;
        public static final int string24 = 2131689744;
        public static final int string25 = 2131689751;
        public static final int string26 = 2131689752;
        public static final int string27 = 2131689749;
        public static final int string28 = 2131689750;
        public static final int string29 = 2131689753;
        public static final int string30 = 2131689754;
        public static final int string31 = 2131689756;
        public static final int string32 = 2131689757;
        public static final int string33 = 2131689758;
        public static final int string34 = 2131689755;
        public static final int string35 = 2131689763;
        public static final int string36 = 2131689761;
        public static final int string37 = 2131689762;
        public static final int string38 = 2131689759;
        public static final int string39 = 2131689760;
        public static final int string40 = 2131689766;
        public static final int string41 = 2131689764;
        public static final int string42 = 2131689716;
        public static final int string43 = 2131689714;
        public static final int string44 = 2131689713;
        public static final int string45 = 2131689715;
        public static final int string46 = 2131689717;
        public static final int string47 = 2131689718;
        public static final int string48 = 2131689722;
        public static final int string49 = 2131689719;
        public static final int string50 = 2131689721;
        public static final int string51 = 2131689720;
        public static final int string52 = 2131689724;
        public static final int string53 = 2131689727;
        public static final int string54 = 2131689723;
        public static final int string55 = 2131689726;
        public static final int string56 = 2131689725;
        public static final int string57 = 2131689728;
        public static final int string58 = 2131689729;
        public static final int string59 = 2131689730;
        public static final int string60 = 2131689732;
        public static final int string61 = 2131689731;
        public static final int string62 = 2131689736;
        public static final int string63 = 2131689733;
        public static final int string64 = 2131689734;
        public static final int string65 = 2131689737;
        public static final int string66 = 2131689735;
        public static final int string67 = 2131689740;
        public static final int string68 = 2131689790;
        public static final int string69 = 2131689793;
        public static final int string70 = 2131689795;
        public static final int string71 = 2131689797;
        public static final int string72 = 2131689796;
        public static final int string73 = 2131689798;
        public static final int string74 = 2131689794;
        public static final int string75 = 2131689803;
        public static final int string76 = 2131689799;
        public static final int string77 = 2131689800;
        public static final int string78 = 2131689801;
        public static final int string79 = 2131689802;
        public static final int string80 = 2131689808;
        public static final int string81 = 2131689806;
        public static final int string82 = 2131689805;
        public static final int string83 = 2131689807;
        public static final int string84 = 2131689804;
        public static final int string85 = 2131689811;
        public static final int string86 = 2131689809;
        public static final int string87 = 2131689813;
        public static final int string88 = 2131689812;
        public static final int string89 = 2131689810;
        public static final int string90 = 2131689814;
        public static final int string91 = 2131689817;
        public static final int string92 = 2131689818;
        public static final int string93 = 2131689815;
        public static final int string94 = 2131689765;
        public static final int string95 = 2131689768;
        public static final int string96 = 2131689767;
        public static final int string97 = 2131689770;
        public static final int string98 = 2131689773;
        public static final int string99 = 2131689772;
        public static final int string100 = 2131689769;
        public static final int string101 = 2131689771;
        public static final int string102 = 2131689776;
        public static final int string103 = 2131689775;
        public static final int string104 = 2131689778;
        public static final int string105 = 2131689777;
        public static final int string106 = 2131689774;
        public static final int string107 = 2131689782;
        public static final int string108 = 2131689780;
        public static final int string109 = 2131689781;
        public static final int string110 = 2131689779;
        public static final int string111 = 2131689783;
        public static final int string112 = 2131689788;
        public static final int string113 = 2131689784;
        public static final int string114 = 2131689786;
        public static final int string115 = 2131689787;
        public static final int string116 = 2131689785;
        public static final int string117 = 2131689792;
        public static final int string118 = 2131689791;
        public static final int string119 = 2131689789;
        public static final int string120 = 2131689844;
        public static final int string121 = 2131689848;
        public static final int string122 = 2131689846;
        public static final int string123 = 2131689845;
        public static final int string124 = 2131689847;
        public static final int string125 = 2131689853;
        public static final int string126 = 2131689851;
        public static final int string127 = 2131689850;
        public static final int string128 = 2131689852;
        public static final int string129 = 2131689849;
        public static final int string130 = 2131689858;
        public static final int string131 = 2131689854;
        public static final int string132 = 2131689857;
        public static final int string133 = 2131689855;
        public static final int string134 = 2131689856;
        public static final int string135 = 2131689861;
        public static final int string136 = 2131689862;
        public static final int string137 = 2131689860;
        public static final int string138 = 2131689859;
        public static final int string139 = 2131689863;
        public static final int string140 = 2131689865;
        public static final int string141 = 2131689867;
        public static final int string142 = 2131689868;
        public static final int string143 = 2131689864;
        public static final int string144 = 2131689866;
        public static final int string145 = 2131689869;
        public static final int string146 = 2131689816;
        public static final int string147 = 2131689822;
        public static final int string148 = 2131689820;
        public static final int string149 = 2131689823;
        public static final int string150 = 2131689821;
        public static final int string151 = 2131689819;
        public static final int string152 = 2131689828;
        public static final int string153 = 2131689827;
        public static final int string154 = 2131689824;
        public static final int string155 = 2131689825;
        public static final int string156 = 2131689826;
        public static final int string157 = 2131689833;
        public static final int string158 = 2131689829;
        public static final int string159 = 2131689830;
        public static final int string160 = 2131689831;
        public static final int string161 = 2131689832;
        public static final int string162 = 2131689835;
        public static final int string163 = 2131689836;
        public static final int string164 = 2131689834;
        public static final int string165 = 2131689838;
        public static final int string166 = 2131689837;
        public static final int string167 = 2131689841;
        public static final int string168 = 2131689842;
        public static final int string169 = 2131689843;
        public static final int string170 = 2131689839;
        public static final int string171 = 2131689840;
        public static final int string172 = 2131689895;
        public static final int string173 = 2131689897;
        public static final int string174 = 2131689896;
        public static final int string175 = 2131689899;
        public static final int string176 = 2131689900;
        public static final int string177 = 2131689903;
        public static final int string178 = 2131689902;
        public static final int string179 = 2131689901;
        public static final int string180 = 2131689906;
        public static final int string181 = 2131689908;
        public static final int string182 = 2131689904;
        public static final int string183 = 2131689905;
        public static final int string184 = 2131689907;
        public static final int string185 = 2131689910;
        public static final int string186 = 2131689911;
        public static final int string187 = 2131689909;
        public static final int string188 = 2131689913;
        public static final int string189 = 2131689912;
        public static final int string190 = 2131689916;
        public static final int string191 = 2131689918;
        public static final int string192 = 2131689914;
        public static final int string193 = 2131689917;
        public static final int string194 = 2131689915;
        public static final int string195 = 2131689921;
        public static final int string196 = 2131689919;
        public static final int string197 = 2131689923;
        public static final int string198 = 2131689871;
        public static final int string199 = 2131689870;
        public static final int string200 = 2131689872;
        public static final int string201 = 2131689873;
        public static final int string202 = 2131689875;
        public static final int string203 = 2131689874;
        public static final int string204 = 2131689877;
        public static final int string205 = 2131689878;
        public static final int string206 = 2131689876;
        public static final int string207 = 2131689882;
        public static final int string208 = 2131689883;
        public static final int string209 = 2131689880;
        public static final int string210 = 2131689881;
        public static final int string211 = 2131689879;
        public static final int string212 = 2131689886;
        public static final int string213 = 2131689885;
        public static final int string214 = 2131689888;
        public static final int string215 = 2131689884;
        public static final int string216 = 2131689887;
        public static final int string217 = 2131689889;
        public static final int string218 = 2131689892;
        public static final int string219 = 2131689891;
        public static final int string220 = 2131689890;
        public static final int string221 = 2131689893;
        public static final int string222 = 2131689898;
        public static final int string223 = 2131689894;
        /**
         * string224 leaps from string223's 2131689894 to 2131690026, and string250 later falls
         * back to 2131689922. Blocks of names that are close together can hold values that are
         * not, and the other way round.
         */
        public static final int string224 = 2131690026;
        public static final int string225 = 2131690031;
        public static final int string226 = 2131690035;
        public static final int string227 = 2131690033;
        public static final int string228 = 2131690032;
        public static final int string229 = 2131690034;
        public static final int string230 = 2131690037;
        public static final int string231 = 2131690038;
        public static final int string232 = 2131690036;
        public static final int string233 = 2131690039;
        public static final int string234 = 2131690040;
        public static final int string235 = 2131690042;
        public static final int string236 = 2131690041;
        public static final int string237 = 2131690045;
        public static final int string238 = 2131690044;
        public static final int string239 = 2131690043;
        public static final int string240 = 2131690047;
        public static final int string241 = 2131690048;
        public static final int string242 = 2131690046;
        public static final int string243 = 2131690049;
        public static final int string244 = 2131690050;
        public static final int string245 = 2131690054;
        public static final int string246 = 2131690055;
        public static final int string247 = 2131690053;
        public static final int string248 = 2131690051;
        public static final int string249 = 2131690052;
        public static final int string250 = 2131689922;
        public static final int string251 = 2131689920;
        public static final int string252 = 2131689926;
        public static final int string253 = 2131689925;
        public static final int string254 = 2131689927;
        public static final int string255 = 2131689928;
        public static final int string256 = 2131689924;
        public static final int string257 = 2131690015;
        public static final int string258 = 2131689931;
        public static final int string259 = 2131689929;
        public static final int string260 = 2131689932;
        public static final int string261 = 2131689930;
        public static final int string262 = 2131690018;
        public static final int string263 = 2131690019;
        public static final int string264 = 2131690016;
        public static final int string265 = 2131690017;
        public static final int string266 = 2131690020;
        public static final int string267 = 2131690024;
        public static final int string268 = 2131690021;
        public static final int string269 = 2131690022;
        public static final int string270 = 2131690023;
        public static final int string271 = 2131690025;
        public static final int string272 = 2131690030;
        public static final int string273 = 2131690027;
        public static final int string274 = 2131690028;
        public static final int string275 = 2131690029;
        public static final int string276 = 2131690083;
        public static final int string277 = 2131690081;
        public static final int string278 = 2131690085;
        public static final int string279 = 2131690082;
        public static final int string280 = 2131690088;
        public static final int string281 = 2131690086;
        public static final int string282 = 2131690089;
        public static final int string283 = 2131690087;
        public static final int string284 = 2131690090;
        public static final int string285 = 2131690091;
        public static final int string286 = 2131690093;
        public static final int string287 = 2131690094;
        public static final int string288 = 2131690092;
        public static final int string289 = 2131690095;
        public static final int string290 = 2131690098;
        public static final int string291 = 2131690099;
        public static final int string292 = 2131690100;
        public static final int string293 = 2131690097;
        public static final int string294 = 2131690096;
        public static final int string295 = 2131690102;
        public static final int string296 = 2131690104;
        public static final int string297 = 2131690105;
        public static final int string298 = 2131690101;
        public static final int string299 = 2131690103;
        public static final int string300 = 2131690110;
        public static final int string301 = 2131690107;
        public static final int string302 = 2131690058;
        public static final int string303 = 2131690056;
        public static final int string304 = 2131690060;
        public static final int string305 = 2131690059;
        public static final int string306 = 2131690057;
        public static final int string307 = 2131690062;
        public static final int string308 = 2131690065;
        public static final int string309 = 2131690064;
        public static final int string310 = 2131690061;
        public static final int string311 = 2131690063;
        public static final int string312 = 2131690068;
        public static final int string313 = 2131690066;
        public static final int string314 = 2131690070;
        public static final int string315 = 2131690067;
        public static final int string316 = 2131690069;
        public static final int string317 = 2131690074;
        public static final int string318 = 2131690071;
        public static final int string319 = 2131690072;
        public static final int string320 = 2131690075;
        public static final int string321 = 2131690073;
        public static final int string322 = 2131690078;
        public static final int string323 = 2131690079;
        public static final int string324 = 2131690080;
        public static final int string325 = 2131690077;
        public static final int string326 = 2131690076;
        public static final int string327 = 2131690084;
        public static final int string328 = 2131690134;
        public static final int string329 = 2131690133;
        public static final int string330 = 2131690148;
        public static final int string331 = 2131690143;
        public static final int string332 = 2131690136;
        public static final int string333 = 2131690137;
        public static final int string334 = 2131690138;
        public static final int string335 = 2131690163;
        /**
         * string336 (2131690497), string341 (2131690784), string343 (2131690498) and string340 and
         * string342 (2131691702 and 2131691701) sit far from the run around them. They are plain
         * literals like the rest, and none depends on any other field.
         */
        public static final int string336 = 2131690497;
        public static final int string337 = 2131690149;
        public static final int string338 = 2131690204;
        public static final int string339 = 2131690203;
        public static final int string340 = 2131691702;
        public static final int string341 = 2131690784;
        public static final int string342 = 2131691701;
        public static final int string343 = 2131690498;
        public static final int string344 = 2131690109;
        public static final int string345 = 2131690108;
        public static final int string346 = 2131690106;
        public static final int string347 = 2131690112;
        public static final int string348 = 2131690115;
        public static final int string349 = 2131690113;
        public static final int string350 = 2131690111;
        public static final int string351 = 2131690114;
        public static final int string352 = 2131690117;
        public static final int string353 = 2131690120;
        public static final int string354 = 2131690118;
        public static final int string355 = 2131690116;
        public static final int string356 = 2131690119;
        public static final int string357 = 2131690123;
        public static final int string358 = 2131690121;
        public static final int string359 = 2131690125;
        public static final int string360 = 2131690124;
        public static final int string361 = 2131690122;
        public static final int string362 = 2131690127;
        public static final int string363 = 2131690126;
        public static final int string364 = 2131690128;
        public static final int string365 = 2131690130;
        public static final int string366 = 2131690129;
        public static final int string367 = 2131690132;
        public static final int string368 = 2131690131;
        /**
         * string369 closes the class with 2131690135, which falls between string328 (2131690134)
         * and string332 (2131690136). The last declared field is neither the largest value nor the
         * end of a run.
         */
        public static final int string369 = 2131690135;
    }

    /**
     * Ten style ids as literals. Id.styledEditTextStyle holds an attribute read from android.R,
     * but these name style resources themselves. In a View constructor that is the difference
     * between the defStyleAttr and defStyleRes arguments. Passing one where the other belongs
     * still compiles, because both are int.
     */
    public static final class Style {
        /**
         * The style ids are out of order too: style2 is 2131755358 while style3 is 2131755225, and
         * style7 to style9 sit higher again. A name's number says nothing about which style it
         * names.
         */
        public static final int style1 = 2131755224;
        public static final int style2 = 2131755358;
        public static final int style3 = 2131755225;
        public static final int style4 = 2131755234;
        public static final int style5 = 2131755233;
        public static final int style6 = 2131755226;
        public static final int style7 = 2131755555;
        public static final int style8 = 2131755727;
        public static final int style9 = 2131755552;
        public static final int style10 = 2131755359;
    }

    // Attribute arrays and the indices into them
    public static final class Styleable {
        // Arrays and indices of the declare-styleables in res/values/attrs.xml, as aapt numbers them.
        public static final int[] ColorFilterAnimator = R.styleable.ColorFilterAnimator;
        /**
         * Each named index here is a position in the int[] declared just above it:
         * ColorFilterAnimator_startColor and ColorFilterAnimator_endColor are positions in
         * ColorFilterAnimator. These names drop the cfa_ part of the R fields they read, so a
         * search for the R name will not find these fields.
         */
        public static final int ColorFilterAnimator_startColor = R.styleable.ColorFilterAnimator_cfa_startColor;
        public static final int ColorFilterAnimator_endColor = R.styleable.ColorFilterAnimator_cfa_endColor;
        /**
         * dashedLineView starts with a lower-case letter, while the R array it reads is
         * DashedLineView, and its five indices drop the dash_ part. The field holds the same array
         * object that R.styleable.DashedLineView held when Styleable was initialized, so writing
         * an element through either name is seen through both.
         */
        public static final int[] dashedLineView = R.styleable.DashedLineView;
        public static final int dashedLineView_lineColor = R.styleable.DashedLineView_dash_lineColor;
        public static final int dashedLineView_orientation = R.styleable.DashedLineView_dash_orientation;
        public static final int dashedLineView_dashed = R.styleable.DashedLineView_dash_dashed;
        public static final int dashedLineView_dashWidth = R.styleable.DashedLineView_dash_dashWidth;
        public static final int dashedLineView_dashGap = R.styleable.DashedLineView_dash_dashGap;
        /**
         * EmoticonTextView and its two indices take their values from R, dropping the emo_ part.
         * Unlike index1 to index89 below, these positions follow R's own numbering rather than
         * fixed literals, so they stay paired with the array R supplies.
         */
        public static final int[] EmoticonTextView = R.styleable.EmoticonTextView;
        public static final int EmoticonTextView_emoticons = R.styleable.EmoticonTextView_emo_emoticons;
        public static final int EmoticonTextView_emoticonsEntireText = R.styleable.EmoticonTextView_emo_emoticonsEntireText;
        /**
         * ExpandableTextLayout has five indices drawn from R, each with the etl_ part dropped.
         * Each is a position in ExpandableTextLayout only, and using one with another array reads
         * whatever attribute sits at that position there.
         */
        public static final int[] ExpandableTextLayout = R.styleable.ExpandableTextLayout;
        public static final int ExpandableTextLayout_maxCollapsedLines = R.styleable.ExpandableTextLayout_etl_maxCollapsedLines;
        public static final int ExpandableTextLayout_animationDuration = R.styleable.ExpandableTextLayout_etl_animationDuration;
        public static final int ExpandableTextLayout_collapsedAlpha = R.styleable.ExpandableTextLayout_etl_collapsedAlpha;
        public static final int ExpandableTextLayout_clickContent = R.styleable.ExpandableTextLayout_etl_clickContent;
        public static final int ExpandableTextLayout_clickToggle = R.styleable.ExpandableTextLayout_etl_clickToggle;
        /**
         * ForegroundView and its three indices come from R with the fg_ part dropped. The three
         * positions belong to this array alone.
         */
        public static final int[] ForegroundView = R.styleable.ForegroundView;
        public static final int ForegroundView_foreground = R.styleable.ForegroundView_fg_foreground;
        public static final int ForegroundView_foregroundHasPadding = R.styleable.ForegroundView_fg_foregroundHasPadding;
        public static final int ForegroundView_backgroundAsForeground = R.styleable.ForegroundView_fg_backgroundAsForeground;
        /**
         * styledEditText starts with a lower-case letter, while the R array it reads is
         * StyledEditText, and its one index drops the set_ part.
         */
        public static final int[] styledEditText = R.styleable.StyledEditText;
        public static final int styledEditText_stripImageSpans = R.styleable.StyledEditText_set_stripImageSpans;
        /**
         * TextViewBackground pairs with a single index, TextViewBackground_drawable, read from R
         * with the tvb_ part dropped. It is a position in this array and in no other.
         */
        public static final int[] TextViewBackground = R.styleable.TextViewBackground;
        public static final int TextViewBackground_drawable = R.styleable.TextViewBackground_tvb_drawable;
        /**
         * index1 to index89 are literal positions with no array named beside them. Values repeat
         * (index1, index10 and index11 are all 0) and range from 0 to 21, so a position p is valid
         * only with an array of at least p + 1 elements. Because javac inlines these constants,
         * reading one does not initialize Styleable. Reading any array field does, and that
         * initialization allocates every literal array here and reads each R.styleable array at
         * once.
         */
        public static final int index1 = 0;
        public static final int index2 = 17;
        public static final int index3 = 15;
        public static final int index4 = 13;
        public static final int index5 = 14;
        public static final int index6 = 16;
        public static final int index7 = 18;
        public static final int index8 = 1;
        public static final int index9 = 2;
        public static final int index10 = 0;
        public static final int index11 = 0;
        public static final int index12 = 5;
        public static final int index13 = 3;
        public static final int index14 = 4;
        public static final int index15 = 2;
        public static final int index16 = 1;
        public static final int index17 = 3;
        public static final int index18 = 2;
        public static final int index19 = 0;
        public static final int index20 = 1;
        public static final int index21 = 4;
        public static final int index22 = 8;
        public static final int index23 = 6;
        public static final int index24 = 5;
        public static final int index25 = 7;
        public static final int index26 = 9;
        public static final int index27 = 11;
        /**
         * index28 to index37 take each of 0 to 9 exactly once, so together they cover every
         * position of a ten-element array. They are not in order, though: index30 is 4 and index31
         * is 3.
         */
        public static final int index28 = 0;
        public static final int index29 = 1;
        public static final int index30 = 4;
        public static final int index31 = 3;
        public static final int index32 = 2;
        public static final int index33 = 8;
        public static final int index34 = 6;
        public static final int index35 = 9;
        public static final int index36 = 7;
        public static final int index37 = 5;
        public static final int index38 = 1;
        public static final int index39 = 0;
        public static final int index40 = 2;
        public static final int index41 = 2;
        public static final int index42 = 0;
        public static final int index43 = 6;
        public static final int index44 = 4;
        public static final int index45 = 5;
        public static final int index46 = 7;
        public static final int index47 = 3;
        public static final int index48 = 10;
        public static final int index49 = 8;
        public static final int index50 = 9;
        public static final int index51 = 11;
        public static final int index52 = 12;
        public static final int index53 = 7;
        public static final int index54 = 8;
        public static final int index55 = 0;
        public static final int index56 = 1;
        public static final int index57 = 4;
        public static final int index58 = 0;
        public static final int index59 = 5;
        public static final int index60 = 3;
        public static final int index61 = 4;
        public static final int index62 = 2;
        public static final int index63 = 5;
        /**
         * index64 to index73 hold 12, 10, 14, 13, 17, 15, 16, 18, 19 and 20. As literals, they do
         * not move when the order of the array they serve changes. Reordering that array changes
         * which attribute each one reads, with no compile error.
         */
        public static final int index64 = 12;
        public static final int index65 = 10;
        public static final int index66 = 14;
        public static final int index67 = 13;
        public static final int index68 = 17;
        public static final int index69 = 15;
        public static final int index70 = 16;
        public static final int index71 = 18;
        public static final int index72 = 19;
        public static final int index73 = 20;
        public static final int index74 = 1;
        public static final int index75 = 0;
        /**
         * index76 holds 21, the largest position here, which needs an array of 22 or more
         * elements. styleable1 (29), styleable14 and styleable60 (exactly 22) meet that, while a
         * one-element array such as styleable2 does not.
         */
        public static final int index76 = 21;
        public static final int index77 = 2;
        public static final int index78 = 0;
        public static final int index79 = 3;
        public static final int index80 = 0;
        public static final int index81 = 2;
        public static final int index82 = 4;
        public static final int index83 = 5;
        public static final int index84 = 4;
        public static final int index85 = 2;
        public static final int index86 = 3;
        public static final int index87 = 1;
        public static final int index88 = 6;
        public static final int index89 = 2;

        /**
         * styleable1 to styleable84 are literal arrays, and each one, checked element by element,
         * is in ascending numeric order. An index means a position in that order: in styleable1,
         * 2130968903 sits at position 12, counting 2130968656 as 0. Inserting an element shifts
         * every later position. final fixes only which array each field names; the elements stay
         * writable and are shared by every reader.
         */
        public static final int[] styleable1 = new int[]{2130968656, 2130968659, 2130968660, 2130968843, 2130968844,
                2130968845, 2130968846, 2130968847, 2130968848, 2130968877, 2130968886, 2130968887, 2130968903,
                2130968968, 2130968969, 2130968974, 2130968975, 2130968977, 2130968989, 2130969003, 2130969094,
                2130969156, 2130969180, 2130969188, 2130969189, 2130969308, 2130969311, 2130969360, 2130969371};
        /**
         * A one-element array allows only position 0. Its value, 16842931, is also the first
         * element of styleable27 and styleable42, so the same attribute is at position 0 in all
         * three, while elsewhere an attribute's position can differ.
         */
        public static final int[] styleable2 = new int[]{16842931};
        /**
         * Its single value, 16843071, is also the first element of styleable19, where position 1
         * holds 16843072. A TypedArray obtained with styleable3 has only position 0, so an index
         * of 1 meant for styleable19 would fall outside it.
         */
        public static final int[] styleable3 = new int[]{16843071};
        /**
         * styleable4 shares 2130968656 and 2130968659 with styleable1 at the same positions 0 and
         * 1. Its position 2, however, holds 2130968759, not styleable1's 2130968660, so the two
         * arrays agree only on their first two positions.
         */
        public static final int[] styleable4 = new int[]{2130968656, 2130968659, 2130968759, 2130968968, 2130969311,
                2130969371};
        public static final int[] styleable5 = new int[]{2130968909, 2130968993};
        public static final int[] styleable6 = new int[]{16842994, 2130968693, 2130968694, 2130969083, 2130969084,
                2130969153, 2130969268, 2130969282};
        /**
         * 2130968903 is at position 3 here, at 12 in styleable1, at 0 in styleable16, at 3 in
         * styleable33 and styleable48, and at 1 in styleable57. An attribute's index depends on
         * the array it is read through.
         */
        public static final int[] styleable7 = new int[]{16842964, 16843919, 16844096, 2130968903, 2130968911};
        public static final int[] styleable8 = new int[]{2130969300, 2130969301};
        public static final int[] styleable9 = new int[]{2130969074, 2130969075};
        public static final int[] styleable10 = new int[]{16843033, 2130969296, 2130969358, 2130969359};
        public static final int[] styleable11 = new int[]{16843074, 2130969354, 2130969355, 2130969356};
        public static final int[] styleable12 = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666,
                16843667};
        public static final int[] styleable13 = new int[]{16842804, 2130968651, 2130968652, 2130968653, 2130968654,
                2130968655, 2130968941, 2130969334};
        /**
         * styleable14 is by far the longest array here. It opens with 16842839 and 16842926 and
         * then runs through the higher values, still ascending. colorAccent's value lies inside
         * it, so an index for that attribute has to be counted against this array's own order.
         */
        public static final int[] styleable14 = new int[]{16842839, 16842926, 2130968598, 2130968599, 2130968600,
                2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
                2130968609, 2130968610, 2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968617,
                2130968618, 2130968619, 2130968620, 2130968621, 2130968622, 2130968623, 2130968624, 2130968625,
                2130968626, 2130968627, 2130968628, 2130968631, 2130968634, 2130968635, 2130968636, 2130968637,
                2130968649, 2130968680, 2130968684, 2130968685, 2130968686, 2130968687, 2130968688, 2130968696,
                2130968697, 2130968726, 2130968727, 2130968765, 2130968768, 2130968769, 2130968770, 2130968771,
                2130968772, 2130968773, 2130968775, 2130968776, 2130968778, 2130968856, 2130968884, 2130968885,
                2130968889, 2130968891, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968974,
                2130968987, 2130969081, 2130969082, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
                2130969090, 2130969091, 2130969169, 2130969170, 2130969171, 2130969179, 2130969181, 2130969197,
                2130969199, 2130969200, 2130969201, 2130969232, 2130969249, 2130969250, 2130969251, 2130969292,
                2130969293, 2130969315, 2130969335, 2130969336, 2130969337, 2130969338, 2130969339, 2130969340,
                2130969341, 2130969342, 2130969345, 2130969347, 2130969373, 2130969374, 2130969375, 2130969376,
                2130969402, 2130969412, 2130969413, 2130969414, 2130969415, 2130969416, 2130969417, 2130969418,
                2130969419, 2130969420, 2130969421};
        public static final int[] styleable15 = new int[]{2130969202};
        public static final int[] styleable16 = new int[]{2130968903, 2130969001, 2130969002, 2130969005, 2130969116};
        public static final int[] styleable17 = new int[]{2130968669, 2130968671, 2130968672};
        public static final int[] styleable18 = new int[]{2130968638};
        public static final int[] styleable19 = new int[]{16843071, 16843072, 2130968707, 2130968708, 2130968709,
                2130968710, 2130968711, 2130968712, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853};
        public static final int[] styleable20 = new int[]{16842948, 16842964, 2130968724, 2130968755, 2130968935,
                2130969167, 2130969198, 2130969288, 2130969304, 2130969305};
        public static final int[] styleable21 = new int[]{2130968762, 2130968763, 2130968854, 2130968912, 2130968913,
                2130968914, 2130968915, 2130968916, 2130968917, 2130968918, 2130969228, 2130969229, 2130969303,
                2130969360, 2130969361, 2130969372};
        public static final int[] styleable22 = new int[]{2130969018, 2130969019};
        public static final int[] styleable23 = new int[]{2130968766, 2130968767, 2130968774};
        public static final int[] styleable24 = new int[]{16843173, 16843551, 2130968639};
        public static final int[] styleable25 = new int[]{16843015, 2130968698, 2130968699};
        public static final int[] styleable26 = new int[]{2130969006, 2130969302};
        public static final int[] styleable27 = new int[]{16842931, 2130969015, 2130969016, 2130969017, 2130969061,
                2130969070, 2130969071};
        public static final int[] styleable28 = new int[]{2130968970, 2130969265, 2130969267};
        public static final int[] styleable29 = new int[]{2130968730, 2130968731, 2130968732, 2130968733, 2130968734,
                2130968735, 2130968736, 2130968737, 2130968738, 2130968740, 2130968741, 2130968742, 2130968744,
                2130968746, 2130968747, 2130968748, 2130968749, 2130968750, 2130968751};
        public static final int[] styleable30 = new int[]{2130968875, 2130968876};
        public static final int[] styleable31 = new int[]{2130968681, 2130968682, 2130969346};
        public static final int[] styleable32 = new int[]{2130968646, 2130968647, 2130968664, 2130968665, 2130968764,
                2130968896, 2130968960, 2130969146, 2130969291, 2130969350, 2130969378};
        public static final int[] styleable33 = new int[]{2130968661, 2130968662, 2130968679, 2130968903, 2130968919,
                2130968920, 2130969184, 2130969210, 2130969395};
        public static final int[] styleable34 = new int[]{2130968668};
        public static final int[] styleable35 = new int[]{2130968942, 2130968943, 2130968944, 2130968945, 2130968946,
                2130968947};
        public static final int[] styleable36 = new int[]{16844082, 16844083, 16844095, 2130968940, 2130968948,
                2130968949};
        public static final int[] styleable37 = new int[]{2130968657, 2130968956, 2130968958};
        public static final int[] styleable38 = new int[]{16843017, 16843264, 2130968957};
        public static final int[] styleable39 = new int[]{2130968632, 2130968658, 2130968923, 2130968928, 2130968929,
                2130969162, 2130969177, 2130969178, 2130969183, 2130969185, 2130969186, 2130969187, 2130969204,
                2130969205, 2130969211, 2130969213, 2130969214, 2130969215, 2130969216, 2130969217, 2130969218,
                2130969219, 2130969220, 2130969221, 2130969400};
        public static final int[] styleable40 = new int[]{16842964, 2130968724, 2130968961, 2130969080, 2130969253,
                2130969305, 2130969394};
        public static final int[] styleable41 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968887,
                2130968890, 2130969115, 2130969264};
        public static final int[] styleable42 = new int[]{16842931, 16842996, 16842997, 16843137};
        public static final int[] styleable43 = new int[]{16843436, 16843437};
        /**
         * styleable44 is a run of 29 consecutive values from 2130969117 to 2130969145, so position
         * p holds 2130969117 + p; for example, position 28 holds 2130969145. That arithmetic holds
         * only for consecutive runs like this one.
         */
        public static final int[] styleable44 = new int[]{2130969117, 2130969118, 2130969119, 2130969120, 2130969121,
                2130969122, 2130969123, 2130969124, 2130969125, 2130969126, 2130969127, 2130969128, 2130969129,
                2130969130, 2130969131, 2130969132, 2130969133, 2130969134, 2130969135, 2130969136, 2130969137,
                2130969138, 2130969139, 2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145};
        /**
         * styleable45's six values, except 16843232, all reappear in styleable46, but one place
         * further on or more. 16842766 is position 0 here and position 1 in styleable46, and
         * 16843230 is position 3 here and position 5 there.
         */
        public static final int[] styleable45 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
        /**
         * styleable46 mixes 13 values below 2130968576 with 10 above, 23 in all, so positions 0 to
         * 22 are valid. It lacks styleable45's 16843232 and instead holds 16843233 to 16843237
         * after 16843231.
         */
        public static final int[] styleable46 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230,
                16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968611, 2130968629,
                2130968630, 2130968640, 2130968842, 2130968981, 2130968982, 2130969157, 2130969263, 2130969377};
        public static final int[] styleable47 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056,
                16843057, 2130969182, 2130969306};
        public static final int[] styleable48 = new int[]{16842964, 16842973, 16843039, 2130968903, 2130968967,
                2130969001, 2130969002, 2130969004, 2130969005, 2130969116};
        public static final int[] styleable49 = new int[]{16843126, 16843465, 2130969161};
        public static final int[] styleable50 = new int[]{2130969299};
        public static final int[] styleable51 = new int[]{2130969163, 2130969166};
        public static final int[] styleable52 = new int[]{16842948, 16842993, 2130968930, 2130968931, 2130968932,
                2130968933, 2130968934, 2130969014, 2130969206, 2130969290, 2130969298};
        public static final int[] styleable53 = new int[]{2130968996};
        public static final int[] styleable54 = new int[]{2130968670};
        public static final int[] styleable55 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968758,
                2130968837, 2130968883, 2130968962, 2130968984, 2130969012, 2130969193, 2130969194, 2130969230,
                2130969231, 2130969307, 2130969312, 2130969403};
        public static final int[] styleable56 = new int[]{2130968633};
        public static final int[] styleable57 = new int[]{16843039, 2130968903, 2130969099};
        public static final int[] styleable58 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969180};
        public static final int[] styleable59 = new int[]{2130968648, 2130969168, 2130969195, 2130969295, 2130969357,
                2130969423};
        /**
         * styleable60 is a run of 22 consecutive values from 2130968576 to 2130968597. Position p
         * holds 2130968576 + p, so position 21, the largest index here, holds 2130968597.
         */
        public static final int[] styleable60 = new int[]{2130968576, 2130968577, 2130968578, 2130968579, 2130968580,
                2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588,
                2130968589, 2130968590, 2130968591, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596,
                2130968597};
        public static final int[] styleable61 = new int[]{16843044, 16843045, 16843074, 2130969266, 2130969294,
                2130969313, 2130969314, 2130969316, 2130969351, 2130969352, 2130969353, 2130969382, 2130969383,
                2130969384};
        public static final int[] styleable62 = new int[]{2130968959};
        public static final int[] styleable63 = new int[]{16842754, 16842994, 16843087};
        /**
         * styleable64 holds the 16 consecutive values 2130969317 to 2130969332, so position p
         * holds 2130969317 + p, and position 15 is the last.
         */
        public static final int[] styleable64 = new int[]{2130969317, 2130969318, 2130969319, 2130969320, 2130969321,
                2130969322, 2130969323, 2130969324, 2130969325, 2130969326, 2130969327, 2130969328, 2130969329,
                2130969330, 2130969331, 2130969332};
        /**
         * styleable65 ends with 2130968941 and 2130969334, which are also the last two elements of
         * styleable13. Here they are positions 11 and 12 of 13, and in styleable13 positions 6 and
         * 7 of 8, so the same two attributes need different indices in each array.
         */
        public static final int[] styleable65 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907,
                16843105, 16843106, 16843107, 16843108, 16843692, 2130968941, 2130969334};
        public static final int[] styleable66 = new int[]{16842906, 16843088, 2130968860, 2130968861, 2130968862,
                2130968863, 2130968907, 2130968908, 2130968971, 2130968972, 2130968973, 2130969172, 2130969173,
                2130969174, 2130969175, 2130969176};
        public static final int[] styleable67 = new int[]{16842901, 16842904, 16842964, 2130968756, 2130968950,
                2130968951, 2130968952, 2130968953, 2130968954, 2130968955, 2130969079, 2130969252, 2130969253,
                2130969368, 2130969379};
        public static final int[] styleable68 = new int[]{16842927, 16843072, 2130968692, 2130968760, 2130968761,
                2130968843, 2130968844, 2130968845, 2130968846, 2130968847, 2130968848, 2130969094, 2130969095,
                2130969100, 2130969154, 2130969155, 2130969180, 2130969308, 2130969309, 2130969310, 2130969360,
                2130969362, 2130969363, 2130969364, 2130969365, 2130969366, 2130969367, 2130969369, 2130969370};
        public static final int[] styleable69 = new int[]{16842964, 2130968922, 2130968925, 2130968926, 2130969253};
        public static final int[] styleable70 = new int[]{2130968879, 2130968880, 2130968881, 2130968888, 2130969158};
        public static final int[] styleable71 = new int[]{2130969283, 2130969284, 2130969285, 2130969286, 2130969287};
        /**
         * styleable72 holds the 13 consecutive values 2130969269 to 2130969281, so positions 0 to
         * 12 map to them by adding p to the first.
         */
        public static final int[] styleable72 = new int[]{2130969269, 2130969270, 2130969271, 2130969272, 2130969273,
                2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969281};
        public static final int[] styleable73 = new int[]{2130968939};
        public static final int[] styleable74 = new int[]{2130968892, 2130968927, 2130969077, 2130969203};
        public static final int[] styleable75 = new int[]{2130968893, 2130968894, 2130968895, 2130969333, 2130969344};
        public static final int[] styleable76 = new int[]{2130968728, 2130968729, 2130968739, 2130968743, 2130968745,
                2130968752};
        /**
         * styleable77 holds the nine consecutive values 2130968864 to 2130968872. Its position 0
         * is attr2's value, so attr2 and index 0 of this array name the same attribute.
         */
        public static final int[] styleable77 = new int[]{2130968864, 2130968865, 2130968866, 2130968867, 2130968868,
                2130968869, 2130968870, 2130968871, 2130968872};
        public static final int[] styleable78 = new int[]{16843037, 2130968676, 2130968858, 2130968998, 2130969212,
                2130969410};
        public static final int[] styleable79 = new int[]{16842804, 2130968838, 2130968906, 2130969007, 2130969385,
                2130969397};
        public static final int[] styleable80 = new int[]{2130968642, 2130968643, 2130968683, 2130968910, 2130969101,
                2130969343};
        public static final int[] styleable81 = new int[]{16842752, 16842970, 2130969164, 2130969165, 2130969349};
        /**
         * styleable82 holds 2130968661 and 2130968662 at positions 1 and 2, behind 16842964, while
         * styleable33 holds the same two at positions 0 and 1. An index written for one array
         * reads a neighbouring attribute in the other.
         */
        public static final int[] styleable82 = new int[]{16842964, 2130968661, 2130968662};
        /**
         * styleable83 holds the six consecutive values 2130969404 to 2130969409. Its position 0 is
         * attr9's value, so position p here holds attr9's value plus p.
         */
        public static final int[] styleable83 = new int[]{2130969404, 2130969405, 2130969406, 2130969407, 2130969408,
                2130969409};
        /**
         * The last array holds three values, so only positions 0 to 2 read from it. Its first
         * value, 16842960, is also in styleable45 at position 1 and in styleable46 at position 2.
         */
        public static final int[] styleable84 = new int[]{16842960, 16842994, 16842995};
    }
}
