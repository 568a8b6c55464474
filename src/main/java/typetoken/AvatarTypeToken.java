package typetoken;

import app.account2.Avatar;
import com.google.gson.reflect.TypeToken;

/**
 * Gson type of the profile avatar column.
 */
public final class AvatarTypeToken extends TypeToken<Avatar> {
}
