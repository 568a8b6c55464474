package app.repository;

import wd.l_2;

import coroutines.context.d_2;

/**
 * All four operations are keyed by imageName, and each result comes back through the continuation
 * passed last.
 */
public interface RemoteDataSource {
    Object fetchName(String imageName, d_2<? super String> continuation);

    Object fetchDetails(String imageName, d_2<? super l_2> continuation);

    Object isCached(String imageName, d_2<? super Boolean> continuation);

    Object saveValue(String imageName, String imageDetails, d_2<? super l_2> continuation);
}
