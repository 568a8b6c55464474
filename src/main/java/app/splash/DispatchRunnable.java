package app.splash;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import app.home.model.HomeRow;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import components.ProviderBackedSet;

import events.Event;
import events.EventSubscriber;

import inject.ValueProvider;

import java.util.Map;

import launch.SplashExitAction;

import perfgauges.SampleCollector;
import perfgauges.SnapshotCollector;

import perfmetrics.MetricSample;
import perfmetrics.MetricSnapshot;

import perftransport.EventTransport;
import perftransport.QueuedEvent;

import perfutil.GetCollectionByIdContinuation;

import strictmode.PolicyViolation;

/** Runs one of several small tasks, chosen by {@code type}, on the two captured values. */
public final class DispatchRunnable implements Runnable {
    /**
     * Selects the task. Values 0 to 7 have their own case; any other value runs the default
     * branch, which expects a ViewPager2 and a HomeRow.EmptyRow.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public DispatchRunnable(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                CollectViewModel collectViewModel = (CollectViewModel) this.first;
                CallbackDispatcher finalListener = (CallbackDispatcher)this.second;
                // The splash view is raised above the content before the flow starts, so it stays
                // on top while the flow runs.
                collectViewModel.getView().bringToFront();
                ((SplashExitAction) finalListener).startSplashFlow(collectViewModel);
                return;
            case 1:
                String logTag = (String) this.first;
                final PolicyViolation violation = (PolicyViolation) this.second;
                // The violation is logged with its tag before being rethrown, so the record
                // survives even though the throw ends this thread's run.
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + logTag, violation);
                throw violation;
            case 2:
                JobService jobService = (JobInfoSchedulerService) first;
                final JobParameters jobParameters = (JobParameters) second;
                // Passing false tells the scheduler the job finished and needs no reschedule.
                jobService.jobFinished(jobParameters, false);
                return;
            case 3:
                ProviderBackedSet providerSet = (ProviderBackedSet) first;
                final ValueProvider provider = (ValueProvider) second;
                // The check and the add happen under the set's lock. Otherwise a provider could be
                // queued after the pending list was drained, or a value could be added while
                // values is being set.
                synchronized (providerSet) {
                    // A null values list means values are not resolved yet, so the provider is
                    // kept to be resolved later instead of being called now.
                    if (providerSet.values == null) {
                        providerSet.pendingProviders.add(provider);
                    } else {
                        providerSet.values.add(provider.get());
                    }
                }
                return;
            case 4:
                Map.Entry entry = (Map.Entry)first;
                Event event = (Event)second;
                ((EventSubscriber)entry.getKey()).onEvent(event);
                return;
            case 5:
                SampleCollector sampleCollector = (SampleCollector)first;
                GetCollectionByIdContinuation sampleContinuation = (GetCollectionByIdContinuation)second;
                MetricSample sample = sampleCollector.collectReading(sampleContinuation);
                // A null reading means nothing was collected and is not recorded.
                if (sample != null) {
                    sampleCollector.readings.add(sample);
                }
                return;
            case 6:
                SnapshotCollector snapshotCollector = (SnapshotCollector)first;
                GetCollectionByIdContinuation snapshotContinuation = (GetCollectionByIdContinuation)second;
                MetricSnapshot snapshot = snapshotCollector.collectReading(snapshotContinuation);
                if (snapshot != null) {
                    snapshotCollector.readings.add(snapshot);
                }
                return;
            case 7:
                EventTransport transport = (EventTransport)first;
                QueuedEvent queuedEvent = (QueuedEvent)second;
                transport.send(queuedEvent.payload, queuedEvent.state);
                return;
            default:
                ViewPager2 viewPager2 = (ViewPager2)first;
                HomeRow.EmptyRow emptyRow = (HomeRow.EmptyRow)second;
                // Advances one page and wraps to 0 after the last one. For example, with 3 items
                // and current item 2, the next item is 0. An empty items list throws
                // ArithmeticException.
                viewPager2.setCurrentItem((viewPager2.getCurrentItem() + 1) % emptyRow.items.size());
        }
    }
}
