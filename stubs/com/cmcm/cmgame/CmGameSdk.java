// Stand-in for the game centre SDK's com.cmcm.cmgame.CmGameSdk (cmgame SDK, not served): a plain stand-in that
// keeps the callbacks; no game is ever played, so none of them is called.
package com.cmcm.cmgame;

public final class CmGameSdk {
    private static IAppCallback sGameClickCallback;
    private static IGamePlayTimeCallback sGamePlayTimeCallback;
    private static IGameAdCallback sGameAdCallback;
    private static IGameAccountCallback sGameAccountCallback;
    private static IGameExitInfoCallback sGameExitInfoCallback;

    private CmGameSdk() {
    }

    public static void setGameClickCallback(IAppCallback callback) {
        sGameClickCallback = callback;
    }

    public static void setGamePlayTimeCallback(IGamePlayTimeCallback callback) {
        sGamePlayTimeCallback = callback;
    }

    public static void setGameAdCallback(IGameAdCallback callback) {
        sGameAdCallback = callback;
    }

    public static void setGameAccountCallback(IGameAccountCallback callback) {
        sGameAccountCallback = callback;
    }

    public static void setGameExitInfoCallback(IGameExitInfoCallback callback) {
        sGameExitInfoCallback = callback;
    }
}
