/*
 * Shows one image file full screen in a centered dialog with a transparent background.
 * onCreateView inflates the binding, which lives until onDestroyView. onViewCreated shows
 * imageView and hides the pager and the three buttons. It then fixes the activity orientation from
 * extra_image_type and routes debounced clicks, the image to ExportClickHandler and the content to
 * DismissClickHandler. Finally it loads the File from extra_object_any into the image view.
 */
package app.dialog

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.ImageZoomWishlistBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import app.model.ImageType
import androidx.appcompat.widget.AppCompatImageView
import java.io.File

class ImageZoomDialog : OrientationDialogFragment() {

    var binding: ImageZoomWishlistBinding? = null
    var listener: ZoomListener? = null

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // When the fragment is not shown as a dialog there is no dialog and nothing is changed;
        // window!! assumes a shown dialog always has a window.
        dialog?.let {
            it.window!!.run {
                setGravity(Gravity.CENTER)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding!!.run {
            imageView.visibility = View.VISIBLE
            (pager as View).visibility = View.GONE
            firstButton.visibility = View.GONE
            thirdButton.visibility = View.GONE
            secondButton.visibility = View.GONE

            // extra_image_type must be an ImageType. BACKGROUND forces landscape, POSTER and PROFILE
            // force portrait, and RANDOM (the gallery's files) follows the sensor.
            keepOrientation(savedInstanceState)
            when (arguments?.get("extra_image_type") as ImageType) {
                ImageType.BACKGROUND -> activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                ImageType.POSTER,
                ImageType.PROFILE -> activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                ImageType.RANDOM -> activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
            }

            imageView.setOnClickListener(DebouncedClickListener(ExportClickHandler(this@ImageZoomDialog)))

            content.setOnClickListener(DebouncedClickListener(DismissClickHandler(this@ImageZoomDialog)))
        }

        // extra_object_any must be a File; a missing value already fails at the cast to Any,
        // before the cast to File.
        ImageLoader.imageHelper.loadFileInto(
            binding!!.imageView as AppCompatImageView,
            arguments?.get("extra_object_any") as Any as File
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ImageZoomWishlistBinding
            .inflateImageZoom(inflater, container)
        return binding!!.root
    }

    /**
     * Callback type for a selected image file; the listener field holds an instance of it.
     */
    interface ZoomListener {
        fun onImageSelected(image: File)
    }
}
