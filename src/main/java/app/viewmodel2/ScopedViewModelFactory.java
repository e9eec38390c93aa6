/*
 * ViewModelProvider factory that builds each requested view model by passing the function, owner
 * and store held in ViewModelArgs to ViewModelScope.create.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import ads.ViewModelArgs;

import functions.Function0;

import owner.ModelOwner;

import runtime.Intrinsics;

import scope.ViewModelScope;

import store.ModelStore;

/**
 * Creates view models by resolving them from a {@link ViewModelScope} with the given arguments.
 */
public final class ScopedViewModelFactory<T extends ViewModel> implements ViewModelProvider.Factory {
    public final ViewModelScope scope;

    public final ViewModelArgs args;

    public ScopedViewModelFactory(ViewModelScope scope, ViewModelArgs args) {
        Intrinsics.checkNotNullParameter("scope", scope);
        this.scope = scope;
        this.args = args;
    }

    /**
     * modelClass is never read. Whatever scope.create returns is cast to T without a check, so the
     * scope must already produce the requested class. The fields of args are cast to ModelOwner
     * and ModelStore on every call.
     */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        ViewModelScope scope = this.scope;
        ViewModelArgs args = this.args;
        ModelOwner owner = (ModelOwner) args.owner;
        ModelStore store = (ModelStore) args.store;
        return (T) scope.create((Function0) args.function, owner, store);
    }
}
