/*
 * Shows credit rows in a RecyclerView. swap replaces the rows with a new list, onCreateViewHolder
 * inflates a CastItemBinding, and onBindViewHolder fills each row with the profile image, name and
 * a role line. A click runs a PersonClickAction through a DebouncedClickListener, which passes the
 * credit to itemClickListener.
 */
package people;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;

import app.ui.CastItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import app.tmdb.model.Credit;
import app.ui2.DebouncedClickListener;
import app.ui2.ImageLoader;

import java.util.ArrayList;

public final class PeopleAdapter extends RecyclerView.Adapter {
    /**
     * Has to be assigned before a row is clicked, because PersonClickAction invokes it directly.
     */
    public Function1<? super Credit, Unit> itemClickListener;
    public final ArrayList<Credit> items = new ArrayList<>();

    public final class PersonViewHolder extends RecyclerView.ViewHolder {
        public final CastItemBinding binding;

        public PersonViewHolder(CastItemBinding binding) {
            super(binding.rootLayout());
            this.binding = binding;
        }
    }

    /** Replaces the rows with the given credits. */
    public final void swap(java.util.List<Credit> credits) {
        // Clearing first means the list never mixes old and new credits, and an empty list leaves
        // no rows.
        this.items.clear();
        this.items.addAll(credits);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        PersonViewHolder holder = (PersonViewHolder) viewHolder;
        Object obj = this.items.get(i);
        Credit person = (Credit) obj;
        ImageLoader.ImageHelper imageHelper = ImageLoader.imageHelper;
        ShapeableImageView shapeableImageView = (ShapeableImageView) holder.binding.separatorView;
        imageHelper.loadTmdbImage(shapeableImageView, person.profilePath, "w300");
        TextView textView = holder.binding.roleView;
        String str = person.character;
        // The role line uses the character when there is one and the job otherwise: character ""
        // with job "Director" shows Director.
        if (str.length() == 0) {
            str = person.job;
        }
        textView.setText(str);
        holder.binding.nameView.setText(person.name);
        View view = holder.binding.rootLayout();
        // Rebinding replaces the listener, so a recycled row reports the credit it currently
        // shows.
        view.setOnClickListener(new DebouncedClickListener(new PersonClickAction(this, person)));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        CastItemBinding inflate = CastItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent);
        return new PersonViewHolder(inflate);
    }
}
