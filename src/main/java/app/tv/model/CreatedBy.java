/*
 * Immutable value holding one creator entry: a numeric id and gender code plus credit id, profile
 * path and name strings, all set once by the constructor. equals and hashCode use the same five
 * fields, so two entries built from the same values match when creator lists are compared element
 * by element.
 */
package app.tv.model;

import java.io.Serializable;

import app.hash.ObjectHash;

import kotlin.jvm.internal.Intrinsics;


public final class CreatedBy implements Serializable {

    public final int creatorId;
    public final int gender;
    public final String creditId;
    public final String profilePath;
    public final String creatorName;

    public CreatedBy(int creatorId, int gender, String creditId, String profilePath, String creatorName) {
        this.creatorId = creatorId;
        this.gender = gender;
        this.creditId = creditId;
        this.profilePath = profilePath;
        this.creatorName = creatorName;
    }

    /**
     * Fields are compared cheapest first. The three strings go through a null-tolerant comparison,
     * so two null credit ids count as equal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreatedBy)) {
            return false;
        }
        CreatedBy other = (CreatedBy) obj;
        if (this.creatorId != other.creatorId) {
            return false;
        }
        if (this.gender != other.gender) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creditId, other.creditId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profilePath, other.profilePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.creatorName, other.creatorName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Seeds the running hash with the usual multiplier of 31. For example, creatorId 7 and
        // gender 2 give (7*31+2)*31 = 6789 before the strings are folded in.
        int iHashCode = ((this.creatorId * 31) + this.gender) * 31;
        int iHashCode2 = ObjectHash.hashString(this.creditId, iHashCode, 31);
        // Unlike equals, this dereferences creatorName directly, so an entry must have a non-null
        // name before it is hashed.
        return this.creatorName.hashCode() + ObjectHash.hashString(this.profilePath, iHashCode2, 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("CreatedBy(id=");
        sb2.append(this.creatorId);
        sb2.append(", gender=");
        sb2.append(this.gender);
        sb2.append(", creditID=");
        sb2.append(this.creditId);
        sb2.append(", profilePath=");
        sb2.append(this.profilePath);
        sb2.append(", name=");
        return sb2.append(this.creatorName).append(')').toString();
    }
}
