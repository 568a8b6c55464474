/*
 * Concrete subclass that fixes TypeReference's type argument to GenderResponse.
 */
package app.list2;

import app.response.GenderResponse;
import typetoken.TypeReference;

public final class ContentListItems extends TypeReference<GenderResponse> {
}
