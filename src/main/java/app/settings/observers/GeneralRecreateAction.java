package app.settings.observers;

import com.torletix.tmdb.feature.presentation.fragment.setting.sub_category.GeneralFragment;

import functions.Function0;

import internal.LambdaBase;

import core.Unit;

public final class GeneralRecreateAction extends LambdaBase implements Function0 {
    public final GeneralFragment fragment;

    public GeneralRecreateAction(GeneralFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        // Calls recreate() on the result of T() first, and only then calls refresh() on this
        // fragment's state holder.
        this.fragment.T().recreate();
        this.fragment.getState().refresh();
        return Unit.INSTANCE;
    }
}
