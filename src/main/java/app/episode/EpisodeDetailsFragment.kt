/*
 * Shows one TV episode's details in a RecyclerView. onCreate reads the show id and an episode
 * record from the arguments and asks the shared EpisodeViewModel to load it. onViewCreated then
 * wires the adapter, click handlers and LiveData observers to the view. The binding exists only
 * between onCreateView and onDestroyView, while the ViewModel and adapter are made lazily and live
 * as long as the fragment instance. The scroll position is saved under one key and restored once
 * the layout manager is set.
 */
package app.episode

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import org.koin.androidx.viewmodel.ext.android.viewModelForClass
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import episode.EpisodeDetailsAdapter
import app.base.BaseFragment
import app.callbacks2.ExtrasReader
import app.episode2.getEpisode
import app.episode2.EpisodeViewModel
import app.tv.model.TvSeasonEpisodeDetails
import app.ui.FragmentDetailsBinding
import app.ui2.DebouncedClickListener

class EpisodeDetailsFragment : BaseFragment() {

    @JvmField var binding: FragmentDetailsBinding? = null
    /** The show's id, kept from the arguments for the cast table. */
    @JvmField var mediaId: String? = null
    private val viewModelLazy = lazy(ViewModelFactory(this))

    // Адаптер списка деталей.
    private val adapterLazy = lazy(AdapterFactory)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loading in onCreate runs once per fragment instance, not again each time the view is
        // rebuilt from the back stack.
        loadEpisode()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Подключаем экранную верстку.
        binding = FragmentDetailsBinding.inflate(inflater, container)
        return binding!!.root
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached first; otherwise its registered
        // observer would keep a reference to the destroyed RecyclerView.
        binding?.detailsRecyclerView?.adapter = null
        super.onDestroyView()
        // Отпускаем байндинг.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        getAdapter().itemClickListener = CastClickAction(this)

        // Обработчик кнопки повтора после ошибки.
        binding!!.error.tryAgainButton.setOnClickListener(
            DebouncedClickListener(ErrorHideAction(this))
        )

        // Подписываемся на обновления из ViewModel.
        getViewModel().state.observe(viewLifecycleOwner, EpisodeStateObserver(this))

        // Both observers are tied to viewLifecycleOwner, so they are removed with the view and
        // added again on the next onViewCreated.
        getViewModel().loading.observe(viewLifecycleOwner, EpisodeLoadingObserver(this))

        // Настраиваем RecyclerView для отображения элементов.
        binding!!.detailsRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(context)
            // Подключаем адаптер.
            this.adapter = this@EpisodeDetailsFragment.getAdapter()
            // Размер списка не зависит от содержимого.
            setHasFixedSize(true)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        binding!!.detailsRecyclerView.apply {
            // Runs after onViewCreated, so the layout manager set there exists. The key must match
            // the one written in onSaveInstanceState; on first creation savedInstanceState is
            // null, and null is passed on.
            this.layoutManager?.onRestoreInstanceState(savedInstanceState?.getParcelable<Parcelable?>("recycler_view_instance"))
        }
    }

    fun loadEpisode() {
        // Общая ViewModel, к которой будем слушать обновления.
        val viewModel = getViewModel()
        // Throws if the arguments are missing or lack the id. Season and episode numbers both come
        // from the one TvSeasonEpisodeDetails stored under "extra_episode".
        val mediaId = arguments!!.getString("extra_media_id") as String
        // Номер сезона.
        val seasonNumber = (ExtrasReader.read(
            arguments,
            "extra_episode",
            "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.tv.TvSeasonEpisodeDetails"
        ) as TvSeasonEpisodeDetails).seasonNumber
        // Номер серии.
        val episodeNumber = (ExtrasReader.read(
            arguments,
            "extra_episode",
            "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.tv.TvSeasonEpisodeDetails"
        ) as TvSeasonEpisodeDetails).episodeNumber
        // Запускаем загрузку в области ViewModel.
        this.mediaId = mediaId
        viewModel.getEpisode(mediaId, seasonNumber, episodeNumber)
    }

    // Сохраняем прокрутку при пересоздании фрагмента.
    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        // This can run after onDestroyView while the fragment sits in the back stack; binding is
        // null then and nothing is saved.
        binding?.detailsRecyclerView?.apply {
            savedInstanceState.putParcelable(
                "recycler_view_instance",
                this.layoutManager?.onSaveInstanceState()
            )
        }
    }

    private class ViewModelFactory(owner: Fragment) : () -> EpisodeViewModel {
        private val owner = owner

        // Получаем ViewModel для владельца.
        override fun invoke(): EpisodeViewModel {
            // viewModelForClass gives a Koin Lazy scoped to the owner fragment; .value creates or
            // fetches the instance.
            return owner.viewModelForClass(EpisodeViewModel::class).value
        }
    }

    fun getViewModel(): EpisodeViewModel = this.viewModelLazy.value

    // Адаптер создаётся лениво.
    fun getAdapter(): EpisodeDetailsAdapter = this.adapterLazy.value

    /**
     * A stateless singleton factory; each fragment's lazy calls it once, so each fragment gets its
     * own adapter.
     */
    private object AdapterFactory : () -> EpisodeDetailsAdapter {
        override fun invoke(): EpisodeDetailsAdapter {
            // Создаём адаптер.
            return EpisodeDetailsAdapter()
        }
    }
}
