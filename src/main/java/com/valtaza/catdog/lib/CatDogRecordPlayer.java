/*
 * Records the user's voice and answers with a prerecorded sound. startRec sets up a MediaRecorder
 * on the shared AudioRecorder. When that recorder reports IDLE through onStateChanged, the
 * recording file is deleted and only its length is judged: takes at least minRecDuration long go
 * to playStart, which picks a random asset sound for the chosen Type and plays it with a
 * MediaPlayer, while shorter ones are reported as too short. Each state change goes to
 * notifyStateChanged, which updates the home screen's left or right record panel. One instance is
 * shared through getInstance until release resets it together with the recorder singleton.
 */
package com.valtaza.catdog.lib;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.valtaza.media.recorder.AudioRecorder;
import com.valtaza.media.recorder.RecordState;
import com.valtaza.media.recorder.RecorderListener;

import flc.ast.fragment.HomeFragment.RecordStateListener;

import java.io.IOException;
import java.util.List;

import stark.common.basic.utils.FileUtil;

import yebei.fanyi.qwe.R;

//录音并 语音回放
@Keep
public class CatDogRecordPlayer implements RecorderListener {
    private static CatDogRecordPlayer sInstance;
    /**
     * Default minimum recording length in milliseconds, applied in the constructor; a 2500 ms take
     * is below it and ends as FINISH_FOR_TOO_SHORT.
     */
    private static final long DEF_MIN_REC_DURATION = 3000L;

    /**
     * Has no methods; notifyStateChanged casts any listener set here to
     * HomeFragment.RecordStateListener, so only that type can be passed to setListener without a
     * ClassCastException.
     */
    public interface StateListener {

    }

    @Keep
    public enum Type {
        /**
         * Set by startRec and read by playStart to decide which sound list to draw from;
         * ANIMAL_2_HUMAN takes the else branch there and plays a file from the sound asset folder.
         */
        HUMAN_2_CAT, HUMAN_2_DOG, HUMAN_2_CHICKEN, HUMAN_2_DUCK, HUMAN_2_BIRD, HUMAN_2_PIG, ANIMAL_2_HUMAN
    }

    @Keep
    public enum State {
        /**
         * States passed to notifyStateChanged; only RECORDING, PLAYING and FINISH_FOR_TOO_SHORT
         * change the views, while FINISH enters the outer check but updates nothing.
         */
        RECORDING, FINISH_FOR_TOO_SHORT, PLAYING, FINISH
    }

    private StateListener listener;
    private MediaPlayer mMediaPlayer;
    private Type mType;
    private AudioRecorder mAudioRecorder;
    /**
     * Asset path of the sound last handed to the player, used by playAgain and getHmSoundText; it
     * changes only after openFd has succeeded for the new path.
     */
    private String mCurPlayFilePath;
    private State mState;

    /**
     * Synchronized so concurrent first calls build a single instance; after release clears
     * sInstance, the next call builds and registers a new one.
     */
    public static synchronized CatDogRecordPlayer getInstance() {
        if (sInstance == null) {
            sInstance = new CatDogRecordPlayer();
        }
        return sInstance;
    }

    /**
     * Gets or creates the AudioRecorder singleton under its class lock, then adds this object to
     * the recorder's listener list while holding that list. The add is skipped when this object is
     * already present, so state changes are not delivered twice.
     */
    private CatDogRecordPlayer() {
        AudioRecorder audioRecorder;
        synchronized (AudioRecorder.class) {
            if (AudioRecorder.instance == null) {
                AudioRecorder.instance = new AudioRecorder();
            }
            audioRecorder = AudioRecorder.instance;
        }
        mAudioRecorder = audioRecorder;
        List<RecorderListener> listeners = audioRecorder.listeners;
        synchronized (listeners) {
            if (!audioRecorder.listeners.contains(this)) {
                audioRecorder.listeners.add(this);
            }
        }
        setMinRecDuration(DEF_MIN_REC_DURATION);
    }

