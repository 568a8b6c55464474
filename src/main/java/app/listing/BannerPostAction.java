/*
 * Defers banner pager work: when invoked, it posts a DispatchRunnable built from the pager view
 * and the row item onto that view's message queue. The runnable therefore runs on the UI thread
 * after the messages already queued, not during the current call.
 */
package app.listing;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.home.model.HomeRow.EmptyRow;
import app.listing.ListItemViewHolder.BannerPagerViewHolder;
import app.splash.DispatchRunnable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BannerPostAction extends Lambda implements Function0 {
    public final BannerPagerViewHolder holder;
    public final EmptyRow item;

    /**
     * Creates a new instance of BannerPostAction.
     */
    public BannerPostAction(BannerPagerViewHolder holder, EmptyRow item) {
        super(0);
        this.holder = holder;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        View view = (ViewPager2) holder.binding.homeBannerViewPager;
        view.post(new DispatchRunnable(view, item, 8));
        return Unit.INSTANCE;
    }
}
