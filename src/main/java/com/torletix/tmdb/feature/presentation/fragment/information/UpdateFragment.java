package com.torletix.tmdb.feature.presentation.fragment.information;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b6.z_2;

import com.torletix.tmdb.R;

import f6.e_2;
import f6.l_2;

import he.a_2;

import java.util.Arrays;

import actions.UpdateButtonAction;
import actions.UpdateCloseAction;
import app.base.BaseFragment;
import app.callbacks.CallbackDispatcher;
import app.ui2.DebouncedClickListener;
import app.ui.CastItemBinding;

import app.util.b_2;
import app.util.u_2;
import app.util.v_2;

import w5.w0_2;

public final class UpdateFragment extends BaseFragment {
    public static final int defaultCode = 0;
    /**
     * The context is taken from binding. The first evaluation must happen while binding is set, or
     * it throws NullPointerException.
     */
    public final wd.h_2 repositoryLazy = new wd.h_2(new a_2() {
        public Object b() {
            Context context;
            context = UpdateFragment.this.binding.rootLayout().getContext();
            v_2 provider;
            // Shared instance, created once and preferably from the application context
            synchronized (u_2.class) {
                // Under the class lock u_2.r is created at most once. Every later caller gets that
                // same instance, whatever context it passes.
                if (u_2.r == null) {
                    Context applicationContext = context.getApplicationContext();
                    // The application context is preferred so the shared instance holds no
                    // reference to this fragment's activity. This fragment's context is used only
                    // if none is returned.
                    u_2.r = new v_2(new v5.h_2(applicationContext != null ? applicationContext : context, 0));
                }
                provider = u_2.r;
            }
            return (b_2) ((z_2) provider.f).d();
        }
    });
    public CastItemBinding binding;

    public UpdateFragment() {
    }

    @Override
    public View C(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_update, container, false);
        int id = R.id.update_button;
        AppCompatTextView updateButton = (AppCompatTextView) w0_2.m(root, R.id.update_button);
        if (updateButton != null) {
            id = R.id.update_close;
            AppCompatImageButton updateClose = (AppCompatImageButton) w0_2.m(root, R.id.update_close);
            if (updateClose != null) {
                id = R.id.update_title;
                AppCompatTextView updateTitle = (AppCompatTextView) w0_2.m(root, R.id.update_title);
                if (updateTitle != null) {
                    id = R.id.update_version;
                    AppCompatTextView updateVersion = (AppCompatTextView) w0_2.m(root, R.id.update_version);
                    if (updateVersion != null) {
                        // The layout root must be a ConstraintLayout. The views are passed in this
                        // fixed order: button, close, title, version.
                        this.binding = new CastItemBinding(
                                (ConstraintLayout) root,
                                updateButton,
                                updateClose,
                                updateTitle,
                                updateVersion,
                                0);
                        ConstraintLayout rootLayout = binding.rootLayout();
                        return rootLayout;
                    }
                }
            }
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public void E() {
        super.E();
        binding = null;
    }

    @Override
    public void K() {
        super.K();
        // getRepository depends on binding when first evaluated, so this relies on C having
        // already set it.
        l_2 updateTask = getRepository().c();
        CallbackDispatcher callback = new CallbackDispatcher(this, 1);
        updateTask.c(e_2.a, callback);
    }

    @Override
    public void O(View view) {
        TextView version = binding.roleView;
        String versionFormat = r(R.string.about_version);
        // Uses the same single-argument format and version string as the about screen, so both
        // show the same text.
        String versionText = String.format(versionFormat, Arrays.copyOf(new Object[] { "4.1" }, 1));
        version.setText(versionText);
        binding.imageView.setOnClickListener(new DebouncedClickListener(new UpdateCloseAction(this)));
        binding.nameView.setOnClickListener(new DebouncedClickListener(new UpdateButtonAction(this)));
    }

    public final b_2 getRepository() {
        return (b_2) repositoryLazy.getValue();
    }
}
