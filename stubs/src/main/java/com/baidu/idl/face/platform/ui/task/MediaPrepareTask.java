package com.baidu.idl.face.platform.ui.task;

import android.os.AsyncTask;

import com.baidu.idl.face.platform.ui.BaseRecordActivity;

/** Stand-in for the Baidu face SDK's recorder start task: the screen's own work, off the main thread. */
public class MediaPrepareTask extends AsyncTask<Boolean, Void, Integer> {

    private final BaseRecordActivity activity;

    public MediaPrepareTask(BaseRecordActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Integer doInBackground(Boolean... params) {
        return activity.doInBackground(params[0]);
    }

    @Override
    protected void onPostExecute(Integer result) {
        activity.onPostExecute(result);
    }
}
