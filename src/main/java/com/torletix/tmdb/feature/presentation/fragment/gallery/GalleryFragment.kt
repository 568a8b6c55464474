/*
 * Shows gallery items in a three-column grid and wires click actions and storage-permission
 * callbacks to this fragment. The adapter and the permission helper are built lazily and kept by
 * the fragment, while the view binding exists only between onCreateView and onDestroyView.
 * onViewCreated sets all listeners before calling checkPermissions, and permissionLauncher sends
 * the result to loadImagePaths when every permission is granted, otherwise to rationalMessage. The
 * grid's scroll state is saved and restored under one bundle key.
 */
package com.torletix.tmdb.feature.presentation.fragment.gallery

import app.gallery2.GalleryAdapter
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import app.base.BaseFragment
import app.ui.AboutBinding
import app.gallery.CloseActivityAction
import app.gallery.GalleryCallbacks
import app.gallery.ImagePickAction
import app.gallery.OpenFileAction
import app.ui2.DebouncedClickListener
import app.auth.ImageStorageHelper as PermissionRequester
import app.auth.StoragePermissions

class GalleryFragment : BaseFragment() {

    companion object { const val PAGE_INDEX = 0 }

    private var _binding: AboutBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, while _binding is null.
     */
    val binding get() = _binding!!

    /**
     * Built on first access by casting the host activity, so it fails if the fragment is detached
     * or hosted by an activity that is not an AppCompatActivity.
     */
    private val storageLazy = lazy<PermissionRequester> {
        PermissionRequester(activity as AppCompatActivity)
    }
    val storagePermissions get() = storageLazy.value

    /**
     * GalleryAdapterProvider is itself a () -> GalleryAdapter, so it serves directly as the
     * initializer, and one adapter outlives each recreated view.
     */
    private val adapterLazy = lazy(GalleryAdapterProvider)
    private val galleryAdapter get() = adapterLazy.value
    fun getAdapter() = galleryAdapter

    /**
     * Registered during construction, as launchers must be before the fragment is created, and a
     * cancelled pick gives a null uri that is ignored.
     */
    private val imageLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let { showImage(it) }
    }

    /** Asks for the storage permissions; granted, the saved images load, refused, the reason shows. */
    @JvmField
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
        if (result.values.all { it }) storagePermissions.loadImagePaths() else storagePermissions.rationalMessage()
    }

    /** Opens a picked image in the viewer that handles it. */
    private fun showImage(uri: Uri) =
        startActivity(Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = AboutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.galleyClose.setOnClickListener(DebouncedClickListener(CloseActivityAction(this)))
        galleryAdapter.itemClickListener = ImagePickAction(this)
        galleryAdapter.itemLongClickListener = OpenFileAction(this)
        storagePermissions.listener = GalleryCallbacks(this)

        with(binding) {
            galleryRecyclerView.apply {
                // Three columns per row.
                layoutManager = GridLayoutManager(context, 3)
                adapter = galleryAdapter
                setHasFixedSize(true)
            }
        }
        storagePermissions.checkPermissions()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // The key must match the one written in onSaveInstanceState, and on first creation the
        // bundle is null.
        val listState = savedInstanceState?.getParcelable<Parcelable>("recycler_view_instance")
        binding.galleryRecyclerView.layoutManager?.onRestoreInstanceState(listState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the current position of the RecyclerView
        _binding?.galleryRecyclerView?.let { recyclerView ->
            val listState = recyclerView.layoutManager?.onSaveInstanceState()
            outState.putParcelable("recycler_view_instance", listState)
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is kept by the fragment, so it is detached from the old RecyclerView before
        // the binding is dropped.
        _binding?.galleryRecyclerView?.adapter = null
        _binding = null
    }
}
