/*
 * A unit of work with one no-argument run method, handed to an InteractorExecutor.
 */
package com.yx.paopao.live.im.excutor;

public interface Interactor {
    void run();
}
