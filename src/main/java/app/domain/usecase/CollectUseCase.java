/*
 * Holds nine list use cases passed to the constructor, plus a tenth field, deleteItems, that is a
 * second name for the removeItems instance. Nothing is called here; callers reach each use case
 * through its public final field. equals, hashCode and toString cover the nine constructor
 * arguments; leaving deleteItems out changes none of their results because it always points to the
 * same object as removeItems.
 */
package app.domain.usecase;

import callback.ReviewCallback;

import kotlin.jvm.internal.Intrinsics;

import app.list.usecase.CleanV4List;
import app.list.usecase.CreateV4List;
import app.list.usecase.DeleteItems;
import app.list.usecase.DeleteV4List;
import app.list.usecase.EditV4List;
import app.list.usecase.GetV4ListId;
import app.list.usecase.GetV4Lists;
import app.list.usecase.InsertItems;

public final class CollectUseCase {

    public final GetV4Lists getV4Lists;

    public final GetV4ListId getV4ListId;

    public final CreateV4List createV4List;

    public final EditV4List editV4List;

    public final CleanV4List cleanV4List;

    public final DeleteV4List deleteV4List;

    public final InsertItems insertItems;

    /**
     * The update step is typed ReviewCallback, not one of the app.list.usecase types imported
     * beside it.
     */
    public final ReviewCallback updateItems;

    public final DeleteItems removeItems;

    /** The name the list-items removal is called by (RemoveItemsJob); the same use case as removeItems. */
    public final DeleteItems deleteItems;

    /**
     * Each parameter type except ReviewCallback appears once, so the compiler catches most
     * misplaced arguments; nothing is checked for null.
     */
    public CollectUseCase(
            GetV4Lists getV4Lists,
            GetV4ListId getV4ListId,
            CreateV4List createV4List,
            EditV4List editV4List,
            CleanV4List cleanV4List,
            DeleteV4List deleteV4List,
            InsertItems insertItems,
            ReviewCallback updateItems,
            DeleteItems removeItems
    ) {
        this.getV4Lists = getV4Lists;
        this.getV4ListId = getV4ListId;
        this.createV4List = createV4List;
        this.editV4List = editV4List;
        this.cleanV4List = cleanV4List;
        this.deleteV4List = deleteV4List;
        this.insertItems = insertItems;
        this.updateItems = updateItems;
        this.removeItems = removeItems;
        // Assigned from the same argument as removeItems, so the two fields always hold one
        // instance; changing one assignment without the other would split them.
        this.deleteItems = removeItems;
    }

    public String toString() {
        return "CollectUseCase(getV4Lists=" + this.getV4Lists + ", getV4ListId=" + this.getV4ListId + ", createV4List=" + this.createV4List + ", editV4List=" + this.editV4List + ", cleanV4List=" + this.cleanV4List + ", deleteV4List=" + this.deleteV4List + ", insertItems=" + this.insertItems + ", updateItems=" + this.updateItems + ", removeItems=" + this.removeItems + ')';
    }

    public int hashCode() {
        // Folds the nine field hashes as result*31 + next in declaration order; deleteItems adds
        // nothing removeItems does not. A null field throws NullPointerException here.
        int result = this.getV4Lists.hashCode();
        result = result * 31 + this.getV4ListId.hashCode();
        result = result * 31 + this.createV4List.hashCode();
        result = result * 31 + this.editV4List.hashCode();
        result = result * 31 + this.cleanV4List.hashCode();
        result = result * 31 + this.deleteV4List.hashCode();
        result = result * 31 + this.insertItems.hashCode();
        result = result * 31 + this.updateItems.hashCode();
        result = result * 31 + this.removeItems.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CollectUseCase)) return false;
        CollectUseCase that = (CollectUseCase) other;
        // Null-safe field-by-field comparison that stops at the first difference.
        if (!Intrinsics.areEqual(this.getV4Lists, that.getV4Lists)) return false;
        if (!Intrinsics.areEqual(this.getV4ListId, that.getV4ListId)) return false;
        if (!Intrinsics.areEqual(this.createV4List, that.createV4List)) return false;
        if (!Intrinsics.areEqual(this.editV4List, that.editV4List)) return false;
        if (!Intrinsics.areEqual(this.cleanV4List, that.cleanV4List)) return false;
        if (!Intrinsics.areEqual(this.deleteV4List, that.deleteV4List)) return false;
        if (!Intrinsics.areEqual(this.insertItems, that.insertItems)) return false;
        if (!Intrinsics.areEqual(this.updateItems, that.updateItems)) return false;
        if (!Intrinsics.areEqual(this.removeItems, that.removeItems)) return false;
        return true;
    }
}
