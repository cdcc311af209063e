// Stand-in for the game centre SDK's com.cmcm.cmgame.IGameExitInfoCallback (cmgame SDK, not served).
package com.cmcm.cmgame;

public interface IGameExitInfoCallback {
    void gameExitInfoCallback(String gameExitInfo);
}
