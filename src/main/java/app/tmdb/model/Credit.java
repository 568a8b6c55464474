/*
 * Holds one credit entry as nine public final values set once by the constructor and compared as a
 * value. None of the constructor arguments is checked, so every String field may be null, and
 * equals, hashCode and toString all accept null fields.
 */
package app.tmdb.model;

import app.hash.ObjectHash;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Objects;

public final class Credit implements Serializable {

    public final int id;
    /**
     * equals compares this with Float.compare, so two NaN values count as equal while 0.0f and
     * -0.0f do not.
     */
    public final float popularity;
    public final int gender;
    public final String name;
    public final String knownForDepartment;
    public final String profilePath;
    public final String character;
    public final String department;
    public final String job;

    /**
     * Folds the fields in declaration order, id first and job last, multiplying the running value
     * by 31 before each next field is added. A null String field contributes zero to the hash.
     */
    @Override
    public final int hashCode() {
        return Objects.hashCode(job)
                + ((Objects.hashCode(department)
                + ((Objects.hashCode(character)
                + ((Objects.hashCode(profilePath)
                + ((Objects.hashCode(knownForDepartment)
                + ((Objects.hashCode(name)
                + ((gender + (ObjectHash.hashFloat(popularity, id * 31, 31))) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The labels for knownForDepartment and profilePath are knowForDepart and profile, so
        // anything reading this text must match those labels; a null string prints as null.
        return "Credit(id=" + this.id + ", popularity=" + this.popularity + ", gender=" + this.gender + ", name=" + this.name + ", knowForDepart=" + this.knownForDepartment + ", profile=" + this.profilePath + ", character=" + this.character + ", department=" + this.department + ", job=" + this.job + ")";
    }

    /**
     * Stores every argument as given, with no null or range checks.
     */
    public Credit(int id, float popularity, int gender, String name, String knownForDepartment, String profilePath, String character, String department, String job) {
        this.id = id;
        this.popularity = popularity;
        this.gender = gender;
        this.name = name;
        this.knownForDepartment = knownForDepartment;
        this.profilePath = profilePath;
        this.character = character;
        this.department = department;
        this.job = job;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof Credit) {
            Credit credit = (Credit) other;
            // Fields are checked in declaration order and the first mismatch returns false; the
            // order affects only how soon a difference is found.
            if (!(this.id == credit.id)) {
                return false;
            } else if (Float.compare(this.popularity, credit.popularity) != 0) {
                return false;
            } else if (!(this.gender == credit.gender)) {
                return false;
            } else if (!Intrinsics.areEqual(this.name, credit.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.knownForDepartment, credit.knownForDepartment)) {
                return false;
            } else if (!Intrinsics.areEqual(this.profilePath, credit.profilePath)) {
                return false;
            } else if (!Intrinsics.areEqual(this.character, credit.character)) {
                return false;
            } else if (!Intrinsics.areEqual(this.department, credit.department)) {
                return false;
            } else if (!Intrinsics.areEqual(this.job, credit.job)) {
                return false;
            } else {
                return true;
            }
        } else {
            return false;
        }
    }

}
