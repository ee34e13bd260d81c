/*
 * Plays the voice prompt matching a face detection status while avoiding overlap and repetition.
 * playStatusSound skips a request while the previous prompt is still within its duration, measured
 * from the shared SoundUtils.playTime, and replays the same status only after
 * FaceEnvironment.TIME_TIPS_REPEAT has passed. Prompt lengths are read from the sound resource
 * metadata once and cached per resource ID. After release the context is gone and every call
 * returns false.
 */
package com.baidu.idl.face.platform.sound;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import com.baidu.idl.face.platform.FaceEnvironment;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.utils.SoundUtils;

import java.util.HashMap;

/**
 * 人脸检测状态对应的语音提示播放控制类
 *
 */
public class SoundTipPlayer {

    private Context context;
    private FaceStatusNewEnum lastStatus;
    private volatile long soundDuration = 0l; // 上一个提示音的时长
    private volatile long lastPlayTime = 0l; // 上次提示的时间点
    private volatile boolean playing = false;
    private volatile boolean soundEnabled = true;
    /**
     * Maps sound resource ID to its duration in milliseconds; only successful reads are stored.
     */
    private HashMap<Integer, Long> durationCache = new HashMap<Integer, Long>();

    /**
     * 人脸检测状态对应的语音提示播放控制类
     * 构造函数
     */
    public SoundTipPlayer(Context ctx) {
        context = ctx;
    }

    /**
     * 取得声音文件的时长，其中的一个资源状态下的时长
     */
    private long getSoundDuration(int soundResID) {
        // 获取传入行为的时长
        if (durationCache.containsKey(soundResID)) {
            return durationCache.get(soundResID);
        } else {
            // Fallback when metadata can't be read; since it is not cached, a failing resource is
            // read again on every call.
            long duration = 600L; // 默认为600毫秒
            long t1 = System.currentTimeMillis();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                Uri u = Uri.parse("android.resource://" + context.getPackageName() + '/' + soundResID);
                retriever.setDataSource(context, u);
                // A missing duration makes Long.valueOf throw NumberFormatException, caught below,
                // leaving the 600 ms default.
                duration = Long.valueOf(retriever.extractMetadata(android.media.MediaMetadataRetriever.METADATA_KEY_DURATION));
                // 缓存当前状态下的的播放时长
                durationCache.put(soundResID, duration);
            } catch (IllegalArgumentException ex) {
                ex.printStackTrace();
            } catch (IllegalStateException ex) {
                ex.printStackTrace();
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                try {
                    retriever.release();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            return duration;
        }
    }

    /**
     * 释放语音，后续不能进行音频播放操作了
     */
    public void release() {
        SoundUtils.release();
        soundDuration = 0l;
        lastPlayTime = 0l;
        context = null;
    }

    public void setSoundEnabled(boolean enabled) {
        this.soundEnabled = enabled;
    }

    /**
     * 播放声音
     */
    public boolean playStatusSound(FaceStatusNewEnum statusEnum) {
        // 提示音关闭时
        if (!soundEnabled) {
            // Disabling sound releases the player but the timing logic below still runs, so tips
            // are still throttled and counted as played.
            SoundUtils.release();
        }

        if (this.context == null) {
            SoundUtils.release();
            return false;
        }

        // Example: soundDuration 600 and SoundUtils.playTime 400 ms ago gives playing true, so the
        // call returns false without changing state.
        this.playing = (System.currentTimeMillis() - SoundUtils.playTime) < soundDuration;

        if (!playing) {
            long currentTime = System.currentTimeMillis(); // 取得当时系统此时此刻
            boolean playSound = false;
            if (this.lastStatus != statusEnum) {
                playSound = true;
            } else { // 同一状态，间隔足够长才再次提示
                if (currentTime - lastPlayTime >= FaceEnvironment.TIME_TIPS_REPEAT) {
                    playSound = true;
                }
            }

            if (playSound) { // 要去提示
                playing = true;
                this.lastStatus = statusEnum;
                // Reset first so a status with no sound resource leaves no blocking window for the
                // next call.
                this.soundDuration = 0l;
                this.lastPlayTime = currentTime;

                int soundResID = FaceEnvironment.getSoundId(statusEnum);
                if (soundResID > 0) {
                    soundDuration = getSoundDuration(soundResID);
                    // Stamped after the duration lookup, so time spent reading metadata does not
                    // eat into the window.
                    SoundUtils.playTime = System.currentTimeMillis();

                    // 为true时，才进行播放提示音
                    if (soundEnabled) {
                        SoundUtils.play(context, soundResID);
                    }

                }
                // Returns true whenever a tip was due, even if no resource exists or sound is off.
                return playing;
            }
        }

        return false;
    }

}
