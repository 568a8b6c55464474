/*
 * Builds the profile screen: it inflates fragment_profile, attaches an action object to each menu
 * row through a DebouncedClickListener, and subscribes observers to two Koin-provided ViewModels.
 * The fragment itself is passed into every action, observer and coroutine block. Those classes can
 * therefore reach the public binding field, profileViewModel and getSessionViewModel. A lazily
 * built AuthIntentHandler, seen only as an ImageActionListener, is called once at attach, once at
 * create and once after the view exists. The binding exists only between onCreateView and
 * onDestroyView, and every subscription is tied to viewLifecycleOwner so it ends with the view.
 */
package com.torletix.tmdb.feature.presentation.fragment.profile

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.torletix.tmdb.R
import app.ui.FragmentProfileBinding
import app.auth.AuthIntentHandler
import app.auth.ImageActionListener
import app.base.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import profile.FinishActivityAction
import profile.ObserversErrorBlock
import profile.ObserversLifecycleBlock
import profile.OpenAboutAction
import profile.OpenCollectAction
import profile.OpenFavoriteAction
import profile.OpenFeedbackAction
import profile.OpenGalleryAction
import profile.OpenHistoryAction
import profile.OpenPersonAction
import profile.OpenPrivacyPolicyAction
import profile.OpenRatedAction
import profile.OpenRecommendAction
import profile.OpenSettingsAction
import profile.OpenTermsAction
import profile.OpenUpdateAction
import profile.OpenWishlistAction
import profile.ProfileActionListener
import profile.ProfileBooleanObserver
import profile.ProfileResultObserver
import profile.ReloadProfileAction
import app.ui2.DebouncedClickListener
import app.profile.viewmodel.AuthViewModel
import app.profile.viewmodel.ProfileViewModel

class ProfileFragment : BaseFragment() {

    companion object {
        /** Read by the Java observers and actions; carries no meaning of its own. */
        @JvmField
        val DEFAULT_FLAG = 0

        /**
         * Forwards to the instance method so Java code holding a fragment can call
         * ProfileFragment.getSessionViewModel(fragment); the first call triggers the Koin lookup.
         */
        @JvmStatic
        fun getSessionViewModel(fragment: ProfileFragment): AuthViewModel = fragment.getSessionViewModel()
    }

    /**
     * Public and mutable so the Java helpers given this fragment can read it; it is non-null only
     * from onCreateView until onDestroyView, and reads outside that window get null.
     */
    @JvmField var binding: FragmentProfileBinding? = null

    // Obtener el ViewModel
    private val profileViewModelLazy: Lazy<ProfileViewModel> = viewModel()

    val profileViewModel: ProfileViewModel
        get() = profileViewModelLazy.value

    /**
     * Resolved the same way as the profile ViewModel; getSessionViewModel and the observer setup
     * at the end of onViewCreated both read this one lazy, so they share one instance.
     */
    private val sessionViewModelLazy: Lazy<AuthViewModel> = viewModel()

    fun getSessionViewModel(): AuthViewModel {
        return sessionViewModelLazy.value
    }


    /**
     * Built on first access rather than at construction, and that first access is the onCancel
     * call in onAttach, so the handler always receives an attached fragment; lazy's default
     * synchronized mode yields one handler per fragment instance.
     */
    private val sessionManagerLazy = lazy {
        AuthIntentHandler(
                this@ProfileFragment
        )
    }

