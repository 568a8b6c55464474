/*
 * Shows a bottom sheet with one media item's image, title, overview and release date, all read as
 * strings from the fragment arguments. Each social button and the root view get their own handler
 * object, built with this fragment and wrapped in DebouncedClickListener. The view binding exists
 * only between onCreateView and onDestroyView.
 */
package com.torletix.tmdb.feature.presentation.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.dialog.MediaCloseClickHandler
import app.dialog.MediaLoginClickHandler
import app.dialog.MediaSecondaryClickHandler
import app.dialog.MediaTertiaryClickHandler
import app.ui.MediaDialogBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.torletix.tmdb.R
import app.model.ClickTarget
import app.model.MediaKind

class MediaDialogFragment : BottomSheetDialogFragment(){

    /**
     * lateinit: reading it before a caller assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var itemClickListener: (ClickTarget, MediaKind, String) -> Unit
    /**
     * Set in onCreateView and cleared in onDestroyView, so it never outlives the sheet's view.
     */
    var binding: MediaDialogBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_media, container, false)
        binding = MediaDialogBinding.bind(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Closes the sheet. */
    fun closeDialog() = dismiss()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the arguments or any of these four keys are missing, the null value fails the cast to
        // String and this throws.
        val image = arguments?.get("extra_media_image") as String
        val title = arguments?.get("extra_media_title") as String
        val overview = arguments?.get("extra_media_overview") as String
        val releaseDate = arguments?.get("extra_media_release_date") as String

        // The !! is safe to rely on here because onCreateView has already set the binding before
        // onViewCreated runs.
        binding!!.apply {
            // Use safe click listener for all buttons
            peopleSocialFacebook.setOnClickListener(
                DebouncedClickListener(MediaLoginClickHandler(this@MediaDialogFragment))
            )

            peopleSocialTwitter.setOnClickListener(
                DebouncedClickListener(MediaSecondaryClickHandler(this@MediaDialogFragment))
            )

            peopleSocialInstagram.setOnClickListener(
                DebouncedClickListener(MediaTertiaryClickHandler(this@MediaDialogFragment))
            )

            // The root view gets its own handler. Taps on the buttons above are taken by their own
            // listeners and do not reach it.
            root.setOnClickListener(
                DebouncedClickListener(MediaCloseClickHandler(this@MediaDialogFragment))
            )

            // Loads the image path at the "w780" size into the popup image view.
            ImageLoader.loadTmdbImage(popupImage, image, "w780")

            popupReleaseDate.text = releaseDate
            popupOverview.text = overview
            popupTitle.text = title
        }
    }
}