    /**
     * FINISH_FOR_TOO_SHORT and RECORDING pick a panel from homeFragment.isStartLeft alone, while
     * PLAYING checks isStartLeft and isStartRight independently. RECORDING leaves these flags set,
     * so the later PLAYING or too-short update still finds the active side, and it is those
     * updates that clear the flags.
     */
    private void notifyStateChanged(State s) {
        if (listener != null) {
            RecordStateListener recordStateListener=(RecordStateListener)listener;
            if (s == State.FINISH || s == State.FINISH_FOR_TOO_SHORT) {
                if (s == State.FINISH_FOR_TOO_SHORT) {
                    ToastUtils.showShort(R.string.rec_time_shot);
                    if(recordStateListener.homeFragment.isStartLeft){
                        recordStateListener.homeFragment.mDataBinding.tvHomeLeftIdle.setVisibility(View.VISIBLE);
                        recordStateListener.homeFragment.mDataBinding.ivHomeLeftAnim.setVisibility(View.GONE);
                        recordStateListener.homeFragment.mDataBinding.tvHomeLeft.setText(R.string.home_text1);
                        recordStateListener.homeFragment.mDataBinding.ivHomeLeft.setImageResource(R.drawable.an_ly1);
                        recordStateListener.homeFragment.isStartLeft=false;
                    }else {
                        recordStateListener.homeFragment.mDataBinding.tvHomeRightIdle.setVisibility(View.VISIBLE);
                        recordStateListener.homeFragment.mDataBinding.ivHomeRightAnim.setVisibility(View.GONE);
                        recordStateListener.homeFragment.mDataBinding.tvHomeRight.setText(R.string.home_text1);
                        if(recordStateListener.homeFragment.isCat){
                            recordStateListener.homeFragment.mDataBinding.ivHomeRight.setImageResource(R.drawable.an_ly2);
                        }else {
                            recordStateListener.homeFragment.mDataBinding.ivHomeRight.setImageResource(R.drawable.an_ly3);
                        }
                        recordStateListener.homeFragment.isStartRight=false;
                    }
                }
            } else if (s == State.RECORDING) {
                if(recordStateListener.homeFragment.isStartLeft){
                    recordStateListener.homeFragment.mDataBinding.tvHomeLeftIdle.setVisibility(View.VISIBLE);
                    recordStateListener.homeFragment.mDataBinding.tvHomeLeftPlay.setVisibility(View.GONE);
                    recordStateListener.homeFragment.mDataBinding.ivHomeLeftAnim.setVisibility(View.VISIBLE);
                    recordStateListener.homeFragment.anim1.start();
                    recordStateListener.homeFragment.mDataBinding.tvHomeLeft.setText(R.string.start_record_ing);
                    recordStateListener.homeFragment.mDataBinding.ivHomeLeft.setImageResource(R.drawable.an_ly0);
                }else {
                    recordStateListener.homeFragment.mDataBinding.tvHomeRightIdle.setVisibility(View.VISIBLE);
                    recordStateListener.homeFragment.mDataBinding.tvHomeRightPlay.setVisibility(View.GONE);
                    recordStateListener.homeFragment.mDataBinding.ivHomeRightAnim.setVisibility(View.VISIBLE);
                    recordStateListener.homeFragment.anim2.start();
                    recordStateListener.homeFragment.mDataBinding.tvHomeRight.setText(R.string.start_record_ing);
                    recordStateListener.homeFragment.mDataBinding.ivHomeRight.setImageResource(R.drawable.an_ly0);
                }
            } else if (s == State.PLAYING) {
                if(recordStateListener.homeFragment.isStartLeft){
                    recordStateListener.homeFragment.mDataBinding.tvHomeLeftIdle.setVisibility(View.GONE);
                    recordStateListener.homeFragment.mDataBinding.tvHomeLeftPlay.setVisibility(View.VISIBLE);
                    recordStateListener.homeFragment.mDataBinding.ivHomeLeftAnim.setVisibility(View.GONE);
                    // Stops the animation that the RECORDING branch started before the play text
                    // is shown.
                    recordStateListener.homeFragment.anim1.stop();
                    recordStateListener.homeFragment.mDataBinding.tvHomeLeft.setText(R.string.home_text2);
                    recordStateListener.homeFragment.mDataBinding.ivHomeLeft.setImageResource(R.drawable.an_ly1);
                    recordStateListener.homeFragment.isStartLeft=false;
                }
                if(recordStateListener.homeFragment.isStartRight){
                    recordStateListener.homeFragment.mDataBinding.tvHomeRightIdle.setVisibility(View.GONE);
                    recordStateListener.homeFragment.mDataBinding.tvHomeRightPlay.setVisibility(View.VISIBLE);
                    recordStateListener.homeFragment.mDataBinding.ivHomeRightAnim.setVisibility(View.GONE);
                    recordStateListener.homeFragment.anim2.stop();
                    recordStateListener.homeFragment.mDataBinding.tvHomeRight.setText(R.string.home_text2);
                    if(recordStateListener.homeFragment.isCat){
                        recordStateListener.homeFragment.mDataBinding.ivHomeRight.setImageResource(R.drawable.an_ly2);
                    }else {
                        recordStateListener.homeFragment.mDataBinding.ivHomeRight.setImageResource(R.drawable.an_ly3);
                    }
                    recordStateListener.homeFragment.isStartRight=false;
                }
            }
        }
    }

