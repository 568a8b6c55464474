package review;

import a9.c_2;

import java.io.Serializable;

import app.eventloop.e0_2;

/**
 * authorDetails is also Serializable, so a whole review, author included, serializes as one unit.
 */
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

    /**
     * author, authorDetails and updatedAt are dereferenced directly, so none of them may be null
     * when hashing. Fields are mixed in constructor order.
     */
    @Override
    public int hashCode() {
        return this.updatedAt.hashCode() + c_2.b(this.createdAt, (this.authorDetails.hashCode() + c_2.b(this.content, this.author.hashCode() * 31, 31)) * 31, 31);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Review)) return false;
        Review review = (Review) o;
        return e0_2.b(this.author, review.author) && e0_2.b(this.content, review.content) && e0_2.b(this.authorDetails, review.authorDetails) && e0_2.b(this.createdAt, review.createdAt) && e0_2.b(this.updatedAt, review.updatedAt);
    }

    @Override
    public String toString() {
        StringBuilder builder = android.support.v4.media.b_2.a("Review(author=");
        builder.append(this.author);
        builder.append(", content=");
        builder.append(this.content);
        builder.append(", authorDetails=");
        builder.append(this.authorDetails);
        builder.append(", createdAt=");
        builder.append(this.createdAt);
        builder.append(", updatedAt=");
        return y.a_2.a(builder, this.updatedAt, ')');
    }
}
