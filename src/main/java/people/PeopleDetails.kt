package people

import app.response.CombinedResponse
import app.response.ImageResponse
import app.response.TaggedResponse
import app.tmdb.model.ExternalIds
import java.io.Serializable

/** A person's details with their images, external ids, combined credits and tagged images. */
data class PeopleDetails(
    @JvmField val id: Int,
    @JvmField val gender: Int,
    @JvmField val popularity: Float,
    @JvmField val adult: Boolean,
    @JvmField val name: String,
    @JvmField val placeOfBirth: String,
    @JvmField val knownForDepartment: String,
    @JvmField val profilePath: String,
    @JvmField val biography: String,
    @JvmField val birthday: String,
    @JvmField val alsoKnownAs: List<String>,
    @JvmField val images: ImageResponse,
    @JvmField val externalIds: ExternalIds,
    @JvmField val combinedCredits: CombinedResponse,
    @JvmField val taggedImages: TaggedResponse
) : Serializable
