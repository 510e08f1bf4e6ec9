// Stand-in for the Aliyun player SDK (com.aliyun.player): a playback info event (this player sends none).
package com.aliyun.player.bean;

public class InfoBean {
}
