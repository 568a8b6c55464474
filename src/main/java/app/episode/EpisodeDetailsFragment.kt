package app.episode

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.l_2
import androidx.lifecycle.o0_2
import androidx.recyclerview.widget.LinearLayoutManager
import episode.EpisodeDetailsAdapter
import app.base.BaseFragment
import app.callbacks.FragmentObserver
import app.callbacks2.CallbackDispatcher
import app.callbacks2.ExtrasReader
import app.episode2.EpisodeFetchCoroutine
import app.episode2.EpisodeViewModel
import app.tv.model.TvSeasonEpisodeDetails
import app.ui.FragmentDetailsBinding
import app.ui2.DebouncedClickListener
import gf.t_2

class EpisodeDetailsFragment : BaseFragment() {

    private var binding: FragmentDetailsBinding? = null
    /**
     * Created on first access. B already forces this through loadEpisode, before any view exists.
     */
    private val viewModelLazy = t_2.b(ViewModelFactory(this))

    // Адаптер списка деталей.
    private val adapterLazy = lazy(AdapterFactory)

    override fun B(savedInstanceState: Bundle?) {
        super.B(savedInstanceState)
        loadEpisode()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Подключаем экранную верстку.
        binding = FragmentDetailsBinding.inflate(inflater, container)
        // binding is non-null only between onCreateView and E. The !! in O and P depend on that.
        return binding!!.root
    }

    override fun E() {
        super.E()
        // Отпускаем байндинг.
        binding = null
    }

    override fun O(view: View) {
        // The adapter outlives E, so the same instance is reattached to every new view and its
        // listener is set again each time.
        getAdapter().itemClickListener = CastClickAction(this)

        // Обработчик кнопки повтора после ошибки.
        binding!!.error.tryAgainButton.setOnClickListener(
            DebouncedClickListener(ErrorHideAction(this))
        )

        // Подписываемся на обновления из ViewModel.
        getViewModel().e.d(s(), CallbackDispatcher(this, 18))

        getViewModel().f.d(s(), FragmentObserver(this, 25))

        // Настраиваем RecyclerView для отображения элементов.
        binding!!.detailsRecyclerView.apply {
            this.layoutManager = LinearLayoutManager(1)
            // Подключаем адаптер.
            this.adapter = this@EpisodeDetailsFragment.getAdapter()
            // Размер списка не зависит от содержимого.
            setHasFixedSize(true)
        }
    }

    override fun P(savedInstanceState: Bundle?) {
        super.P(savedInstanceState)
        binding!!.detailsRecyclerView.apply {
            // The key must match the one written in L. With no saved state, null is passed.
            this.layoutManager?.m0(savedInstanceState?.getParcelable<Parcelable?>("recycler_view_instance"))
        }
    }

    private fun loadEpisode() {
        // Общая ViewModel, к которой будем слушать обновления.
        val viewModel = getViewModel()
        // The key matches BaseFragment's MEDIA_ID. A missing value fails the String cast.
        val mediaId = w!!.getString("extra_media_id") as String
        // Номер сезона.
        val seasonNumber = (ExtrasReader.read(
            w,
            "extra_episode",
            "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.tv.TvSeasonEpisodeDetails"
        ) as TvSeasonEpisodeDetails).seasonNumber
        // Номер серии.
        val episodeNumber = (ExtrasReader.read(
            w,
            "extra_episode",
            "null cannot be cast to non-null type com.torletix.tmdb.feature.domain.model.tv.TvSeasonEpisodeDetails"
        ) as TvSeasonEpisodeDetails).episodeNumber
        // Запускаем загрузку в области ViewModel.
        l_2.u(d.c_2.f(viewModel), null, 0, EpisodeFetchCoroutine(viewModel, mediaId, seasonNumber, episodeNumber, null), 3)
    }

    // Сохраняем прокрутку при пересоздании фрагмента.
    override fun L(savedInstanceState: Bundle) {
        // When binding is already null, nothing is saved and P later restores from null.
        binding?.detailsRecyclerView?.apply {
            savedInstanceState.putParcelable(
                "recycler_view_instance",
                this.layoutManager?.n0()
            )
        }
    }

    private class ViewModelFactory(owner: o0_2) : () -> EpisodeViewModel {
        private val owner = owner

        // Получаем ViewModel для владельца.
        override fun invoke(): EpisodeViewModel {
            return l_2.q(owner, EpisodeViewModel::class)
        }
    }

    fun getViewModel(): EpisodeViewModel = this.viewModelLazy.value

    // Адаптер создаётся лениво.
    fun getAdapter(): EpisodeDetailsAdapter = this.adapterLazy.value

    private object AdapterFactory : () -> EpisodeDetailsAdapter {
        override fun invoke(): EpisodeDetailsAdapter {
            // Создаём адаптер.
            return EpisodeDetailsAdapter()
        }
    }
}
