/*
 * The contract for running an Interactor, where each implementation decides how and where its run
 * method is called.
 */
package com.yx.paopao.live.im.excutor;

public interface InteractorExecutor {
    void run(Interactor interactor);
}
