/*
 * Subclasses TypeReference with ApiError as its type argument; declares no members.
 */
package app.ui2;

import app.model2.ApiError;

import typetoken.TypeReference;

public final class MovieListAdapter extends TypeReference<ApiError> {
}
