package app.movie2;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

import app.tmdb.model.Credit;

import app.response.CreditResponse;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreditsDetailsDto {

    @SerializedName("cast")
    public final List<CreditDto> cast;

    @SerializedName("crew")
    public final List<CreditDto> crew;

    /**
     * The JSON key is guest_stars, but the Java field and its toString label are guest.
     */
    @SerializedName("guest_stars")
    public final List<CreditDto> guest;

    public static final class CreditDto {

        @SerializedName("character")
        public final String character;

        @SerializedName("department")
        public final String department;

        @SerializedName("gender")
        public final Integer gender;

        @SerializedName("id")
        public final Integer id;

        @SerializedName("job")
        public final String job;

        @SerializedName("known_for_department")
        public final String knownForDepart;

        @SerializedName("name")
        public final String name;

        @SerializedName("popularity")
        public final Float popularity;

        @SerializedName("profile_path")
        public final String profile;

        /**
         * Defaults for absent keys: popularity is 0.0f, every string is empty, and gender is
         * assigned from id, so both hold the same boxed 0 until Gson sets them separately.
         */
        public CreditDto() {
            Integer zero = 0;
            Float zeroFloat = 0.0F;
            this.id = zero;
            this.popularity = zeroFloat;
            this.gender = this.id;
            this.name = "";
            this.knownForDepart = "";
            this.profile = "";
            this.character = "";
            this.department = "";
            this.job = "";
        }

        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("CreditDto(id=");
            sb.append(this.id);
            sb.append(", popularity=");
            sb.append(this.popularity);
            sb.append(", gender=");
            sb.append(this.gender);
            sb.append(", name=");
            sb.append(this.name);
            // The label here is spelled "knowForDepart", so any code that parses this output must
            // match that text, not the field name.
            sb.append(", knowForDepart=");
            sb.append(this.knownForDepart);
            sb.append(", profile=");
            sb.append(this.profile);
            sb.append(", character=");
            sb.append(this.character);
            sb.append(", department=");
            sb.append(this.department);
            sb.append(", job=");
            sb.append(this.job);
            sb.append(')');
            return sb.toString();
        }

        /**
         * Builds a Credit from id, popularity, gender, name, knownForDepart, profile, character,
         * department and job, in that order. For example, id 12 with a null job and null
         * popularity gives a Credit with id 12, popularity 0.0f and job "".
         */
        public final Credit toDomain() {
            Integer num = this.id;
            int iIntValue = num != null ? num.intValue() : 0;
            Float f = this.popularity;
            // A null popularity becomes 0.0f, so the Credit cannot tell a missing value from a
            // real zero.
            float fFloatValue = f != null ? f.floatValue() : 0.0f;
            Integer num2 = this.gender;
            int iIntValue2 = num2 != null ? num2.intValue() : 0;
            String str2 = this.name;
            String str3 = str2 != null ? str2 : "";
            String str4 = this.knownForDepart;
            if (str4 == null) {
                str4 = "";
            }
            String str5 = str4;
            String str6 = this.profile;
            if (str6 == null) {
                str6 = "";
            }
            String str7 = str6;
            String str8 = this.character;
            if (str8 == null) {
                str8 = "";
            }
            String str9 = str8;
            String str10 = this.department;
            if (str10 == null) {
                str10 = "";
            }
            String str11 = str10;
            String str12 = this.job;
            if (str12 == null) {
                str12 = "";
            }
            String str13 = str12;
            // Six adjacent String arguments are passed by position, so reordering them compiles
            // without error. This order must stay aligned with Credit's constructor.
            return new Credit(iIntValue, fFloatValue, iIntValue2, str3, str5, str7, str9, str11, str13);
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CreditDto)) {
                return false;
            }
            CreditDto creditDto = (CreditDto) obj;
            if (!Intrinsics.areEqual(this.id, creditDto.id)) {
                return false;
            }
            // Both sides are boxed Float, so this resolves to the Object overload and uses
            // Float.equals. As a result NaN equals NaN and 0.0f differs from -0.0f.
            if (!Intrinsics.areEqual(this.popularity, creditDto.popularity)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.gender, creditDto.gender)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.name, creditDto.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.knownForDepart, creditDto.knownForDepart)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.profile, creditDto.profile)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.character, creditDto.character)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.department, creditDto.department)) {
                return false;
            }
            // Every one of the nine fields has to match, and two null values count as equal.
            return Intrinsics.areEqual(this.job, creditDto.job);
        }

        @Override
        public final int hashCode() {
            Integer num = this.id;
            // Nine fields are folded with multiplier 31, nulls counting as 0. Int overflow wraps
            // silently.
            int iHashCode = (num != null ? num.hashCode() : 0) * 31;
            Float f = this.popularity;
            int iHashCode2 = (iHashCode + (f != null ? f.hashCode() : 0)) * 31;
            Integer num2 = this.gender;
            int iHashCode3 = (iHashCode2 + (num2 != null ? num2.hashCode() : 0)) * 31;
            String str = this.name;
            int iHashCode4 = (iHashCode3 + (str != null ? str.hashCode() : 0)) * 31;
            String str2 = this.knownForDepart;
            int iHashCode5 = (iHashCode4 + (str2 != null ? str2.hashCode() : 0)) * 31;
            String str3 = this.profile;
            int iHashCode6 = (iHashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
            String str4 = this.character;
            int iHashCode7 = (iHashCode6 + (str4 != null ? str4.hashCode() : 0)) * 31;
            String str5 = this.department;
            int iHashCode8 = (iHashCode7 + (str5 != null ? str5.hashCode() : 0)) * 31;
            String str6 = this.job;
            return iHashCode8 + (str6 != null ? str6.hashCode() : 0);
        }
    }

    public CreditsDetailsDto() {
        // This no-argument form is what Gson can call. The five-argument constructor supplies the
        // empty lists.
        this(null, null, null, 7, null);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CreditsDetailsDto(cast=");
        sb.append(this.cast);
        sb.append(", crew=");
        sb.append(this.crew);
        sb.append(", guest=");
        sb.append(this.guest);
        sb.append(')');
        return sb.toString();
    }

    // The arguments are ignored; all three lists always start out empty.
    public CreditsDetailsDto(List list, List list2, List list3, int i, DefaultConstructorMarker marker) {
        List empty = EmptyList.INSTANCE;
        this.cast = empty;
        // crew and guest end up pointing at the same immutable EmptyList instance as cast.
        this.crew = this.cast;
        this.guest = this.crew;
    }

    /**
     * Converts cast, crew and guest in that order. For example, 2 cast entries, an empty crew and
     * a null guest_stars give lists of size 2, a new empty ArrayList, and the shared EmptyList.
     */
    public final CreditResponse toDomain() {
        List list = this.cast;
        if (list != null) {
            // The capacity is the exact size of the source list, because a List is always a
            // Collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(((CreditDto) it.next()).toDomain());
            }
            list = arrayList;
        } else {
            list = EmptyList.INSTANCE;
        }
        List list2 = this.crew;
        if (list2 != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
            Iterator it2 = list2.iterator();
            while (it2.hasNext()) {
                arrayList2.add(((CreditDto) it2.next()).toDomain());
            }
            list2 = arrayList2;
        } else {
            list2 = EmptyList.INSTANCE;
        }
        List list3 = this.guest;
        if (list3 != null) {
            ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list3, 10));
            Iterator it3 = list3.iterator();
            while (it3.hasNext()) {
                arrayList3.add(((CreditDto) it3.next()).toDomain());
            }
            list3 = arrayList3;
        } else {
            list3 = EmptyList.INSTANCE;
        }
        // CreditResponse receives cast, crew and guest by position.
        return new CreditResponse(list, list2, list3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreditsDetailsDto)) {
            return false;
        }
        CreditsDetailsDto creditsDetailsDto = (CreditsDetailsDto) obj;
        // The three lists are compared with List.equals, so the same credits in a different order
        // are not equal.
        if (!Intrinsics.areEqual(this.cast, creditsDetailsDto.cast)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.crew, creditsDetailsDto.crew)) {
            return false;
        }
        return Intrinsics.areEqual(this.guest, creditsDetailsDto.guest);
    }

    @Override
    public final int hashCode() {
        List<CreditDto> list = this.cast;
        // Three empty lists hash to (1*31+1)*31+1 = 993.
        int iHashCode = (list != null ? list.hashCode() : 0) * 31;
        List<CreditDto> list2 = this.crew;
        int iHashCode2 = (iHashCode + (list2 != null ? list2.hashCode() : 0)) * 31;
        List<CreditDto> list3 = this.guest;
        return iHashCode2 + (list3 != null ? list3.hashCode() : 0);
    }
}