    /**
     * A null filePath means pick a random sound for mType; otherwise the given path is replayed.
     * Playback begins in onPrepared after prepareAsync, so PLAYING is reported only once the
     * player is ready, and onCompletion reports FINISH.
     */
    private void playStart(String filePath) {
        // Because the old player is released and nulled first, a new one with both listeners is
        // normally built below; if playStop threw, the old instance is kept and reused.
        playStop();
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                    notifyStateChanged(State.PLAYING);
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    notifyStateChanged(State.FINISH);
                }
            });
        }

        try {
            // An empty or missing sound list makes the random getter return null, and the
            // exception from calling getSoundPath on it is caught below and reported as FINISH.
            if (filePath == null) {
                if (mType == Type.HUMAN_2_CAT) {
                    filePath = CatDogResProvider.randomGetCatSound().getSoundPath();
                } else if (mType == Type.HUMAN_2_DOG) {
                    filePath = CatDogResProvider.randomGetDogSound().getSoundPath();
                } else if (mType == Type.HUMAN_2_CHICKEN) {
                    filePath = CatDogResProvider.randomGetChickenSound().getSoundPath();
                } else if (mType == Type.HUMAN_2_DUCK) {
                    filePath = CatDogResProvider.randomGetDuckSound().getSoundPath();
                } else if (mType == Type.HUMAN_2_BIRD) {
                    filePath = CatDogResProvider.randomGetBirdSound().getSoundPath();
                } else if (mType == Type.HUMAN_2_PIG) {
                    filePath = CatDogResProvider.randomGetPigSound().getSoundPath();
                } else {
                    filePath = CatDogResProvider.randomGetHumanSound();
                }
            }
            // Paths are relative to the app's assets. The start offset and length are passed
            // because openFd returns a slice of the packaged file, and the descriptor can be
            // closed once setDataSource has taken it.
            AssetFileDescriptor fileDescriptor = Utils.getApp().getAssets().openFd(filePath);
            mCurPlayFilePath = filePath;
            mMediaPlayer.setDataSource(fileDescriptor.getFileDescriptor(), fileDescriptor.getStartOffset(), fileDescriptor.getLength());
            fileDescriptor.close();
            mMediaPlayer.prepareAsync();
        } catch (Exception e) {
            e.printStackTrace();
            notifyStateChanged(State.FINISH);
        }
    }

    /**
     * Reports FINISH only when the player was actually playing, then stops and releases it; if
     * stop or release throws, the catch leaves mMediaPlayer non-null.
     */
    private void playStop() {
        if (mMediaPlayer != null) {
            try {
                if (mMediaPlayer.isPlaying()) {
                    notifyStateChanged(State.FINISH);
                }
                mMediaPlayer.stop();
                mMediaPlayer.release();
                mMediaPlayer = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Looks up text for the last played path; a match is possible only for paths of the form
     * sound/<name> that CatDogResProvider builds, otherwise the result is null.
     */
    public String getHmSoundText() {
        return CatDogResProvider.getHmSoundText(mCurPlayFilePath);
    }

    @Override
    public void onStateChanged(RecordState s) {
        if (s == RecordState.RECORDING) {
            notifyStateChanged(State.RECORDING);
        } else if (s == RecordState.IDLE) {

            // The recording itself is never played back, so its file is deleted before its
            // duration is judged.
            FileUtils.delete(mAudioRecorder.currentRecFilePath);

            //进行播放
            long recordedDuration = mAudioRecorder.recordedDuration;
            // If the recorder still reports RECORDING, the time since recordStartTime is added.
            // For example, recordedDuration 0 and a start 4000 ms ago give 4000, which meets the
            // 3000 ms default and plays a sound.
            if (mAudioRecorder.state == RecordState.RECORDING) {
                recordedDuration += System.currentTimeMillis() - mAudioRecorder.recordStartTime;
            }
            if (recordedDuration < mAudioRecorder.minRecDuration) {
                notifyStateChanged(State.FINISH_FOR_TOO_SHORT);
            } else {
                playStart(null);
            }
        }
    }

    /**
     * Replays the last sound; it does nothing until playStart has opened a file.
     */
    public void playAgain() {
        if (TextUtils.isEmpty(mCurPlayFilePath)) {
            return;
        }
        playStart(mCurPlayFilePath);
    }

    /**
     * Stops recording and playback while mAudioRecorder is still set, then drops the listeners and
     * both singletons so the next getInstance starts over. This object must not be used
     * afterwards, because startRec and stopRec dereference mAudioRecorder.
     */
    public void release() {
        stop();
        if (mAudioRecorder != null) {
            mAudioRecorder.stopRec();
            mAudioRecorder.listeners.clear();
            AudioRecorder.instance = null;
            mAudioRecorder = null;
        }
        sInstance = null;
    }

    public void setListener(StateListener listener) {
        this.listener = listener;
    }

    /**
     * Writes into the shared recorder; it does nothing after release has nulled it.
     */
    public void setMinRecDuration(long duration) {
        if (mAudioRecorder != null) {
            mAudioRecorder.minRecDuration = duration;
        }
    }

    /**
     * Stops any running take, then builds a fresh MediaRecorder from the recorder's config,
     * falling back to defaultConfig when none is set.
     */
    public void startRec(@NonNull Type type) {
        this.mType = type;
        mAudioRecorder.stopRec();
        MediaRecorder recorder = new MediaRecorder();
        mAudioRecorder.mediaRecorder = recorder;
        if (mAudioRecorder.config == null) {
            mAudioRecorder.config = mAudioRecorder.defaultConfig;
        }
        recorder.setAudioSource(mAudioRecorder.config.audioSource);
        recorder.setOutputFormat(mAudioRecorder.config.outputFormat);
        recorder.setAudioEncoder(mAudioRecorder.config.audioEncoder);
        recorder.setAudioSamplingRate(mAudioRecorder.config.samplingRate);
        String extension = mAudioRecorder.config.extension;
        // Adds a leading dot when it is missing: m4a becomes .m4a, .aac stays as is, and an empty
        // extension stays empty.
        String suffix = !TextUtils.isEmpty(extension) && !extension.startsWith(".") ? "." + extension : extension;
        // The name is the mr_rec_audio string, an underscore and the current millis plus the
        // suffix, placed under the /work/rec folder that FileUtil resolves.
        String fileName = Utils.getApp().getString(R.string.mr_rec_audio) + "_" + System.currentTimeMillis() + suffix;
        mAudioRecorder.currentRecFilePath = FileUtil.generateFilePathByName("/work/rec", fileName);
        recorder.setOutputFile(mAudioRecorder.currentRecFilePath);
        boolean prepared;
        try {
            recorder.prepare();
            recorder.start();
            prepared = true;
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            recorder.release();
            mAudioRecorder.mediaRecorder = null;
            prepared = false;
        }
        if (!prepared) {
            ToastUtils.showShort(R.string.mr_rec_init_fail);
        } else {
            // Listeners are notified before recordedDuration and recordStartTime are reset for
            // this take; the RECORDING branch of onStateChanged reads neither field.
            mAudioRecorder.state = RecordState.RECORDING;
            mAudioRecorder.notifyStateChanged(mAudioRecorder.state);
            mAudioRecorder.recordedDuration = 0L;
            mAudioRecorder.recordStartTime = System.currentTimeMillis();
        }
    }

    /**
     * Ends the recording and then any playback; release relies on this running while
     * mAudioRecorder is still set.
     */
    public void stop() {
        stopRec();
        playStop();
    }

    /**
     * Delegates to the shared recorder; any IDLE state it reports is handled in onStateChanged.
     */
    public void stopRec() {
        mAudioRecorder.stopRec();
    }
}
