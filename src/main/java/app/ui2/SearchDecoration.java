package app.ui2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

/**
 * Loads the next page: runs its action when a downward scroll reaches the end of the list.
 */
public final class SearchDecoration extends RecyclerView.OnScrollListener {
    public final Function0<?> loadMore;

    public SearchDecoration(Function0<?> loadMore) {
        this.loadMore = loadMore;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // 1 asks whether the list can still scroll down.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) {
            loadMore.invoke();
        }
    }
}
