/*
 * Holds an id with genre and company strings, both required to be non-null, and gives them value
 * equality and hashing over all three fields.
 */
package app.model2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Recommendation
        implements Serializable
{

    public Recommendation(int id, String withGenre, String withCompany)
    {
        Intrinsics.checkNotNullParameter(withGenre, "withGenre");
        Intrinsics.checkNotNullParameter(withCompany, "withCompany");

        // The parameters withGenre and withCompany are stored in the fields genre and company, but
        // toString prints them back under the parameter names.
        this.id = id;
        this.genre = withGenre;
        this.company = withCompany;
    }

    public final int id;

    public final String genre;

    public final String company;

    @Override
    public boolean equals(Object other)
    {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Recommendation)) {
            return false;
        }
        Recommendation that = (Recommendation) other;
        if (id != that.id) {
            return false;
        }
        if (!Intrinsics.areEqual(genre, that.genre)) {
            return false;
        }
        if (!Intrinsics.areEqual(company, that.company)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // For id 1, genre "a" (hash 97) and company "b" (hash 98): (31 + 97) * 31 + 98 = 4066.
        return (id * 31 + genre.hashCode()) * 31 + company.hashCode();
    }

    @Override
    public String toString()
    {
        return "Recommend(id=" + id + ", withGenre=" + genre + ", withCompany=" + company + ')';
    }
}
