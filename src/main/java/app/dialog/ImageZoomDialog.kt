package app.dialog

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.ImageZoomWishlistBinding
import app.ui2.DebouncedClickListener
import app.ui2.ImageLoader
import com.torletix.tmdb.feature.domain.enums.ImageType
import java.io.File

/**
 * Full-screen dialog that shows a single image file over a transparent background.
 */
class ImageZoomDialog : DialogFragment() {

    var binding: ImageZoomWishlistBinding? = null
    var listener: ZoomListener? = null

    override fun D() {
        U = true
        binding = null
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // window!! throws if the dialog has no window.
            it.window!!.run {
                setGravity(Gravity.CENTER)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun O(view: View) {
        // Only the single image view stays visible; the pager and the three buttons are hidden.
        binding!!.run {
            imageView.visibility = View.VISIBLE
            pager.visibility = View.GONE
            firstButton.visibility = View.GONE
            thirdButton.visibility = View.GONE
            secondButton.visibility = View.GONE

            // extra_image_type must be an ImageType. Backdrop forces landscape, Poster and Profile
            // force portrait, and Media follows the sensor.
            when (arguments?.get("extra_image_type") as ImageType) {
                ImageType.Backdrop -> activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                ImageType.Poster,
                ImageType.Profile -> activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                ImageType.Media -> activity?.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR)
            }

            imageView.setOnClickListener(DebouncedClickListener(ZoomImageClickAction(this@ImageZoomDialog)))

            closeButton.setOnClickListener(DebouncedClickListener(ZoomCloseClickAction(this@ImageZoomDialog)))
        }

        // extra_object_any must be a File, or the cast throws.
        ImageLoader.imageHelper.loadFileInto(
            binding!!.imageView,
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

    interface ZoomListener {
        fun onImageSelected(image: File)
    }
}
