/*
 * Serializable value of five review fields, with field-by-field equality, a combined hash and a
 * readable toString. equals uses Intrinsics.areEqual, which accepts nulls on either side.
 */
package review;

import app.hash.ObjectHash;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class Review implements Serializable {
    public final String author;
    public final String content;
    public final Author authorDetails;
    public final String createdAt;
    public final String updatedAt;

    public Review(String author, String content, Author authorDetails, String createdAt, String updatedAt) {
        this.author = author;
        this.content = content;
        this.authorDetails = authorDetails;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public int hashCode() {
        // The hash is folded from the inside out: author's hash times 31 seeds content's
        // ObjectHash.hashString. The authorDetails hash is added to that result, multiplied by 31,
        // and passed to hashString for createdAt. Finally updatedAt's hash is added. author,
        // authorDetails and updatedAt are dereferenced directly, so each must be non-null here.
        return this.updatedAt.hashCode() + ObjectHash.hashString(this.createdAt, (this.authorDetails.hashCode() + ObjectHash.hashString(this.content, this.author.hashCode() * 31, 31)) * 31, 31);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Review)) return false;
        Review review = (Review) o;
        // Field order only affects which comparison fails first; all five must match for true.
        return Intrinsics.areEqual(this.author, review.author) && Intrinsics.areEqual(this.content, review.content) && Intrinsics.areEqual(this.authorDetails, review.authorDetails) && Intrinsics.areEqual(this.createdAt, review.createdAt) && Intrinsics.areEqual(this.updatedAt, review.updatedAt);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("Review(author=");
        builder.append(this.author);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", authorDetails=");
        builder.append(this.authorDetails);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        return builder.append(this.updatedAt).append(')').toString();
    }
}
