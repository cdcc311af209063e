// Stand-in for the game centre SDK's com.cmcm.cmgame.IGamePlayTimeCallback (cmgame SDK, not served).
package com.cmcm.cmgame;

public interface IGamePlayTimeCallback {
    void gamePlayTimeCallback(String gameId, int playTimeInSeconds);
}
