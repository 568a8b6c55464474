/*
 * Holds one history source and two setters, exposing the source under both historic and source;
 * equals, hashCode and toString use only historic, setHistoric and setRecommend.
 */
package app.domain.usecase;

import callback.ReviewCallback;

import kotlin.jvm.internal.Intrinsics;

import app.util.HistoricSetter;

public final class HistoricUseCase {

    public final ReviewCallback historic;

    // The history source under the name the history list reads it by; the same use case as historic.
    public final ReviewCallback source;

    public final HistoricSetter setHistoric;

    public final HistoricSetter setRecommend;


    /**
     * setHistoric and setRecommend share the HistoricSetter type, so their argument order alone
     * decides which is which.
     */
    public HistoricUseCase(
            ReviewCallback getHistoric,
            HistoricSetter setHistoric,
            HistoricSetter setRecommend
    ) {
        this.historic = getHistoric;
        // Same reference as historic, so leaving source out of equals and hashCode loses nothing.
        this.source = getHistoric;
        this.setHistoric = setHistoric;
        this.setRecommend = setRecommend;
    }

    public String toString() {
        return "HistoricUseCase(getHistoric=" + this.historic + ", setHistoric=" + this.setHistoric + ", setRecommend=" + this.setRecommend + ')';
    }

    public int hashCode() {
        int result = this.historic.hashCode();
        result = result * 31 + this.setHistoric.hashCode();
        result = result * 31 + this.setRecommend.hashCode();
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof HistoricUseCase)) return false;
        HistoricUseCase that = (HistoricUseCase) other;
        if (!Intrinsics.areEqual(this.historic, that.historic)) return false;
        if (!Intrinsics.areEqual(this.setHistoric, that.setHistoric)) return false;
        if (!Intrinsics.areEqual(this.setRecommend, that.setRecommend)) return false;
        return true;
    }
}
