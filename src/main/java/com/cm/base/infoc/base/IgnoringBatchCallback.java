/*
 * Implements BatchCallback with an empty onComplete, so a batch finishing triggers nothing; the
 * reporter given at construction is only stored.
 */
package com.cm.base.infoc.base;

import com.cm.base.infoc.if_.BatchCallback;

/**
 * A batch callback that ignores completion, for callers that need no notice.
 */
final class IgnoringBatchCallback implements BatchCallback {
    final InfocReporter reporter;

    IgnoringBatchCallback(InfocReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onComplete() {
    }
}
