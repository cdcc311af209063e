// Stand-in for the game centre SDK's com.cmcm.cmgame.IGameAccountCallback (cmgame SDK, not served).
package com.cmcm.cmgame;

public interface IGameAccountCallback {
    void onGameAccount(String loginInfo);
}
