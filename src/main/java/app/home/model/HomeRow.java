/*
 * Models the rows of a home screen list as subclasses of HomeRow, each holding an int view type
 * and a list of items, and turns loaded results into rows through one shared static factory.
 * RowFactory unwraps a Result.Success whose data is a MovieResponse, TvResponse or PeopleResponse
 * and wraps that response's results list in a ContentRow, TitledRow or PosterRow. Any other result
 * or payload gives null, so callers must handle a missing row. GridRow and EmptyRow set their own
 * view type instead of taking one.
 */
package app.home.model;

import kotlin.jvm.internal.Intrinsics;
import app.flow.Result;
import app.flow.UiText;
import app.response.MovieResponse;
import app.response.PeopleResponse;
import app.response.TvResponse;

import com.torletix.tmdb.R;

import java.util.List;

import people.Person;

public abstract class HomeRow {
	/**
	 * The factory keeps no fields, so one instance serves every caller.
	 */
	public static final RowFactory factory = new RowFactory();

	public static final class GridRow extends HomeRow {
		public final int viewType;
		public final List<Person> items;

		public GridRow(List list) {
			super();
			Intrinsics.checkNotNullParameter(list, "list");
			// The view type is fixed at 16 whatever the list holds, unlike ContentRow, TitledRow
			// and PosterRow, which take theirs from the caller.
			viewType = 16;
			items = list;
		}
	}

	public static final class EmptyRow extends HomeRow {
		public final int viewType;
		public final List<Object> items;

		public EmptyRow(List list) {
			super();
			Intrinsics.checkNotNullParameter(list, "list");
			// The view type is always 0, and the list is stored as given, so an empty list still
			// makes a row.
			viewType = 0;
			items = list;
		}
	}

	public static final class ContentRow extends HomeRow {
		public final int viewType;
		public final List<Object> items;

		public ContentRow(int viewType, List<? extends Object> list, String key) {
			super();
			Intrinsics.checkNotNullParameter(list, "list");
			this.viewType = viewType;
			// An unchecked cast keeps the caller's list by reference rather than copying it, so
			// later changes to that list show in the row.
			items = (List<Object>) list;
		}
	}

	public static final class TitledRow extends HomeRow {
		public final int viewType;
		public final UiText.ResourceString title;
		public final List<Object> items;
		public final String key;

		public TitledRow(int viewType, UiText.ResourceString title, List<? extends Object> list, String key) {
			super();
			Intrinsics.checkNotNullParameter(list, "list");
			this.viewType = viewType;
			this.title = title;
			items = (List<Object>) list;
			this.key = key;
		}
	}

	public static final class PosterRow extends HomeRow {
		public final int viewType;
		public final List<Object> items;

		public PosterRow(int viewType, List<? extends Object> list, String key) {
			super();
			Intrinsics.checkNotNullParameter(list, "list");
			this.viewType = viewType;
			items = (List<Object>) list;
		}
	}

	public static final class RowFactory {
		/**
		 * Payload types are tried in the order MovieResponse, TvResponse, PeopleResponse. A null
		 * result, a non-Success result or any other payload falls through to null.
		 */
		public final ContentRow toContentRow(Result<? extends Object> result, int viewType, String key) {
			if (result instanceof Result.Success) {
				Object data = ((Result.Success) result).data;
				if (data instanceof MovieResponse) {
					return new ContentRow(viewType, ((MovieResponse) data).results, key);
				}
				if (data instanceof TvResponse) {
					return new ContentRow(viewType, ((TvResponse) data).results, key);
				}
				if (data instanceof PeopleResponse) {
					return new ContentRow(viewType, ((PeopleResponse) data).results, key);
				}
			}
			return null;
		}

		public final TitledRow toTitledRow(Result<? extends Object> result, int viewType, String key) {
			Intrinsics.checkNotNullParameter(result, "<this>");
			UiText.ResourceString title;
			// The title is chosen from the key before the result is looked at. Any unlisted key
			// gets the home_actor string, and a null key makes the String switch throw
			// NullPointerException.
			switch (key) {
				case "popular_tv":
					title = new UiText.ResourceString(R.string.home_tv_popular);
					break;
				case "popular_movie":
					title = new UiText.ResourceString(R.string.home_movie_popular);
					break;
				case "playing_movie":
					title = new UiText.ResourceString(R.string.home_movie_playing);
					break;
				case "airing_tv":
					title = new UiText.ResourceString(R.string.home_tv_airing);
					break;
				case "rated_tv":
					title = new UiText.ResourceString(R.string.home_tv_rated);
					break;
				case "on_air_tv":
					title = new UiText.ResourceString(R.string.home_tv_on_air);
					break;
				case "rated_movie":
					title = new UiText.ResourceString(R.string.home_movie_rated);
					break;
				default:
					title = new UiText.ResourceString(R.string.home_actor);
					break;
			}
			// Example: a Success holding a TvResponse with key "rated_tv" gives a TitledRow titled
			// home_tv_rated around that response's results. A Failure with the same key gives null
			// even though the title was built.
			boolean isSuccess = result instanceof Result.Success;
			TitledRow row = null;
			if (isSuccess) {
				Object data = ((Result.Success) result).data;
				if (data instanceof MovieResponse) {
					row = new TitledRow(viewType, title, ((MovieResponse) data).results, key);
				} else if (data instanceof TvResponse) {
					row = new TitledRow(viewType, title, ((TvResponse) data).results, key);
				} else if (data instanceof PeopleResponse) {
					row = new TitledRow(viewType, title, ((PeopleResponse) data).results, key);
				}
			}
			return row;
		}

		/**
		 * This uses the same unwrapping as toContentRow but produces a PosterRow, and returns null
		 * for non-Success results and other payloads.
		 */
		public final PosterRow toPosterRow(Result<? extends Object> result, int viewType, String key) {
			if (result instanceof Result.Success) {
				Object data = ((Result.Success) result).data;
				if (data instanceof MovieResponse) {
					return new PosterRow(viewType, ((MovieResponse) data).results, key);
				}
				if (data instanceof TvResponse) {
					return new PosterRow(viewType, ((TvResponse) data).results, key);
				}
				if (data instanceof PeopleResponse) {
					return new PosterRow(viewType, ((PeopleResponse) data).results, key);
				}
			}
			return null;
		}
	}
}
