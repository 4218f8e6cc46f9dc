/*
 * Records voice clips to AMR files and plays audio files through one lazily created shared
 * instance. Recording uses one MediaRecorder: startRecording begins a clip and endRecording
 * finishes it. fileName holds the current clip path until a failure clears it. Playback, toggled
 * by startPlayingOrStop, and getAudioDuration share one MediaPlayer created with the instance.
 * voicePlayFileName tracks which file the toggle treats as current.
 */
package com.xh.aosctch.manager;

import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;

import com.xh.common.util.FilePathUtil;
import com.xh.common.util.FileUtil;

import java.io.File;
import java.io.IOException;

/**
 * @Description : 录音、播放管理
 */

public class MediaManager {

    /**
     * 音频录制实例化
     */
    private MediaRecorder mediaRecorder;

    /**
     * Path of the latest recording; it is set when recording starts and reset to an empty string
     * by deleteFile after a failure.
     */
    private String fileName;
    /**
     * 音频播放实例化
     */
    private MediaPlayer mediaPlayer = new MediaPlayer();

    private static MediaManager instance;

    private String voicePlayFileName;

    /**
     * 获取实例化
     */
    public static MediaManager getInstance() {
        if (instance == null) {
            instance = new MediaManager();
        }
        return instance;
    }

    public String getFileName() {
        return fileName;
    }

    /**
     * 开始 录制
     */
    public boolean startRecording() {
        //1. 录制规定路径path
        String folder = FilePathUtil.getVoicePathPrefix();
        // Millisecond timestamp names keep successive recordings apart in the same folder.
        fileName = folder + System.currentTimeMillis() + ".amr";
        File file = new File(folder);
        if (!file.exists()) {
            file.mkdirs();
        }
        //2. 如果上一次录制未结束先停止
        if (mediaRecorder != null) {
            mediaRecorder.stop();
            mediaRecorder.reset();
            mediaRecorder.release();
        }
        //3.初始化录制MediaRecorder
        mediaRecorder = new MediaRecorder();

        //4. 设置音频录制的声音来源  录制设备的音频为录制源
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
        //6.设置录制的音频输出格式 AMR_NB  编码器: 根据输出的格式进行相应的aac或amr编码
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
        //6. 设置录制文件的输出目录
        mediaRecorder.setOutputFile(fileName);
        //5. 设置音频的编码格式
        mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
        // MediaRecorder needs the source first, then the format, then the output file and encoder,
        // then prepare, then start; reordering these calls throws IllegalStateException.
        try {
            //7.  准备录制异常
            mediaRecorder.prepare();
        } catch (IOException e) {
            e.printStackTrace();
            // On a failed prepare the recorder is released and the file path removed, so the
            // caller gets false with nothing left to stop.
            mediaRecorder.release();
            mediaRecorder = null;
            deleteFile();
            return false;
        }
        //8.开始录制
        mediaRecorder.start();
        return true;
    }

    public int getMediaMaxAmplitude() {
        // Returns 0 when no recorder exists, for example after endRecording or a failed start.
        return mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0;
    }

    /**
     * 结束录制
     */
    public void endRecording() {
        if (mediaRecorder != null) {
            //stop 可能抛出异常需要添加try/catch
            try {
                //录制错误的回调
                mediaRecorder.setOnErrorListener(new MediaRecorder.OnErrorListener() {
                    @Override
                    public void onError(MediaRecorder mr, int what, int extra) {
                        deleteFile();
                    }
                });
                //注意录制过程中的信息
                mediaRecorder.setOnInfoListener(null);
                //录制时显示的预览界面
                mediaRecorder.setPreviewDisplay(null);
                //停止录制
                mediaRecorder.stop();
                // Both failure paths delete the clip, since stop can throw when no valid data was
                // recorded; release in finally runs on every path.
                mediaRecorder.reset();
            } catch (IllegalStateException e) {
                e.printStackTrace();
                deleteFile();
            } catch (RuntimeException e) {
                e.printStackTrace();
                deleteFile();
            } finally {
                //释放资源
                mediaRecorder.release();
                mediaRecorder = null;
            }
        }
    }


    private void deleteFile() {
        //删除当前录制的文件
        if (!TextUtils.isEmpty(fileName)) {
            FileUtil.deleteFile(fileName);
        }
        // Cleared even when it was already empty, so getFileName returns an empty string after any
        // failure.
        fileName = "";
    }

    /****
     * 获取最大的振幅
     */
    public int getMaxAmplitude() {
        return mediaRecorder != null ? mediaRecorder.getMaxAmplitude() : 0;
    }

    public boolean startPlayingOrStop(String fileName) {
        return startPlayingOrStop(fileName, null);
    }

    /**
     * 开始、停止播放
     *
     * @param fileName 播放文件路径
     * @return 停止播放或开始播放成功 true, 开始播放失败 false
     */
    public boolean startPlayingOrStop(String fileName,
                                      MediaPlayer.OnCompletionListener callBack) {
        boolean status;
        // Works as a toggle. While a.amr plays, calling again with a.amr stops it and returns
        // true. Calling with b.amr instead stops a.amr and starts b.amr.
        if (voicePlayFileName != null && voicePlayFileName.equals(fileName)) {
            //如果当前播放音频文件位置相同
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                //如果当前的mediaPlayer处于播放状态
                stopPlay();
                status = true;
            } else {
                //如果当前的mediaPlayer处于停止状态
                voicePlayFileName = fileName;
                status = startPlay(callBack);
            }
        } else {
            //如果播放路径不同，直接播放当前文件
            stopPlay();
            voicePlayFileName = fileName;
            status = startPlay(callBack);
        }
        return status;
    }

    /**
     * 初始化数据，开始播放
     */
    private boolean startPlay(MediaPlayer.OnCompletionListener callBack) {

        // voicePlayFileName is already set before this call, so it stays on a file that failed to
        // prepare.
        boolean isSuccess = setPlay(voicePlayFileName);
        if (!isSuccess) {
            return false;
        } else {
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(callBack);
        }
        return true;
    }

    /**
     * 设置音频文件到playMediaHelper
     */
    private boolean setPlay(String fileName) {

        try {
            // reset is needed because the same player is reused for every file and for
            // getAudioDuration; prepare runs synchronously.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(fileName);
            mediaPlayer.prepare();
            return true;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return false;
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    /**
     * 停止播放
     */
    public void stopPlay() {
        try {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                //如果播放器不为空，并且正在播放
                mediaPlayer.stop();
                // The name is cleared only when something was playing. After a clip finishes by
                // itself the name remains, so the next call with the same name restarts it through
                // the else branch.
                voicePlayFileName = null;
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 计算语音秒数（四舍五入），读取失败时返回1
     */
    public int getAudioDuration(String filePath) {
        if (TextUtils.isEmpty(filePath))
            return 0;
        try {
            mediaPlayer.reset();
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            int totalTime = mediaPlayer.getDuration();
            // Rounds milliseconds to the nearest second: 1499 gives 1 and 1500 gives 2. This
            // reuses the shared player, so it ends any playback in progress.
            return (totalTime + 500) / 1000;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 1;
    }

    public boolean deleteAudio(String voicePath) {
        File voiceFile = new File(voicePath);
        if (voiceFile.exists()) {
            // A missing file counts as deleted and returns true.
            return voiceFile.delete();
        }
        return true;
    }
}
