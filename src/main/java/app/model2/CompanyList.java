/*
 * Holds a list of companies, each an id, a display name and an image path, and offers two fixed
 * lists built when the class loads: 12 production companies and 30 networks, kept in the order
 * written. Equality and hashing of the list rely on the list's own element-by-element comparison.
 * That comparison in turn uses the nested company type's check of id, name and image.
 */
package app.model2;

import kotlin.collections.CollectionsKt;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CompanyList
        implements Serializable
{

    public static final Companion Companion = new Companion();
    /**
     * The constructor stores the caller's list as given without copying, so the caller and this
     * object share the same list.
     */
    public final List<Company> companies;

    public static final class Companion
    {
    }

    /**
     * Created once and shared by every caller; ids are unique within this list, and entries keep
     * the order written here.
     */
    public static final CompanyList productionCompanies = new CompanyList(CollectionsKt.listOf(new Company[]{
            new Company(127928, "20th Century Pictures", "/h0rjX5vjW5r8yEnUBStFarjcLT4.png"),
            new Company(5, "Columbia Pictures", "/71BqEFAF4V3qjjMPCpLuyJFB9A.png"),
            new Company(12, "New Line Cinema", "/iaYpEp3LQmb8AfAtmTvpqd4149c.png"),
            new Company(4, "Paramount", "/gz66EfNoYPqHTYI4q9UEN4CbHRc.png"),
            new Company(33, "Universal Pictures", "/8lvHyhjr8oUKOOy2dKXoALWKdp0.png"),
            new Company(2, "Walt Disney Pictures", "/wdrCwmRnLFJhEoH8GSfymY85KHT.png"),
            new Company(174, "Warner Bros", "/IuAlhI9eVC9Z8UQWOIDdWRKSEJ.png"),
            new Company(34, "Sony Pictures.", "/GagSvqWlyPdkFHMfQ3pNq6ix9P.png"),
            new Company(3, "Pixar", "/1TjvGVDMYsj6JBxOAkUHpPEwLf7.png"),
            new Company(25, "Fox", "/qZCc1lty5FzX30aOCVRBLzaVmcp.png"),
            new Company(420, "Marvel Studio", "/hUzeosd33nzE5MCNsZxCGEKTXaQ.png"),
            new Company(429, "DC Comics", "/2Tc1P3Ac8M479naPp1kYT3izLS5.png")
            })
    );

    /**
     * Ids are unique within this list, but 2, 174 and 34 also occur in the production list with
     * other names, so an id only identifies an entry within the list it came from.
     */
    public static final CompanyList networkCompanies = new CompanyList(CollectionsKt.listOf(new Company[]{
            new Company(129, "A&B", "/ptSTdU4GPNJ1M8UVEOtA0KgtuNk.png"),
            new Company(2, "ABC", "/2uy2ZWcplrSObIyt4x0Y9rkG6qO.png"),
            new Company(174, "AMC", "/pmvRmATOCaDykE6JrVoeYxlFHw3.png"),
            new Company(5629, "Adult Swim", "/zBsumcH0b20mYk6PKpdhoWaVVKT.png"),
            new Company(1024, "Amazon", "/ifhbNuuVnlwYy5oXA5VIb2YR8AZ.png"),
            new Company(2781, "Animal Planet", "/xQ25rzpv83d74V1zpOzSHbYlwJq.png"),
            new Company(2552, "Apple TV+", "/4KAy34EHvRM25Ih8wb82AuGU7zJ.png"),
            new Company(493, "BBC America", "/8Js4sUaxjE3RSxJcOCDjfXvhZqz.png"),
            new Company(74, "Bravo", "/wX5HsfS47u6UUCSpYXqaQ1x2qdu.png"),
            new Company(16, "CBS", "/wWA5mILSAyahtdNQh1WiADi6PRI.png"),
            new Company(47, "Comedy Central", "/6ooPjtXufjsoskdJqj6pxuvHEno.png"),
            new Company(2739, "Disney+", "/uzKjVDmQ1WRMvGBb7UNRE0wTn1H.png"),
            new Company(29, "ESPN", "/w9le4FUeXVlKLfnlkuk1djRrena.png"),
            new Company(19, "FOX", "/1DSpHrWyOORkL9N2QHX7Adt31mQ.png"),
            new Company(88, "FX", "/aexGjtcs42DgRtZh7zOxayiry4J.png"),
            new Company(49, "HBO", "/tuomPhY2UtuPTqqFnKMVHvSb724.png"),
            new Company(65, "History", "/9fGgdJz17aBX7dOyfHJtsozB7bf.png"),
            new Company(453, "Hulu", "/pqUTCleNUiTLAVlelGxUgWn1ELh.png"),
            new Company(34, "Lifetime", "/kEeaVLcJ6L6jq3v5YlPcjQs9igm.png"),
            new Company(6, "NBC", "/nGRVQlfmPBmfkNgCFpx5m7luTxG.png"),
            new Company(43, "National Geographic", "/q9rPBG1rHbUjII1Qn98VG2v7cFa.png"),
            new Company(213, "Netflix", "/wwemzKWzjKYJFfCeiB57q3r4Bcm.png"),
            new Company(286, "286", "/aYkLXz4dxHgOrFNH7Jv7Cpy56Ms.png"),
            new Company(14, "PBS", "/hp2Fs7AIdsMlEjiDUC1V8Ows2jM.png"),
            new Company(67, "Showtime", "/Allse9kbjiP6ExaQrnSpIhkurEi.png"),
            new Company(77, "Syfy", "/iYfrkobwDhTOFJ4AXYPSLIEeaAT.png"),
            new Company(41, "TNT", "/6ISsKwa2XUhSC6oBtHZjYf6xFqv.png"),
            new Company(71, "The CW", "/ge9hzeaU7nMtQ4PjkFlc68dGAJ9.png"),
            new Company(30, "Usa Network", "/g1e0H0Ka97IG5SyInMXdJkHGKiH.png"),
            new Company(158, "VH1", "/w9oUxxUiXTC1O1MzJSvsMjQbgft.png")
    }));

    public CompanyList(List<Company> companies)
    {
        this.companies = companies;
    }

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompanyList)) {
            return false;
        }
        CompanyList that = (CompanyList) other;
        // Lists compare element by element in order, so the same companies in a different order
        // are unequal.
        if (!Intrinsics.areEqual(companies, that.companies)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        return companies.hashCode();
    }

    @Override
    public String toString()
    {
        // The text starts with "General(result=" rather than the class name, which matters when
        // searching logs for it.
        return "General(result=" + companies + ')';
    }

    /**
     * A single entry; two entries are equal only when id, name and image all match, with name and
     * image compared by null-safe equality.
     */
    public static final class Company
            implements Serializable
    {

        public final int id;
        public final String name;
        public final String image;

        public Company(int id, String name, String image)
        {
            this.id = id;
            this.name = name;
            this.image = image;
        }

        @Override
        public boolean equals(Object other)
        {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Company)) {
                return false;
            }
            Company that = (Company) other;
            if (id != that.id) {
                return false;
            }
            if (!Intrinsics.areEqual(name, that.name)) {
                return false;
            }
            if (!Intrinsics.areEqual(image, that.image)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode()
        {
            // For id 4 with name hash n and image hash m this gives (124 + n) * 31 + m, wrapping
            // on int overflow.
            return ((id * 31 + name.hashCode()) * 31) + image.hashCode();
        }

        @Override
        public String toString()
        {
            // The text starts with "Array(" rather than the type name.
            return "Array(id=" + id + ", name=" + name + ", image=" + image + ')';
        }
    }
}
