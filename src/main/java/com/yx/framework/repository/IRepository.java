/*
 * Exposes the RepositoryComponent and the RepositoryModule held by whatever object implements this
 * interface.
 */
package com.yx.framework.repository;

import com.yx.framework.repository.di.component.RepositoryComponent;
import com.yx.framework.repository.di.module.RepositoryModule;

public interface IRepository {
    RepositoryComponent getRepositoryComponent();

    RepositoryModule getRepositoryModule();
}
