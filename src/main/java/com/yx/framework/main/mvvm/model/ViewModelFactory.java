/*
 * ViewModelProvider.Factory backed by an injected map from view-model class to provider. create
 * looks up the requested class and falls back to a key that the class is assignable from; it then
 * returns whatever that provider gives.
 */
package com.yx.framework.main.mvvm.model;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProvider;

import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Creates view models from the providers that Dagger binds into a map keyed by view-model class.
 */
public class ViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Keys come from ViewModelScope-annotated bindings; each value's get() is called on every
     * create.
     */
    private final Map<Class<? extends ViewModel>, Provider<ViewModel>> creators;

    @Inject
    public ViewModelFactory(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
        this.creators = creators;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        if (creator == null) {
            // A subclass may be asked for; take the first provider whose key it can be assigned to.
            for (Map.Entry<Class<? extends ViewModel>, Provider<ViewModel>> entry : creators.entrySet()) {
                // Matches a key that equals modelClass or extends it, so asking for a base class
                // returns a bound subclass; with several matches, the map's iteration order picks
                // one.
                if (modelClass.isAssignableFrom(entry.getKey())) {
                    creator = entry.getValue();
                    break;
                }
            }
        }
        if (creator == null) {
            // Reached when no key is modelClass or a subtype of it.
            throw new IllegalArgumentException("unknown model class " + modelClass);
        }
        try {
            // Unchecked cast; anything the provider throws is rethrown wrapped in a
            // RuntimeException.
            return (T) creator.get();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
