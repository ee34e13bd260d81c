package com.baidu.idl.face.platform.utils;

import android.content.Context;
import android.media.MediaPlayer;

/** Stand-in for the Baidu face SDK's tip player: plays one sound resource at a time. */
public class SoundUtils {
    /** When the last tip started, in ms. */
    public static volatile long playTime;

    private static MediaPlayer player;

    public static synchronized void play(Context context, int resId) {
        release();
        player = MediaPlayer.create(context, resId);
        if (player != null) {
            player.start();
        }
    }

    public static synchronized void release() {
        if (player != null) {
            player.release();
            player = null;
        }
    }
}
