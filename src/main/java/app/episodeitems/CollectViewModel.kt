package app.episodeitems

import app.response.CreditResponse
import app.response.ImageResponse
import app.response.VideoResponse

/** The rows of an episode page, in the order the episode load adds them: details, cast, media. */
sealed class CollectViewModel {
    data class Details(@JvmField val credits: CreditResponse, val overview: String, val id: String) : CollectViewModel() {
        /** The episode page's crew row reads the credits as its content. */
        val content get() = credits
    }
    data class Cast(@JvmField val model: CreditResponse, val id: String) : CollectViewModel() {
        val content get() = model
    }
    data class Media(val videos: VideoResponse, @JvmField val images: ImageResponse) : CollectViewModel() {
        val content get() = images
    }
}