    /**
     * Exposes only the ImageActionListener interface, so callers here use onCancel, onClear and
     * onPickerResult, not AuthIntentHandler's own members.
     */
    val sessionManager: ImageActionListener
        get() = sessionManagerLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Android runs onAttach, onCreate and onViewCreated in that order, so the handler always
        // sees onCancel, then onClear, then onPickerResult.
        sessionManager.onCancel()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sessionManager.onClear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflar la vista y acceder a los elementos a trav√©s del binding
        val view = inflater.inflate(R.layout.fragment_profile, container, false)
        // Binds the view inflated just above instead of inflating through the binding, so the
        // layout must carry the views FragmentProfileBinding expects.
        binding = FragmentProfileBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
       // Cleared because the fragment can outlive its view, for example on the back stack, and
       // keeping the binding would hold the old view hierarchy.
       binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The !! relies on onCreateView having set binding just before; each row gets its own
        // action instance holding this fragment.
        binding!!.run {
            profileTerms.setOnClickListener(
                    DebouncedClickListener(
                            OpenTermsAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profilePrivacy.setOnClickListener(
                    DebouncedClickListener(
                            OpenPrivacyPolicyAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileWatchlist.setOnClickListener(
                    DebouncedClickListener(
                            OpenWishlistAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileFavorite.setOnClickListener(
                    DebouncedClickListener(
                            OpenFavoriteAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileRated.setOnClickListener(
                    DebouncedClickListener(
                            OpenRatedAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profilePersons.setOnClickListener(
                    DebouncedClickListener(
                            OpenPersonAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileCreatedLists.setOnClickListener(
                    DebouncedClickListener(
                            OpenCollectAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileRecommend.setOnClickListener(
                    DebouncedClickListener(
                            OpenRecommendAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileHistoric.setOnClickListener(
                    DebouncedClickListener(
                            OpenHistoryAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profilePreferences.setOnClickListener(
                    DebouncedClickListener(
                            OpenSettingsAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileAbout.setOnClickListener(
                    DebouncedClickListener(
                            OpenAboutAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileFeedback.setOnClickListener(
                    DebouncedClickListener(
                            OpenFeedbackAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileUpdate.setOnClickListener(
                    DebouncedClickListener(
                            OpenUpdateAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileGallery.setOnClickListener(
                    DebouncedClickListener(
                            OpenGalleryAction(
                                    this@ProfileFragment
                            )
                    )
            )
            // Unlike the rows above, which use Open* actions, the close row uses
            // FinishActivityAction and the logout row uses ReloadProfileAction.
            profileClose.setOnClickListener(
                    DebouncedClickListener(
                            FinishActivityAction(
                                    this@ProfileFragment
                            )
                    )
            )
            profileLogout.setOnClickListener(
                    DebouncedClickListener(
                            ReloadProfileAction(
                                    this@ProfileFragment
                            )
                    )
            )
        }
        // Registered after the click wiring with a ProfileActionListener that also holds this
        // fragment.
        sessionManager.onPickerResult(
                ProfileActionListener(
                        this
                )
        )

        // launchWhenStarted runs the block only while the view lifecycle is at least STARTED,
        // suspends it below that and cancels it when the view is destroyed; the two blocks run as
        // separate coroutines.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                ObserversLifecycleBlock(
                        this,
                        null
                )
        )
        viewLifecycleOwner.lifecycleScope.launchWhenStarted(
                ObserversErrorBlock(
                        this,
                        null
                )
        )
        // Observer classes are reused across streams and told apart only by the integer:
        // ProfileResultObserver gets 0, 1 and 2 and ProfileBooleanObserver gets 0 and 1, so keep
        // each stream paired with its number.
        profileViewModel.accountDetails.observe(
                viewLifecycleOwner,
                ProfileResultObserver(
                        this,
                        0
                )
        )
        profileViewModel.emptyState.observe(
                viewLifecycleOwner,
                ProfileBooleanObserver(
                        this,
                        0
                )
        )
        profileViewModel.toggleResult.observe(
                viewLifecycleOwner,
                ProfileResultObserver(
                        this,
                        1
                )
        )
        profileViewModel.loadFinished.observe(
                viewLifecycleOwner,
                ProfileBooleanObserver(
                        this,
                        1
                )
        )
        // Observers bound to viewLifecycleOwner are removed when the view lifecycle is destroyed,
        // which happens before onDestroyView clears binding.
        sessionViewModelLazy.value.successState.observe(
                viewLifecycleOwner,
                ProfileResultObserver(
                        this,
                        2
                )
        )
    }
}
