/*
 * Builds the update screen: onCreateView inflates fragment_update into a CastItemBinding,
 * onViewCreated shows the version text and wires close and update actions, and each onResume asks
 * an AppUpdateManager for update info and hands the result to UpdateResumeListener on the main
 * thread. The manager comes from getRepository, a lazy value that reads the binding's root context
 * on first use, so the first call must happen while the view exists. onResume follows onCreateView
 * in the lifecycle, which keeps that order. The manager is a static shared by every instance.
 */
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

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.torletix.tmdb.R;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;

import kotlin.jvm.functions.Function0;

import java.util.Arrays;

import actions.UpdateButtonAction;
import actions.UpdateCloseAction;
import app.base.BaseFragment;
import app.callbacks.UpdateResumeListener;
import app.ui2.DebouncedClickListener;
import app.ui.CastItemBinding;

import stubs.play.PlayStore;

import androidx.viewbinding.ViewBindings;

public final class UpdateFragment extends BaseFragment {
    public static final int defaultCode = 0;
    /**
     * kotlin.LazyKt.lazy runs invoke at most once per fragment instance and then caches the
     * manager, so later getRepository calls do not read binding, even after onDestroyView.
     */
    public final kotlin.Lazy repositoryLazy = kotlin.LazyKt.lazy(new Function0() {
        public Object invoke() {
            Context context;
            // This reads binding, so it throws a NullPointerException if the first getRepository
            // call comes before onCreateView or after onDestroyView.
            context = UpdateFragment.this.binding.rootLayout().getContext();
            AppUpdateManager provider;
            // Shared instance, created once and preferably from the application context
            synchronized (UpdateFragment.class) {
                // Locking on the class object means two fragments resolving at once still create
                // one manager; the later one sees the stored instance.
                if (sharedManager == null) {
                    // The application context outlives this screen, so the static field does not
                    // hold the fragment's view context. The raw context is used only if
                    // getApplicationContext returns null.
                    Context applicationContext = context.getApplicationContext();
                    sharedManager = PlayStore.appUpdateManager(applicationContext != null ? applicationContext : context);
                }
                provider = sharedManager;
            }
            return provider;
        }
    });
    public CastItemBinding binding;

    /** The update manager, one per process, from the Play Store (a stand-in here). */
    private static AppUpdateManager sharedManager;

    public UpdateFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_update, container, false);
        int id = R.id.update_button;
        AppCompatTextView updateButton = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.update_button);
        if (updateButton != null) {
            id = R.id.update_close;
            AppCompatImageButton updateClose = (AppCompatImageButton) ViewBindings.findChildViewById(root, R.id.update_close);
            if (updateClose != null) {
                id = R.id.update_title;
                AppCompatTextView updateTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.update_title);
                if (updateTitle != null) {
                    id = R.id.update_version;
                    AppCompatTextView updateVersion = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.update_version);
                    if (updateVersion != null) {
                        // onViewCreated reads this binding through roleView, imageView and
                        // nameView, so which argument lands in which field is fixed by the
                        // CastItemBinding constructor order.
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
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, for example after the user returns from an update flow, so
        // update info is fetched again each time; this is where getRepository is first called.
        Task updateTask = getRepository().getAppUpdateInfo();
        UpdateResumeListener callback = new UpdateResumeListener(this);
        // Only a success listener is attached. It runs through TaskExecutors.MAIN_THREAD, the
        // thread on which Android requires view changes.
        updateTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD, callback);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // roleView gets the same about_version format and fixed 4.1 value as the about screen.
        TextView version = binding.roleView;
        String versionFormat = getString(R.string.about_version);
        String versionText = String.format(versionFormat, Arrays.copyOf(new Object[] { "4.1" }, 1));
        version.setText(versionText);
        // imageView gets the close action and nameView the update action, each bound to this
        // fragment and wrapped in DebouncedClickListener.
        binding.imageView.setOnClickListener(new DebouncedClickListener(new UpdateCloseAction(this)));
        binding.nameView.setOnClickListener(new DebouncedClickListener(new UpdateButtonAction(this)));
    }

    /**
     * Resolves the lazy manager on the first call, which must come while binding is set; later
     * calls return the cached instance.
     */
    public final AppUpdateManager getRepository() {
        return (AppUpdateManager) repositoryLazy.getValue();
    }
}
