/*
 * Shows a full-screen dialog with a swipeable carousel of images that can be downloaded. The
 * arguments give the image type, which sets the activity's orientation, the list of images and the
 * index to open at. A page callback keeps currentPosition in step with the visible page, and
 * saveImage reads it to choose which URL to download. The download button asks the storage helper
 * for permission. Its callback saves at once when permission is granted; otherwise it launches the
 * system request, whose result either saves or shows the helper's rationale.
 */
package com.torletix.tmdb.feature.presentation.dialog.image_zoom

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AppCompatActivity
import app.dialog.OrientationDialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.auth.ImageStorageHelper
import app.auth.StoragePermissions
import app.download.PosterSaver
import app.tmdb.model.Image
import com.torletix.tmdb.databinding.FragmentImageZoomBinding as ImageZoomWishlistBinding
import app.ui.imagezoom.ImageZoomAdapter
import app.ui2.CarouselPageTransformer
import app.ui2.DebouncedClickListener
import app.model.ImageType

class ImageDialogFragment : OrientationDialogFragment() {
    companion object

    /**
     * Holds the view only between onCreateView and onDestroyView.
     */
    var binding: ImageZoomWishlistBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = ImageZoomWishlistBinding.inflateImageZoom(inflater, container)
        return this.binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * The window is sized in onStart, when the dialog's window exists; MATCH_PARENT makes it fill
     * the screen, and the transparent background removes the default frame.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            window!!.setGravity(Gravity.CENTER)
            window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The listener is set here, before the download button can be tapped, so every permission
        // answer has somewhere to go.
        dialogHelper.setListener(StoragePermissions.CallbackListener { granted ->
            if (granted) saveImage(true)
            // Not yet granted: ask for it; the launcher saves on grant, or explains on denial.
            if (!granted) permissionLauncher.launch(dialogHelper.permissions.first())
        })
        keepOrientation(savedInstanceState)
        // The cast throws if the image type argument is missing; other ImageType values fall to
        // else and leave the orientation unchanged.
        when (arguments?.get("extra_image_type") as ImageType) {
            ImageType.BACKGROUND -> activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

            ImageType.POSTER -> activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

            ImageType.PROFILE -> activity?.requestedOrientation =
                    ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR

            else -> {}
        }
        // Every page change updates currentPosition, so a download always uses the image on
        // screen.
        binding!!.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentPosition = position
            }
        })
        binding!!.imageZoomClose.setOnClickListener(
            DebouncedClickListener {
                dismiss()
            }
        )
        // The download button checks the storage permission; its answer comes to the listener above.
        binding!!.imageZoomDownload.setOnClickListener(
            DebouncedClickListener {
                dialogHelper.requestPermissions()
            }
        )
        binding!!.pager.adapter = adapter
        binding!!.pager.clipToPadding = false
        binding!!.pager.setPageTransformer(CarouselPageTransformer(2))
        // Entries in the list that are not Image are dropped; a missing list argument fails the
        // cast and throws.
        adapter.updateItems((arguments?.get("extra_list_of") as List<*>).filterIsInstance<Image>())
        // The start index is set after the items are loaded, because ViewPager2 clamps currentItem
        // to the adapter's range; set earlier, an index of 3 against an empty adapter would be
        // lost.
        binding!!.pager.currentItem = arguments?.get("extra_int") as Int
    }

    /**
     * Created on first access, which is in onViewCreated.
     */
    private val adapter: ImageZoomAdapter by lazy { ImageZoomAdapter() }
    /**
     * Built on first use, after the fragment is attached; the cast throws if the host activity is
     * not an AppCompatActivity.
     */
    private val dialogHelper: StoragePermissions by lazy {
        ImageStorageHelper(activity as AppCompatActivity)
    }
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the fragment is created, as the result API requires.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(RequestPermission()) {
            if (it) {
                saveImage(true)
            } else {
                dialogHelper.rationalMessage()
            }
        }
    /**
     * Starts at 0 and is changed only by the page callback.
     */
    private var currentPosition = 0

    /**
     * Replaces the whole list and redraws every page.
     */
    private fun ImageZoomAdapter.updateItems(images: List<Image>) {
        items.clear()
        items.addAll(images)
        notifyDataSetChanged()
    }

    /**
     * Downloads the URL of the image at currentPosition and passes mustSave through; the items
     * list must not be empty, or the index lookup throws.
     */
    private fun saveImage(mustSave: Boolean) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            PosterSaver(requireContext()).downloadImage(
                adapter.items[currentPosition].url, mustSave
            )
        } else {
            PosterSaver(requireContext()).downloadImage(
                adapter.items[currentPosition].url, mustSave
            )
        }
    }
}
