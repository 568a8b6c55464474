/*
 * Long-click handler shared by two adapters, with kind choosing the branch. Kind 0 casts owner to
 * DiscoveryAdapter and payload to its view holder, then reports the holder's adapter position. Any
 * other kind casts owner to GalleryAdapter and payload to a String path, then reports that path.
 * owner and payload must match kind, or the casts throw ClassCastException.
 */
package app.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import app.gallery2.GalleryAdapter;

public final class SwitchLongClickListener implements View.OnLongClickListener {
    // 0 serves DiscoveryAdapter with a view holder, any other value GalleryAdapter with a path
    public final int kind;
    public final RecyclerView.Adapter owner;
    public final Object payload;

    public SwitchLongClickListener(RecyclerView.Adapter adapter, Object obj, int i) {
        this.kind = i;
        this.owner = adapter;
        this.payload = obj;
    }

    @Override
    public final boolean onLongClick(View view) {
        switch (this.kind) {
            case 0: {
                DiscoveryAdapter discoveryAdapter = (DiscoveryAdapter) this.owner;
                DiscoveryAdapter.DiscoveryViewHolder discoveryViewHolder = (DiscoveryAdapter.DiscoveryViewHolder) this.payload;
                Intrinsics.checkNotNullParameter(discoveryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(discoveryViewHolder, "this$1");
                Function1<? super Integer, Unit> listener = discoveryAdapter.onItemLongClickListener;
                if (listener != null) {
                    // Returning false leaves the long press unconsumed, so the view's click can
                    // still fire when the touch ends.
                    listener.invoke(Integer.valueOf(discoveryViewHolder.getAdapterPosition()));
                    return false;
                }
                // Throws UninitializedPropertyAccessException when the DiscoveryAdapter has no
                // long-click listener.
                Intrinsics.throwUninitializedPropertyAccessException("itemLongClickListener");
                throw null;
            }
            default: {
                GalleryAdapter galleryAdapter = (GalleryAdapter) this.owner;
                String path = (String) this.payload;
                int defaultType = GalleryAdapter.GalleryViewHolder.defaultType;
                Intrinsics.checkNotNullParameter(galleryAdapter, "this$0");
                Intrinsics.checkNotNullParameter(path, "$path");
                Function1 galleryListener = galleryAdapter.itemLongClickListener;
                if (galleryListener != null) {
                    // Same contract as kind 0: the path is reported and the press is not consumed.
                    galleryListener.invoke(path);
                    return false;
                }
                Intrinsics.throwUninitializedPropertyAccessException("itemLongClickListener");
                throw null;
            }
        }
    }
}
