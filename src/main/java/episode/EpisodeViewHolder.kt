package episode

import androidx.recyclerview.widget.RecyclerView
import app.model.ClickTarget
import app.ui.IntroPagerBinding
import app.ui.SeeAllItemBinding
import app.ui.TitleImageBinding

/** Holders of the episode page's rows: cast, crew with the overview, and backdrops. */
sealed class EpisodeViewHolder(root: android.view.View) : RecyclerView.ViewHolder(root) {
    /** Set by the adapter on every bind; the row's taps report through it. */
    lateinit var clickListener: (EpisodeViewItem, ClickTarget, Int) -> Unit

    class CastHolder(val binding: SeeAllItemBinding) : EpisodeViewHolder(binding.root) {
        val layoutManager: RecyclerView.LayoutManager = (binding.recycler as RecyclerView).layoutManager!!
    }

    class CrewHolder(val binding: IntroPagerBinding) : EpisodeViewHolder(binding.root) {
        val layoutManager: RecyclerView.LayoutManager = (binding.viewPager as RecyclerView).layoutManager!!
    }

    class MediaHolder(val binding: TitleImageBinding) : EpisodeViewHolder(binding.root)
}
