package viewutils

import androidx.room.TypeConverter
import app.response.GenderResponse
import com.google.gson.Gson

/** Room converter of the genres column: the genre list is kept as Gson JSON. */
object GenreConverter {
    @TypeConverter
    @JvmStatic
    fun fromString(value: String?): GenderResponse? = Gson().fromJson(value, GenderResponse::class.java)
}
