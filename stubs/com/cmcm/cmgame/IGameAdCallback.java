// Stand-in for the game centre SDK's com.cmcm.cmgame.IGameAdCallback (cmgame SDK, not served).
package com.cmcm.cmgame;

public interface IGameAdCallback {
    void onGameAdAction(String gameId, int adType, int adAction);
}
