package episode

import app.episodeitems.CollectViewModel
import app.model.ClickTarget
import app.movie3.PersonListItem

// The taps of the episode page's rows, reported to the page as (row, what, index): CLICK_1 with the
// person's index opens that person, CLICK_2 opens the whole list, a backdrop tap opens the images.

/** A person in the cast row. */
class CastItemClickAction(private val holder: EpisodeViewHolder, private val data: CollectViewModel.Cast) : (PersonListItem, Int) -> Unit {
    override fun invoke(item: PersonListItem, position: Int) = holder.clickListener(data, ClickTarget.CLICK_1, position)
}

/** The cast row's title: the full cast. */
class CastTitleClickAction(private val holder: EpisodeViewHolder, private val data: CollectViewModel.Cast) : () -> Unit {
    override fun invoke() = holder.clickListener(data, ClickTarget.CLICK_2, holder.bindingAdapterPosition)
}

/** A person in the crew row. */
class CrewItemClickAction(private val holder: EpisodeViewHolder, private val data: CollectViewModel.Details) : (PersonListItem, Int) -> Unit {
    override fun invoke(item: PersonListItem, position: Int) = holder.clickListener(data, ClickTarget.CLICK_1, position)
}

/** The crew row's title: the full crew. */
class CrewClickAction(private val holder: EpisodeViewHolder, private val data: CollectViewModel.Details) : () -> Unit {
    override fun invoke() = holder.clickListener(data, ClickTarget.CLICK_2, holder.bindingAdapterPosition)
}

/** The backdrop: the episode's images. */
class GetCollectionAction(private val holder: EpisodeViewHolder, private val data: CollectViewModel.Media) : () -> Unit {
    override fun invoke() = holder.clickListener(data, ClickTarget.CLICK_1, holder.bindingAdapterPosition)
}
