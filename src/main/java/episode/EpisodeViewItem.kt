package episode

import app.episodeitems.CollectViewModel

/** The rows of an episode page are the ones the episode load builds. */
typealias EpisodeViewItem = CollectViewModel
