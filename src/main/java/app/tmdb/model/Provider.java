/*
 * Maps each of 46 countries to an optional ProviderCountry entry and handles the whole set as one
 * immutable value. The constructor takes the entries positionally in the same order as the fields
 * and stores them unchecked, so any entry may be null. equals and hashCode both walk the fields in
 * that declaration order, comparing or folding each entry null-safely, so Providers that equals
 * accepts produce the same hash as long as ProviderCountry keeps its own equals and hashCode
 * consistent. toString prints each entry under a two-letter country code label rather than its
 * field name.
 */
package app.tmdb.model;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class Provider implements Serializable {

    /**
     * Declared first, so it is compared first in equals and carries the most weight in hashCode:
     * its hash is multiplied by 31 forty-five times, with int wraparound.
     */
    public final ProviderCountry brazil;
    /**
     * Printed as us by toString; in hashCode its hash is multiplied by 31 forty-four times, one
     * fewer than brazil.
     */
    public final ProviderCountry usa;
    public final ProviderCountry argentina;
    /**
     * Printed as at, while australia on the next field is au; both share the ProviderCountry type,
     * so the constructor cannot catch these two being passed in swapped order.
     */
    public final ProviderCountry austria;
    public final ProviderCountry australia;
    public final ProviderCountry belgium;
    public final ProviderCountry canada;
    public final ProviderCountry switzerland;
    public final ProviderCountry chile;
    public final ProviderCountry colombia;
    public final ProviderCountry czechia;
    /**
     * Printed as de by toString, and spain further down as es; labels follow country codes, not
     * field names, so searches in logged text must use the codes.
     */
    public final ProviderCountry germany;
    public final ProviderCountry denmark;
    public final ProviderCountry ecuador;
    public final ProviderCountry estonia;
    public final ProviderCountry spain;
    public final ProviderCountry finland;
    public final ProviderCountry france;
    /**
     * Printed as gb, not uk, by toString.
     */
    public final ProviderCountry unitedKingdom;
    public final ProviderCountry greece;
    public final ProviderCountry hungary;
    public final ProviderCountry indonesia;
    /**
     * ireland is printed as ie and india as in; the two codes differ by one letter, which matters
     * when reading logged text by label.
     */
    public final ProviderCountry ireland;
    public final ProviderCountry india;
    public final ProviderCountry italy;
    public final ProviderCountry japan;
    /**
     * Printed as kr by toString.
     */
    public final ProviderCountry southKorea;
    public final ProviderCountry lithuania;
    public final ProviderCountry latvia;
    public final ProviderCountry mexico;
    public final ProviderCountry malaysia;
    public final ProviderCountry netherlands;
    public final ProviderCountry norway;
    public final ProviderCountry newZealand;
    public final ProviderCountry peru;
    /**
     * Printed as ph; peru just above is pe.
     */
    public final ProviderCountry philippines;
    public final ProviderCountry poland;
    public final ProviderCountry portugal;
    public final ProviderCountry romania;
    public final ProviderCountry russia;
    public final ProviderCountry sweden;
    public final ProviderCountry singapore;
    public final ProviderCountry thailand;
    public final ProviderCountry turkey;
    public final ProviderCountry venezuela;
    /**
     * Declared last: printed as za, compared last in equals, and added to the hash with no
     * multiplication, so its hash counts with weight 1.
     */
    public final ProviderCountry southAfrica;

    @Override
    public final String toString() {
        // Each entry is rendered through ProviderCountry.toString, so the text nests every link
        // and provider list; a null entry prints as null. Entries appear in declaration order,
        // from br through za.
        return "Provider(br=" + this.brazil + ", us=" + this.usa + ", ar=" + this.argentina + ", at=" + this.austria + ", au=" + this.australia + ", be=" + this.belgium + ", ca=" + this.canada + ", ch=" + this.switzerland + ", cl=" + this.chile + ", co=" + this.colombia + ", cz=" + this.czechia + ", de=" + this.germany + ", dk=" + this.denmark + ", ec=" + this.ecuador + ", ee=" + this.estonia + ", es=" + this.spain + ", fi=" + this.finland + ", fr=" + this.france + ", gb=" + this.unitedKingdom + ", gr=" + this.greece + ", hu=" + this.hungary + ", id=" + this.indonesia + ", ie=" + this.ireland + ", in=" + this.india + ", it=" + this.italy + ", jp=" + this.japan + ", kr=" + this.southKorea + ", lt=" + this.lithuania + ", lv=" + this.latvia + ", mx=" + this.mexico + ", my=" + this.malaysia + ", nl=" + this.netherlands + ", no=" + this.norway + ", nz=" + this.newZealand + ", pe=" + this.peru + ", ph=" + this.philippines + ", pl=" + this.poland + ", pt=" + this.portugal + ", ro=" + this.romania + ", ru=" + this.russia + ", se=" + this.sweden + ", sg=" + this.singapore + ", th=" + this.thailand + ", tr=" + this.turkey + ", ve=" + this.venezuela + ", za=" + this.southAfrica + ")";
    }

    /**
     * Takes 46 arguments of the same type in field order; because every parameter shares one type,
     * two countries passed in swapped positions still compile and are silently stored under each
     * other's fields.
     */
    public Provider(ProviderCountry brazil, ProviderCountry usa, ProviderCountry argentina, ProviderCountry austria, ProviderCountry australia, ProviderCountry belgium, ProviderCountry canada, ProviderCountry switzerland, ProviderCountry chile, ProviderCountry colombia, ProviderCountry czechia, ProviderCountry germany, ProviderCountry denmark, ProviderCountry ecuador, ProviderCountry estonia, ProviderCountry spain, ProviderCountry finland, ProviderCountry france, ProviderCountry unitedKingdom, ProviderCountry greece, ProviderCountry hungary, ProviderCountry indonesia, ProviderCountry ireland, ProviderCountry india, ProviderCountry italy, ProviderCountry japan, ProviderCountry southKorea, ProviderCountry lithuania, ProviderCountry latvia, ProviderCountry mexico, ProviderCountry malaysia, ProviderCountry netherlands, ProviderCountry norway, ProviderCountry newZealand, ProviderCountry peru, ProviderCountry philippines, ProviderCountry poland, ProviderCountry portugal, ProviderCountry romania, ProviderCountry russia, ProviderCountry sweden, ProviderCountry singapore, ProviderCountry thailand, ProviderCountry turkey, ProviderCountry venezuela, ProviderCountry southAfrica) {
        // Each argument is assigned as given, with no null check and no copy, so the caller's
        // ProviderCountry objects become shared with this Provider.
        this.brazil = brazil;
        this.usa = usa;
        this.argentina = argentina;
        this.austria = austria;
        this.australia = australia;
        this.belgium = belgium;
        this.canada = canada;
        this.switzerland = switzerland;
        this.chile = chile;
        this.colombia = colombia;
        this.czechia = czechia;
        this.germany = germany;
        this.denmark = denmark;
        this.ecuador = ecuador;
        this.estonia = estonia;
        this.spain = spain;
        this.finland = finland;
        this.france = france;
        this.unitedKingdom = unitedKingdom;
        this.greece = greece;
        this.hungary = hungary;
        this.indonesia = indonesia;
        this.ireland = ireland;
        this.india = india;
        this.italy = italy;
        this.japan = japan;
        this.southKorea = southKorea;
        this.lithuania = lithuania;
        this.latvia = latvia;
        this.mexico = mexico;
        this.malaysia = malaysia;
        this.netherlands = netherlands;
        this.norway = norway;
        this.newZealand = newZealand;
        this.peru = peru;
        this.philippines = philippines;
        this.poland = poland;
        this.portugal = portugal;
        this.romania = romania;
        this.russia = russia;
        this.sweden = sweden;
        this.singapore = singapore;
        this.thailand = thailand;
        this.turkey = turkey;
        this.venezuela = venezuela;
        this.southAfrica = southAfrica;
    }

    /**
     * Equality is structural and reaches down through ProviderCountry into each ProviderFlatRate
     * in its lists, since List.equals compares elements with their own equals.
     */
    @Override
    public final boolean equals(Object other) {
        // Identity shortcut: the same instance is equal without walking the 46 entries.
        if (this == other) {
            return true;
        } else if (!(other instanceof Provider)) {
            return false;
        } else {
            Provider provider = (Provider) other;
            // Intrinsics.areEqual treats two nulls as a match and a null against a non-null as a
            // mismatch; otherwise ProviderCountry.equals decides by comparing link and the three
            // lists.
            if (!Intrinsics.areEqual(this.brazil, provider.brazil)) {
                return false;
            } else if (!Intrinsics.areEqual(this.usa, provider.usa)) {
                return false;
            } else if (!Intrinsics.areEqual(this.argentina, provider.argentina)) {
                return false;
            } else if (!Intrinsics.areEqual(this.austria, provider.austria)) {
                return false;
            } else if (!Intrinsics.areEqual(this.australia, provider.australia)) {
                return false;
            } else if (!Intrinsics.areEqual(this.belgium, provider.belgium)) {
                return false;
            } else if (!Intrinsics.areEqual(this.canada, provider.canada)) {
                return false;
            } else if (!Intrinsics.areEqual(this.switzerland, provider.switzerland)) {
                return false;
            } else if (!Intrinsics.areEqual(this.chile, provider.chile)) {
                return false;
            } else if (!Intrinsics.areEqual(this.colombia, provider.colombia)) {
                return false;
            } else if (!Intrinsics.areEqual(this.czechia, provider.czechia)) {
                return false;
            } else if (!Intrinsics.areEqual(this.germany, provider.germany)) {
                return false;
            } else if (!Intrinsics.areEqual(this.denmark, provider.denmark)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ecuador, provider.ecuador)) {
                return false;
            } else if (!Intrinsics.areEqual(this.estonia, provider.estonia)) {
                return false;
            } else if (!Intrinsics.areEqual(this.spain, provider.spain)) {
                return false;
            } else if (!Intrinsics.areEqual(this.finland, provider.finland)) {
                return false;
            } else if (!Intrinsics.areEqual(this.france, provider.france)) {
                // Example: two Providers that differ only in france pass the first seventeen
                // checks and return false here.
                return false;
            } else if (!Intrinsics.areEqual(this.unitedKingdom, provider.unitedKingdom)) {
                return false;
            } else if (!Intrinsics.areEqual(this.greece, provider.greece)) {
                return false;
            } else if (!Intrinsics.areEqual(this.hungary, provider.hungary)) {
                return false;
            } else if (!Intrinsics.areEqual(this.indonesia, provider.indonesia)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ireland, provider.ireland)) {
                return false;
            } else if (!Intrinsics.areEqual(this.india, provider.india)) {
                return false;
            } else if (!Intrinsics.areEqual(this.italy, provider.italy)) {
                return false;
            } else if (!Intrinsics.areEqual(this.japan, provider.japan)) {
                return false;
            } else if (!Intrinsics.areEqual(this.southKorea, provider.southKorea)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lithuania, provider.lithuania)) {
                return false;
            } else if (!Intrinsics.areEqual(this.latvia, provider.latvia)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mexico, provider.mexico)) {
                return false;
            } else if (!Intrinsics.areEqual(this.malaysia, provider.malaysia)) {
                return false;
            } else if (!Intrinsics.areEqual(this.netherlands, provider.netherlands)) {
                return false;
            } else if (!Intrinsics.areEqual(this.norway, provider.norway)) {
                return false;
            } else if (!Intrinsics.areEqual(this.newZealand, provider.newZealand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.peru, provider.peru)) {
                return false;
            } else if (!Intrinsics.areEqual(this.philippines, provider.philippines)) {
                return false;
            } else if (!Intrinsics.areEqual(this.poland, provider.poland)) {
                return false;
            } else if (!Intrinsics.areEqual(this.portugal, provider.portugal)) {
                return false;
            } else if (!Intrinsics.areEqual(this.romania, provider.romania)) {
                return false;
            } else if (!Intrinsics.areEqual(this.russia, provider.russia)) {
                return false;
            } else if (!Intrinsics.areEqual(this.sweden, provider.sweden)) {
                return false;
            } else if (!Intrinsics.areEqual(this.singapore, provider.singapore)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thailand, provider.thailand)) {
                return false;
            } else if (!Intrinsics.areEqual(this.turkey, provider.turkey)) {
                return false;
            } else if (!Intrinsics.areEqual(this.venezuela, provider.venezuela)) {
                return false;
            } else if (!Intrinsics.areEqual(this.southAfrica, provider.southAfrica)) {
                return false;
            } else {
                // Reached only when all 46 entries matched, including entries that were null on
                // both sides.
                return true;
            }
        }
    }

    /**
     * Folds the 46 entries with multiplier 31 and agrees with equals, which compares exactly the
     * same entries. It calls hashCode on every non-null entry, so it throws NullPointerException
     * if any non-null ProviderCountry has a null link or list.
     */
    @Override
    public final int hashCode() {
        // A null entry adds 0, so a Provider with all entries null hashes to 0.
        ProviderCountry value = this.brazil;
        // Unlike the common form result = 31 * result + h, each step here multiplies after adding;
        // the outcome is the same because the start value is 0 and the last entry skips the
        // multiply.
        int result1 = (value == null ? 0 : value.hashCode()) * 31;
        ProviderCountry value2 = this.usa;
        // Example: if only usa is non-null with hash 5, this step gives (0 + 5) * 31 = 155, and
        // each of the 43 later steps multiplies it by 31 again, so usa ends up as 5 * 31^44
        // wrapped to an int.
        int result2 = (result1 + (value2 == null ? 0 : value2.hashCode())) * 31;
        ProviderCountry value3 = this.argentina;
        int result3 = (result2 + (value3 == null ? 0 : value3.hashCode())) * 31;
        ProviderCountry value4 = this.austria;
        int result4 = (result3 + (value4 == null ? 0 : value4.hashCode())) * 31;
        ProviderCountry value5 = this.australia;
        int result5 = (result4 + (value5 == null ? 0 : value5.hashCode())) * 31;
        ProviderCountry value6 = this.belgium;
        int result6 = (result5 + (value6 == null ? 0 : value6.hashCode())) * 31;
        ProviderCountry value7 = this.canada;
        int result7 = (result6 + (value7 == null ? 0 : value7.hashCode())) * 31;
        ProviderCountry value8 = this.switzerland;
        int result8 = (result7 + (value8 == null ? 0 : value8.hashCode())) * 31;
        ProviderCountry value9 = this.chile;
        int result9 = (result8 + (value9 == null ? 0 : value9.hashCode())) * 31;
        ProviderCountry value10 = this.colombia;
        int result10 = (result9 + (value10 == null ? 0 : value10.hashCode())) * 31;
        ProviderCountry value11 = this.czechia;
        int result11 = (result10 + (value11 == null ? 0 : value11.hashCode())) * 31;
        ProviderCountry value12 = this.germany;
        int result12 = (result11 + (value12 == null ? 0 : value12.hashCode())) * 31;
        ProviderCountry value13 = this.denmark;
        int result13 = (result12 + (value13 == null ? 0 : value13.hashCode())) * 31;
        ProviderCountry value14 = this.ecuador;
        int result14 = (result13 + (value14 == null ? 0 : value14.hashCode())) * 31;
        ProviderCountry value15 = this.estonia;
        int result15 = (result14 + (value15 == null ? 0 : value15.hashCode())) * 31;
        ProviderCountry value16 = this.spain;
        int result16 = (result15 + (value16 == null ? 0 : value16.hashCode())) * 31;
        ProviderCountry value17 = this.finland;
        int result17 = (result16 + (value17 == null ? 0 : value17.hashCode())) * 31;
        ProviderCountry value18 = this.france;
        // Intermediate results overflow int after a few non-zero entries and wrap modulo 2^32, so
        // any result, including the final hash, may be negative.
        int result18 = (result17 + (value18 == null ? 0 : value18.hashCode())) * 31;
        ProviderCountry value19 = this.unitedKingdom;
        int result19 = (result18 + (value19 == null ? 0 : value19.hashCode())) * 31;
        ProviderCountry value20 = this.greece;
        int result20 = (result19 + (value20 == null ? 0 : value20.hashCode())) * 31;
        ProviderCountry value21 = this.hungary;
        int result21 = (result20 + (value21 == null ? 0 : value21.hashCode())) * 31;
        ProviderCountry value22 = this.indonesia;
        int result22 = (result21 + (value22 == null ? 0 : value22.hashCode())) * 31;
        ProviderCountry value23 = this.ireland;
        int result23 = (result22 + (value23 == null ? 0 : value23.hashCode())) * 31;
        ProviderCountry value24 = this.india;
        int result24 = (result23 + (value24 == null ? 0 : value24.hashCode())) * 31;
        ProviderCountry value25 = this.italy;
        int result25 = (result24 + (value25 == null ? 0 : value25.hashCode())) * 31;
        ProviderCountry value26 = this.japan;
        int result26 = (result25 + (value26 == null ? 0 : value26.hashCode())) * 31;
        ProviderCountry value27 = this.southKorea;
        int result27 = (result26 + (value27 == null ? 0 : value27.hashCode())) * 31;
        ProviderCountry value28 = this.lithuania;
        int result28 = (result27 + (value28 == null ? 0 : value28.hashCode())) * 31;
        ProviderCountry value29 = this.latvia;
        int result29 = (result28 + (value29 == null ? 0 : value29.hashCode())) * 31;
        ProviderCountry value30 = this.mexico;
        int result30 = (result29 + (value30 == null ? 0 : value30.hashCode())) * 31;
        ProviderCountry value31 = this.malaysia;
        int result31 = (result30 + (value31 == null ? 0 : value31.hashCode())) * 31;
        ProviderCountry value32 = this.netherlands;
        int result32 = (result31 + (value32 == null ? 0 : value32.hashCode())) * 31;
        ProviderCountry value33 = this.norway;
        int result33 = (result32 + (value33 == null ? 0 : value33.hashCode())) * 31;
        ProviderCountry value34 = this.newZealand;
        // Each step binds a new local rather than reusing one accumulator; result34 carries the
        // fold of the first 34 entries, brazil through newZealand, times 31.
        int result34 = (result33 + (value34 == null ? 0 : value34.hashCode())) * 31;
        ProviderCountry value35 = this.peru;
        int result35 = (result34 + (value35 == null ? 0 : value35.hashCode())) * 31;
        ProviderCountry value36 = this.philippines;
        int result36 = (result35 + (value36 == null ? 0 : value36.hashCode())) * 31;
        ProviderCountry value37 = this.poland;
        int result37 = (result36 + (value37 == null ? 0 : value37.hashCode())) * 31;
        ProviderCountry value38 = this.portugal;
        int result38 = (result37 + (value38 == null ? 0 : value38.hashCode())) * 31;
        ProviderCountry value39 = this.romania;
        int result39 = (result38 + (value39 == null ? 0 : value39.hashCode())) * 31;
        ProviderCountry value40 = this.russia;
        int result40 = (result39 + (value40 == null ? 0 : value40.hashCode())) * 31;
        ProviderCountry value41 = this.sweden;
        int result41 = (result40 + (value41 == null ? 0 : value41.hashCode())) * 31;
        ProviderCountry value42 = this.singapore;
        int result42 = (result41 + (value42 == null ? 0 : value42.hashCode())) * 31;
        ProviderCountry value43 = this.thailand;
        int result43 = (result42 + (value43 == null ? 0 : value43.hashCode())) * 31;
        ProviderCountry value44 = this.turkey;
        // result44 covers brazil through turkey times 31; only venezuela and southAfrica remain.
        int result44 = (result43 + (value44 == null ? 0 : value44.hashCode())) * 31;
        ProviderCountry value45 = this.venezuela;
        // Example: if only venezuela is non-null with hash 7, this step gives (0 + 7) * 31 = 217,
        // and the final line adds 0 for a null southAfrica, so the hash is 217.
        int result45 = (result44 + (value45 == null ? 0 : value45.hashCode())) * 31;
        ProviderCountry value46 = this.southAfrica;
        // The last entry is added without a trailing multiply; the ternary is written the other
        // way round from the earlier ones but still yields 0 for null.
        return result45 + (value46 != null ? value46.hashCode() : 0);
    }
}
