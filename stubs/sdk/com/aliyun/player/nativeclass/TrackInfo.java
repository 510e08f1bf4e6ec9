// Stand-in for the Aliyun player SDK (com.aliyun.player): an audio or video stream (this player has one only).
package com.aliyun.player.nativeclass;

public class TrackInfo {
}
