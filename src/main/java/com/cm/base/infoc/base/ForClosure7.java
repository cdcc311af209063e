package com.cm.base.infoc.base;

import com.cm.base.infoc.if_.BatchCallback;

/**
 * A batch callback that ignores completion, for callers that need no notice.
 */
final class ForClosure7 implements BatchCallback {
    final InfocReporter reporter;

    ForClosure7(InfocReporter reporter) {
        this.reporter = reporter;
    }

    @Override
    public final void onComplete() {
    }
}
