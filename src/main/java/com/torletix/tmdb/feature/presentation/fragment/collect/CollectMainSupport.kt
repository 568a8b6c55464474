package com.torletix.tmdb.feature.presentation.fragment.collect

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.collect.viewmodel.CollectViewModel
import app.ui.ActivityProfileBinding
import app.ui.ErrorStateBinding
import app.ui.IncludeSearchBinding
import app.ui.ScreenListBinding

/** Which confirmation the main screen asks for before changing a list. */
enum class DeleteWarning { DELETE_LIST, CLEAN_LIST }

// fragment_collect's views under the names the main screen uses (ScreenListBinding variant 0).
val ScreenListBinding.collectBack: AppCompatImageView get() = icon
val ScreenListBinding.collectRecyclerView: RecyclerView get() = content as RecyclerView
val ScreenListBinding.error: ErrorStateBinding get() = errorState as ErrorStateBinding
val ScreenListBinding.empty: IncludeSearchBinding get() = emptyState as IncludeSearchBinding
val ScreenListBinding.loading: ActivityProfileBinding get() = loadingState as ActivityProfileBinding

// CollectViewModel under the names the main screen uses.
val CollectViewModel.listsState get() = collectResult
val CollectViewModel.resultState get() = loading
val CollectViewModel.lists get() = collects

/** The next page, requested when the list is scrolled to its end; nothing once the last page is in. */
fun CollectViewModel.loadMore() = loadV4Lists()

/** The lists once the v4 session exists. */
fun CollectViewModel.loadCollect() = loadV4Lists()
