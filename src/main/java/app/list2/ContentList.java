/*
 * Concrete subclass that fixes TypeReference's type argument to Avatar.
 */
package app.list2;

import app.account2.Avatar;
import typetoken.TypeReference;

public final class ContentList extends TypeReference<Avatar> {}
