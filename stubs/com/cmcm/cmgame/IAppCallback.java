// Stand-in for the game centre SDK's com.cmcm.cmgame.IAppCallback (cmgame SDK, not served).
package com.cmcm.cmgame;

public interface IAppCallback {
    void gameClickCallback(String gameName, String gameId);
}
