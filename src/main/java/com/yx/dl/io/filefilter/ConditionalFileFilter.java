/*
 * Contract for a filter holding an editable, replaceable list of IOFileFilter instances.
 */
package com.yx.dl.io.filefilter;

import java.util.List;

public interface ConditionalFileFilter {
    void addFileFilter(IOFileFilter ioFileFilter);

    List<IOFileFilter> getFileFilters();

    boolean removeFileFilter(IOFileFilter ioFileFilter);

    void setFileFilters(List<IOFileFilter> fileFilters);
}
