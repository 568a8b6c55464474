package app.episodeitems

import app.response.CreditResponse
import app.response.ImageResponse
import app.response.VideoResponse

/** The rows of an episode page, in the order the episode load adds them: details, cast, media. */
sealed class CollectViewModel {
    data class Details(val credits: CreditResponse, val overview: String, val id: String) : CollectViewModel()
    data class Cast(val model: CreditResponse, val id: String) : CollectViewModel()
    data class Media(val videos: VideoResponse, val images: ImageResponse) : CollectViewModel()
}
