package data.repository;

import app.model2.HistoryItem;

import java.util.List;

import flow.Flow;

import core.Unit;

public interface TrackingRepository {
    /**
     * insert returns a flow instead of taking a completion.
     */
    Flow<Unit> insert(HistoryItem movie);

    Flow<List<HistoryItem>> observeAll();
}
