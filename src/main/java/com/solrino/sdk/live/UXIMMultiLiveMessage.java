package com.solrino.sdk.live;

/**
 * The live-room form of a chat room message, as built from an IM SDK message by
 * com.solrino.sdk.im.UXIMMultiLiveMessage.build.
 */
public class UXIMMultiLiveMessage extends com.solrino.sdk.im.UXIMMultiLiveMessage {
}
