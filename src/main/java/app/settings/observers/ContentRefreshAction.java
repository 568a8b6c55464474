package app.settings.observers;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.ContentFragment;

import functions.Function0;

import internal.LambdaBase;

import core.Unit;

/**
 * Gets the fragment's nav controller only when invoked, so it acts on whatever controller the
 * fragment has at that moment.
 */
public final class ContentRefreshAction extends LambdaBase implements Function0 {
    public final ContentFragment fragment;

    public ContentRefreshAction(ContentFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        this.fragment.getNavController().n();
        return Unit.INSTANCE;
    }
}
