/*
 * Binds a home section title layout: a single AppCompatTextView inside a ConstraintLayout root.
 * inflate builds the layout and calls bind, which finds the text view by id. The class only
 * exposes the view and sets no text.
 */
package com.torletix.tmdb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.torletix.tmdb.R;

/**
 * View binding of view_holder_home_title.xml.
 */
public final class ViewHolderHomeTitleBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final AppCompatTextView titleName;

    private ViewHolderHomeTitleBinding(ConstraintLayout rootView, AppCompatTextView titleName) {
        this.rootView = rootView;
        this.titleName = titleName;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ViewHolderHomeTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Attaching is done by parent.addView after inflation, so attachToParent true with a null
     * parent throws. Otherwise the returned root is not yet in any hierarchy.
     */
    public static ViewHolderHomeTitleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_holder_home_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Any ConstraintLayout with a title_name child under it can be bound. A missing child throws
     * NullPointerException, and a wrong root type throws ClassCastException.
     */
    public static ViewHolderHomeTitleBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.title_name;
            AppCompatTextView titleName = ViewBindings.findChildViewById(rootView, id);
            if (titleName == null) {
                break missingId;
            }

            return new ViewHolderHomeTitleBinding((ConstraintLayout) rootView, titleName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
